/*
 * Shows an append-only vertical list of Discover items fetched through
 * RecommendWeekContract.Presenter. onViewCreated builds the adapter around the fragment's own
 * dataList, then triggers the first load. Each scroll to the end asks the presenter for more, and
 * showData appends the result. The first empty reply switches further loading off for the life of
 * the fragment; loadData takes no page argument, so any paging position lives in the presenter.
 */
package com.dalroro.im.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.adapter.RecommendWeekAdapter;
import com.dalroro.im.base.BaseFragment;
import com.dalroro.im.data.Discover;
import com.dalroro.im.presenter.RecommendWeekPresenter;
import com.dalroro.im.ui.view.RecommendWeekContract;
import com.dalroro.im.util.InfiniteScrollListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendWeekFragment extends BaseFragment implements RecommendWeekContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    RecommendWeekContract.Presenter presenter;
    RecommendWeekAdapter adapter;
    /**
     * Raw list handed to the adapter at creation; showData adds to this same object and then
     * notifies the adapter.
     */
    List dataList = new ArrayList();
    /**
     * Starts true and only ever becomes false, on the first empty reply; nothing here sets it
     * back.
     */
    private boolean shouldLoadMore = true;

    public static RecommendWeekFragment newInstance() {
        RecommendWeekFragment fragment = new RecommendWeekFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_recommend_week, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new RecommendWeekAdapter(getActivity(), dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Uses the listener's default threshold; the guard stops requests once an empty reply has
        // been seen.
        recyclerView.addOnScrollListener(new InfiniteScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                if (shouldLoadMore) {
                    presenter.loadData();
                }
            }
        });
        // The presenter must already have been created by initPresenter, or this first load fails
        // with a null pointer.
        presenter.loadData();
    }

    @Override
    public void initPresenter() {
        presenter = new RecommendWeekPresenter(getActivity(), this);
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
    public void showToastView(String text) {
        showToast(text);
    }

    @Override
    public void showData(List<Discover> discovers) {
        // An empty reply stops loading for good, tells the user and lets the adapter show its
        // no-more marker while existing rows stay. For example, replies of 10, 10 and then 0 items
        // leave 20 rows and disable scroll loading.
        if (discovers.isEmpty()) {
            shouldLoadMore = false;
            showToast(getString(R.string.no_more));
            adapter.showNoMore();
            return;
        }
        // A non-empty reply clears any no-more marker, appends, and redraws the whole list.
        adapter.hideNoMore();
        dataList.addAll(discovers);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    public void setPresenter(RecommendWeekContract.Presenter presenter) {

    }
}
