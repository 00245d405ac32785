/*
 * Looks up the ViewHolder's three views in the item layout by id and clears them again on unbind.
 * A lookup throws, naming the field, if its id is missing or the view has another type.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class DepthPlanningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepthPlanningAdapter.ViewHolder target;

  public DepthPlanningAdapter$ViewHolder_ViewBinding(DepthPlanningAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DepthPlanningAdapter.ViewHolder target = this.target;
    // unbind can run only once. A second call throws instead of quietly clearing already-null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imageBg = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
