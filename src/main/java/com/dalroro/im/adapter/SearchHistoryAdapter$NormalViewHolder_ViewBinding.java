/*
 * Connects the name text and the clickable row layout of one search-history entry to a
 * SearchHistoryAdapter.NormalViewHolder. The constructor looks them up by id, and unbind() nulls
 * them. A binding can be unbound only once.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class SearchHistoryAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.NormalViewHolder target;

  @UiThread
  public SearchHistoryAdapter$NormalViewHolder_ViewBinding(SearchHistoryAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    // Fails at creation if the layout lacks either id or a view has another type than the field.
    target.itemNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_dest_item_name, "field 'itemNameTextView'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl_child_dest, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter.NormalViewHolder target = this.target;
    // Guards against a second unbind() on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTextView = null;
    target.rl = null;
  }
}
