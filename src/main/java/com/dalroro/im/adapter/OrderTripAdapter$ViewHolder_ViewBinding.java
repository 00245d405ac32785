/*
 * Fills the destination and price text views of an OrderTripAdapter.ViewHolder from its item view,
 * and unbind sets both back to null. Each binding can be cleared only once, because a second
 * unbind finds the target already null and throws.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class OrderTripAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderTripAdapter.ViewHolder target;

  public OrderTripAdapter$ViewHolder_ViewBinding(OrderTripAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views are required, so an item layout without tv_dest or tv_price fails here rather
    // than at first use.
    target.destTextView = Utils.findRequiredViewAsType(source, R.id.tv_dest, "field 'destTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderTripAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.destTextView = null;
    target.priceTextView = null;
  }
}
