/*
 * Wires the right-hand destination item's views into a NormalViewHolder. The constructor finds the
 * name text and the relative layout by id and stores them in the holder, and unbind sets both back
 * to null.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class DestinationRightAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private DestinationRightAdapter.NormalViewHolder target;

  public DestinationRightAdapter$NormalViewHolder_ViewBinding(
      DestinationRightAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.itemNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_dest_item_name, "field 'itemNameTextView'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl_child_dest, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DestinationRightAdapter.NormalViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTextView = null;
    target.rl = null;
  }
}
