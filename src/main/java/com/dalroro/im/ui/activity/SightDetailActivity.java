/*
 * Shows one sight from data carried in the launching intent, fills its text rows, hides each row
 * whose value is empty, and turns an image banner every five seconds. onCreate binds the views,
 * wires the collapsing app bar and builds the banner tick. The tick runs on a one-thread scheduled
 * executor and posts each page change back to the ViewPager's UI thread. startTask and pauseTask
 * share the future field: onResume or expanding the bar starts the tick, onPause or fully
 * collapsing the bar pauses it, and onDestroy shuts the executor down.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalroro.im.R;
import com.dalroro.im.adapter.BannerPagerAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.DesthomeInterface;
import com.dalroro.im.data.ShowInfo;
import com.dalroro.im.data.TripDetail;
import com.dalroro.im.presenter.SightDetailPresenter;
import com.dalroro.im.ui.DotPageIndicator;
import com.dalroro.im.ui.view.SightDetailContract;
import com.dalroro.im.util.SupportVersion;
import com.dalroro.im.util.TransitionHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class SightDetailActivity extends BaseActivity implements SightDetailContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    @BindView(R.id.tv_en_address)
    TextView enAddressTextView;
    @BindView(R.id.tv_name)
    TextView nameTextView;
    @BindView(R.id.tv_summary)
    TextView summartTextView;
    @BindView(R.id.tv_tour)
    TextView tourTextView;
    @BindView(R.id.tv_time)
    TextView timeTextView;
    @BindView(R.id.tv_start_end_time)
    TextView startEndTimeTextView;
    @BindView(R.id.tv_address)
    TextView addressTextView;
    @BindView(R.id.tv_tip)
    TextView tipTextView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.sight_indicator)
    DotPageIndicator indicator;
    @BindView(R.id.rl_tip)
    RelativeLayout mTipRelativeLayout;
    @BindView(R.id.rl_tour)
    RelativeLayout mTourRelativeLayout;
    @BindView(R.id.rl_time)
    RelativeLayout mTimeRelativeLayout;
    @BindView(R.id.rl_start_end_time)
    RelativeLayout mStartEndTimeRelativeLayout;
    @BindView(R.id.rl_address)
    RelativeLayout mAddressRelativeLayout;
    @BindView(R.id.scrollView)
    NestedScrollView mscrollView;

    /**
     * Set by initPresenter or setPresenter; onDestroy calls unsubscribe on it.
     */
    SightDetailContract.Presenter presenter;

    /**
     * Unwrapped in onCreate. When it is null, the executor and tick are never created, so the
     * banner never turns.
     */
    TripDetail.PopularSightEntity sightData;
    /**
     * Read by the app bar listener to set the collapsed title. It stays null when no data arrived.
     */
    String name;

    ScheduledExecutorService scheduleTaskExecutor;
    Runnable taskRunnable;
    /**
     * Both the first delay and the period of the banner tick, in milliseconds. At 5000 ms, the
     * first page change comes five seconds after startTask.
     */
    private static final int INTERVAL_TIME = 5 * 1000;

    /**
     * Handle of the tick currently scheduled. startTask replaces it, pauseTask cancels it and
     * cancelTask nulls it.
     */
    Future<?> future;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sight_detail);
        ButterKnife.bind(this);
        initState();
        // A single space keeps the expanded bar free of a title; the listener puts the sight name
        // in only when the bar is fully collapsed.
        collapsingToolbarLayout.setTitle(" ");
        setUpToolBar(toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.icon_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAfterTransition();
            }
        });

        // scrollRange is read on the first offset event and then cached. verticalOffset runs from
        // 0 when expanded down to minus the range when collapsed, so with a range of 300 an offset
        // of -300 sums to 0 and counts as collapsed. isShow records which state was last applied,
        // so the title, icon and task changes run once per transition rather than on every scroll
        // event.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    if (isShow) {
                        return;
                    }
                    collapsingToolbarLayout.setTitle(name);
                    toolbar.setNavigationIcon(R.mipmap.ico_back_top1);
                    collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.text_black));
                    collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER_HORIZONTAL);
                    isShow = true;
                    // The banner is hidden under the collapsed bar, so its tick stops until the
                    // bar opens again.
                    pauseTask();
                } else if (isShow) {
                    collapsingToolbarLayout.setTitle(" ");
                    toolbar.setNavigationIcon(R.mipmap.icon_back_white);
                    isShow = false;
                    startTask();
                }
            }
        });
        // Reads the extra that startSightDetailActivity wraps with Parcels.
        sightData = Parcels.unwrap(getIntent().getParcelableExtra("sightData"));
        if (sightData != null) {
            name = sightData.getName();
            nameTextView.setText(sightData.getName());
            enAddressTextView.setText(sightData.getEn_name());
            summartTextView.setText(sightData.getSummary());
            // Each row below follows the same rule: an empty value hides both the row layout and
            // its text, and otherwise the text is filled in. getTicket_info is dereferenced for
            // the first three rows, so it must be non-null.
            if (TextUtils.isEmpty(sightData.getTicket_info().getName())) {
                mTourRelativeLayout.setVisibility(View.GONE);
                tourTextView.setVisibility(View.GONE);
            } else {
                tourTextView.setText(sightData.getTicket_info().getName());
            }
            if (TextUtils.isEmpty(sightData.getTicket_info().getTime())) {
                mTimeRelativeLayout.setVisibility(View.GONE);
                timeTextView.setVisibility(View.GONE);
            } else {
                // The time is shown with an hours suffix, e.g. "2" becomes "2 小时".
                timeTextView.setText(String.format("%s 小时", sightData.getTicket_info().getTime()));
            }
            // Only the start value decides visibility. The line joins start and end with a dash,
            // e.g. "09:00 — 18:00".
            if (TextUtils.isEmpty(sightData.getTicket_info().getStart())) {
                mStartEndTimeRelativeLayout.setVisibility(View.GONE);
                startEndTimeTextView.setVisibility(View.GONE);
            } else {
                startEndTimeTextView.setText(String.format("%s — %s", sightData.getTicket_info().getStart(), sightData.getTicket_info().getEnd()));
            }
            if (TextUtils.isEmpty(sightData.getAddress())) {
                mAddressRelativeLayout.setVisibility(View.GONE);
                addressTextView.setVisibility(View.GONE);
            } else {
                addressTextView.setText(sightData.getAddress());
            }
            if (TextUtils.isEmpty(sightData.getTip())) {
                tipTextView.setVisibility(View.GONE);
                mTipRelativeLayout.setVisibility(View.GONE);
            } else {
                tipTextView.setText(sightData.getTip());
            }
            viewPager.setAdapter(new BannerPagerAdapter(getApplicationContext(), sightData.getImg()));
            //创建并配置滚动线程
            scheduleTaskExecutor = Executors.newScheduledThreadPool(1);
            // This outer runnable runs on the executor thread, so it touches no view itself and
            // posts the page change to the ViewPager's queue.
            taskRunnable = new Runnable() {
                public void run() {
                    //设置当前ItemViewPager的下标
                    viewPager.post(new Runnable() {   //用这个方法更新UI
                        @Override
                        public void run() {
                            try {
                                // Advances one page and wraps around: with 3 images, index 2
                                // becomes (2 + 1) % 3 = 0, back to the first. With one image
                                // nothing moves. Any exception from the page change is printed and
                                // swallowed on the UI thread.
                                int pagerCount = sightData.getImg().size();
                                if (pagerCount > 1) {
                                    //获取当前VIewPager的下标
                                    int index = viewPager.getCurrentItem();
                                    //让下标自增
                                    int new_index = (index + 1) % pagerCount;
                                    if (new_index > pagerCount) {
                                        viewPager.setCurrentItem(0, true);
                                    } else {
                                        //继续滚动
                                        viewPager.setCurrentItem(new_index, true);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                }
            };
            // The dots are attached only for two or more images, the same condition under which
            // the tick moves pages.
            if (sightData.getImg().size() > 1) {
                indicator.setSelectedDotColor(getResources().getColor(R.color.white));
                indicator.setViewPager(viewPager);
            }
        }
        // Runs whether or not data arrived, so the progress bar is always hidden after onCreate.
        hideLoading();
    }

    /**
     * Shuts the executor down permanently. Nulling future makes later pauseTask calls do nothing.
     */
    public void cancelTask() {
        if (scheduleTaskExecutor != null)
            scheduleTaskExecutor.shutdown();
        future = null;
    }

    public void pauseTask() {
        // cancel(true) also interrupts a tick that is running. future keeps the cancelled handle
        // until startTask replaces it.
        if (future != null)
            future.cancel(true);
    }

    /**
     * Replaces the repeating tick with a new one on each call. Does nothing when onCreate found no
     * sight data.
     */
    public void startTask() {
        if (scheduleTaskExecutor != null && taskRunnable != null) {
            // Cancelling first keeps at most one repeating tick alive, because both onResume and
            // the app bar listener call this method.
            pauseTask();
            //把Runnable线程交给线程池，第二个参数的代表首次执行的间隔，第三个参数代表之后循环执行的间隔，都是毫秒
            future = scheduleTaskExecutor.scheduleAtFixedRate(taskRunnable, INTERVAL_TIME, INTERVAL_TIME, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Launch path for this screen. The data goes into the intent through Parcels under
     * "sightData", the key onCreate reads. When SupportVersion.lollipop() is true, a scene
     * transition offers targetView under two names: the given transitionName and the
     * transition_sight_detail string.
     */
    public static void startSightDetailActivity(Activity activity, String transitionName, final View targetView, DesthomeInterface desthomeInterface) {
        Intent intent = new Intent(activity, SightDetailActivity.class);
        intent.putExtra("sightData", Parcels.wrap(desthomeInterface));
        if (SupportVersion.lollipop()) {

            ActivityOptionsCompat options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity,
                            // Now we provide a list of Pair items which contain the view we can transitioning
                            // from, and the name of the view it is transitioning to, in the launched activity
                            TransitionHelper
                                    .createSafeTransitionParticipants(activity, true,
                                            // Participant 1: the shared element on the launching activity
                                            new Pair<>(targetView, transitionName),
                                            new Pair<>(targetView, activity.getString(R.string.transition_sight_detail))
                                    )
                    );
            activity.startActivity(intent, options.toBundle());
        } else {
            // Otherwise the screen starts without a shared-element animation.
            activity.startActivity(intent);
        }
    }

    @Override
    public void initPresenter() {
        // Builds the presenter with the application context rather than the activity.
        presenter = new SightDetailPresenter(getApplicationContext(), this);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showData(ShowInfo showInfo) {

    }

    @Override
    public void showToastView(String string) {
        showToast(string);
    }

    @Override
    public void setPresenter(SightDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses a menu resource whose reset item is disabled and given an empty title, so the
        // item offers nothing to tap.
        getMenuInflater().inflate(R.menu.select_secondary_dest, menu);
        MenuItem menuItem = menu.findItem(R.id.reset);
        menuItem.setEnabled(false);
        menuItem.setTitle("");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the banner tick each time the screen comes back to the foreground.
        startTask();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the tick while the screen is not in the foreground, so no page changes are posted
        // in the background.
        pauseTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes the presenter before shutting the executor down. presenter must be set by
        // this point, or this call throws.
        presenter.unsubscribe();
        cancelTask();
    }
}
