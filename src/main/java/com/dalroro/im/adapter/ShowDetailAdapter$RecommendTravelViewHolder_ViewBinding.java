/*
 * Attaches the five views of a RecommendTravelViewHolder card to its fields: cover image, title,
 * name, day text and the section label. The constructor does this by looking each one up by id in
 * the source view. unbind reverses it by nulling each field. The binding is single-use: after the
 * first unbind its target is gone, and another call throws IllegalStateException.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class ShowDetailAdapter$RecommendTravelViewHolder_ViewBinding implements Unbinder {
  private ShowDetailAdapter.RecommendTravelViewHolder target;

  public ShowDetailAdapter$RecommendTravelViewHolder_ViewBinding(
      ShowDetailAdapter.RecommendTravelViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the card layout with a matching widget type, otherwise construction
    // stops at that field and no later field is bound.
    target.image_pic = Utils.findRequiredViewAsType(source, R.id.dest_item_image, "field 'image_pic'", ImageView.class);
    target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_dest_item_title, "field 'tv_item_title'", TextView.class);
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_dest_item_name, "field 'tv_item_name'", TextView.class);
    target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_dest_item_time, "field 'tv_item_time'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowDetailAdapter.RecommendTravelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before touching the fields lets the null check catch a second release.
    this.target = null;

    target.image_pic = null;
    target.tv_item_title = null;
    target.tv_item_name = null;
    target.tv_item_time = null;
    target.textView = null;
  }
}
