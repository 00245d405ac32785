/*
 * Fills the name text and container fields of DestbottomSureAdapter.NormalViewHolder from the item
 * view, and nulls them on unbind. The lookups are required and typed, so a missing id fails when
 * the holder is built, and a second unbind throws.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class DestbottomSureAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private DestbottomSureAdapter.NormalViewHolder target;

  public DestbottomSureAdapter$NormalViewHolder_ViewBinding(DestbottomSureAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.itemNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_dest_item_name, "field 'itemNameTextView'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl_child_dest, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DestbottomSureAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTextView = null;
    target.rl = null;
  }
}
