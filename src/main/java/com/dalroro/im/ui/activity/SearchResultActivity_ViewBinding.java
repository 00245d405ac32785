/*
 * Binds SearchResultActivity's two fields and sends clicks on tv_search to searchBtn and on
 * btn_confirm to confirmBtn, both through ButterKnife's debouncing listener, which drops rapid
 * repeat taps. unbind clears the fields and detaches both listeners.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    private View searchTextClickView;
    private View confirmButtonView;

    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
        this.target = target;

        View view;
        // tv_search is found once and used both as the searchTextView field and as the click
        // target.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'searchTextView' and method 'searchBtn'");
        target.searchTextView = Utils.castView(view, R.id.tv_search, "field 'searchTextView'", TextView.class);
        searchTextClickView = view;
        // The debouncing listener keeps a fast double tap from calling setResult and finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.searchBtn(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        // btn_confirm has no field, only a click handler; the view is kept so unbind can detach
        // the listener.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmBtn'");
        confirmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.confirmBtn(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchTextView = null;
        target.recyclerView = null;

        // Removing the listeners and dropping the view references stops the binding from holding
        // the activity or its views.
        searchTextClickView.setOnClickListener(null);
        searchTextClickView = null;
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
