/*
 * Connects the annotated fields of HotelDetailRoomOrSpecialActivity to views in an inflated layout
 * and wires the ask button to askopOnClick. The constructor looks up each id in the source view
 * and stores the result in the target. unbind reverses every assignment, so the activity no longer
 * holds the views. The button view is also kept here, because its click listener has to be removed
 * on unbind.
 */
package com.dalroro.im.ui.activity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class HotelDetailRoomOrSpecialActivity_ViewBinding<T extends HotelDetailRoomOrSpecialActivity> implements Unbinder {
  protected T target;

  private View btnAskOpView;

  /**
   * Each required lookup throws if its id is missing or the view has the wrong type, and the
   * message names the field.
   */
  public HotelDetailRoomOrSpecialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvBannerLength = Utils.findRequiredViewAsType(source, R.id.tv_banner_length, "field 'tvBannerLength'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEnName = Utils.findRequiredViewAsType(source, R.id.tv_en_name, "field 'tvEnName'", TextView.class);
    // divider is a plain View, so no type cast is needed.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The button is looked up once, cast into the target field and also kept in btnAskOpView, so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_ask_op, "field 'btnAskOp' and method 'askopOnClick'");
    target.btnAskOp = Utils.castView(view, R.id.btn_ask_op, "field 'btnAskOp'", Button.class);
    btnAskOpView = view;
    // The debouncing listener ignores taps that come in quick succession before it forwards the
    // click to askopOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.askopOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tvBannerLength = null;
    target.tvPrice = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.mainContent = null;
    target.tvName = null;
    target.tvEnName = null;
    target.divider = null;
    target.tvContent = null;
    target.btnAskOp = null;

    btnAskOpView.setOnClickListener(null);
    btnAskOpView = null;

    // Clearing target last marks this binding as used up.
    this.target = null;
  }
}
