/*
 * Connects ViewHolder's mText and mImage to the views with ids tv_dest_name and image_left in a
 * row of the "more" menu, and nulls both on unbind. Unbinding twice throws IllegalStateException.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class LeftMoreDestnationListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LeftMoreDestnationListViewAdapter.ViewHolder target;

    public LeftMoreDestnationListViewAdapter$ViewHolder_ViewBinding(LeftMoreDestnationListViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, so
        // left_more_dest_item must contain both views.
        target.mText = Utils.findRequiredViewAsType(source, R.id.tv_dest_name, "field 'mText'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image_left, "field 'mImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        LeftMoreDestnationListViewAdapter.ViewHolder target = this.target;
        // Because target is cleared on the first call, any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mText = null;
        target.mImage = null;
    }
}
