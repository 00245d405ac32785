/*
 * Connects SearchActivity's four bound fields to the views with those ids under a root view, and
 * clears them again on unbind.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;
import com.dalroro.im.ui.FloatingSearchView;
import com.dalroro.im.ui.LineBreakLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // Without an explicit root, the views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type, so a layout without these
        // views fails at bind time rather than later.
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearchView'", FloatingSearchView.class);
        target.rlhistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlhistory'", RelativeLayout.class);
        target.lineBreakLayout = Utils.findRequiredViewAsType(source, R.id.lineBreakLayout, "field 'lineBreakLayout'", LineBreakLayout.class);
        target.searchbackTextView = Utils.findRequiredViewAsType(source, R.id.tv_search_back, "field 'searchbackTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // Unbinding works only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchView = null;
        target.rlhistory = null;
        target.lineBreakLayout = null;
        target.searchbackTextView = null;
    }
}
