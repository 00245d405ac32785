/*
 * Hands ButterKnife a factory that wires a hotel comment holder by building its binding object
 * from the finder and the source view.
 */
package com.dalroro.im.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotelCommentsAdapter$CommentViewHolder_ViewBinder implements ViewBinder<HotelCommentsAdapter.CommentViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HotelCommentsAdapter.CommentViewHolder target, Object source) {
    return new HotelCommentsAdapter$CommentViewHolder_ViewBinding<>(target, finder, source);
  }
}
