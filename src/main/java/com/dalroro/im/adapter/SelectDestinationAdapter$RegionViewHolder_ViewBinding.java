/*
 * Fills the image, overlay and name text of a region cell. It uses the same image and line ids as
 * the country cell, so both layouts must define them. unbind clears all three fields and throws on
 * a second call.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class SelectDestinationAdapter$RegionViewHolder_ViewBinding implements Unbinder {
  private SelectDestinationAdapter.RegionViewHolder target;

  public SelectDestinationAdapter$RegionViewHolder_ViewBinding(
      SelectDestinationAdapter.RegionViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    // The overlay is taken as a plain View, so any view type works as the tap area.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDestinationAdapter.RegionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.line = null;
    target.textView = null;
  }
}
