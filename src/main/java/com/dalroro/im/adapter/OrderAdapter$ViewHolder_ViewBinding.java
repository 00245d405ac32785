/*
 * Connects the ten views of one order row to the fields of an OrderAdapter.ViewHolder, using
 * ButterKnife's Unbinder contract. The constructor looks up each view by id in the row's root view
 * and stores it in the holder. unbind() later sets those same fields back to null. Each binding
 * object can be unbound only once.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object fills; it is set to null by unbind(), and that null marks
   * the binding as cleared.
   */
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from
    // source or the view has another type, so a row layout missing any of these ten ids cannot be
    // bound.
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    target.orderDetail = Utils.findRequiredViewAsType(source, R.id.order_detail, "field 'orderDetail'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.lastMsgLabel = Utils.findRequiredViewAsType(source, R.id.last_msg_label, "field 'lastMsgLabel'", LinearLayout.class);
    target.lastMsg = Utils.findRequiredViewAsType(source, R.id.last_msg, "field 'lastMsg'", TextView.class);
    target.readState = Utils.findRequiredViewAsType(source, R.id.read_state, "field 'readState'", ImageView.class);
    target.hasTrip = Utils.findRequiredViewAsType(source, R.id.has_trip, "field 'hasTrip'", ImageView.class);
    target.tripCover = Utils.findRequiredViewAsType(source, R.id.trip_cover, "field 'tripCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    // A second unbind() on the same object reaches this check and throws instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the views are released, so this object no longer holds the
    // holder once unbind() returns.
    this.target = null;

    target.orderTitle = null;
    target.orderDetail = null;
    target.orderState = null;
    target.cardView = null;
    target.orderNo = null;
    target.lastMsgLabel = null;
    target.lastMsg = null;
    target.readState = null;
    target.hasTrip = null;
    target.tripCover = null;
  }
}
