/*
 * Connects a SightDetailActivity to its layout. Both constructors find each of twenty required
 * views by id inside the source view and store them in the activity's fields, and unbind clears
 * the same fields. No listeners are added, so unbinding only drops the view references. A second
 * unbind call throws.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalroro.im.R;
import com.dalroro.im.ui.DotPageIndicator;

public class SightDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind clears it to mark the binding as released.
   */
  private SightDetailActivity target;

  @UiThread
  public SightDetailActivity_ViewBinding(SightDetailActivity target) {
    // Searches the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SightDetailActivity_ViewBinding(SightDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view is not the
    // requested type. The fields written here match the ids on SightDetailActivity's @BindView
    // declarations.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // Reads R.id.progressbar, a different id from the one the show screen's binding uses for its
    // progress bar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.enAddressTextView = Utils.findRequiredViewAsType(source, R.id.tv_en_address, "field 'enAddressTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTextView'", TextView.class);
    target.summartTextView = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'summartTextView'", TextView.class);
    target.tourTextView = Utils.findRequiredViewAsType(source, R.id.tv_tour, "field 'tourTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTextView'", TextView.class);
    target.startEndTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'startEndTimeTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTextView'", TextView.class);
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tipTextView'", TextView.class);
    // These are the pager and indicator that onCreate later wires to the banner adapter and its
    // dots.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.sight_indicator, "field 'indicator'", DotPageIndicator.class);
    target.mTipRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'mTipRelativeLayout'", RelativeLayout.class);
    target.mTourRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_tour, "field 'mTourRelativeLayout'", RelativeLayout.class);
    target.mTimeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'mTimeRelativeLayout'", RelativeLayout.class);
    target.mStartEndTimeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_start_end_time, "field 'mStartEndTimeRelativeLayout'", RelativeLayout.class);
    target.mAddressRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'mAddressRelativeLayout'", RelativeLayout.class);
    target.mscrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mscrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SightDetailActivity target = this.target;
    // A second call finds target already null from the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the activity no longer holds
    // its views.
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.progressBar = null;
    target.enAddressTextView = null;
    target.nameTextView = null;
    target.summartTextView = null;
    target.tourTextView = null;
    target.timeTextView = null;
    target.startEndTimeTextView = null;
    target.addressTextView = null;
    target.tipTextView = null;
    target.viewPager = null;
    target.indicator = null;
    target.mTipRelativeLayout = null;
    target.mTourRelativeLayout = null;
    target.mTimeRelativeLayout = null;
    target.mStartEndTimeRelativeLayout = null;
    target.mAddressRelativeLayout = null;
    target.mscrollView = null;
  }
}
