/*
 * Shows a vertically scrolling list of depth schemes and leaves all fetching to a presenter that
 * calls back through the view contract. onCreate wires the adapter and scroll listener and then
 * asks for the first page; later pages come from the infinite scroll listener. Each result is
 * appended to dataList, the same list instance the adapter reads, followed by a notify. After an
 * empty extra page, shouldLoadMore blocks further paging. The presenter must already be set by
 * initPresenter when onCreate reaches its load calls.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.adapter.MoreDepthSchemeAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.DepthScheme;
import com.dalroro.im.presenter.MoreDepthSchemePresenter;
import com.dalroro.im.ui.view.MoreDepthSchemeContract;
import com.dalroro.im.util.InfiniteScrollListener;

import java.util.ArrayList;
import java.util.List;

public class MoreDepthSchemeActivity extends BaseActivity implements MoreDepthSchemeContract.View {

    MoreDepthSchemePresenter presenter;

    /**
     * Shared by reference with MoreDepthSchemeAdapter, so showData and showMoreData only mutate it
     * and then notify the adapter.
     */
    List dataList = new ArrayList();

    /**
     * Nothing in this class sets it back to true, so once an empty page arrives paging stays off
     * for the rest of this activity's life.
     */
    private boolean shouldLoadMore = true;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_depth_scheme);
        ButterKnife.bind(this);
        setUpToolBar(toolbar);

        toolbar.setTitle("");
        toolbar.setTitleTextColor(getResources().getColor(R.color.background_black));
        toolbar.setNavigationIcon(R.mipmap.ico_back_top1);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        MoreDepthSchemeAdapter adapter =  new MoreDepthSchemeAdapter(this,dataList);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new InfiniteScrollListener(layoutManager){
            @Override
            public void onLoadMore() {
                // Suppresses requests after the end has been reached, even though the scroll
                // listener keeps firing at the bottom.
                if(shouldLoadMore){
                    presenter.loadMoreData();
                }
            }
        });

        // Issued last so the adapter and the list it backs exist by the time the presenter calls
        // showData.
        presenter.loadData();
    }

    @Override
    public void initPresenter() {
        presenter = new MoreDepthSchemePresenter(getApplicationContext(),this);
    }

    public static void startMoreDepthSchemeActivity(Activity activity){
        activity.startActivity(new Intent(activity,MoreDepthSchemeActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions so no callback reaches a destroyed activity.
        presenter.unsubscribe();
    }

    /**
     * Left empty, so any presenter passed in is ignored and the one from initPresenter stays in
     * use.
     */
    @Override
    public void setPresenter(MoreDepthSchemeContract.Presenter presenter) {

    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showToastView(String message) {
        showToast(message);
    }

    @Override
    public void showData(List<DepthScheme> schemes) {
        dataList.addAll(schemes);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showMoreData(List<DepthScheme> schemes) {
        // An empty page means the end; for example a size of 0 makes the flag false, shows the "no
        // more" toast and footer, and returns without touching the list.
        shouldLoadMore = schemes.size()!=0;
        if(!shouldLoadMore){
            showToast(getString(R.string.no_more));
            ((MoreDepthSchemeAdapter)recyclerView.getAdapter()).showNoMore();
            return ;
        }
        dataList.addAll(schemes);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
