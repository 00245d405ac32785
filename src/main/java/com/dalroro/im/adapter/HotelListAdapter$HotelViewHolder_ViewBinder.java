/*
 * Creates the Unbinder for a HotelViewHolder by handing the target, finder and source to the
 * matching ViewBinding class, which does the actual view lookups.
 */
package com.dalroro.im.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class HotelListAdapter$HotelViewHolder_ViewBinder implements ViewBinder<HotelListAdapter.HotelViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HotelListAdapter.HotelViewHolder target, Object source) {
    return new HotelListAdapter$HotelViewHolder_ViewBinding<>(target, finder, source);
  }
}
