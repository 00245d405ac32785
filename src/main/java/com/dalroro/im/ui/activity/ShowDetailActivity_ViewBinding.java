/*
 * Connects a ShowDetailActivity to its layout. The constructors look up each required view by id
 * inside the source view and store it in the activity's fields, and they route clicks on the
 * report button to the activity's report method. unbind reverses this by clearing the fields and
 * the click listener. It may run only once per binding, after construction.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalroro.im.R;
import com.dalroro.im.ui.TagCloudView;

public class ShowDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ShowDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener attached to the report button.
   */
  private View reportClickView;

  @UiThread
  public ShowDetailActivity_ViewBinding(ShowDetailActivity target) {
    // Binding against the window's decor view lets the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDetailActivity_ViewBinding(final ShowDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field given in the quoted text, when the id is missing or the
    // view has another type. A layout that drops one of these ids therefore fails as soon as
    // binding runs.
    target.backdropImageView = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdropImageView'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'locationTextView'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'tagView'", TagCloudView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_show, "field 'progressBar'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // A plain View lookup is enough here because the button is only needed to attach the listener;
    // the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_report, "method 'report'");
    reportClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled,
    // so a fast double tap reaches report once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.report(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDetailActivity target = this.target;
    // target is cleared before the fields, so a repeated call reaches this check and throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backdropImageView = null;
    target.toolbar = null;
    target.nameTextView = null;
    target.locationTextView = null;
    target.tagView = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.recyclerview = null;
    target.progressBar = null;
    target.scrollView = null;

    // Detaching the listener removes its reference to the activity, which it holds through the
    // captured target.
    reportClickView.setOnClickListener(null);
    reportClickView = null;
  }
}
