/*
 * Lets ButterKnife bind a DestinationFragment's views by building a
 * DestinationFragment_ViewBinding.
 */
package com.dalroro.im.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DestinationFragment_ViewBinder implements ViewBinder<DestinationFragment> {
  @Override
  public Unbinder bind(final Finder finder, final DestinationFragment target, Object source) {
    // The binding object is also the Unbinder handed back to the caller.
    return new DestinationFragment_ViewBinding<>(target, finder, source);
  }
}
