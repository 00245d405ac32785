/*
 * Fills the five view fields of a comments row holder by looking each one up by id in the row
 * view, and clears them again on unbind. The binding keeps the holder in target so that unbind
 * knows whose fields to null.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class CommentsListAdapter$CommentsViewHolder_ViewBinding implements Unbinder {
  private CommentsListAdapter.CommentsViewHolder target;

  /**
   * Each lookup throws if the id is missing or the view is not of the requested type, and the
   * quoted field name goes into that error message.
   */
  public CommentsListAdapter$CommentsViewHolder_ViewBinding(CommentsListAdapter.CommentsViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.customNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'customNameTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTextView'", TextView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'commentTextView'", TextView.class);
    target.commentImage = Utils.findRequiredViewAsType(source, R.id.image_comment, "field 'commentImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentsListAdapter.CommentsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextView = null;
    target.customNameTextView = null;
    target.timeTextView = null;
    target.commentTextView = null;
    target.commentImage = null;

    this.target = null;
  }
}
