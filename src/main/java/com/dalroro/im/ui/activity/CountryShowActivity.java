/*
 * Shows one destination's page: a collapsing header with its name, counts and background image, a
 * two-column grid of must-play items, and a vertical trip list that grows as the user scrolls.
 * Data arrives from the presenter through the view-contract callbacks. onCreate schedules
 * initData, showInitData fills the header and then asks for trips with loadTrip, showTrip appends
 * each page, and onEmptyData stops further paging. The dest extra read in onCreate is used by
 * every request and by the stay-time event sent from onPause.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.Transition;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalroro.im.R;
import com.dalroro.im.adapter.CountryShowAdapter;
import com.dalroro.im.adapter.DeserveTravelAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.CountryInfo;
import com.dalroro.im.data.TripShow;
import com.dalroro.im.presenter.CountryShowPresenter;
import com.dalroro.im.ui.DeserveSpacesItemDecoration;
import com.dalroro.im.ui.view.CountryShowContract;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.AnimUtils;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;
import com.dalroro.im.util.NestedScrollViewLoadMoreListener;
import com.dalroro.im.util.SupportVersion;
import com.dalroro.im.util.TransitionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CountryShowActivity extends BaseActivity implements CountryShowContract.View {

    @BindView(R.id.backdrop)
    ImageView backdrop;

    @BindView(R.id.tv_country)
    TextView countryText;

    @BindView(R.id.tv_trip)
    TextView tripText;

    @BindView(R.id.tv_show)
    TextView showText;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.recyclerview_outside)
    RecyclerView recyclerViewOutside;

    @BindView(R.id.btn_more_deserve)
    TextView btnMoreDeserve;

    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.rl_top_parent)
    RelativeLayout topParentRelativeLayout;

    @BindView(R.id.rl_top_back)
    RelativeLayout topbackRelativeLayout;

    @BindView(R.id.tv_will_play)
    TextView mTxtwillplay;

    @BindView(R.id.tv_title)
    TextView mtitleName;

    @BindView(R.id.iv_top_back)
    ImageView mImgback;

    /**
     * Backs the trip adapter; showTrip appends to it, so loaded pages accumulate rather than
     * replace each other.
     */
    private List dataList = new ArrayList();

    CountryShowContract.Presenter presenter;

    /**
     * Cleared by onEmptyData; once false, scrolling never requests another page for the life of
     * this activity.
     */
    private boolean shouldLoadMore = true;

    private String dest;
    /**
     * Holds the creation timestamp in milliseconds, not a length; onPause subtracts it from the
     * current time.
     */
    private long duration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_new_show);
        ButterKnife.bind(this);
        initState();
        dest = getIntent().getStringExtra("dest");
        // 设置返回事件
        topbackRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAfterTransition();
            }
        });
        // 设置appbar的事件监听器
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // The range is read once, on the first callback, and reused afterwards.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The offset runs from 0 when expanded to minus the range when collapsed. With a
                // range of 300, an offset of -300 sums to 0, so the title and dark return icon
                // appear. isShow makes the else branch run once when the bar leaves the collapsed
                // state, not on every scroll step.
                if (scrollRange + verticalOffset == 0) {
                    mtitleName.setText(dest);
                    mImgback.setImageResource(R.mipmap.travel_model_return);
                    isShow = true;
                } else if (isShow) {
                    mtitleName.setText("");
                    mImgback.setImageResource(R.mipmap.icon_back_white);
                    isShow = false;
                }
            }
        });
        scrollView.setFillViewport(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // The adapter is given dataList itself, so showTrip only has to append and notify.
        recyclerview.setAdapter(new CountryShowAdapter(this, dataList));
        scrollView.setOnScrollChangeListener(new NestedScrollViewLoadMoreListener(appBarLayout) {
            @Override
            public void onLoadMore() {
                if (shouldLoadMore) {
                    // The dest extra is read again here and matches the dest field.
                    presenter.loadMoreData(getIntent().getStringExtra("dest"));
                }
            }
        });

        // 延迟500毫秒加载初始数据
        recyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                // presenter is read when the runnable runs, not when it is posted, so it must be
                // assigned within these 500 ms.
                presenter.initData(dest);
            }
        }, 500);

        // 统计逗留时间： 开始记录时间
        duration = System.currentTimeMillis();
    }

    /**
     * Puts dest and bgImageSource into the intent. From Lollipop on, the same backdrop view is
     * shared under two transition names, the caller's and the deserve-travel background name, so
     * it can match either target view.
     */
    public static void startCountryShowActivity(Activity context, String dest, String transitionName, View backdrop, String bgImageSource) {
        Intent intent = new Intent(context, CountryShowActivity.class);
        intent.putExtra("dest", dest);
        intent.putExtra("bgImageSource", bgImageSource);
        if (SupportVersion.lollipop()) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, TransitionHelper.createSafeTransitionParticipants(context, true, new Pair<>(backdrop, transitionName), new Pair<>(backdrop, context.getString(R.string.transition_deserve_travel_bg))));
            context.startActivity(intent, options.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void initPresenter() {
        presenter = new CountryShowPresenter(getApplicationContext(), this);
    }

    public String getDest() {
        return dest;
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
    public void showToastView(String string) {
        showToast(string);
    }

    /**
     * Fills the header from one CountryInfo and triggers the trip load at the end.
     */
    @Override
    public void showInitData(CountryInfo data) {
        countryText.setText(data.getName());

        // A zero count hides its text and the divider. The divider is shared by both counts, so it
        // disappears if either count is zero.
        if (data.getShow_num() == 0) {
            showText.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            // For example, a show_num of 12 gives "12个必玩".
            showText.setText(String.format("%d个必玩", data.getShow_num()));
        }


        recyclerview.post(new Runnable() {
            @Override
            public void run() {
                // Posted to the view's queue, so the image download starts after the current UI
                // work, still on the UI thread.
                ImageDownLoader.downLoad(data.getBg(), backdrop, R.mipmap.default_pic_square);
            }
        });

        if (data.getTrip_num() == 0) {
            tripText.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            tripText.setText(String.format("%d个行程", data.getTrip_num()));
        }

        // An empty match_result hides the grid and its heading. Otherwise a two-column grid is
        // built with 9 dp spacing converted to pixels.
        if (data.getMatch_result().size() == 0) {
            recyclerViewOutside.setVisibility(View.GONE);
            mTxtwillplay.setVisibility(View.GONE);
        } else {
            GridLayoutManager layoutManager1 = new GridLayoutManager(this.getApplicationContext(), 2);
            recyclerViewOutside.setLayoutManager(layoutManager1);
            recyclerViewOutside.setAdapter(new DeserveTravelAdapter(this, data.getMatch_result()));
            recyclerViewOutside.addItemDecoration(new DeserveSpacesItemDecoration(DisplayUtil.dip2px(getApplicationContext(), 9)));
        }
        // The more button appears only when exactly 4 items come back; 3 or 5 both hide it. Its
        // click opens the full list with an empty first argument and the country name, and logs an
        // event.
        if (data.getMatch_result().size() == 4) {
            btnMoreDeserve.setVisibility(View.VISIBLE);
            btnMoreDeserve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MoreDeserveTravelActivity.startMoreDeserveTravelActivity(CountryShowActivity.this, "", data.getName());
                    AnalysisUtil.onEvent(getApplicationContext(), "country_to_show_more");
                }
            });
        } else {
            btnMoreDeserve.setVisibility(View.GONE);
        }

        // Trips are requested only after header data has arrived, so the list always fills after
        // the header.
        presenter.loadTrip(dest);
    }

    @Override
    public void showTrip(List<TripShow> data) {
        dataList.addAll(data);
        // Appending without a range notify redraws the whole list each page.
        recyclerview.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onEmptyData() {
        // Stops paging and tells the user there is no more data.
        shouldLoadMore = false;
        showToast(getString(R.string.no_more));
    }

    @Override
    public void setPresenter(CountryShowContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its pending work so it does not call back into this destroyed
        // view.
        presenter.unsubscribe();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Halts any fling in the trip list before the return transition runs.
        recyclerview.stopScroll();

        finishAfterTransition();
    }

    @OnClick(R.id.btn_report)
    public void report(View view) {
        // The detail screen takes a list, so the single destination is wrapped in a one-element
        // list.
        ArrayList<String> dest_list = new ArrayList<>(1);
        dest_list.add(dest);
        DetailInfomtionActivity.startDetailInfomtionActivityByCountry(this, dest_list);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_secondary_dest, menu);
        // The reset item from the shared menu stays in place but is disabled and titled empty, so
        // it shows nothing and cannot be tapped.
        MenuItem share = menu.findItem(R.id.reset);
        share.setEnabled(false);
        share.setTitle("");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void setupWindowAnimations() {
        // The enter slide comes from the bottom with the long duration. Disabling overlap makes
        // enter and return transitions wait for the other activity's transition to finish.
        if (SupportVersion.lollipop()) {
            Slide slideTransition = new Slide();
            slideTransition.setSlideEdge(Gravity.BOTTOM);
            slideTransition.setDuration(getResources().getInteger(R.integer.anim_duration_long));
            getWindow().setEnterTransition(slideTransition);

            Slide returnTransition = new Slide();
            getWindow().setReturnTransition(returnTransition);
            getWindow().setAllowEnterTransitionOverlap(false);
            getWindow().setAllowReturnTransitionOverlap(false);

            getWindow().getReturnTransition().addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {
                    // Fades the top bar out over 100 ms as the return slide begins; the animator
                    // starts on its own without start().
                    topParentRelativeLayout.animate().alpha(0f)
                            .setDuration(100)
                            .setInterpolator(AnimUtils.getLinearOutSlowInInterpolator(CountryShowActivity.this));
                }


                @Override
                public void onTransitionEnd(Transition transition) {
                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Milliseconds since onCreate, not since the last resume, so a second pause reports the
        // total time again. For example, 65 seconds gives 65000.
        int timeduration = (int) (System.currentTimeMillis() - duration);
        HashMap<String, String> map = new HashMap<>();
        map.put("country", dest);
        AnalysisUtil.onEventValue(getApplicationContext(), "country", map, timeduration);

    }
}
