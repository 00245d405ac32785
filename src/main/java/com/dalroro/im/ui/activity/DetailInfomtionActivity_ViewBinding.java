/*
 * Finds the detail screen's views by id, stores them in the activity's fields, and sends taps on
 * five views to the activity's single onClickKnow method. That method receives the tapped view, so
 * it has to tell the five apart by the view itself. The two-argument constructor does all the
 * work; the one-argument form passes in the window's decor view as the root. unbind is meant to
 * run once: it clears the activity's fields and the five listeners, and a second call throws.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class DetailInfomtionActivity_ViewBinding implements Unbinder {
  private DetailInfomtionActivity target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners. Three of them
   * (rl_btn, ll_time, rl_top_back) exist only here, because the activity has no field for them.
   */
  private View btnClickView;
  private View timepicklerClickView;
  private View timeClickView;
  private View menNumClickView;
  private View backClickView;

  public DetailInfomtionActivity_ViewBinding(DetailInfomtionActivity target) {
    // The decor view is the window's top view, so every id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public DetailInfomtionActivity_ViewBinding(final DetailInfomtionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type, so a layout change shows up at bind time rather than as a later null.
    target.destTextView = Utils.findRequiredViewAsType(source, R.id.tv_dest, "field 'destTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    // The description names both the field and the method, so an error for a missing
    // tv_time_pickler points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_time_pickler, "field 'timepicklerTextView' and method 'onClickKnow'");
    target.timepicklerTextView = Utils.castView(view, R.id.tv_time_pickler, "field 'timepicklerTextView'", TextView.class);
    timepicklerClickView = view;
    // Every listener captures the final target, which is why the views must be cleared in unbind.
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClickKnow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_men_num, "field 'menNumberTextView' and method 'onClickKnow'");
    target.menNumberTextView = Utils.castView(view, R.id.tv_men_num, "field 'menNumberTextView'", TextView.class);
    menNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
    target.rllinkmen = Utils.findRequiredViewAsType(source, R.id.ll_linkmen, "field 'rllinkmen'", RelativeLayout.class);
    target.rlphonenumber = Utils.findRequiredViewAsType(source, R.id.ll_phonenumber, "field 'rlphonenumber'", RelativeLayout.class);
    target.mdestView = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mdestView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Only the click is bound here; the activity has no field for rl_btn, so the view is kept in
    // btnClickView alone.
    view = Utils.findRequiredView(source, R.id.rl_btn, "method 'onClickKnow'");
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClickKnow'");
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top_back, "method 'onClickKnow'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The binding's own field is nulled right after the check, so any later unbind call finds null
    // and throws.
    DetailInfomtionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.destTextView = null;
    target.titleTextView = null;
    target.timepicklerTextView = null;
    target.menNumberTextView = null;
    target.rllinkmen = null;
    target.rlphonenumber = null;
    target.mdestView = null;
    target.progressBar = null;

    // Removing each listener drops the view's reference to the activity through the captured
    // target.
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    timepicklerClickView.setOnClickListener(null);
    timepicklerClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    menNumClickView.setOnClickListener(null);
    menNumClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
