/*
 * Connects the four CommentsViewHolder fields to the two images, the name text and the
 * RelativeLayout parent in a destination item view. Unbind nulls all four, and unbind may run only
 * once per binding.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class HomeDestinationAdapter$CommentsViewHolder_ViewBinding implements Unbinder {
    private HomeDestinationAdapter.CommentsViewHolder target;

    public HomeDestinationAdapter$CommentsViewHolder_ViewBinding(HomeDestinationAdapter.CommentsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from source or the view has another type, so the
        // inflated layout must contain all four views with these types.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_planning, "field 'imageView'", ImageView.class);
        target.iconimageView = Utils.findRequiredViewAsType(source, R.id.icon_flage, "field 'iconimageView'", ImageView.class);
        target.tvDest = Utils.findRequiredViewAsType(source, R.id.tv_destination_name, "field 'tvDest'", TextView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HomeDestinationAdapter.CommentsViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All four fields are nulled, so the holder stops referencing the item's views.
        target.imageView = null;
        target.iconimageView = null;
        target.tvDest = null;
        target.parent = null;
    }
}
