/*
 * Fills the single description text view of a RouteSternItemViewHolder from its row view, and
 * unbind clears it again. A second unbind throws because the target is already null.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class RouteSternAdapter$RouteSternItemViewHolder_ViewBinding implements Unbinder {
  private RouteSternAdapter.RouteSternItemViewHolder target;

  public RouteSternAdapter$RouteSternItemViewHolder_ViewBinding(
      RouteSternAdapter.RouteSternItemViewHolder target, View source) {
    this.target = target;

    // The view is required, so a row layout without tv_desc fails at bind time.
    target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mContentTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteSternAdapter.RouteSternItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTxt = null;
  }
}
