/*
 * Wires a depth-scheme item's views into MoreDepthSchemeAdapter.ViewHolder. The constructor finds
 * the background image, title and subtitle by id, checks their types and assigns them, and unbind
 * clears all three.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class MoreDepthSchemeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreDepthSchemeAdapter.ViewHolder target;

  public MoreDepthSchemeAdapter$ViewHolder_ViewBinding(MoreDepthSchemeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreDepthSchemeAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first has already set target to null and left the
    // holder's fields null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBg = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
