/*
 * Fills the avatar, name, source and content view fields of a hotel comment holder by id lookups
 * in the row view, and nulls them on unbind. The stored target tells unbind which holder to clear.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class HotelCommentsAdapter$CommentViewHolder_ViewBinding<T extends HotelCommentsAdapter.CommentViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws, naming the quoted field, if the id is missing or the view has the wrong
   * type.
   */
  public HotelCommentsAdapter$CommentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageAvatar = null;
    target.tvName = null;
    target.tvFrom = null;
    target.tvContent = null;

    this.target = null;
  }
}
