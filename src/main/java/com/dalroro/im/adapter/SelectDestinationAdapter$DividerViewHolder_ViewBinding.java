/*
 * Fills the heading text view of a divider row from its layout, and unbind clears it. A second
 * unbind throws because the target is already null.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class SelectDestinationAdapter$DividerViewHolder_ViewBinding implements Unbinder {
  private SelectDestinationAdapter.DividerViewHolder target;

  public SelectDestinationAdapter$DividerViewHolder_ViewBinding(
      SelectDestinationAdapter.DividerViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.divider_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDestinationAdapter.DividerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
