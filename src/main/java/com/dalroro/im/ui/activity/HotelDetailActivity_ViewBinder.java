/*
 * Builds a HotelDetailActivity_ViewBinding from the finder, target and source and returns it as
 * the Unbinder that later releases the bindings.
 */
package com.dalroro.im.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotelDetailActivity_ViewBinder implements ViewBinder<HotelDetailActivity> {
  @Override public Unbinder bind(Finder finder, HotelDetailActivity target, Object source) {
    return new HotelDetailActivity_ViewBinding<>(target, finder, source);
  }
}
