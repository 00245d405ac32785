/*
 * Shows one show's details and the trips that include it. onCreate shows the cover picture passed
 * in the intent right away, then asks the presenter for the show. showInitData fills the header,
 * hands the info to the adapter and requests the first page of trips; each page arrives in
 * showTrip and is appended. Scrolling to the end requests more pages until onEmptyData stops it.
 * The presenter must already be set when onCreate reaches initData, since this class assigns it
 * only in initPresenter or setPresenter. It is unsubscribed in onDestroy.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalroro.im.R;
import com.dalroro.im.adapter.ShowDetailAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.ShowInfo;
import com.dalroro.im.data.TripShow;
import com.dalroro.im.presenter.ShowDetailPresenter;
import com.dalroro.im.ui.TagCloudView;
import com.dalroro.im.ui.view.ShowDetailContract;
import com.dalroro.im.util.ImageDownLoader;
import com.dalroro.im.util.NestedScrollViewLoadMoreListener;
import com.dalroro.im.util.SupportVersion;
import com.dalroro.im.util.TransitionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One show: its picture, name, country and tags on top, then its info, more shows of its country
 * and the trips that include it, a page at a time as the list is scrolled to its end.
 */
public class ShowDetailActivity extends BaseActivity implements ShowDetailContract.View {
    @BindView(R.id.backdrop)
    ImageView backdropImageView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView nameTextView;
    @BindView(R.id.tv_location)
    TextView locationTextView;
    @BindView(R.id.tag_view)
    TagCloudView tagView;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.progressbar_show)
    ProgressBar progressBar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Used from onCreate onwards, so it must be non-null by then.
     */
    ShowDetailContract.Presenter presenter;

    /**
     * The adapter's trip rows; pages are appended to this same list.
     */
    private List dataList = new ArrayList();
    /**
     * Only ever set to false, by onEmptyData, so after one empty page no further pages are
     * requested while this screen lives.
     */
    private boolean shouldLoadMore = true;
    /**
     * id comes from the intent; name and country stay null until showInitData runs.
     */
    private String id;
    private String name;
    private String country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_detail);
        ButterKnife.bind(this);
        initState();
        // A single space keeps the collapsing bar's title blank; the name is shown in nameTextView
        // instead.
        collapsingToolbarLayout.setTitle(" ");
        setUpToolBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.icon_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after the transition plays the shared picture back to the caller's
                // view.
                finishAfterTransition();
            }
        });
        id = getIntent().getStringExtra("id");
        // The cover from the intent is shown before the show data arrives, with a placeholder
        // until it loads.
        ImageDownLoader.downLoad(getIntent().getStringExtra("cover"), backdropImageView, R.mipmap.default_pic_square);
        recyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter holds dataList itself, so showTrip only has to add to it and notify.
        recyclerview.setAdapter(new ShowDetailAdapter(this, dataList));
        // The listener is given the app bar and calls onLoadMore when the scroll reaches the end;
        // the flag keeps requests from going out after an empty page.
        scrollView.setOnScrollChangeListener(new NestedScrollViewLoadMoreListener(appBarLayout) {
            @Override
            public void onLoadMore() {
                if (shouldLoadMore) {
                    presenter.loadMoreData(id);
                }
            }
        });
        presenter.initData(id);
    }

    /**
     * Like the country page's starter: on Lollipop and later the view is shared under the caller's
     * name and under transition_deserve_travel_bg, the name of this page's picture.
     */
    public static void startShowDetailActivity(Activity activity, String id, String transitionName, View view, String cover) {
        Intent intent = new Intent(activity, ShowDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cover", cover);
        if (SupportVersion.lollipop()) {
            // Both pairs use the same view, so it takes part under the caller's name and under
            // this page's picture name.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, TransitionHelper.createSafeTransitionParticipants(activity, true, new Pair<>(view, transitionName), new Pair<>(view, activity.getString(R.string.transition_deserve_travel_bg))));
            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Returns null until showInitData has run.
     */
    public String getName() {
        return name;
    }

    @Override
    public void initPresenter() {
        presenter = new ShowDetailPresenter(getApplicationContext(), this);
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
    public void showToastView(String message) {
        showToast(message);
    }

    /**
     * Fills the header and the info rows, then asks for the first page of trips.
     */
    @Override
    public void showInitData(ShowInfo showInfo) {
        name = showInfo.getName();
        country = showInfo.getCountry_name();
        nameTextView.setText(name);
        locationTextView.setText(country);
        tagView.setTags(showInfo.getTag());
        ((ShowDetailAdapter) recyclerview.getAdapter()).setShowInfo(showInfo);
        // A full refresh, since the adapter's info rows change along with the data.
        recyclerview.getAdapter().notifyDataSetChanged();
        presenter.loadTrip(id);
    }

    @Override
    public void showTrip(List<TripShow> tripShowList) {
        // Pages are appended, not replaced: a first page of 10 trips and a second of 10 leave 20
        // rows.
        dataList.addAll(tripShowList);
        recyclerview.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onEmptyData() {
        // Stops the scroll listener from asking for further pages.
        shouldLoadMore = false;
        showToast(getString(R.string.no_more));
    }

    @Override
    public void setPresenter(ShowDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The order form for the show's country.
     */
    public void report(View view) {
        // A one-element list holding the country that showInitData stored.
        ArrayList<String> destList = new ArrayList<>(1);
        destList.add(country);
        DetailInfomtionActivity.startDetailInfomtionActivityByCountry(this, destList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy.
        presenter.unsubscribe();
    }
}
