/*
 * Implements ButterKnife's ViewBinder for the room list holder: bind passes the target, finder and
 * source to a new RoomViewHolder_ViewBinding and returns it.
 */
package com.dalroro.im.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotelDetailRoomAdapter$RoomViewHolder_ViewBinder implements ViewBinder<HotelDetailRoomAdapter.RoomViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HotelDetailRoomAdapter.RoomViewHolder target, Object source) {
    return new HotelDetailRoomAdapter$RoomViewHolder_ViewBinding<>(target, finder, source);
  }
}
