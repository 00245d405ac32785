/*
 * Connects the image, title and time views of one weekly-recommendation row to a
 * RecommendWeekAdapter.RecommendViewHolder. The constructor looks each view up by id in the row's
 * root, and unbind() clears the fields again. A binding can be unbound only once.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class RecommendWeekAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  private RecommendWeekAdapter.RecommendViewHolder target;

  @UiThread
  public RecommendWeekAdapter$RecommendViewHolder_ViewBinding(
      RecommendWeekAdapter.RecommendViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not an ImageView, so all three ids
    // must be present.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendWeekAdapter.RecommendViewHolder target = this.target;
    // A repeated unbind() throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
