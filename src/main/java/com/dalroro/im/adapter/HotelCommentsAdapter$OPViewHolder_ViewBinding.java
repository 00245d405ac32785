/*
 * Fills the two text fields and the plain bg view of an adviser recommendation holder by id
 * lookups, and nulls them on unbind.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class HotelCommentsAdapter$OPViewHolder_ViewBinding<T extends HotelCommentsAdapter.OPViewHolder> implements Unbinder {
  protected T target;

  public HotelCommentsAdapter$OPViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAnthor = Utils.findRequiredViewAsType(source, R.id.tv_anthor, "field 'tvAnthor'", TextView.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
    // bg is looked up as a plain View, so no type check applies, only the presence of the id.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAnthor = null;
    target.tvRecommendContent = null;
    target.bg = null;

    this.target = null;
  }
}
