/*
 * Implements ButterKnife's ViewBinder for the discount row holder: bind passes the target, finder
 * and source to a new DiscountViewHolder_ViewBinding and returns it as the Unbinder.
 */
package com.dalroro.im.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotelDetailDialogAdapter$DiscountViewHolder_ViewBinder implements ViewBinder<HotelDetailDialogAdapter.DiscountViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HotelDetailDialogAdapter.DiscountViewHolder target, Object source) {
    return new HotelDetailDialogAdapter$DiscountViewHolder_ViewBinding<>(target, finder, source);
  }
}
