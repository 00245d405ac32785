/*
 * Wires tvRoom, tvRoomEn and tvPrice of a room price row into RoomViewHolder by id. unbind nulls
 * them and then target, so a second unbind throws.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class HotelDetailDialogAdapter$RoomViewHolder_ViewBinding<T extends HotelDetailDialogAdapter.RoomViewHolder> implements Unbinder {
  protected T target;

  public HotelDetailDialogAdapter$RoomViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not a TextView, and the
    // quoted field name appears in that message.
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvRoomEn = Utils.findRequiredViewAsType(source, R.id.tv_room_en, "field 'tvRoomEn'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRoom = null;
    target.tvRoomEn = null;
    target.tvPrice = null;

    this.target = null;
  }
}
