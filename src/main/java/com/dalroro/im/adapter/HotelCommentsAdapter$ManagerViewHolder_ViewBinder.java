/*
 * Hands ButterKnife a factory that wires a manager recommendation holder by building its binding
 * object from the finder and the source view.
 */
package com.dalroro.im.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotelCommentsAdapter$ManagerViewHolder_ViewBinder implements ViewBinder<HotelCommentsAdapter.ManagerViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HotelCommentsAdapter.ManagerViewHolder target, Object source) {
    return new HotelCommentsAdapter$ManagerViewHolder_ViewBinding<>(target, finder, source);
  }
}
