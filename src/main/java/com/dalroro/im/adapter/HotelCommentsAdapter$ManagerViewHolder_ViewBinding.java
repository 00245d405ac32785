/*
 * Fills the three view fields of a manager recommendation holder by id lookups in the row view,
 * and nulls them on unbind. The stored target is what unbind clears.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class HotelCommentsAdapter$ManagerViewHolder_ViewBinding<T extends HotelCommentsAdapter.ManagerViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws, naming the quoted field, if the id is missing or the view has the wrong
   * type.
   */
  public HotelCommentsAdapter$ManagerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAnthor = Utils.findRequiredViewAsType(source, R.id.tv_anthor, "field 'tvAnthor'", TextView.class);
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", ImageView.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAnthor = null;
    target.imageAvatar = null;
    target.tvRecommendContent = null;

    this.target = null;
  }
}
