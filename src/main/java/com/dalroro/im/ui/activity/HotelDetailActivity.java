/*
 * Shows one hotel's detail screen. onCreate reads the hotel id from the launching intent and asks
 * the presenter for the detail, and the presenter answers through showDetail, showCommetns,
 * showLoading, hideLoading and showToastView. The first showDetail call fills the header, discount
 * box and banner, registers the tab listener and builds the detail adapter; later calls only
 * reattach that adapter. The tabs swap one RecyclerView between the detail and comments adapters,
 * and request the data when an adapter does not exist yet. A single-thread scheduler pages the
 * banner every five seconds; onPause, onResume and the collapsing app bar pause and restart it,
 * and onDestroy shuts it down.
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroro.im.R;
import com.dalroro.im.adapter.BannerPagerAdapter;
import com.dalroro.im.adapter.HotelCommentsAdapter;
import com.dalroro.im.adapter.HotelDetailAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.VillComments;
import com.dalroro.im.data.VillDetail;
import com.dalroro.im.presenter.HotelDetailPresenter;
import com.dalroro.im.ui.view.HotelDetailContract;
import com.dalroro.im.util.AnalysisUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 详情
 */
public class HotelDetailActivity extends BaseActivity implements HotelDetailContract.View {

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.vp_banner)
    ViewPager bannerViewPager;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_hotel_en)
    TextView tvHotelEn;
    @BindView(R.id.tv_hotel_address)
    TextView tvHotelAddress;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rl_discount_info)
    RelativeLayout rlDiscountInfo;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.tv_banner_length)
    TextView tvBannerLength;
    @BindView(R.id.tv_banner_name)
    TextView tvBannerName;
    @BindView(R.id.btn_ask_op)
    Button btnAskOp;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * Assigned only in initPresenter, and onCreate and onDestroy use it without a null check, so
     * initPresenter must have run before onCreate reaches the detail request.
     */
    HotelDetailContract.Presenter presenter;
    /**
     * Null until the first showDetail call; showDetail and the tab listener read null as "detail
     * not shown yet" and then build or request it.
     */
    HotelDetailAdapter detailAdapter;
    /**
     * Built by the first showCommetns call and reused on every later switch to the comments tab.
     */
    HotelCommentsAdapter commentsAdapter;

    /**
     * Used as both the initial delay and the period in milliseconds, so the first automatic page
     * turn comes five seconds after startTask.
     */
    private static final int INTERVAL_TIME = 5000;// 轮播时间
    String hotelID;
    /**
     * Handle of the scheduled banner task: startTask replaces it, pauseTask cancels it, and
     * cancelTask drops it after shutting the executor down.
     */
    Future<?> future;
    /**
     * Created only when the banner has more than one image, so startTask does nothing before the
     * data arrives and for hotels with zero or one banner image.
     */
    ScheduledExecutorService scheduleTaskExecutor;
    Runnable taskRunnable;
    /**
     * villDetail, roomList and priceNotice stay null until the first showDetail call, so the order
     * and price taps pass null if they come before the data loads.
     */
    VillDetail villDetail;


    List<VillDetail.DataEntity.RoomInfoEntity> roomList;
    String priceNotice;


    @OnClick(R.id.tv_price_anthor)
    public void priceOnClick(View view) {
        // Opens the price dialog with the room list and price notice saved by showDetail, using
        // request code 3003.
        HotelDetailDialogActivity.startHotelDetailDialogByPrice(this, getString(R.string.price_info), priceNotice, roomList, 3003);
    }

    @OnClick(R.id.btn_ask_op)
    public void askOpOnClick(View view) {

        HotelOrderActivity.startHotelOrderActivity(this, villDetail);

        AnalysisUtil.onEvent(getApplicationContext(), "detail_to_order");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail);
        ButterKnife.bind(this);
        initState();
        // Both the collapsing layout and the toolbar get blank titles, so the bar shows no text;
        // the hotel name goes to tvHotelName instead.
        collapsingToolbarLayout.setTitle(" ");
        setUpToolBar(toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.icon_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAfterTransition plays any shared-element return transition before the
                // activity closes, which a plain finish would skip.
                finishAfterTransition();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(manager);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Moves the tab bar by exactly the scrolled distance: scrollY 300 sets
                // translationY 300, which cancels the scroll for a view that sits inside the
                // scrolled content.
                tabLayout.setTranslationY(scrollY);
            }
        });

        // A missing "id" extra gives null, and that null is passed to the presenter as it is.
        hotelID = getIntent().getStringExtra("id");

        presenter.getVillaDetail(hotelID);
    }


    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onEmptyData() {

    }

    @Override
    public void showToastView(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDetail(final VillDetail detail) {
        // Setup runs only while detailAdapter is null, which means on the first call; every call
        // ends by attaching the detail adapter.
        if (detailAdapter == null) {
            // Registered before the tabs are added. Position 0 shows the detail list and any other
            // position shows the comments; when an adapter is missing, a presenter request is made
            // instead, and its callback attaches the adapter.
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getPosition() == 0) {
                        if (detailAdapter != null) {
                            recyclerview.setAdapter(detailAdapter);
                        } else {
                            presenter.getVillaDetail(hotelID);
                        }
                    } else {
                        if (commentsAdapter != null) {
                            recyclerview.setAdapter(commentsAdapter);
                        } else {
                            presenter.getVillaComments(hotelID);
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.detail)));
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.comment)));

            tvHotelName.setText(detail.getData().getName());
            tvHotelAddress.setText(detail.getData().getDestination());
            tvHotelEn.setText(detail.getData().getEn_name());
            String price = String.format("¥%s/晚起", detail.getData().getPrice());
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(price);
            // Everything after the digits is drawn at 12dp. For price 880 the text is ¥880/晚起, so
            // the span starts at 3 + 1 = 4 (the '/') and runs to the end.
            stringBuilder.setSpan(new AbsoluteSizeSpan(12, true), String.valueOf(detail.getData().getPrice()).length() + 1, price.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvPrice.setText(stringBuilder);

            // getDiscount is sized without a null check, so the detail must carry a discount list,
            // which may be empty; an empty list hides the discount row.
            int discountSize = detail.getData().getDiscount().size();
            if (discountSize > 0) {


                // Each discount becomes "title｜subhead", with newlines only between entries:
                // discounts A/a and B/b give "A｜a\nB｜b".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < discountSize; i++) {
                    builder.append(detail.getData().getDiscount().get(i).getTitle());
                    builder.append("｜");
                    builder.append(detail.getData().getDiscount().get(i).getSubhead());
                    if (i != discountSize - 1) {

                        builder.append("\n");
                    }
                }
                tvInfo.setText(builder.toString());
                rlDiscountInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row opens the full discount list in a dialog, using request
                        // code 3002.
                        HotelDetailDialogActivity.startHotelDetailDialogByDiscount(HotelDetailActivity.this, detail.getData().getDiscount(), getString(R.string.limit_discount), 3002);
                    }
                });
            } else {
                rlDiscountInfo.setVisibility(View.GONE);
            }

            // Titles are later read from the same list by pager position, so page i always shows
            // banner entry i.
            final int bannerLength = detail.getData().getBanner().size();
            List<String> imgList = new ArrayList<>(bannerLength);

            for (int i = 0; i < bannerLength; i++) {
                imgList.add(detail.getData().getBanner().get(i).getImg());
            }

            bannerViewPager.setAdapter(new BannerPagerAdapter(getApplicationContext(), imgList));
            bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The counter starts from 1: position 0 of 4 banners reads 1/4.
                    tvBannerLength.setText(String.format("%d/%d", position + 1, bannerLength));
                    tvBannerName.setText(detail.getData().getBanner().get(position).getTitle());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // With zero or one image, no scheduler and no app-bar listener are set up, so the
            // banner never moves by itself.
            if (bannerLength > 1) {

                tvBannerLength.setText(String.format("%d/%d", 1, bannerLength));
                tvBannerName.setText(detail.getData().getBanner().get(0).getTitle());
                scheduleTaskExecutor = Executors.newScheduledThreadPool(1);
                taskRunnable = new Runnable() {
                    public void run() {
                        // Each tick runs on the scheduler thread, so the page change is posted to
                        // the pager's UI thread and does not touch the view directly.
                        bannerViewPager.post(new Runnable() {
                            public void run() {
                                try {
                                    int count = detail.getData().getBanner().size();
                                    if (count > 1) {
                                        int index = bannerViewPager.getCurrentItem();
                                        index++;
                                        // Advances one page and wraps around: on the last of 3
                                        // pages, index 2 becomes 3 % 3 = 0, the first page.
                                        index = index % count;
                                        if (index > count) {
                                            bannerViewPager.setCurrentItem(0, true);
                                        } else {
                                            bannerViewPager.setCurrentItem(index, true);
                                        }
                                    }
                                } catch (Exception e) {
                                    // A failure inside a tick is printed and swallowed, so it does
                                    // not crash the UI thread.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                };

                // Stops automatic paging while the app bar is fully collapsed and the banner is
                // out of view, and restarts it when the bar expands again. isShow remembers the
                // collapsed state, so each change acts only once.
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    boolean isShow = false;
                    int scrollRange = -1;

                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        if (scrollRange == -1) {
                            // The range is read on the first callback and cached for the life of
                            // the listener.
                            scrollRange = appBarLayout.getTotalScrollRange();
                        }
                        // verticalOffset runs from 0 when expanded down to minus the range, so
                        // with a range of 600 an offset of -600 gives 0 and counts as collapsed.
                        if (scrollRange + verticalOffset <= 0) {
                            if (!isShow) {
                                isShow = true;
                                pauseTask();
                            }
                        } else {
                            if (isShow) {
                                isShow = false;
                                startTask();
                            }
                        }
                    }
                });
                // Starts the first timed page turn. If onResume ran before the data arrived, its
                // startTask did nothing, because the executor did not exist yet.
                startTask();
            }

            villDetail = detail;
            roomList = detail.getData().getRoom_info();
            priceNotice = detail.getData().getPrice_info();
            // Assigned last; a non-null adapter is what marks setup as done for later calls and
            // for the tab listener.
            detailAdapter = new HotelDetailAdapter(this, detail);
        }
        recyclerview.setAdapter(detailAdapter);

    }


    /**
     * Shuts the executor down and drops the task handle. The field still points at the shut-down
     * executor; this runs from onDestroy as the last banner step.
     */
    public void cancelTask() {
        if (scheduleTaskExecutor != null) {
            scheduleTaskExecutor.shutdown();
            future = null;
        }
    }

    public void pauseTask() {
        if (future != null) {
            // cancel(true) also interrupts a tick that is running; the future is kept, so a second
            // pause only cancels it again.
            future.cancel(true);
        }

    }

    /**
     * Each call cancels the periodic task already running, if any, and schedules a new one, so the
     * banner advances once per interval.
     */
    public void startTask() {

        // Does nothing until showDetail has created both the executor and the runnable, which
        // happens only for two or more banner images.
        if (scheduleTaskExecutor != null && taskRunnable != null) {
            pauseTask();
            future = scheduleTaskExecutor.scheduleAtFixedRate(taskRunnable, INTERVAL_TIME, INTERVAL_TIME, TimeUnit.MILLISECONDS);
        }
    }


    @Override
    public void showCommetns(VillComments comments) {


        // The adapter is built only from the first comments response; later responses are ignored
        // and the existing adapter is attached again.
        if (commentsAdapter == null) {
            commentsAdapter = new HotelCommentsAdapter(this, comments);
        }
        recyclerview.setAdapter(commentsAdapter);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void initPresenter() {
        // The presenter gets the application context rather than the activity, plus this view for
        // its callbacks.
        presenter = new HotelDetailPresenter(getApplicationContext(), this);
    }

    /**
     * Left empty because the presenter comes from initPresenter.
     */
    @Override
    public void setPresenter(HotelDetailContract.Presenter presenter) {

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Resumes automatic paging, with a fresh five-second wait before the first turn.
        startTask();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops automatic paging while the screen is not in the foreground.
        pauseTask();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter to unsubscribe and shuts down the banner scheduler when the activity
        // is destroyed.
        presenter.unsubscribe();
        cancelTask();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 22 with result 4004 is passed on to this activity's caller as 4004, and the
        // activity closes. Other results for 22 are dropped, and other request codes go to the
        // superclass.
        if (requestCode == 22) {
            switch (resultCode) {
                case 4004:
                    setResult(4004);
                    finish();
                    break;
            }
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
