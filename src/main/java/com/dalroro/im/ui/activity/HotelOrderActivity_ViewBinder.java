/*
 * Lets ButterKnife bind HotelOrderActivity by handing target, finder and source to a new
 * HotelOrderActivity_ViewBinding.
 */
package com.dalroro.im.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotelOrderActivity_ViewBinder implements ViewBinder<HotelOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, HotelOrderActivity target, Object source) {
    return new HotelOrderActivity_ViewBinding<>(target, finder, source);
  }
}
