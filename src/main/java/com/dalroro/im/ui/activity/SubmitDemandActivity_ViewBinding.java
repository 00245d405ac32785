/*
 * Connects the layout of SubmitDemandActivity to its annotated fields and routes taps on eight
 * views to onClickKnow, following the ButterKnife binding pattern. The constructor looks up each
 * id in the given root view. Utils.findRequiredView and findRequiredViewAsType throw when an id is
 * missing or has the wrong type. Each clickable view gets a DebouncingOnClickListener, which drops
 * repeat clicks that arrive too quickly, and the view is kept in a field so unbind can detach it.
 * unbind clears every view field on the activity, removes the listeners and can run only once per
 * instance.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class SubmitDemandActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings have already been
   * cleared.
   */
  private SubmitDemandActivity target;

  /**
   * These hold the clickable views so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View selectDestClickView;
  private View linkmenClickView;
  private View btnClickView;
  private View phoneClickView;
  private View menNumClickView;
  private View timepicklerClickView;
  private View timeClickView;
  private View backClickView;

  /**
   * Searches the window's decor view, so setContentView must have run first, as it does in
   * onCreate.
   */
  public SubmitDemandActivity_ViewBinding(SubmitDemandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitDemandActivity_ViewBinding(final SubmitDemandActivity target, View source) {
    this.target = target;

    target.destTextView = Utils.findRequiredViewAsType(source, R.id.tv_dest, "field 'destTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    // The description text is used only in the error message when the view is missing or has the
    // wrong type.
    View view = Utils.findRequiredView(source, R.id.tv_time_pickler, "field 'timepicklerTextView' and method 'onClickKnow'");
    target.timepicklerTextView = Utils.castView(view, R.id.tv_time_pickler, "field 'timepicklerTextView'", TextView.class);
    timepicklerClickView = view;
    // Every click listener forwards the tapped view to the same onClickKnow, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parentLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlselectDest' and method 'onClickKnow'");
    target.rlselectDest = Utils.castView(view, R.id.rl_select, "field 'rlselectDest'", RelativeLayout.class);
    selectDestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
    // The contact rows are bound both as fields and as click sources; onClickKnow takes no action
    // for them.
    view = Utils.findRequiredView(source, R.id.ll_linkmen, "field 'rllinkmen' and method 'onClickKnow'");
    target.rllinkmen = Utils.castView(view, R.id.ll_linkmen, "field 'rllinkmen'", RelativeLayout.class);
    linkmenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn, "field 'rlbtn' and method 'onClickKnow'");
    target.rlbtn = Utils.castView(view, R.id.rl_btn, "field 'rlbtn'", RelativeLayout.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
    target.evlinkmen = Utils.findRequiredViewAsType(source, R.id.tv_linkmen_num, "field 'evlinkmen'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_phonenumber, "field 'rlphonenumber' and method 'onClickKnow'");
    target.rlphonenumber = Utils.castView(view, R.id.ll_phonenumber, "field 'rlphonenumber'", RelativeLayout.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
    target.evphonenumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'evphonenumber'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.maincontent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'maincontent'", CoordinatorLayout.class);
    target.cardcontent = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardcontent'", RelativeLayout.class);
    target.leftTextView = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'leftTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_men_num, "field 'menNumberTextView' and method 'onClickKnow'");
    target.menNumberTextView = Utils.castView(view, R.id.tv_men_num, "field 'menNumberTextView'", TextView.class);
    menNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKnow(v);
      }
    });
    target.mimgView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mimgView'", ImageView.class);
    target.mdestView = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mdestView'", ImageView.class);
    // ll_time and rl_top_back have no field on the activity; they are looked up only to attach the
    // click handler.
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
    SubmitDemandActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.destTextView = null;
    target.titleTextView = null;
    target.timepicklerTextView = null;
    target.parentLayout = null;
    target.rlselectDest = null;
    target.rllinkmen = null;
    target.rlbtn = null;
    target.evlinkmen = null;
    target.rlphonenumber = null;
    target.evphonenumber = null;
    target.progressBar = null;
    target.scrollView = null;
    target.maincontent = null;
    target.cardcontent = null;
    target.leftTextView = null;
    target.menNumberTextView = null;
    target.mimgView = null;
    target.mdestView = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    timepicklerClickView.setOnClickListener(null);
    timepicklerClickView = null;
    selectDestClickView.setOnClickListener(null);
    selectDestClickView = null;
    linkmenClickView.setOnClickListener(null);
    linkmenClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    menNumClickView.setOnClickListener(null);
    menNumClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
