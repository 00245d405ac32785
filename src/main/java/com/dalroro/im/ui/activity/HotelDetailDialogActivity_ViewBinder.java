/*
 * Builds a HotelDetailDialogActivity_ViewBinding from the finder, target and source, and returns
 * it as the Unbinder used to clear the bindings later.
 */
package com.dalroro.im.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotelDetailDialogActivity_ViewBinder implements ViewBinder<HotelDetailDialogActivity> {
  @Override public Unbinder bind(Finder finder, HotelDetailDialogActivity target, Object source) {
    return new HotelDetailDialogActivity_ViewBinding<>(target, finder, source);
  }
}
