/*
 * Supplies the binding for a TicketsHunterActivity by passing the target, finder and source to
 * TicketsHunterActivity_ViewBinding.
 */
package com.dalroro.im.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TicketsHunterActivity_ViewBinder implements ViewBinder<TicketsHunterActivity> {
  @Override public Unbinder bind(Finder finder, TicketsHunterActivity target, Object source) {
    return new TicketsHunterActivity_ViewBinding<>(target, finder, source);
  }
}
