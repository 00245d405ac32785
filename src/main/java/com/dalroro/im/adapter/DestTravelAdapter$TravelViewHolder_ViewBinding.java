/*
 * Binds the six view fields of DestTravelAdapter.TravelViewHolder to views found by id in the item
 * view, and nulls them again on unbind. Each lookup is required and typed, so a missing id or a
 * view of the wrong class fails while the holder is being built. Here textView is bound to
 * day_textview.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class DestTravelAdapter$TravelViewHolder_ViewBinding implements Unbinder {
  private DestTravelAdapter.TravelViewHolder target;

  public DestTravelAdapter$TravelViewHolder_ViewBinding(DestTravelAdapter.TravelViewHolder target, View source) {
    this.target = target;

    target.image_pic = Utils.findRequiredViewAsType(source, R.id.dest_item_image, "field 'image_pic'", ImageView.class);
    target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_dest_item_title, "field 'tv_item_title'", TextView.class);
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_dest_item_name, "field 'tv_item_name'", TextView.class);
    target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_dest_item_time, "field 'tv_item_time'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.day_textview, "field 'textView'", TextView.class);
    target.layoutparent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'layoutparent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DestTravelAdapter.TravelViewHolder target = this.target;
    // The target acts as the bound flag. Because it is nulled first, a repeated unbind throws
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_pic = null;
    target.tv_item_title = null;
    target.tv_item_name = null;
    target.tv_item_time = null;
    target.textView = null;
    target.layoutparent = null;
  }
}
