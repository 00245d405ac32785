/*
 * Binds the views of an inflated HomeFragment layout to the fragment's fields and wires its click
 * targets, in the form ButterKnife generates. The constructor looks up each id in source and fails
 * at once if one is absent or of the wrong class. It stores the view in the fragment, and for
 * fifteen views it also installs a debouncing listener. Every one of those listeners calls the
 * same target.onClickKnow, so that method must tell the sources apart by the clicked view. Each
 * clickable view is also kept in a private field so unbind can later strip its listener and drop
 * the fragment's view references, which may happen only once.
 */
package com.dalroro.im.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroro.im.R;
import com.dalroro.im.ui.InfiniteShufflingViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * Each ...ClickView field holds a view that got a click listener in the constructor, kept only
   * so unbind can remove that listener; some of these views also have a fragment field, but the
   * image, plan and destination ones do not.
   */
  private View rlSumbitClickView;

  private View rlMySchemeClickView;

  private View destMoreClickView;

  private View knowPanelClickView;

  private View imageKnowClickView;

  private View imageCancelClickView;

  private View tvMorePlanClickView;

  private View destDongnyClickView;

  private View destJapanSkClickView;

  private View destChinaTwClickView;

  private View destAucklandClickView;

  private View destEuropeClickView;

  private View destNorthAmericaClickView;

  private View destSouthAmericaClickView;

  private View destIslandClickView;

  /**
   * Must run after the layout holding every id below is inflated into source; a missing id or a
   * view of another class throws here instead of leaving a null field behind.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is missing or has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.destrecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_recommend_destination, "field 'destrecyclerview'", RecyclerView.class);
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // field, then reused for the listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.rl_sumbit, "field 'rlsumbit' and method 'onClickKnow'");
    target.rlsumbit = Utils.castView(view, R.id.rl_sumbit, "field 'rlsumbit'", RelativeLayout.class);
    rlSumbitClickView = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap calls onClickKnow once; ButterKnife
    // shares that flag across all its debouncing listeners, so it also spans different buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myscheme, "field 'rlmyscheme' and method 'onClickKnow'");
    target.rlmyscheme = Utils.castView(view, R.id.rl_myscheme, "field 'rlmyscheme'", RelativeLayout.class);
    rlMySchemeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnow(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.imgs_banner, "field 'banner'", InfiniteShufflingViewPager.class);
    target.planRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_plan, "field 'planRecyclerView'", RecyclerView.class);
    target.destiantionView = Utils.findRequiredViewAsType(source, R.id.destination_list, "field 'destiantionView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_destination_more, "field 'Destmoretextview' and method 'onClickKnow'");
    target.Destmoretextview = Utils.castView(view, R.id.tv_title_destination_more, "field 'Destmoretextview'", TextView.class);
    destMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnow(p0);
      }
    });
    target.bannernum = Utils.findRequiredViewAsType(source, R.id.bannernum, "field 'bannernum'", TextView.class);
    target.bannersum = Utils.findRequiredViewAsType(source, R.id.bannersum, "field 'bannersum'", TextView.class);
    // divider1 is stored as a plain View, with no type check.
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_know_dalroro, "field 'knowDalroroPanel' and method 'onClickKnow'");
    target.knowDalroroPanel = Utils.castView(view, R.id.rl_know_dalroro, "field 'knowDalroroPanel'", RelativeLayout.class);
    knowPanelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnow(p0);
      }
    });
    // From here on the views are bound only for clicks: the fragment gets no field for them, so
    // the private click field is the only reference this class holds.
    view = Utils.findRequiredView(source, R.id.image_know_dalroro, "method 'onClickKnow'");
    imageKnowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_cancel, "method 'onClickKnow'");
    imageCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_plan, "method 'onClickKnow'");
    tvMorePlanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnow(p0);
      }
    });
    // The eight destination views that follow also route to onClickKnow; adding a destination
    // means adding its lookup here, a click field above and a matching cleanup pair in unbind.
    view = Utils.findRequiredView(source, R.id.dest_dongny, "method 'onClickKnow'");
    destDongnyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dest_japan_sk, "method 'onClickKnow'");
    destJapanSkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dest_china_tw, "method 'onClickKnow'");
    destChinaTwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dest_auckland, "method 'onClickKnow'");
    destAucklandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dest_europe, "method 'onClickKnow'");
    destEuropeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dest_northamerica, "method 'onClickKnow'");
    destNorthAmericaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dest_southamerica, "method 'onClickKnow'");
    destSouthAmericaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dest_island, "method 'onClickKnow'");
    destIslandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnow(p0);
      }
    });
  }

  /**
   * Releases the bindings; a second call throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a later call fails the null check even if a step
    // below throws.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment object itself stays alive.
    target.recyclerView = null;
    target.destrecyclerview = null;
    target.rlsumbit = null;
    target.rlmyscheme = null;
    target.banner = null;
    target.planRecyclerView = null;
    target.destiantionView = null;
    target.progressBar = null;
    target.scrollView = null;
    target.Destmoretextview = null;
    target.bannernum = null;
    target.bannersum = null;
    target.divider1 = null;
    target.flTop = null;
    target.knowDalroroPanel = null;

    // Removing each listener breaks the view-to-listener-to-fragment link, so the detached views
    // no longer keep the fragment reachable; the click fields are then nulled too.
    rlSumbitClickView.setOnClickListener(null);
    rlSumbitClickView = null;
    rlMySchemeClickView.setOnClickListener(null);
    rlMySchemeClickView = null;
    destMoreClickView.setOnClickListener(null);
    destMoreClickView = null;
    knowPanelClickView.setOnClickListener(null);
    knowPanelClickView = null;
    imageKnowClickView.setOnClickListener(null);
    imageKnowClickView = null;
    imageCancelClickView.setOnClickListener(null);
    imageCancelClickView = null;
    tvMorePlanClickView.setOnClickListener(null);
    tvMorePlanClickView = null;
    destDongnyClickView.setOnClickListener(null);
    destDongnyClickView = null;
    destJapanSkClickView.setOnClickListener(null);
    destJapanSkClickView = null;
    destChinaTwClickView.setOnClickListener(null);
    destChinaTwClickView = null;
    destAucklandClickView.setOnClickListener(null);
    destAucklandClickView = null;
    destEuropeClickView.setOnClickListener(null);
    destEuropeClickView = null;
    destNorthAmericaClickView.setOnClickListener(null);
    destNorthAmericaClickView = null;
    destSouthAmericaClickView.setOnClickListener(null);
    destSouthAmericaClickView = null;
    destIslandClickView.setOnClickListener(null);
    destIslandClickView = null;
  }
}
