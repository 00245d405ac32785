/*
 * Creates the Unbinder for a CardViewHolder by passing the target, finder and source to its
 * ViewBinding class, which performs the view lookups.
 */
package com.dalroro.im.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TicketsCardAdapter$CardViewHolder_ViewBinder implements ViewBinder<TicketsCardAdapter.CardViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TicketsCardAdapter.CardViewHolder target, Object source) {
    return new TicketsCardAdapter$CardViewHolder_ViewBinding<>(target, finder, source);
  }
}
