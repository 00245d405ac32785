/*
 * Looks up the room row's image, name, ask button and price views by id into RoomViewHolder,
 * casting each to its field's widget type. unbind nulls those four fields and then target, so a
 * repeated unbind throws.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class HotelDetailRoomAdapter$RoomViewHolder_ViewBinding<T extends HotelDetailRoomAdapter.RoomViewHolder> implements Unbinder {
  protected T target;

  public HotelDetailRoomAdapter$RoomViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageRoom = Utils.findRequiredViewAsType(source, R.id.image_room, "field 'imageRoom'", ImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    // btn_ask_op must be a Button in the layout; a view of another class fails the type check, and
    // the message names the quoted field.
    target.btnAskOp = Utils.findRequiredViewAsType(source, R.id.btn_ask_op, "field 'btnAskOp'", Button.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageRoom = null;
    target.tvRoomName = null;
    target.btnAskOp = null;
    target.tvPrice = null;

    this.target = null;
  }
}
