/*
 * Connects ViewHolder's mText to the TextView with id tv_dest_name in a left menu row, and nulls
 * it on unbind. Unbinding twice throws IllegalStateException.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class LeftDestnationListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LeftDestnationListViewAdapter.ViewHolder target;

    public LeftDestnationListViewAdapter$ViewHolder_ViewBinding(LeftDestnationListViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row view has no tv_dest_name, or if that view is not a TextView.
        target.mText = Utils.findRequiredViewAsType(source, R.id.tv_dest_name, "field 'mText'", TextView.class);
    }

    @Override
    public void unbind() {
        LeftDestnationListViewAdapter.ViewHolder target = this.target;
        // The first unbind clears target, so a second unbind stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mText = null;
    }
}
