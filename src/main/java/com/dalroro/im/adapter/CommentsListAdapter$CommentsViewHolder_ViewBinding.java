package com.dalroro.im.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalroro.im.R;

/**
 * Fills a comment holder's view fields from a source view and clears them again on unbind.
 */
public class CommentsListAdapter$CommentsViewHolder_ViewBinding<T extends CommentsListAdapter.CommentsViewHolder> implements Unbinder {
  protected T target;

  public CommentsListAdapter$CommentsViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws if the layout lacks the id or the view has another type, so the
    // layout must keep all five ids.
    target.titleTextView = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.customNameTextView = finder.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'customNameTextView'", TextView.class);
    target.timeTextView = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTextView'", TextView.class);
    target.commentTextView = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'commentTextView'", TextView.class);
    target.commentImage = finder.findRequiredViewAsType(source, R.id.image_comment, "field 'commentImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextView = null;
    target.customNameTextView = null;
    target.timeTextView = null;
    target.commentTextView = null;
    target.commentImage = null;

    // Dropping the target here is what makes a repeated unbind detectable.
    this.target = null;
  }
}
