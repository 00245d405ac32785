/*
 * Binds HotelDetailDialogActivity's title, content, list and layout fields by id under a source
 * view. Through debouncing listeners, it routes clicks on parentPanel to parentOnClick and on
 * image_exit to exitOnClick. unbind clears the fields and both listeners, and works only once.
 */
package com.dalroro.im.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class HotelDetailDialogActivity_ViewBinding<T extends HotelDetailDialogActivity> implements Unbinder {

    protected T target;

    /**
     * Neither clickable view has a field in the dialog activity, so these are the only references
     * unbind can use to remove their listeners.
     */
    private View parentPanelView;
    private View imageExitView;

    public HotelDetailDialogActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.relativelayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativelayout'", RelativeLayout.class);
        View view;
        // parentPanel and image_exit are looked up only for their clicks; a missing id throws
        // here, with the method name in the message.
        view = Utils.findRequiredView(source, R.id.parentPanel, "method 'parentOnClick'");
        parentPanelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.parentOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_exit, "method 'exitOnClick'");
        imageExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.exitOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target also serves as the bound flag: it is null after the first unbind, so a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvContent = null;
        target.recyclerview = null;
        target.relativelayout = null;

        parentPanelView.setOnClickListener(null);
        parentPanelView = null;
        imageExitView.setOnClickListener(null);
        imageExitView = null;

        this.target = null;
    }
}
