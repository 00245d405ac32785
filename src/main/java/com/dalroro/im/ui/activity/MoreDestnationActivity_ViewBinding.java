/*
 * Stores the left list, the right-hand list, the progress bar and the title of the destination
 * screen in the activity's fields. The lookups run under the activity's decor view unless another
 * root is given. unbind clears the fields and throws if called twice.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class MoreDestnationActivity_ViewBinding implements Unbinder {
  private MoreDestnationActivity target;

  /**
   * UiThread marks this constructor for the main thread, where the view lookups belong.
   */
  @UiThread
  public MoreDestnationActivity_ViewBinding(MoreDestnationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreDestnationActivity_ViewBinding(MoreDestnationActivity target, View source) {
    this.target = target;

    // The left side is a ListView and the right side a RecyclerView; each lookup fails if the view
    // has the other type.
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.listview_left, "field 'leftListView'", ListView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_right_portion, "field 'rightRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
  }

  /**
   * CallSuper requires any override of unbind to call this one, or these fields would stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoreDestnationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check.
    this.target = null;

    target.leftListView = null;
    target.rightRecyclerView = null;
    target.progressBar = null;
    target.titleTextView = null;
  }
}
