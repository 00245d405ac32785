/*
 * Implements ButterKnife's ViewBinder for the special item holder: bind passes the target, finder
 * and source to a new SpecialViewHolder_ViewBinding and returns it as the Unbinder.
 */
package com.dalroro.im.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotelDetailSpecialAdapter$SpecialViewHolder_ViewBinder implements ViewBinder<HotelDetailSpecialAdapter.SpecialViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HotelDetailSpecialAdapter.SpecialViewHolder target, Object source) {
    return new HotelDetailSpecialAdapter$SpecialViewHolder_ViewBinding<>(target, finder, source);
  }
}
