/*
 * Shows the detail screen for one trip. onCreate wires the fixed click handlers and, 500 ms later,
 * asks the presenter to load the trip whose id came in the "id" intent extra. The presenter
 * answers through the contract's view methods, and showTrip fills the header, highlights,
 * popular-sight pager, cost sections and expandable day list. The fields id, name, toCityName,
 * dataList and adapter are shared between showTrip and the later click, scroll and day-jump
 * handlers, so those handlers act on whatever showTrip last stored. A scroll listener toggles the
 * toolbar and a sticky section menu, and onSetDayChanged scrolls to a day chosen in the right-hand
 * brief list.
 */
package com.dalroro.im.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Slide;
import android.transition.Transition;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalroro.im.R;
import com.dalroro.im.adapter.RouteSternAdapter;
import com.dalroro.im.adapter.TravelBriefAdapter;
import com.dalroro.im.adapter.TripDayAdapter;
import com.dalroro.im.adapter.ViewpagerAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.TripDetail;
import com.dalroro.im.presenter.TripDetailPresenter;
import com.dalroro.im.ui.ConfirmDialog;
import com.dalroro.im.ui.CustomScrollView;
import com.dalroro.im.ui.SwitchButton;
import com.dalroro.im.ui.ViewPagerAllResponse;
import com.dalroro.im.ui.expandablerecycler.ExpandableRecyclerAdapter;
import com.dalroro.im.ui.view.TripDetailContract;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.AnimUtils;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;
import com.dalroro.im.util.ShadowDrawable;
import com.dalroro.im.util.SupportVersion;
import com.dalroro.im.util.TransitionHelper;
import com.dalroro.im.util.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程详情
 */
public class TripDetailActivity extends BaseActivity implements TripDetailContract.View,TravelBriefAdapter.onDayChangeListener {
    private static final int TELEPHONE_NUMBER_BACK = 4000;
    @BindView(R.id.tv_name)
    TextView nameTextView;
    @BindView(R.id.tv_info)
    TextView infoTextView;
    @BindView(R.id.tv_location)
    TextView locationTextView;
    @BindView(R.id.tv_friend_info)
    TextView friendInfoTextView;
    @BindView(R.id.tv_ex_cast_content)
    TextView exCastContentTextView;
    @BindView(R.id.tv_cast_content)
    TextView castContentTextView;
    @BindView(R.id.rl_phonenum)
    RelativeLayout mBtnCallphone;
    @BindView(R.id.relat_btn_report)
    RelativeLayout mBtnReport;
    @BindView(R.id.rl_travel_light)
    RelativeLayout mrlTravelLight;
    @BindView(R.id.tv_anthor_trip_feature)
    TextView mFeatureTextView;
    @BindView(R.id.tv_anthor_trip_cast)
    TextView mTripCastTextView;
    @BindView(R.id.viewpager_popular_sight)
    ViewPagerAllResponse mSightViewPager;
    @BindView(R.id.divider_feature)
    View dividerView;
    @BindView(R.id.recyclerview_popular_sight)
    RecyclerView popularSightRecyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.recyclerview_daylist)
    RecyclerView recyclerview;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.switch_btn)
    SwitchButton switchButton;
    @BindView(R.id.rl_back)
    RelativeLayout mrlback;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.backdrop)
    ImageView backdropImageView;
    @BindView(R.id.re_feature)
    RecyclerView featurelist;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.view_bar)
    View viewbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_share)
    ImageView toolbar_share;
    @BindView(R.id.rl_feature_spot)
    RelativeLayout mrlFeatureSpot;
    @BindView(R.id.rl_share)
    RelativeLayout mrlShare;
    @BindView(R.id.rl_viewpager)
    RelativeLayout mrlviewpager;
    @BindView(R.id.btn_more_sight)
    Button moreSightBtn;
    @BindView(R.id.tv_sight_feature)
    TextView mSightTextView;
    @BindView(R.id.tv_sight_sum)
    TextView mSightSum;
    @BindView(R.id.tv_top_menu_spot)
    TextView mTopMenuSpotTextView;
    @BindView(R.id.tv_top_menu_travel)
    TextView mTopMenuTracelTextView;
    @BindView(R.id.iv_menu_spot)
    View mTopMenuSpotView;
    @BindView(R.id.iv_menu_travel)
    View mTopMenuTracelView;
    @BindView(R.id.iv_menu_bottom)
    View mTopMenuBottomView;
    @BindView(R.id.scrollView)
    CustomScrollView scrollView;
    @BindView(R.id.tv_sight_num)
    TextView mSightNum;
    @BindView(R.id.rl_top_menu)
    RelativeLayout rlTopMenu;
    @BindView(R.id.img_return_top)
    ImageView mBtnReturnTop;
    @BindView(R.id.relat_title)
    RelativeLayout rltitle;
    @BindView(R.id.divider_relate2)
    RelativeLayout rlDivider2;
    @BindView(R.id.fl_cast)
    FrameLayout mCastFrameLayout;
    @BindView(R.id.fl_ex_cast)
    FrameLayout mExCostFrameLayout;
    @BindView(R.id.fl_friend_info)
    FrameLayout mFriendInfoFrameLayout;
    @BindView(R.id.divider2)
    View mDayListdivider;
    @BindView(R.id.rl_btn_spot)
    RelativeLayout rlBtnSpot;
    @BindView(R.id.rl_btn_travel)
    RelativeLayout rlBtnTravel;
    @BindView(R.id.img_return_list)
    ImageView mBtnTravelList;
    @BindView(R.id.rl_right_menu)
    RelativeLayout rlListRight;
    @BindView(R.id.rl_right_list)
    RelativeLayout rlList;
    @BindView(R.id.btn_close_list)
    RelativeLayout rlListClose;
    @BindView(R.id.left_white_back)
    View mTravelBack;
    @BindView(R.id.tv_consult_num)
    TextView mConsultNumTextView;
    @BindView(R.id.list_traver_preview)
    RecyclerView listtraverRecyclerView;
    @BindView(R.id.iv_corner_up)
    View cornertopView;
    /**
     * Trip id read from the intent in onCreate; the delayed load, the consult count and the
     * detailed-itinerary jump all use it, and it is null if the extra is absent.
     */
    String id;
    /**
     * Trip title stored by showTrip; the share items and the scrolled toolbar title read it, so it
     * is null until the first showTrip.
     */
    String name;
    /**
     * Status bar height in pixels, read once in onCreate; the scroll listener and onSetDayChanged
     * subtract it so positions are measured below the status bar.
     */
    private int status_bar_height;
    /**
     * initPresenter builds this with the activity as the view, and setPresenter can replace it;
     * the delayed load in onCreate and onDestroy both call it, so it must be set before either
     * runs.
     */
    TripDetailContract.Presenter presenter;
    /**
     * Destination city name stored by showTrip; the report button sends it as a one-entry list, so
     * a tap before the trip loads sends a list holding null.
     */
    private String toCityName;
    /**
     * Expandable day adapter built in showTrip over dataList; the switch, the posted expand and
     * onSetDayChanged all reach the day views through it.
     */
    TripDayAdapter adapter;
    /**设置底部日程显示
     */
    List dataList=new ArrayList();
    List extraDataList;
    /**
     * Adapter for the right-hand brief list; a new one is built over the same dataList on every
     * tap of the list button.
     */
    TravelBriefAdapter mRightAdapter;
    /**
     * Holds the share dialog most recently built by a tap on the share row.
     */
    Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp_activity_trip_detail);
        ButterKnife.bind(this);
        /**初始化状态栏*/
        initState();
        // A missing extra leaves id null, and the delayed load still passes it to the presenter.
        this.id = getIntent().getStringExtra("id");
        status_bar_height = DisplayUtil.getStatusBarHeight(this);
        // Both titles start empty; the scroll listener fills the toolbar title only once the title
        // row is scrolled under the toolbar.
        collapsingToolbarLayout.setTitle("");
        toolbar_title.setText("");
        mrlback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAfterTransition plays the return transition set up in
                // setupWindowAnimations, unlike a plain finish.
                finishAfterTransition();
            }
        });
        // Gives the report button a green rounded background with a shadow; dpToPx converts the 23
        // dp radius, 8 dp shadow and 5 dp vertical offset, e.g. at density 3 the radius is 69 px.
        ShadowDrawable.setShadowDrawable(mBtnReport, Color.parseColor("#53CD85"),dpToPx(23), Color.parseColor("#3017191D"),dpToPx(8), 0, dpToPx(5));
        // The container is wider than the pager, so touches on its side margins are forwarded to
        // the pager; swipes there still turn pages, and the event counts as consumed only when the
        // pager handles it.
        mrlviewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return mSightViewPager.dispatchTouchEvent(motionEvent);
            }
        });
        // An empty listener makes the right-hand panel clickable, so taps inside it are consumed
        // and do not fall through to the views beneath.
        rlList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mBtnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到详细行程页面
                ArrayList list = new ArrayList(1);
                list.add(toCityName);
                DetailInfomtionActivity.startDetailInfomtionActivityByID(TripDetailActivity.this,list, id);
            }
        });
        // The load is posted 500 ms ahead on the main thread, after onCreate returns, so the
        // presenter only has to exist by then.
        recyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadTrip(id,"1.1");
            }
        },500);
        mBtnReturnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fullScroll is posted so it runs after any pending layout pass and scrolls
                // against current child sizes.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_UP);
                    }
                });
            }
        });
        mBtnCallphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in, so this path needs
                // no CALL_PHONE permission.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app can dial on this device (a tablet, say): the tap does nothing.
                }
            }
        });
        // Hides the right-hand brief panel; the panel is built and shown by the list button set up
        // in showTrip.
        rlListClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlListRight.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Starts the detail screen with the trip id and a bgImageSource extra. On Lollipop and later,
     * the same source view is shared under two transition names, imageTransitionName and the
     * trip-detail background string, through TransitionHelper; earlier versions get a plain start
     * with no shared elements.
     */
    public static void startTripDetailActivity(Activity context, String id, String imageTransitionName, View view, String bgTransitionName) {
        Intent intent = new Intent(context, TripDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("bgImageSource", bgTransitionName);
        if (SupportVersion.lollipop()) {
            //共享元素动画
            context.startActivity(intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(context,
                            TransitionHelper.createSafeTransitionParticipants(context, true,
                                    new Pair<>(view, imageTransitionName),
                                    new Pair<>(view, context.getString(R.string.transition_trip_detail_bg)))
                    ).toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void initPresenter() {
        // The presenter receives the application context as its Context and this activity as the
        // contract view it reports to.
        presenter=new TripDetailPresenter(this.getApplicationContext(),this);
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
    public void showToastView(String content) {
        showToast(content);
    }

    /**
     * Fills every section from one TripDetail. detail is final so the share, pager and scroll
     * listeners can capture it. Empty sections are hidden, and the method ends by hiding the
     * loading bar.
     */
    @Override
    public void showTrip(final TripDetail detail) {
        // The cover download is posted so it runs after the current message, once the rest of this
        // method has set up the views.
        recyclerview.post(new Runnable() {
            @Override
            public void run() {
                ImageDownLoader.downLoad(detail.getCover(),backdropImageView, R.mipmap.default_pic_square);
            }
        });
        name = detail.getTitle();
        nameTextView.setText(name);
        Integer days = detail.getDays();
        // Days are formatted with %d; a null Integer prints as "null" instead of throwing.
        infoTextView.setText(String.format("%d", days));
        // The consult count is derived from the trip id by DisplayUtil and followed by a fixed
        // suffix.
        mConsultNumTextView.setText(DisplayUtil.getConsultNum(id)+"人咨询过");
        toCityName = detail.getTo_city_name();
        locationTextView.setText(String.format("%s 出发", detail.getFrom_city_name()));

        mrlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new two-item dialog. Index 0 shares to friends and index 1 to
                // the circle, both with the title and a detail link built from the trip's id, and
                // each logs its own analytics event.
                dialog = new AlertDialog.Builder(TripDetailActivity.this).setItems(new String[]{getString(R.string.share_wx_friends), getString(R.string.share_wx_circle)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                //分享到微信好友
                                shareWebToFriend(name, "", "https://m.tripapp.example/trip_blur/detail?id=" + detail.getId());
                                AnalysisUtil.onEvent(TripDetailActivity.this, "trip_to_share_friends");
                                break;
                            case 1:
                                //分享到微信朋友圈
                                shareWebToCircle(name, "", "https://m.tripapp.example/trip_blur/detail?id=" + detail.getId());
                                AnalysisUtil.onEvent(TripDetailActivity.this, "trip_to_share_circle");
                                break;
                        }
                    }
                }).create();
                dialog.show();
            }
        });
        final List<String> feature = detail.getFeature();
        // A non-empty feature list shows the highlight block as a vertical list; an empty one
        // hides the block, its header and the list.
        if (!feature.isEmpty()) {
            mrlTravelLight.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            RouteSternAdapter routeSternAdapter=new RouteSternAdapter(this, feature);
            featurelist.setAdapter(routeSternAdapter);
            featurelist.setLayoutManager(new LinearLayoutManager(this));
        } else {
            mrlTravelLight.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            mFeatureTextView.setVisibility(View.GONE);
            featurelist.setVisibility(View.GONE);
        }
        // The container spans the full screen width and the pager two thirds of it, so
        // neighbouring pages show at both sides. The division runs first: a 1080 px screen gives
        // 360*2 = 720, and 1000 px gives 333*2 = 666.
        if (!detail.getPopular_sight().isEmpty()) {
            mrlFeatureSpot.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            mSightSum.setText(detail.getPopular_sight().size()+"");
            //viewpager容器宽度
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) mrlviewpager.getLayoutParams();
            layoutParams.width=DisplayUtil.getScreenWidth(TripDetailActivity.this);
            mrlviewpager.setLayoutParams(layoutParams);
            //viewpager宽度
            RelativeLayout.LayoutParams pagerParams= (RelativeLayout.LayoutParams) mSightViewPager.getLayoutParams();
            pagerParams.width=DisplayUtil.getScreenWidth(TripDetailActivity.this)/3*2;
               mSightViewPager.setLayoutParams(pagerParams);
            ViewpagerAdapter adapter=new ViewpagerAdapter(this,mSightViewPager,detail.getPopular_sight());
            mSightViewPager.setAdapter(adapter);
            //预加载  item
            mSightViewPager.setOffscreenPageLimit(detail.getPopular_sight().size());
            //设置渐变动画
            mSightViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
            mSightViewPager.setPageMargin(0);
            mSightViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // position is zero-based, so the third page shows "3".
                    mSightNum.setText(position+1+"");
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            // With no sights, the highlight block gets 30 dp of bottom padding in place of the
            // pager section.
            mrlTravelLight.setPadding(0,0,0, DisplayUtil.dip2px(this,30));
            dividerView.setVisibility(View.GONE);
            mrlFeatureSpot.setVisibility(View.GONE);
        }
        // This check must come after both branches: when both lists are empty, both branches hid
        // the divider, and it is shown again here.
        if (feature.isEmpty()&&detail.getPopular_sight().isEmpty()) {
            dividerView.setVisibility(View.VISIBLE);
        }
        /**
         * 设置底部的行程详情
         */
        dataList.addAll(detail.getDay_list());
            // dataList has just been filled from the day list; this adapter, the brief adapter and
            // the posted expand below all read that same list, so their positions match.
            adapter = new TripDayAdapter(this, dataList);
            adapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
                @Override
                public void onParentExpanded(int parentPosition) {
                    recyclerview.findViewHolderForAdapterPosition(parentPosition);
                }
                @Override
                public void onParentCollapsed(int parentPosition) {
                    recyclerview.findViewHolderForAdapterPosition(parentPosition);
                }
            });
            // Each tap shows the panel at 96% opacity and attaches a new brief adapter over
            // dataList. This activity implements that adapter's day-change listener, and the white
            // strip to the left hides the panel again.
            mBtnTravelList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rlListRight.setAlpha(0.96f);
                    rlListRight.setVisibility(View.VISIBLE);
                    mRightAdapter= new TravelBriefAdapter(TripDetailActivity.this, dataList);
                    listtraverRecyclerView.setLayoutManager(new LinearLayoutManager(TripDetailActivity.this));
                    listtraverRecyclerView.setAdapter(mRightAdapter);
                    mTravelBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rlListRight.setVisibility(View.GONE);//右侧列表消失
                        }
                    });

                }
            });
         /*默认展开*/
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The post runs after showTrip returns, when the switch listener below is already set.
        // Checking an unchecked switch therefore also calls expandAllParents, and
        // expandParentRange then opens days 0 through dataList.size().
        recyclerview.post(new Runnable() {
            @Override
            public void run() {
                switchButton.setChecked(true);
                adapter.expandParentRange(0, dataList.size());
            }
        });
        /**报价部分:
         * 1、只要某个地方有则显示
         */
        boolean noCostInfo=TextUtils.isEmpty(detail.getCost().getCost_info());
        if(noCostInfo){
            mCastFrameLayout.setVisibility(View.GONE);
            castContentTextView.setVisibility(View.GONE);
        }else{
            castContentTextView.setText(detail.getCost().getCost_info());
        }
        boolean noCostExtInfo=TextUtils.isEmpty(detail.getCost().getCost_ext_info());
        if(noCostExtInfo){
            mExCostFrameLayout.setVisibility(View.GONE);
            exCastContentTextView.setVisibility(View.GONE);
        }else{
            exCastContentTextView.setText(detail.getCost().getCost_ext_info());
        }
        boolean noFriendInfo=TextUtils.isEmpty(detail.getCost().getFriend_info());
        if(noFriendInfo){
            mFriendInfoFrameLayout.setVisibility(TextView.GONE);
            friendInfoTextView.setVisibility(TextView.GONE);
        }else{
            friendInfoTextView.setText(detail.getCost().getFriend_info());
        }
        // The cost header stays visible while at least one of the three cost texts is present.
        if(noCostInfo&&noCostExtInfo&&noFriendInfo){
            mTripCastTextView.setVisibility(TextView.GONE);
        }else{
            //该部分有一个不为空都可显示
            mTripCastTextView.setVisibility(TextView.VISIBLE);
        }

        // The switch expands every day when checked and collapses every day when unchecked.
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    adapter.expandAllParents();
                } else {
                    adapter.collapseAllParents();
                }
            }
        });
        //对滚动事件进行监听，以设置title的显示和隐藏
        scrollView.setOnScrollListener(new CustomScrollView.OnScrollListener() {
            @Override
            public void onScrolling() {
            }
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // offset is the scroll distance at which the title row reaches the toolbar bottom.
                // For example, with title top 800, toolbar bottom 200 and a 60 px status bar, t ≥
                // 660 gives the white toolbar, the title, dark icons and the return-top and list
                // buttons; below that it turns transparent.
                int titleTop = rltitle.getTop();
                int toolbarBottom = toolbar.getBottom();
                int offset = titleTop - toolbarBottom;
                if (offset <= t - status_bar_height) {
                    toolbar_title.setText(name);
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    toolbar_back.setImageResource(R.mipmap.travel_model_return);
                    toolbar_share.setImageResource(R.mipmap.travel_model_share);
                    viewbar.setVisibility(View.VISIBLE);
                    mBtnReturnTop.setVisibility(View.VISIBLE);
                    mBtnTravelList.setVisibility(View.VISIBLE);
                } else {
                    toolbar_title.setText("");
                    toolbar.setBackground(null);
                    mBtnReturnTop.setVisibility(View.GONE);
                    mBtnTravelList.setVisibility(View.GONE);
                    viewbar.setVisibility(View.GONE);
                    toolbar_back.setImageResource(R.mipmap.travel_white_back);
                    toolbar_share.setImageResource(R.mipmap.travel_white_share);
                }
                /**
                 *    精选景点
                 * 滚动到精选景点后显示顶部菜单
                 */
                    if(dividerView.getBottom()-rlTopMenu.getBottom()<=t&&!detail.getPopular_sight().isEmpty()){
                        rlTopMenu.setBackgroundColor(getResources().getColor(R.color.white));
                        mTopMenuSpotTextView.setVisibility(View.VISIBLE);
                        mTopMenuSpotTextView.setTextColor(getResources().getColor(R.color.top_menu_green));
                        mTopMenuSpotView.setVisibility(View.VISIBLE);
                        mTopMenuTracelTextView.setVisibility(View.VISIBLE);
                        mTopMenuBottomView.setVisibility(View.VISIBLE);

                        rlBtnSpot.setVisibility(View.VISIBLE);
                        rlBtnSpot.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tab scrolls so that its section's divider sits right under
                                // the menu, then moves the green text and the underline marker to
                                // itself.
                                scrollView.scrollTo(0,dividerView.getBottom()-rlTopMenu.getBottom());
                                mTopMenuSpotTextView.setTextColor(getResources().getColor(R.color.top_menu_green));
                                mTopMenuTracelTextView.setTextColor(getResources().getColor(R.color.top_menu_txt_black));
                                mTopMenuSpotView.setVisibility(View.VISIBLE);
                                mTopMenuTracelView.setVisibility(View.GONE);
                            }
                        });
                        rlBtnTravel.setVisibility(View.VISIBLE);
                        rlBtnTravel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                scrollView.scrollTo(0,rlDivider2.getBottom()-rlTopMenu.getBottom());
                                mTopMenuSpotTextView.setTextColor(getResources().getColor(R.color.top_menu_txt_black));
                                mTopMenuTracelTextView.setTextColor(getResources().getColor(R.color.top_menu_green));
                                mTopMenuSpotView.setVisibility(View.GONE);
                                mTopMenuTracelView.setVisibility(View.VISIBLE);
                            }
                        });
                            // Past the second divider the travel tab is highlighted; between the
                            // two dividers the spot tab is.
                            if((rlDivider2.getBottom()-rlTopMenu.getBottom()<=t)){
                                mTopMenuSpotTextView.setTextColor(getResources().getColor(R.color.top_menu_txt_black));
                                mTopMenuTracelTextView.setTextColor(getResources().getColor(R.color.top_menu_green));
                                mTopMenuSpotView.setVisibility(View.GONE);
                                mTopMenuTracelView.setVisibility(View.VISIBLE);
                            }else{
                                mTopMenuSpotTextView.setTextColor(getResources().getColor(R.color.top_menu_green));
                                mTopMenuTracelTextView.setTextColor(getResources().getColor(R.color.top_menu_txt_black));
                                mTopMenuSpotView.setVisibility(View.VISIBLE);
                                mTopMenuTracelView.setVisibility(View.GONE);
                            }
                    }else{
                        // Above the threshold, or with no sights, the menu turns transparent and
                        // both tabs, their markers and the buttons are hidden.
                        rlTopMenu.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mTopMenuSpotTextView.setVisibility(View.GONE);
                        mTopMenuSpotView.setVisibility(View.GONE);
                        mTopMenuTracelTextView.setVisibility(View.GONE);
                        mTopMenuTracelView.setVisibility(View.GONE);
                        mTopMenuBottomView.setVisibility(View.GONE);
                        rlBtnTravel.setVisibility(View.GONE);
                        rlBtnSpot.setVisibility(View.GONE);
                    }
            }

            @Override
            public void onScrollStopped() {

            }
        });
        hideLoading();
    }


    /**
     * On Lollipop and later, entry slides up from the bottom over anim_duration_long, and return
     * uses a default Slide. Disabling overlap makes each transition wait for the other window's to
     * finish. When the return starts, the name, info and location texts fade to transparent in 100
     * ms.
     */
    @Override
    public void setupWindowAnimations() {
        if (SupportVersion.lollipop()) {
            Slide slide = new Slide();
            slide.setSlideEdge(Gravity.BOTTOM);
            slide.setDuration(getResources().getInteger(R.integer.anim_duration_long));
            getWindow().setEnterTransition(slide);
            getWindow().setReturnTransition(new Slide());
            getWindow().setAllowEnterTransitionOverlap(false);
            getWindow().setAllowReturnTransitionOverlap(false);
            getWindow().getReturnTransition().addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {
                    nameTextView.animate().alpha(0).setDuration(100)
                            .setInterpolator(AnimUtils.getLinearOutSlowInInterpolator(TripDetailActivity.this));
                    infoTextView.animate().alpha(0).setDuration(100)
                            .setInterpolator(AnimUtils.getLinearOutSlowInInterpolator(TripDetailActivity.this));
                    locationTextView.animate().alpha(0).setDuration(100)
                            .setInterpolator(AnimUtils.getLinearOutSlowInInterpolator(TripDetailActivity.this));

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
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.select_secondary_dest, menu);
        // 禁用并隐藏重置菜单项
        MenuItem clear = menu.findItem(R.id.reset);
        // The inflated reset item is disabled and given an empty title instead of being removed
        // from the menu.
        clear.setEnabled(false);
        clear.setTitle("");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void setPresenter(TripDetailContract.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released when the activity is destroyed, so it must be non-null here.
        presenter.unsubscribe();
    }


    /**
     * 空白数据页面
     */
    @Override
    public void onEmptyData() {
    }

    /**
     * Scrolls to the chosen day and then closes the panel. firstDayScrollY puts the day list's top
     * under the sticky menu and status bar, and day 0 scrolls straight to it.
     */
    @Override
    public void onSetDayChanged(TripDetail.DayListEntity entity,int position) {
        //点击导航行程滚动到对应天的行程
        int firstDayScrollY = recyclerview.getTop() - rlTopMenu.getBottom()-status_bar_height;
        if(position==0){
            scrollView.scrollTo(0,firstDayScrollY);
        }else{
            int[] location = new int[2];
            int[] zeroLocation = new int[2];
            //获取list中指定item的view
            List viewList = adapter.getParentViewList();
            ((View) viewList.get(position)).getLocationInWindow(location);

            ((View) viewList.get(0)).getLocationInWindow(zeroLocation);

            // Both views are measured in window coordinates, so their difference does not depend
            // on the current scroll. For example, if day 0 is at y = 900 and day 3 at y = 1500,
            // the scroll target is firstDayScrollY + 600. The position indexes the parent view
            // list directly, so it must match the day order in dataList.
            int offset=location[1]-zeroLocation[1];
            Log.i("位置信息",offset+"");
            scrollView.scrollTo(0,firstDayScrollY+offset);
        }
        // Closing the panel after the scroll shows the day the user picked.
        rlListRight.setVisibility(View.GONE);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the stopped state always hides the progress bar.
        hideLoading();
    }

    /**
     * Shows a confirm dialog for the number, which a touch outside cannot dismiss. Confirm asks
     * for CALL_PHONE with request code 11 if it is not granted, starts an ACTION_CALL to the
     * number and dismisses; cancel only dismisses.
     */
    private void showNormalDialog(){
        ConfirmDialog mDialog=new ConfirmDialog(this,"4000000000");
        mDialog.setCanceledOnTouchOutside(false);//设置点击不可消失
        mDialog.show();
        mDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {

            @Override
            public void doConfirm() {
                if ( ActivityCompat.checkSelfPermission( TripDetailActivity.this,Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED ) {
                    ActivityCompat.requestPermissions( TripDetailActivity.this,new String[]{Manifest.permission.CALL_PHONE},11 );
                }
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app can call on this device (a tablet, say): the dialog just closes.
                }
                mDialog.dismiss();
            }

            @Override
            public void doCancel() {
                mDialog.dismiss();
            }

        });
    }

    /**
     * Uses the system display density and adds 0.5 before truncating, so the result rounds to the
     * nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
     */
    private int dpToPx(int dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
