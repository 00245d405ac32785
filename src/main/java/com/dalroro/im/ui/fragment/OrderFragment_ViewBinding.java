/*
 * Looks up the order list fragment's views in its root view and stores them in its fields, casting
 * each to its class; unbind releases them.
 */
package com.dalroro.im.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // Every lookup is required: an absent id throws an IllegalStateException naming the field, so
    // the layout must contain all six views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.orderlist, "field 'recyclerView'", RecyclerView.class);
    target.noOrderPanel = Utils.findRequiredViewAsType(source, R.id.no_order_panel, "field 'noOrderPanel'", LinearLayout.class);
    target.addOrderBt = Utils.findRequiredViewAsType(source, R.id.add_order_bt, "field 'addOrderBt'", ImageView.class);
    target.submitOrder = Utils.findRequiredViewAsType(source, R.id.submit_order, "field 'submitOrder'", Button.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    // After this the fragment holds no references to these views.
    target.recyclerView = null;
    target.noOrderPanel = null;
    target.addOrderBt = null;
    target.submitOrder = null;
    target.loadMore = null;
    target.swipeRefreshLayout = null;
  }
}
