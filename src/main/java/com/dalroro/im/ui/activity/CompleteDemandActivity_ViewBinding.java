/*
 * Binds CompleteDemandActivity's annotated fields to views found by id under a root view, and
 * routes clicks on four views to onClickKnow through debouncing listeners. The four clickable
 * views are kept so unbind can remove their listeners; unbind also nulls every bound field and can
 * run only once.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroro.im.R;
import com.dalroro.im.ui.CustomScrollView;

public class CompleteDemandActivity_ViewBinding implements Unbinder {
  private CompleteDemandActivity target;

  private View viewEdit;

  private View viewToolBack;

  private View viewToolSkip;

  private View viewSureNext;

  public CompleteDemandActivity_ViewBinding(CompleteDemandActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteDemandActivity_ViewBinding(final CompleteDemandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or the view has the wrong type, so a
    // layout change shows up at bind time.
    target.startradiogroup = Utils.findRequiredViewAsType(source, R.id.rg_start_level, "field 'startradiogroup'", RadioGroup.class);
    target.ticketradiogroup = Utils.findRequiredViewAsType(source, R.id.rg_ticket, "field 'ticketradiogroup'", RadioGroup.class);
    target.mdemandtext = Utils.findRequiredViewAsType(source, R.id.ev_demand, "field 'mdemandtext'", EditText.class);
    // R.id.edit is both the mDemandRl field and a click source; onClickKnow has no case for it, so
    // that click changes nothing.
    view = Utils.findRequiredView(source, R.id.edit, "field 'mDemandRl' and method 'onClickKnow'");
    target.mDemandRl = Utils.castView(view, R.id.edit, "field 'mDemandRl'", RelativeLayout.class);
    viewEdit = view;
    // The debouncing listener drops further clicks until the main thread's next pass, so a fast
    // double tap reaches onClickKnow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
    target.mmenubottomRl = Utils.findRequiredViewAsType(source, R.id.rl_bottom_flage, "field 'mmenubottomRl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.ScrollView, "field 'scrollView'", CustomScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_tool_back, "method 'onClickKnow'");
    viewToolBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tool_skip, "method 'onClickKnow'");
    viewToolSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_next, "method 'onClickKnow'");
    viewSureNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteDemandActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startradiogroup = null;
    target.ticketradiogroup = null;
    target.mdemandtext = null;
    target.mDemandRl = null;
    target.mmenubottomRl = null;
    target.scrollView = null;

    // Removing the listeners drops their reference to the activity held through target.
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewToolBack.setOnClickListener(null);
    viewToolBack = null;
    viewToolSkip.setOnClickListener(null);
    viewToolSkip = null;
    viewSureNext.setOnClickListener(null);
    viewSureNext = null;
  }
}
