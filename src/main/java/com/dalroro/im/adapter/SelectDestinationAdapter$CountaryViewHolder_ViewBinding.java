/*
 * Fills the four views of a country cell from its layout: image, checkbox button, name text and
 * overlay. unbind clears all four and throws if it is called a second time. The adapter shows or
 * hides the overlay to mark whether a country is picked.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class SelectDestinationAdapter$CountaryViewHolder_ViewBinding implements Unbinder {
  private SelectDestinationAdapter.CountaryViewHolder target;

  public SelectDestinationAdapter$CountaryViewHolder_ViewBinding(
      SelectDestinationAdapter.CountaryViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", ImageButton.class);
    target.textCountary = Utils.findRequiredViewAsType(source, R.id.tv_countary, "field 'textCountary'", TextView.class);
    // The overlay is looked up as a plain View with no type check, so any view type with the line
    // id fits here.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    SelectDestinationAdapter.CountaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.checkBox = null;
    target.textCountary = null;
    target.line = null;
  }
}
