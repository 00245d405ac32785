/*
 * Shows the signed-in user's orders as a vertical list loaded a page at a time through
 * MyOrdersContract.Presenter, using the IM token from the App object and a page size of five. The
 * first request goes out in onCreateView. Scrolling near the end asks for more, while
 * pull-to-refresh and every later onResume reset to page 1, clear the adapter and fetch again. The
 * presenter answers through updateView, showNoOrder and hideNoOrder, which also keep isexist_order
 * current for analytics. Full-screen loading is delegated to the host, so the fragment works only
 * inside a MyOrdersActivity.
 */
package com.dalroro.im.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.adapter.OrderAdapter;
import com.dalroro.im.base.BaseFragment;
import com.dalroro.im.data.Order;
import com.dalroro.im.presenter.MyOrdersPresenter;
import com.dalroro.im.ui.activity.IMActivity;
import com.dalroro.im.ui.activity.MyOrdersActivity;
import com.dalroro.im.ui.activity.SubmitDemandActivity;
import com.dalroro.im.ui.view.MyOrdersContract;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.InfiniteScrollListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class OrderFragment extends BaseFragment implements MyOrdersContract.View {


    /**
     * Page size passed both to each request and to the scroll listener.
     */
    private int limit = 5;
    /**
     * Public page number; this class only reads it and resets it to 1.
     */
    public int page = 1;
    /**
     * True until the first onResume, which skips reloading because onCreateView has just requested
     * page 1.
     */
    private boolean isFirst = true;

    @BindView(R.id.orderlist)
    RecyclerView recyclerView;
    @BindView(R.id.no_order_panel)
    LinearLayout noOrderPanel;
    @BindView(R.id.add_order_bt)
    ImageView addOrderBt;
    @BindView(R.id.submit_order)
    Button submitOrder;
    @BindView(R.id.load_more)
    ProgressBar loadMore;
    MyOrdersContract.Presenter presenter;
    OrderAdapter orderAdapter;

    public boolean isEnd;
    private String token;
    //订单是否存在
    public boolean isexist_order = false;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Host activity, set in onAttach and cleared in onDetach; onCreateView hands it to the
     * adapter, relying on onAttach having run first.
     */
    private MyOrdersActivity mContext;

    @Override
    public void initPresenter() {
        presenter = new MyOrdersPresenter(getActivity(), this);
    }

    public OrderFragment() {
    }

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_list, container, false);
        ButterKnife.bind(this, rootView);
        swipeRefreshLayout.setColorSchemeResources(R.color.weixin_green);
        addOrderBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SubmitDemandActivity.class));
                AnalysisUtil.onEvent(getActivity(),"order_list_empty_to_have_order");
            }
        });

        submitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SubmitDemandActivity.class));
                // Picks the analytics event by whether the last presenter callback reported
                // orders, so the same button logs a different event on an empty list.
                if (isexist_order) {
                    AnalysisUtil.onEvent(getActivity(), "order_list_to_have_order");
                } else {
                    AnalysisUtil.onEvent(getActivity(), "order_list_empty_to_have_order");
                }

            }
        });
        showLoading();
        // The Application must be App; the token is read once here and reused by every later
        // request from this fragment.
        token = ((App) getActivity().getApplicationContext()).getIMtoken();
        presenter.getOrderList(token, page, limit);
        orderAdapter = new OrderAdapter(mContext, presenter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The listener is given the page size; onLoadMore here does not check isEnd, so it shows
        // the footer spinner and requests whatever page currently holds.
        recyclerView.addOnScrollListener(new InfiniteScrollListener(linearLayoutManager, limit) {
            @Override
            public void onLoadMore() {
                showLoadMore();
                presenter.getOrderList(token, page, limit);
            }
        });

        recyclerView.setAdapter(orderAdapter);
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over: page goes back to 1 and the adapter is emptied before the
                // request, so old rows are gone before the reply arrives.
                page = 1;
                isEnd = false;
                orderAdapter.clear();
                presenter.getOrderList(token, page, limit);
            }
        });
        return rootView;
    }

    /**
     * Hands a page of orders to the adapter's setData and redraws the whole list. It also hides
     * both the host's loading view and the footer spinner, so either kind of request ends its
     * spinner here.
     */
    public void updateView(List<Order> orders) {
        Log.i("订单是否存在", "true");
        isexist_order = true;
        orderAdapter.setData(orders);
        orderAdapter.notifyDataSetChanged();
        hideLoading();
        hideLoadMore();
    }

    @Override
    public void hideLoadMore() {
        loadMore.setVisibility(View.GONE);
    }

    @Override
    public void showLoadMore() {
        loadMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        ((MyOrdersActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((MyOrdersActivity) getActivity()).hideLoading();
    }

    @Override
    public void startImActivity(Order order) {
        IMActivity.startIMActivity(mContext, order);
    }

    public void showNoOrder() {
        Log.i("订单是否存在", "false");
        isexist_order = false;
        noOrderPanel.setVisibility(View.VISIBLE);
    }

    public void hideNoOrder() {
        isexist_order = true;
        noOrderPanel.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return after the first reloads from page 1, clearing the adapter just as
        // pull-to-refresh does.
        if (!isFirst) {
            page = 1;
            isEnd = false;
            orderAdapter.clear();
            presenter.getOrderList(token, page, limit);
        } else {
            isFirst = false;
        }

        MobclickAgent.onPageStart("OrderFragment"); //统计页面
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderFragment");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = (MyOrdersActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }
}
