/*
 * Fills the three view fields of DeserveTravelAdapter.NormalViewHolder from the item view, and
 * nulls them on unbind. Each lookup is required and typed, so a missing id or a view of the wrong
 * class fails when the holder is built. A second call to unbind throws, because the first call
 * clears the target.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class DeserveTravelAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private DeserveTravelAdapter.NormalViewHolder target;

  public DeserveTravelAdapter$NormalViewHolder_ViewBinding(DeserveTravelAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.itemNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_deserve_travel_item, "field 'itemNameTextView'", TextView.class);
    target.imageTagTextView = Utils.findRequiredViewAsType(source, R.id.tv_image_tag, "field 'imageTagTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_deserve_travel_item, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeserveTravelAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTextView = null;
    target.imageTagTextView = null;
    target.imageView = null;
  }
}
