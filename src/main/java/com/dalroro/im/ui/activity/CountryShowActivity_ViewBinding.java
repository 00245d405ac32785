/*
 * Binds the activity's annotated view fields and its report click handler to views found by id
 * under a root view, and later clears them. The one-argument constructor uses the window's decor
 * view as root, so the content view must already be set. unbind reverses every assignment and may
 * run only once.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public class CountryShowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  private CountryShowActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View reportClickView;

  @UiThread
  public CountryShowActivity_ViewBinding(CountryShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryShowActivity_ViewBinding(final CountryShowActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout and these fields must stay in step.
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
    target.countryText = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'countryText'", TextView.class);
    target.tripText = Utils.findRequiredViewAsType(source, R.id.tv_trip, "field 'tripText'", TextView.class);
    target.showText = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'showText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recyclerViewOutside = Utils.findRequiredViewAsType(source, R.id.recyclerview_outside, "field 'recyclerViewOutside'", RecyclerView.class);
    target.btnMoreDeserve = Utils.findRequiredViewAsType(source, R.id.btn_more_deserve, "field 'btnMoreDeserve'", TextView.class);
    target.mTxtwillplay = Utils.findRequiredViewAsType(source, R.id.tv_will_play, "field 'mTxtwillplay'", TextView.class);
    // divider is declared as a plain View, so no type check is needed.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.topParentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_parent, "field 'topParentRelativeLayout'", RelativeLayout.class);
    target.topbackRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_back, "field 'topbackRelativeLayout'", RelativeLayout.class);
    target.mtitleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mtitleName'", TextView.class);
    target.mImgback = Utils.findRequiredViewAsType(source, R.id.iv_top_back, "field 'mImgback'", ImageView.class);
    // The report button is not stored on the activity; only its click is routed to report.
    view = Utils.findRequiredView(source, R.id.btn_report, "method 'report'");
    reportClickView = view;
    // The debouncing listener drops clicks that arrive right after one already handled, so a
    // double tap does not open the detail screen twice.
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
    CountryShowActivity target = this.target;
    // A second unbind fails fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views even while the activity object itself is still
    // referenced.
    target.backdrop = null;
    target.countryText = null;
    target.tripText = null;
    target.showText = null;
    target.progressBar = null;
    target.recyclerview = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.scrollView = null;
    target.recyclerViewOutside = null;
    target.btnMoreDeserve = null;
    target.mTxtwillplay = null;
    target.divider = null;
    target.topParentRelativeLayout = null;
    target.topbackRelativeLayout = null;
    target.mtitleName = null;
    target.mImgback = null;

    // Removing the listener drops its reference to the activity held through target.
    reportClickView.setOnClickListener(null);
    reportClickView = null;
  }
}
