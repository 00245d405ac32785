/*
 * Binds IMActivity's annotated fields to views found under a source view, and nulls them again on
 * unbind. Construction fills all nine fields in one pass, and unbind clears them together with the
 * target, so it can run only once.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

/**
 * description : IMActivity 视图绑定
 */
public class IMActivity_ViewBinding implements Unbinder {
    private IMActivity target;

    public IMActivity_ViewBinding(IMActivity target) {
        // The window's decor view is used as the root, so ids anywhere in the activity layout
        // resolve.
        this(target, target.getWindow().getDecorView());
    }

    public IMActivity_ViewBinding(IMActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view is not of the given type, naming the
        // field in the message.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'titleTextView'", TextView.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'infoTextView'", TextView.class);
        target.snTextView = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'snTextView'", TextView.class);
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTextView'", TextView.class);
        target.devider = Utils.findRequiredView(source, R.id.devider, "field 'devider'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_info, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.relativeLayoutTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'relativeLayoutTop'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        IMActivity target = this.target;
        // A second unbind fails fast here, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.titleTextView = null;
        target.infoTextView = null;
        target.snTextView = null;
        target.statusTextView = null;
        target.devider = null;
        target.recyclerView = null;
        target.toolbar = null;
        target.relativeLayoutTop = null;
    }
}
