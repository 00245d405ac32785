/*
 * Looks up the toolbar, the list and the progress bar by id and stores them in the activity's
 * fields. unbind sets them back to null and may be called only once.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class MoreDepthSchemeActivity_ViewBinding implements Unbinder {
  private MoreDepthSchemeActivity target;

  public MoreDepthSchemeActivity_ViewBinding(MoreDepthSchemeActivity target) {
    // The window's decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MoreDepthSchemeActivity_ViewBinding(MoreDepthSchemeActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails at once with the quoted description.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MoreDepthSchemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes any second call throw at the check above.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;
  }
}
