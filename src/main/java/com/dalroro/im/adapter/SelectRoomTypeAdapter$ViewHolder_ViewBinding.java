/*
 * Connects the icon, the name text and the clickable row layout of one room-type option to a
 * SelectRoomTypeAdapter.ViewHolder. The constructor finds each view by id, and unbind() clears
 * them. A binding can be unbound only once.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class SelectRoomTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectRoomTypeAdapter.ViewHolder target;

  @UiThread
  public SelectRoomTypeAdapter$ViewHolder_ViewBinding(SelectRoomTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or has the wrong view type.
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRoomTypeAdapter.ViewHolder target = this.target;
    // A second unbind() on the same object fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIcon = null;
    target.tvItemName = null;
    target.parent = null;
  }
}
