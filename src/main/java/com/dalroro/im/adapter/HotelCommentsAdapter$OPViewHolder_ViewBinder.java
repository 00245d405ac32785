/*
 * Hands ButterKnife a factory that wires an adviser recommendation holder by building its binding
 * object from the finder and the source view.
 */
package com.dalroro.im.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotelCommentsAdapter$OPViewHolder_ViewBinder implements ViewBinder<HotelCommentsAdapter.OPViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HotelCommentsAdapter.OPViewHolder target, Object source) {
    return new HotelCommentsAdapter$OPViewHolder_ViewBinding<>(target, finder, source);
  }
}
