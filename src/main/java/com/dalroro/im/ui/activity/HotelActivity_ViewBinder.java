/*
 * Builds a HotelActivity_ViewBinding from the activity, finder and source, and returns it as the
 * Unbinder for those bindings.
 */
package com.dalroro.im.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class HotelActivity_ViewBinder
  implements ViewBinder<HotelActivity> {
  @Override
  public Unbinder bind(final Finder finder, final HotelActivity target,
                       Object source) {
    return new HotelActivity_ViewBinding<>(target, finder, source);
  }
}
