/*
 * Shows a paged list of VillaList entries, filtered by two drop-down menus (destination, then
 * theme), under a collapsing header with an auto-scrolling banner. onCreate asks the presenter for
 * the filter data, and showInitTags then builds the list, both menu views and the banner, requests
 * the first unfiltered page and starts the banner timer. Picking a menu item stores the tag id or
 * destination pinyin and reloads page 1, while scrolling to the end asks for the next page with
 * the same filters. showHotel replaces the list, showMoreHotel appends to it and onEmptyData
 * clears it. The banner timer pauses while the header is collapsed or the activity is paused,
 * restarts on expand or resume, and is shut down on destroy.
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.adapter.BannerPagerAdapter;
import com.dalroro.im.adapter.DropDownListViewAdapter;
import com.dalroro.im.adapter.HotelListAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.VillaDest;
import com.dalroro.im.data.VillaList;
import com.dalroro.im.presenter.HotelPresenter;
import com.dalroro.im.ui.DotPageIndicator;
import com.dalroro.im.ui.DropDownMenu;
import com.dalroro.im.ui.ListViewOnItemOnclickListener;
import com.dalroro.im.ui.view.HotelContract;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.InfiniteScrollListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 民宿界面
 */


public class HotelActivity extends BaseActivity implements HotelContract.View {
    /**
     * Theme filter passed to the presenter: the chosen tag's id as a string, empty after the first
     * (all) row is picked, and null until any choice.
     */
    private String tag;
    /**
     * Destination filter: the chosen destination's pinyin, empty after the all row is picked, and
     * null until any choice.
     */
    private String island;
    private String defaultTag = "主题";
    private String defaultIsland = "目的地";
    private String all = "全部";
    /**
     * Tab titles in menu order, destination first and theme second, which matches the order
     * showInitTags adds the pop-up lists to popupViews.
     */
    private String[] headers = {defaultIsland, defaultTag};
    /**
     * Last page requested; load-more increments it and every filter change resets it to 1.
     */
    private int page = 1;
    /**
     * Cleared when a load-more page comes back empty so that further scrolling stops requesting;
     * showHotel sets it again.
     */
    private boolean shouldLoadMore = true;
    private List<View> popupViews = new ArrayList<>();

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    ListView tagView;
    ListView islandView;
    /**
     * Backing list of the theme adapter, which showTags fills with the all row at index 0, so row
     * p > 0 maps to villaDest.getTag().get(p - 1).
     */
    private List tagList = new ArrayList();
    /**
     * Destination names with the all row first; used only to find which row to check.
     */
    private List islandList = new ArrayList();
    RecyclerView contentView;
    /**
     * Backing list of the HotelListAdapter: replaced by each new first page and extended by each
     * later page.
     */
    private List contentDataList = new ArrayList();
    /**
     * Filter data from the presenter, stored at the end of showInitTags and read by the menu click
     * listeners to map rows to tag ids and pinyin.
     */
    VillaDest villaDest;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.vp_banner)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    DotPageIndicator indicator;
    @BindView(R.id.image_no_data)
    ImageView emptyImageView;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    /**
     * Created in initPresenter; it must exist before onCreate reaches presenter.initTags.
     */
    HotelContract.Presenter presenter;
    /**
     * Created only when there are two or more banners, so the task methods do nothing in every
     * other case.
     */
    ScheduledExecutorService scheduleTaskExecutor;
    /**
     * Handle of the current repeating banner task; pauseTask cancels it and startTask replaces it.
     */
    Future<?> future;
    Runnable taskRunnable;
    /**
     * Delay in milliseconds before the first banner step and between steps.
     */
    private static final int INTERVAL_TIME = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel);
        ButterKnife.bind(this);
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
        // isShow records whether the header is fully collapsed, so pause and restart each run once
        // per transition and not on every scroll callback.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is read on the first callback and cached from then on.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The offset runs from 0 when expanded down to minus the range when collapsed; for
                // example, a range of 400 and an offset of -400 sum to 0, which means fully
                // collapsed.
                if (scrollRange + verticalOffset == 0) {
                    if (!isShow) {
                        isShow = true;
                        pauseTask();
                    }
                } else {
                    if (isShow) {
                        collapsingToolbarLayout.setTitle("");
                        isShow = false;
                        startTask();
                    }
                }
            }
        });
        // The presenter answers through showInitTags, which builds the rest of the screen.
        presenter.initTags();
    }


    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showToastView(String msg) {
        showToast(msg);
    }

    @Override
    public void showInitTags(final VillaDest villaDest) {
        // The list is created in code and handed to the drop-down menu as the content shown below
        // its tabs.
        contentView = new RecyclerView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentView.setLayoutManager(layoutManager);
        contentView.setAdapter(new HotelListAdapter(this, contentDataList));
        // Reaching the end of the list asks for the next page with the current filters, unless the
        // last page came back empty.
        contentView.addOnScrollListener(new InfiniteScrollListener(layoutManager, appBarLayout) {
            @Override
            public void onLoadMore() {
                if (shouldLoadMore) {
                    page++;
                    presenter.getVillaList(tag, island, page);
                }
            }
        });
        islandView = new ListView(this);
        islandView.setVerticalScrollBarEnabled(false);
        islandView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_light)));
        islandView.setDividerHeight(1);
        final List<String> islandNames = new ArrayList<>(villaDest.getDest().size());
        for (VillaDest.DestEntity destEntity : villaDest.getDest()) {
            islandNames.add(destEntity.getName());
        }
        islandView.setAdapter(new DropDownListViewAdapter(this, islandNames));
        // This has to follow setAdapter, because showIslands casts and updates the adapter already
        // set on islandView; it also inserts the all row at index 0 of islandNames.
        showIslands(islandNames);
        popupViews.add(islandView);
        tagView = new ListView(this);
        tagView.setVerticalScrollBarEnabled(false);
        tagView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_light)));
        tagView.setDividerHeight(1);
        final List<String> tagNames = new ArrayList<>(villaDest.getTag().size());
        for (VillaDest.TagEntity tagEntity : villaDest.getTag()) {
            tagNames.add(tagEntity.getName());
        }
        // This adapter holds tagList, which showTags fills, while the island adapter holds
        // islandNames itself.
        tagView.setAdapter(new DropDownListViewAdapter(this, tagList));
        showTags(tagNames);
        popupViews.add(tagView);
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView, new DropDownMenu.OnSwitchMenuLisenter() {
            @Override
            public void onSwitch() {
                emptyImageView.setVisibility(View.GONE);
                appBarLayout.setExpanded(false);
            }
        });

        // Both pop-up lists are capped at 60% of the content height. The params are read after
        // setDropDownMenu, because a ListView built in code has none until it is added to a
        // parent.
        ViewGroup.LayoutParams params = islandView.getLayoutParams();
        params.height = DisplayUtil.getContentHeight(getApplicationContext()) * 6 / 10;
        islandView.setLayoutParams(params);
        ViewGroup.LayoutParams paramsTag = tagView.getLayoutParams();
        paramsTag.height = DisplayUtil.getContentHeight(getApplicationContext()) * 6 / 10;
        tagView.setLayoutParams(paramsTag);
        if (!TextUtils.isEmpty(island))
            dropDownMenu.setTabTextByPosition(island, 0);
        // The first page is always requested with no filters.
        presenter.getVillaList("", "", 1);


        //banner
        ViewGroup.LayoutParams vpParams = viewPager.getLayoutParams();
        // Keeps a 600:320 banner shape against the screen width; for example, 1080 px gives 1080 *
        // 320 / 600 = 576 px.
        vpParams.height = DisplayUtil.getScreenWidth(getApplication()) * 320 / 600;
        viewPager.setLayoutParams(vpParams);
        viewPager.setAdapter(new BannerPagerAdapter(getApplicationContext(), villaDest.getBanner()));
        // With two or more banners, dots and auto-scroll are set up; otherwise the dots are hidden
        // and no scheduler is created.
        if (villaDest.getBanner().size() > 1) {
            indicator.setSelectedDotColor(getResources().getColor(R.color.white));
            indicator.setViewPager(viewPager);
            scheduleTaskExecutor = Executors.newScheduledThreadPool(1);
            taskRunnable = new Runnable() {
                @Override
                public void run() {
                    // The scheduler thread posts each step to the pager so that the page change
                    // runs on the UI thread.
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                int count = villaDest.getBanner().size();
                                if (count > 1) {
                                    int index = viewPager.getCurrentItem();
                                    index++;
                                    // Wraps to the start: with 3 banners, item 2 moves to (2 + 1)
                                    // % 3 = 0.
                                    index %= count;
                                    if (index > count)
                                        viewPager.setCurrentItem(0, true);
                                    else
                                        viewPager.setCurrentItem(index, true);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    });
                }
            };
            // banner自动滚动
            startTask();
        } else
            indicator.setVisibility(View.GONE);
        this.villaDest = villaDest;
    }

    /**
     * Used on destroy; after shutdown the executor rejects new schedules, so startTask must not
     * run again afterwards.
     */
    public void cancelTask() {
        if (scheduleTaskExecutor != null) {
            scheduleTaskExecutor.shutdown();
            future = null;
        }
    }

    public void pauseTask() {
        // cancel(true) also interrupts a step that is running, and a later startTask schedules a
        // fresh repeat.
        if (future != null)
            future.cancel(true);
    }

    /**
     * Replaces any running repeat with a new one, first after 5 s and then every 5 s, so a single
     * run is kept in future and can be paused.
     */
    public void startTask() {
        // Before showInitTags, or with fewer than two banners, there is no scheduler and nothing
        // starts; onResume can reach this before the banner exists.
        if (scheduleTaskExecutor != null) {
            pauseTask();
            if (taskRunnable != null)
                future = scheduleTaskExecutor.scheduleAtFixedRate(taskRunnable, INTERVAL_TIME, INTERVAL_TIME, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void showTags(final List<String> list) {
        tagList.clear();
        // Inserting the all row into list itself keeps list.get(position) in the click listener
        // aligned with the adapter rows.
        list.add(0, all);
        tagList.addAll(list);
        ((DropDownListViewAdapter) tagView.getAdapter()).notifyDataSetChanged();
        if (!TextUtils.isEmpty(tag)) {
            dropDownMenu.setTabTextByPosition(tag, 2);
            ((DropDownListViewAdapter) tagView.getAdapter()).setCheckItem(tagList.indexOf(tag));
        } else
            ((DropDownListViewAdapter) tagView.getAdapter()).setCheckItem(0);

        // Each call replaces the previous listener, so the newest list is the one read on click.
        tagView.setOnItemClickListener(new ListViewOnItemOnclickListener() {
            @Override
            public void onItemClickAndSmoothScroll(AdapterView<?> parent, View view, int position, long id) {
                ((DropDownListViewAdapter) tagView.getAdapter()).setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? defaultTag : list.get(position));
                dropDownMenu.closeMenu();
                // Row 0 is the all row, so row p sends the id of server tag p - 1; for example,
                // row 3 sends getTag().get(2).
                tag = position == 0 ? "" : String.valueOf(villaDest.getTag().get(position - 1).getId());
                // Assigning page = 1 inside the call resets the counter and requests page 1, so
                // later load-more continues from this new first page.
                presenter.getVillaList(tag, island, page = 1);
            }
        });
    }

    @Override
    public void showIslands(final List<String> list) {
        islandList.clear();
        list.add(0, all);
        islandList.addAll(list);
        ((DropDownListViewAdapter) islandView.getAdapter()).notifyDataSetChanged();
        if (!TextUtils.isEmpty(island)) {
            dropDownMenu.setTabTextByPosition(island, 2);
            ((DropDownListViewAdapter) islandView.getAdapter()).setCheckItem(islandList.indexOf(island));
        } else {
            ((DropDownListViewAdapter) islandView.getAdapter()).setCheckItem(0);
        }
        islandView.setOnItemClickListener(new ListViewOnItemOnclickListener() {
            @Override
            public void onItemClickAndSmoothScroll(AdapterView<?> parent, View view, int position, long id) {
                ((DropDownListViewAdapter) islandView.getAdapter()).setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? defaultIsland : list.get(position));
                dropDownMenu.closeMenu();
                // Uses the same offset as themes: row 2 sends the pinyin of getDest().get(1),
                // while the tab shows the display name.
                island = position == 0 ? "" : villaDest.getDest().get(position - 1).getPinyin();
                presenter.getVillaList(tag, island, page = 1);
            }
        });
    }

    @Override
    public void showMoreHotel(List<VillaList> list) {
        // An empty page marks the end: the no-more footer is shown and loading stays off until
        // showHotel.
        shouldLoadMore = list.size() == 0 ? false : true;
        if (!shouldLoadMore) {
            showToast(getString(R.string.no_more));
            ((HotelListAdapter) contentView.getAdapter()).showNoMore();
        } else {
            contentDataList.addAll(list);
            contentView.getAdapter().notifyDataSetChanged();
        }

    }

    @Override
    public void showHotel(List<VillaList> list) {
        emptyImageView.setVisibility(View.GONE);
        // A new first page turns load-more back on and removes the footer before the items are
        // replaced.
        shouldLoadMore = true;
        ((HotelListAdapter) contentView.getAdapter()).hideNoMore();
        contentDataList.clear();
        contentDataList.addAll(list);
        contentView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onEmptyData() {

        // The empty image shown here is hidden again by the next showHotel or by a tab switch in
        // the menu.
        showToast(getString(R.string.no_more));
        contentDataList.clear();
        contentView.getAdapter().notifyDataSetChanged();
        ((HotelListAdapter) contentView.getAdapter()).hideNoMore();
        emptyImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void initPresenter() {
        presenter = new HotelPresenter(this.getApplicationContext(), this);
    }

    @Override
    public void setPresenter(HotelContract.Presenter presenter) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts banner auto-scroll; it does nothing until showInitTags has created the
        // scheduler.
        startTask();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is unsubscribed first, then the banner scheduler is shut down for good.
        presenter.unsubscribe();
        cancelTask();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 22, only result 4004 closes this screen and other results are ignored
        // without reaching super; every other request goes to super.
        if (requestCode == 22) {
            switch (resultCode) {
                case 4004:
                    finish();
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
