/*
 * Builds the home screen: a banner pager, a vertical article list, horizontal rows of depth
 * schemes and destinations, and a four-column grid of recommended destination names. In
 * onCreateView each RecyclerView is given an adapter over a list the fragment owns. In
 * onViewCreated the presenter is asked for data, and it answers through the HomeContract.View
 * callbacks, each of which refills one of those lists in place and notifies its adapter. Scrolling
 * the NestedScrollView to its exact bottom asks the presenter for the next article page until an
 * empty page clears shouldLoadMore. homePresenter must be non-null by onViewCreated, because
 * onViewCreated, the scroll listener and onDestroy all call it without a check.
 */
package com.dalroro.im.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroro.im.R;
import com.dalroro.im.adapter.DepthPlanningAdapter;
import com.dalroro.im.adapter.HomeAdapter;
import com.dalroro.im.adapter.HomeDestinationAdapter;
import com.dalroro.im.adapter.HomeRecommendDestAdapter;
import com.dalroro.im.adapter.infiniteShufflingViewPagerAdapter;
import com.dalroro.im.base.BaseFragment;
import com.dalroro.im.data.AdvsPic;
import com.dalroro.im.data.AppArticle;
import com.dalroro.im.data.DepthScheme;
import com.dalroro.im.presenter.HomePresenter;
import com.dalroro.im.ui.InfiniteShufflingViewPager;
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.ui.activity.MyOrdersActivity;
import com.dalroro.im.ui.activity.SubmitDemandActivity;
import com.dalroro.im.ui.activity.WebViewActivity;
import com.dalroro.im.ui.activity.WebViewBottomBarActivity;
import com.dalroro.im.ui.view.HomeContract;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.UserPrefs;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 首页碎片
 */
public class HomeFragment extends BaseFragment implements HomeContract.View {


    /**
     * Drives the banner auto-advance. It stays null until a banner with more than one image is
     * shown, and it is reset to null in onDestroyView so the next view builds its own.
     */
    private Handler mHandler;
    /**
     * Set on every page selection. handleMessage advances only when at least 3000 ms have passed
     * since this time.
     */
    private long startTime;
    private long endTime;
    /**
     * Pixel height for the banner frame, computed in onViewCreated and applied when banners
     * arrive.
     */
    private int bannerHeight;
    /**
     * Real image index of the last selected page, taken modulo the image count.
     */
    private int previousSelectedPosition;
    @BindView(R.id.imgs_banner)
    InfiniteShufflingViewPager banner;

    @BindView(R.id.fl_top)
    FrameLayout flTop;

    /**
     * Shows the total number of banner images, while bannernum shows the current 1-based index.
     */
    @BindView(R.id.bannersum)
    TextView bannersum;
    @BindView(R.id.bannernum)
    TextView bannernum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.nestedscrollview)
    NestedScrollView scrollView;
    @BindView(R.id.rl_know_dalroro)
    RelativeLayout knowDalroroPanel;

    //已提交方案
    @BindView(R.id.rl_myscheme)
    RelativeLayout rlmyscheme;

    //提交方案
    @BindView(R.id.rl_sumbit)
    RelativeLayout rlsumbit;

    private static final int RESQUSE_CODE = 88;
    @BindView(R.id.recyclerview_recommend_destination)
    RecyclerView destrecyclerview;

    @BindView(R.id.recyclerview_plan)
    RecyclerView planRecyclerView;

    /**
     * Set by initPresenter or setPresenter.
     */
    HomeContract.Presenter homePresenter;
    /**
     * Created in onCreateView over dataList. It also carries the AdvsPic header and the load-more
     * indicator state.
     */
    HomeAdapter adapter;

    @BindView(R.id.destination_list)
    RecyclerView destiantionView;

    @BindView(R.id.tv_title_destination_more)
    TextView Destmoretextview;

    @BindView(R.id.divider1)
    View divider1;

    private String knowDalroroUrl;


    /**
     * HomeAdapter holds this same instance, so it is only cleared and refilled, never reassigned.
     */
    List dataList = new ArrayList();

    /**
     * Becomes false when showMoreData receives an empty page and true again after any non-empty
     * one.
     */
    private boolean shouldLoadMore = true;// 是默认加载的更多。

    /**
     * This field and the two list fields below are created once per fragment and shared with their
     * adapters, so the show* methods change them in place.
     */
    private List depthSchemeList = new ArrayList<>();

    //目的地
    private List destiantipnList = new ArrayList<>();

    /**
     * Filled by showRecommendDest and read by the four-column grid adapter.
     */
    private List recommenddestianList = new ArrayList<String>();


    /**
     * One ButterKnife handler serves every listed id, and the switch chooses the action. The
     * destination "more" title opens AllDestnationFragment with an empty name. Each region tile
     * opens it with a fixed region name and logs that name under the key "name".
     */
    @OnClick({R.id.tv_title_destination_more, R.id.image_cancel, R.id.image_know_dalroro, R.id.rl_know_dalroro, R.id.tv_more_plan,
            R.id.rl_myscheme, R.id.rl_sumbit, R.id.dest_auckland, R.id.dest_china_tw, R.id.dest_dongny, R.id.dest_europe,
            R.id.dest_island, R.id.dest_japan_sk, R.id.dest_northamerica, R.id.dest_southamerica
    })
    public void onClickKnow(View view) {
        // Built fresh for each click. Only the region cases fill it.
        HashMap<String, String> keyValue = new HashMap<>();
        switch (view.getId()) {
            case R.id.tv_more_plan://更多方案
                WebViewBottomBarActivity.startWebViewActivity(getActivity(), "https://m.travelapp.example/android_ext/scheme");
                AnalysisUtil.onEvent(getActivity(), "home_depth_scheme");
                break;
            case R.id.tv_title_destination_more://更多目的地
                // An empty name is passed here, unlike the region tiles, which pass a fixed region
                // string.
                startAllDestnationFragment("");
                AnalysisUtil.onEvent(getActivity(), "home_to_destination_more");
                break;
            case R.id.image_know_dalroro://了解我们
            case R.id.rl_know_dalroro:
                // knowDalroroUrl stays null until showAdvs has run; until then no page opens.
                if (knowDalroroUrl != null) {
                    WebViewActivity.startWebViewActivity(getActivity(), knowDalroroUrl);
                }
                // The panel is hidden whether or not a page was opened.
                knowDalroroPanel.setVisibility(View.GONE);
                AnalysisUtil.onEvent(getActivity(), "home_sixinfo");
                break;
            case R.id.image_cancel://关闭介绍窗口
                knowDalroroPanel.setVisibility(View.GONE);
                break;
            case R.id.rl_myscheme:
                //已提交方案
                startActivity(new Intent(getActivity(), MyOrdersActivity.class));
                AnalysisUtil.onEventData(getActivity(), "home_to_order_list", new HashMap<String, String>());
                break;

            case R.id.rl_sumbit:
                //提交方案
                startActivity(new Intent(getActivity(), SubmitDemandActivity.class));
                // The demand screen opens in every case, but the two events are logged only when
                // UserPrefs holds no phone number.
                if (TextUtils.isEmpty(UserPrefs.getInstance(getActivity().getApplicationContext()).getPhone())) {
                    AnalysisUtil.onEvent(getActivity(), "home_to_have_order");
                    AnalysisUtil.onEvent(getActivity(), "to_have_order");
                }
                break;
            case R.id.dest_china_tw:
                // For example, tapping dest_china_tw opens the destination list with "中国台湾" and
                // logs {name=中国台湾}. The other region cases follow the same pattern with their own
                // names.
                startAllDestnationFragment("中国台湾");
                keyValue.put("name", "中国台湾");
                AnalysisUtil.onEventData(getActivity(), "home_dest_destination", keyValue);
                break;
            case R.id.dest_dongny:
                startAllDestnationFragment("东南亚");
                keyValue.put("name", "东南亚");
                AnalysisUtil.onEventData(getActivity(), "home_dest_destination", keyValue);
                break;
            case R.id.dest_japan_sk:
                startAllDestnationFragment("日本韩国");
                keyValue.put("name", "日本韩国");
                AnalysisUtil.onEventData(getActivity(), "home_dest_destination", keyValue);
                break;
            case R.id.dest_auckland:
                startAllDestnationFragment("澳新");
                keyValue.put("name", "澳新");
                AnalysisUtil.onEventData(getActivity(), "home_dest_destination", keyValue);
                break;
            case R.id.dest_europe:
                startAllDestnationFragment("欧洲");
                keyValue.put("name", "欧洲");
                AnalysisUtil.onEventData(getActivity(), "home_dest_destination", keyValue);
                break;
            case R.id.dest_northamerica:
                startAllDestnationFragment("北美洲");
                keyValue.put("name", "北美洲");
                AnalysisUtil.onEventData(getActivity(), "home_dest_destination", keyValue);
                break;
            case R.id.dest_southamerica:
                startAllDestnationFragment("南美洲");
                keyValue.put("name", "南美洲");
                AnalysisUtil.onEventData(getActivity(), "home_dest_destination", keyValue);
                break;
            case R.id.dest_island:
                startAllDestnationFragment("海岛");
                keyValue.put("name", "海岛");
                AnalysisUtil.onEventData(getActivity(), "home_dest_destination", keyValue);
                break;
            default:
                break;
        }
    }

    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates the layout and binds the views. It then attaches every list to its adapter, so
        // later callbacks only need to refill the list and notify.
        View view = inflater.inflate(R.layout.bc_home_fragment, container, false);
        ButterKnife.bind(this, view);
        adapter = new HomeAdapter(getActivity(), dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Makes the scroll view's single child fill at least the viewport height.
        scrollView.setFillViewport(true);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height. For example, with content of 3000 px and a viewport of 1800 px, loading
                // fires at scrollY 1200.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) && shouldLoadMore) {// 到了最底部。
                    // 直接加载下一页数据。
                    homePresenter.loadMoreData();
                }
            }
        });

        planRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        planRecyclerView.setAdapter(new DepthPlanningAdapter(getActivity(), depthSchemeList));

        destiantionView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        destiantionView.setAdapter(new HomeDestinationAdapter(getActivity(), destiantipnList));

        //推荐目的地 destrecyclerview
        destrecyclerview.setLayoutManager(new GridLayoutManager(getContext().getApplicationContext(), 4));
        destrecyclerview.setAdapter(new HomeRecommendDestAdapter(this, recommenddestianList));
        // Notifies right away, because the list may already hold names from an earlier view of
        // this fragment.
        destrecyclerview.getAdapter().notifyDataSetChanged();

        //是否需要显示介绍面板
        boolean isfrist = UserPrefs.getInstance(getActivity()).getIsFirst();
        // The flag is cleared as soon as the panel is shown, so views created while getIsFirst
        // returns false keep the panel in its layout default state.
        if (isfrist) {
            //显示
            knowDalroroPanel.setVisibility(View.VISIBLE);
            UserPrefs.getInstance(getActivity()).setIsFirst(false);
        }

        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DisplayUtil.getScreenWidth(getActivity());
        // Converts 344 dp to pixels. For example, at a density of 3.0 this gives 1032 px, which
        // setBannerImage later uses.
        bannerHeight = DisplayUtil.dip2px(getActivity() ,344);
        //加载头部和内容item.
        homePresenter.loadAdvsAndOpComment();
        homePresenter.getAdvsPic();
        homePresenter.loadRecommendDestName();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // The progress bar stays visible for 1000 ms after the presenter asks to hide it.
        progressBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        }, 1000);
    }

    @Override
    public void showLoadingMore() {
        adapter.startedLoading();
    }

    @Override
    public void hideLoadingMore() {
        adapter.finishedLoading();
    }

    @Override
    public void showToastView(String msg) {
        showToast(msg);
    }

    @Override
    public void showData(AdvsPic advsPic, List<AppArticle> pageData) {
        // The articles replace the list, which outlives the view, so a reload does not repeat them.
        dataList.clear();
        dataList.addAll(pageData);
        // The header data is set before the single notify, so the header and articles rebind in
        // the same pass.
        adapter.setAdvsPic(advsPic);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreData(List<AppArticle> pageData) {
        // 返回空数据，就说明到底了
        shouldLoadMore = pageData.size() == 0 ? false : true;
        // Pages are appended to the list rather than replacing it, which keeps earlier pages
        // above.
        dataList.addAll(pageData);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void setBannerImage(final List<AdvsPic.RspEntity.DataEntity.HomeBanner> homeBanners) {
        // The work runs 500 ms later on the UI thread through flTop. It fixes the banner frame at
        // bannerHeight, collects the image URLs in banner order, and writes the count. For
        // example, three banners show "3".
        flTop.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = flTop.getLayoutParams();
                layoutParams.height = bannerHeight;
                flTop.setLayoutParams(layoutParams);

                final ArrayList<String> images = new ArrayList<>();
                for (AdvsPic.RspEntity.DataEntity.HomeBanner homeBanner : homeBanners) {
                    images.add(homeBanner.getImg());
                }
                initViewPager(images, homeBanners);
                bannersum.setText(images.size()+"");

            }
        }, 500);
    }


    //初始化顶部广告
    private void initViewPager(final List<String> images, final List<AdvsPic.RspEntity.DataEntity.HomeBanner> homeBanners) {
        // With a null or empty image list nothing is set up, and the banner stays without an
        // adapter.
        if (images != null && images.size() > 0) {
            // 初始化元素
            banner.setAdapter(new infiniteShufflingViewPagerAdapter(getActivity(), images, homeBanners));
            // Auto-advance, the indicator listener and touch pausing are only set up for two or
            // more images. A single image gets swiping turned off instead.
            if (images.size() > 1) {
                // 自动切换
                //指示器设置
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // The pager position is mapped back to an image number. For example, with
                        // 3 images and pager position 7, the indicator shows 7 % 3 + 1 = 2.
                        bannernum.setText((position % images.size() + 1) + "");
                    }

                    @Override
                    public void onPageSelected(int position) {
                        position %= images.size();
                        previousSelectedPosition = position;
                        // Automatic advances also land here, so each advance restarts the 3000 ms
                        // window for the next one.
                        startTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                // The handler and its first delayed message are created once for each view. Later
                // calls reuse the same handler and do not start a second advance loop. The no-argument
                // Handler binds to the thread running this posted Runnable, which is the UI
                // thread, so the message sent from the worker thread is handled there.
                if (mHandler == null) {
                    mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            endTime = System.currentTimeMillis();
                            if (endTime - startTime >= 3000) {
                                // Moves one page forward and then schedules the next tick in 3000
                                // ms, which keeps the loop going.
                                banner.setCurrentItem(banner.getCurrentItem() + 1);
                                mHandler.sendEmptyMessageDelayed(0, 3000);
                            }
                        }
                    };
                    new Thread() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessageDelayed(0, 3000);
                        }
                    }.start();
                }
                //触屏暂停
                banner.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // A touch down clears every pending tick, which pauses the banner. Up and
                        // cancel each schedule one new tick after 3000 ms. Returning false leaves
                        // the touch to the pager, so swiping still works.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                //关闭轮播
                                mHandler.removeCallbacksAndMessages(null);
                                break;
                            case MotionEvent.ACTION_UP:
                                mHandler.sendEmptyMessageDelayed(0, 3000);
                                break;
                            case MotionEvent.ACTION_CANCEL:
                                mHandler.sendEmptyMessageDelayed(0, 3000);
                                break;
                        }
                        return false;
                    }
                });
            } else {
                banner.setCanScroll(false);
            }
        }
    }

    @Override
    public void showDepthScheme(List<DepthScheme> depthSchemeListMore) {
        // Schemes replace the list, and the adapter works on this same list instance.
        depthSchemeList.clear();
        depthSchemeList.addAll(depthSchemeListMore);
        // The adapter holds depthSchemeList itself, so notifying is enough to show the new items.
        planRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showDestination(List<AdvsPic.RspEntity.DataEntity.HomeDest> homeDests) {
        //目的地
        destiantipnList.clear();
        destiantipnList.addAll(homeDests);
        destiantionView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showRecommendDest(List<String> recommendDestNames) {
        // Only null falls back to the fixed eight names. An empty list is shown as given.
        if (recommendDestNames == null) {
            recommendDestNames = new ArrayList<>();
            recommendDestNames.add("东南亚");
            recommendDestNames.add("日本韩国");
            recommendDestNames.add("澳新");
            recommendDestNames.add("中东非");
            recommendDestNames.add("欧洲");
            recommendDestNames.add("北美洲");
            recommendDestNames.add("南美洲");
            recommendDestNames.add("海岛");
        }
        // Names replace the list rather than being appended, so a second call does not repeat them.
        recommenddestianList.clear();
        recommenddestianList.addAll(recommendDestNames);
        destrecyclerview.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showAdvs(AdvsPic advsPic) {
        // Only the Android link of the sixinfo entry is kept. onClickKnow opens it when the intro
        // panel is tapped.
        knowDalroroUrl = advsPic.getRsp().getData().getSixinfo().getAndroid_link();
    }

    /**
     * The cast requires the host to be MainActivity. The method highlights the destination tab and
     * sets currentTab so the activity's tab state matches the new screen. It then replaces the
     * content frame with AllDestnationFragment filtered by the given name. Adding the transaction
     * to the back stack lets Back return to this fragment.
     */
    public void startAllDestnationFragment(String destionationname) {
        MainActivity activity = ((MainActivity) getActivity());
        activity.resetOtherTabs();
        activity.ivDest.setImageDrawable(getResources().getDrawable(R.mipmap.bar_dest));
        activity.tvDest.setTextColor(getResources().getColor(R.color.bottom_bar_green));
        activity.currentTab = R.id.fl_dest;
        FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.frameLayout_content, AllDestnationFragment.newInstance(destionationname));
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
    }

    @Override
    public boolean isVisiable() {
        // Fragment.isVisible is true only while the fragment is added, not hidden, and its view is
        // attached and visible.
        return isVisible();
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        homePresenter = presenter;
    }


    @Override
    public void initPresenter() {
        // Builds the presenter with the host activity and this fragment as its view. A later
        // setPresenter call replaces it.
        homePresenter = new HomePresenter(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released with the fragment, not with its view, so it survives view
        // recreation.
        homePresenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onPageStart("HomeFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPageEnd("HomeFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner's advance loop stops with its view; the next view's banner starts a new one.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
