/*
 * Implements ButterKnife's ViewBinder for the room price row holder: bind passes the target,
 * finder and source to a new RoomViewHolder_ViewBinding and returns it.
 */
package com.dalroro.im.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotelDetailDialogAdapter$RoomViewHolder_ViewBinder implements ViewBinder<HotelDetailDialogAdapter.RoomViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HotelDetailDialogAdapter.RoomViewHolder target, Object source) {
    return new HotelDetailDialogAdapter$RoomViewHolder_ViewBinding<>(target, finder, source);
  }
}
