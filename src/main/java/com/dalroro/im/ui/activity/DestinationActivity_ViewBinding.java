/*
 * Connects DestinationActivity to its layout. The constructor looks up each annotated view by id
 * and stores it in the matching activity field, then wires the back, confirm and search buttons to
 * onClickKnow; unbind reverses all of it. The one-argument constructor starts its lookups at the
 * window's decor view, so the content view must already be set. The click views are kept in fields
 * so unbind can detach their listeners. unbind may run only once; a second call throws.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class DestinationActivity_ViewBinding implements Unbinder {
  private DestinationActivity target;

  private View backClickView;

  private View sureClickView;

  private View searchClickView;

  public DestinationActivity_ViewBinding(DestinationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DestinationActivity_ViewBinding(final DestinationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the expected
    // class; the quoted text names the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.customScrollView = Utils.findRequiredViewAsType(source, R.id.right_scroll, "field 'customScrollView'", NestedScrollView.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.listview_left, "field 'leftListView'", ListView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_right_portion, "field 'rightRecyclerView'", RecyclerView.class);
    target.sureRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_sure, "field 'sureRecyclerView'", RecyclerView.class);
    target.rlbottommenu = Utils.findRequiredViewAsType(source, R.id.rl_bottom_destmenu, "field 'rlbottommenu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_tool_back, "method 'onClickKnow'");
    backClickView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so rapid repeat
    // taps do not all reach onClickKnow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_sure, "method 'onClickKnow'");
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tool_search, "method 'onClickKnow'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
  }

  @Override
  public void unbind() {
    DestinationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a repeat call fails on the check above instead of
    // clearing the fields twice.
    this.target = null;

    target.progressBar = null;
    target.titleTextView = null;
    target.customScrollView = null;
    target.leftListView = null;
    target.rightRecyclerView = null;
    target.sureRecyclerView = null;
    target.rlbottommenu = null;

    // Removing the listeners drops the anonymous classes, which capture target, so these views no
    // longer reference the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
