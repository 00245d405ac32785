/*
 * Binds the special row's image, title TextView and PercentRelativeLayout container into
 * SpecialViewHolder by id, checking each view's class. unbind clears those three fields and then
 * target, so calling it twice throws IllegalStateException.
 */
package com.dalroro.im.adapter;

import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class HotelDetailSpecialAdapter$SpecialViewHolder_ViewBinding<T extends HotelDetailSpecialAdapter.SpecialViewHolder> implements Unbinder {
  protected T target;

  public HotelDetailSpecialAdapter$SpecialViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageRoom = Utils.findRequiredViewAsType(source, R.id.image_room, "field 'imageRoom'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    // This is the row's clickable container; the lookup fails if R.id.parent is missing or is of
    // another class.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", PercentRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageRoom = null;
    target.tvItemName = null;
    target.parent = null;

    this.target = null;
  }
}
