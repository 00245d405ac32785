/*
 * Wires the horizontal destination item's views into a NormalViewHolder. The constructor looks up
 * the name text, the image and the relative layout in the inflated item by id, checks their types
 * and assigns them to the holder's fields, and unbind clears them again.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class DestinationHorizontalAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private DestinationHorizontalAdapter.NormalViewHolder target;

  public DestinationHorizontalAdapter$NormalViewHolder_ViewBinding(
      DestinationHorizontalAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.itemNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_dest_item_name, "field 'itemNameTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'imageView'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl_child_dest, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DestinationHorizontalAdapter.NormalViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTextView = null;
    target.imageView = null;
    target.rl = null;
  }
}
