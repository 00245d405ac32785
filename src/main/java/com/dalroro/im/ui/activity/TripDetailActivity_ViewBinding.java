/*
 * Wires each view field of TripDetailActivity to its view in the layout, and later clears those
 * fields again. The one-argument constructor passes the window's decor view to the two-argument
 * one, which looks up every id under that root. A missing id, or a view of the wrong class, makes
 * the lookup throw, so the activity's layout must be set before binding. unbind() drops the stored
 * target and nulls the same fields, so the activity holds no view references once its views are
 * torn down.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalroro.im.R;
import com.dalroro.im.ui.CustomScrollView;
import com.dalroro.im.ui.SwitchButton;
import com.dalroro.im.ui.ViewPagerAllResponse;

/**
 * Implements Unbinder so the caller can keep the returned object and call unbind() once, when the
 * activity's views go away.
 */
public class TripDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is null once unbind() has run, which is how a second
   * unbind() call is detected.
   */
  private TripDetailActivity target;

  /**
   * Uses the whole window hierarchy as the search root, so this form only works after
   * setContentView has attached the layout to the window.
   */
  public TripDetailActivity_ViewBinding(TripDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns straight onto the target's fields, so those fields cannot be private. source may be
   * any view that contains all the ids below.
   */
  public TripDetailActivity_ViewBinding(TripDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class. If the id is
    // absent it throws IllegalStateException, and the quoted text, such as "field
    // 'backdropImageView'", goes into the message so the failing field is named.
    target.backdropImageView = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdropImageView'", ImageView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'infoTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'locationTextView'", TextView.class);
    target.castContentTextView = Utils.findRequiredViewAsType(source, R.id.tv_cast_content, "field 'castContentTextView'", TextView.class);
    target.exCastContentTextView = Utils.findRequiredViewAsType(source, R.id.tv_ex_cast_content, "field 'exCastContentTextView'", TextView.class);
    target.friendInfoTextView = Utils.findRequiredViewAsType(source, R.id.tv_friend_info, "field 'friendInfoTextView'", TextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_daylist, "field 'recyclerview'", RecyclerView.class);
    target.popularSightRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_popular_sight, "field 'popularSightRecyclerView'", RecyclerView.class);
    // The pager is cast to the project's ViewPagerAllResponse type, so the layout element with
    // this id must be that class or a subclass.
    target.mSightViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_popular_sight, "field 'mSightViewPager'", ViewPagerAllResponse.class);
    target.listtraverRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_traver_preview, "field 'listtraverRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    target.toolbar_share = Utils.findRequiredViewAsType(source, R.id.toolbar_share, "field 'toolbar_share'", ImageView.class);
    target.featurelist = Utils.findRequiredViewAsType(source, R.id.re_feature, "field 'featurelist'", RecyclerView.class);
    target.moreSightBtn = Utils.findRequiredViewAsType(source, R.id.btn_more_sight, "field 'moreSightBtn'", Button.class);
    // switchButton here and scrollView below are also project view classes. If the layout tag is
    // changed to another class, binding fails at runtime, not at compile time.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchButton'", SwitchButton.class);
    target.mSightTextView = Utils.findRequiredViewAsType(source, R.id.tv_sight_feature, "field 'mSightTextView'", TextView.class);
    target.mFeatureTextView = Utils.findRequiredViewAsType(source, R.id.tv_anthor_trip_feature, "field 'mFeatureTextView'", TextView.class);
    target.mFriendInfoFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_friend_info, "field 'mFriendInfoFrameLayout'", FrameLayout.class);
    target.mExCostFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_ex_cast, "field 'mExCostFrameLayout'", FrameLayout.class);
    target.mCastFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_cast, "field 'mCastFrameLayout'", FrameLayout.class);
    target.mTripCastTextView = Utils.findRequiredViewAsType(source, R.id.tv_anthor_trip_cast, "field 'mTripCastTextView'", TextView.class);
    // findRequiredView without a class is used for fields typed as plain View, so any kind of view
    // at this id is accepted. It still throws when the id is absent.
    target.dividerView = Utils.findRequiredView(source, R.id.divider_feature, "field 'dividerView'");
    target.cornertopView = Utils.findRequiredView(source, R.id.iv_corner_up, "field 'cornertopView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
    target.mConsultNumTextView = Utils.findRequiredViewAsType(source, R.id.tv_consult_num, "field 'mConsultNumTextView'", TextView.class);
    target.rltitle = Utils.findRequiredViewAsType(source, R.id.relat_title, "field 'rltitle'", RelativeLayout.class);
    target.rlTopMenu = Utils.findRequiredViewAsType(source, R.id.rl_top_menu, "field 'rlTopMenu'", RelativeLayout.class);
    target.rlBtnTravel = Utils.findRequiredViewAsType(source, R.id.rl_btn_travel, "field 'rlBtnTravel'", RelativeLayout.class);
    target.rlBtnSpot = Utils.findRequiredViewAsType(source, R.id.rl_btn_spot, "field 'rlBtnSpot'", RelativeLayout.class);
    target.rlDivider2 = Utils.findRequiredViewAsType(source, R.id.divider_relate2, "field 'rlDivider2'", RelativeLayout.class);
    target.rlListRight = Utils.findRequiredViewAsType(source, R.id.rl_right_menu, "field 'rlListRight'", RelativeLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_right_list, "field 'rlList'", RelativeLayout.class);
    target.rlListClose = Utils.findRequiredViewAsType(source, R.id.btn_close_list, "field 'rlListClose'", RelativeLayout.class);
    target.mrlviewpager = Utils.findRequiredViewAsType(source, R.id.rl_viewpager, "field 'mrlviewpager'", RelativeLayout.class);
    target.mBtnCallphone = Utils.findRequiredViewAsType(source, R.id.rl_phonenum, "field 'mBtnCallphone'", RelativeLayout.class);
    target.mBtnReport = Utils.findRequiredViewAsType(source, R.id.relat_btn_report, "field 'mBtnReport'", RelativeLayout.class);
    target.mrlFeatureSpot = Utils.findRequiredViewAsType(source, R.id.rl_feature_spot, "field 'mrlFeatureSpot'", RelativeLayout.class);
    target.mrlTravelLight = Utils.findRequiredViewAsType(source, R.id.rl_travel_light, "field 'mrlTravelLight'", RelativeLayout.class);
    target.mrlback = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mrlback'", RelativeLayout.class);
    target.mrlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'mrlShare'", RelativeLayout.class);
    target.mTopMenuSpotTextView = Utils.findRequiredViewAsType(source, R.id.tv_top_menu_spot, "field 'mTopMenuSpotTextView'", TextView.class);
    target.mTopMenuTracelTextView = Utils.findRequiredViewAsType(source, R.id.tv_top_menu_travel, "field 'mTopMenuTracelTextView'", TextView.class);
    target.mSightNum = Utils.findRequiredViewAsType(source, R.id.tv_sight_num, "field 'mSightNum'", TextView.class);
    target.mSightSum = Utils.findRequiredViewAsType(source, R.id.tv_sight_sum, "field 'mSightSum'", TextView.class);
    // The menu image views are also bound as plain View, so only their presence is checked, not
    // their type.
    target.mTopMenuSpotView = Utils.findRequiredView(source, R.id.iv_menu_spot, "field 'mTopMenuSpotView'");
    target.mTopMenuTracelView = Utils.findRequiredView(source, R.id.iv_menu_travel, "field 'mTopMenuTracelView'");
    target.mTopMenuBottomView = Utils.findRequiredView(source, R.id.iv_menu_bottom, "field 'mTopMenuBottomView'");
    target.mDayListdivider = Utils.findRequiredView(source, R.id.divider2, "field 'mDayListdivider'");
    target.mTravelBack = Utils.findRequiredView(source, R.id.left_white_back, "field 'mTravelBack'");
    target.viewbar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewbar'");
    target.mBtnReturnTop = Utils.findRequiredViewAsType(source, R.id.img_return_top, "field 'mBtnReturnTop'", ImageView.class);
    target.mBtnTravelList = Utils.findRequiredViewAsType(source, R.id.img_return_list, "field 'mBtnTravelList'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, so the field can be cleared before the views are nulled
    // through the local.
    TripDetailActivity target = this.target;
    // A second unbind() finds target already null and throws, so callers must call it at most once
    // per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference means the binder no longer holds the activity, even if the binder
    // object itself is kept.
    this.target = null;

    // Nulls the same set of fields that the constructor assigned. A field added to the constructor
    // but not here would keep its view referenced after unbinding.
    target.backdropImageView = null;
    target.infoTextView = null;
    target.nameTextView = null;
    target.locationTextView = null;
    target.castContentTextView = null;
    target.exCastContentTextView = null;
    target.friendInfoTextView = null;
    target.collapsingToolbarLayout = null;
    target.recyclerview = null;
    target.popularSightRecyclerView = null;
    target.mSightViewPager = null;
    target.listtraverRecyclerView = null;
    target.progressBar = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_back = null;
    target.toolbar_share = null;
    target.featurelist = null;
    target.moreSightBtn = null;
    target.switchButton = null;
    target.mSightTextView = null;
    target.mFeatureTextView = null;
    target.mFriendInfoFrameLayout = null;
    target.mExCostFrameLayout = null;
    target.mCastFrameLayout = null;
    target.mTripCastTextView = null;
    target.dividerView = null;
    target.cornertopView = null;
    target.scrollView = null;
    target.mConsultNumTextView = null;
    target.rltitle = null;
    target.rlTopMenu = null;
    target.rlBtnTravel = null;
    target.rlBtnSpot = null;
    target.rlDivider2 = null;
    target.rlListRight = null;
    target.rlList = null;
    target.rlListClose = null;
    target.mrlviewpager = null;
    target.mBtnCallphone = null;
    target.mBtnReport = null;
    target.mrlFeatureSpot = null;
    target.mrlTravelLight = null;
    target.mrlback = null;
    target.mrlShare = null;
    target.mTopMenuSpotTextView = null;
    target.mTopMenuTracelTextView = null;
    target.mSightNum = null;
    target.mSightSum = null;
    target.mTopMenuSpotView = null;
    target.mTopMenuTracelView = null;
    target.mTopMenuBottomView = null;
    target.mDayListdivider = null;
    target.mTravelBack = null;
    target.viewbar = null;
    target.mBtnReturnTop = null;
    target.mBtnTravelList = null;
  }
}
