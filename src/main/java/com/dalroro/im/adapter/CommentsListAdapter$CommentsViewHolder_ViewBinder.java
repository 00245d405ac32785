/*
 * Hands ButterKnife a factory that wires a comments view holder by building its binding object
 * from the finder and the source view.
 */
package com.dalroro.im.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentsListAdapter$CommentsViewHolder_ViewBinder implements ViewBinder<CommentsListAdapter.CommentsViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CommentsListAdapter.CommentsViewHolder target, Object source) {
    return new CommentsListAdapter$CommentsViewHolder_ViewBinding<>(target, finder, source);
  }
}
