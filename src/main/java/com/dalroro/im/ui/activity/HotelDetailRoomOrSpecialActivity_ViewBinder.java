/*
 * Creates the binding that connects a HotelDetailRoomOrSpecialActivity's fields and click handler
 * to its views, and returns it as the Unbinder used to release them.
 */
package com.dalroro.im.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotelDetailRoomOrSpecialActivity_ViewBinder implements ViewBinder<HotelDetailRoomOrSpecialActivity> {
  @Override public Unbinder bind(final Finder finder, final HotelDetailRoomOrSpecialActivity target, Object source) {
    return new HotelDetailRoomOrSpecialActivity_ViewBinding<>(target, finder, source);
  }
}
