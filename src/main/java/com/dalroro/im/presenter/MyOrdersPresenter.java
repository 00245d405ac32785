/*
 * Loads and pages the user's order list into an OrderFragment, and runs changeOrderFrmsite before
 * opening an order's IM screen. Paging state lives on the fragment. getOrderList reads isEnd and
 * page from it, advances page after each non-empty result, and sets isEnd when a page comes back
 * empty. Every network call adds its disposable to mSubscriptions, which unsubscribe clears.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.R;
import com.dalroro.im.data.ChangeOrderFrmsite;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.Order;
import com.dalroro.im.data.OrderResponse;
import com.dalroro.im.ui.fragment.OrderFragment;
import com.dalroro.im.ui.view.MyOrdersContract;
import com.dalroro.im.util.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyOrdersPresenter implements MyOrdersContract.Presenter {


    public static final String LOG_TAG = "MyOrdersPresenter";

    OrderFragment myOrderView;

    DataManager dataManager;

    CompositeDisposable mSubscriptions;
    Context context;

    /**
     * Holds the concrete OrderFragment because the presenter reads and writes its page, isEnd and
     * swipeRefreshLayout fields directly.
     */
    public MyOrdersPresenter(Context context, OrderFragment myOrder) {
        dataManager = DataManager.getInstance(context);
        mSubscriptions = new CompositeDisposable();
        myOrderView = myOrder;
        this.context = context;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    @Override
    public void getOrderList(final String token, final int page, int pageSize) {
        // Once a page has come back empty, further requests for page 2 and up stop here; page 1 is
        // never blocked and always goes to the server.
        if (page > 1 && myOrderView.isEnd) {
            myOrderView.hideLoading();
            myOrderView.hideLoadMore();
            return;
        }
        dataManager.getOrderList(token, page,pageSize)
                .subscribe(new Observer<OrderResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onNext(OrderResponse value) {
                        // A non-zero header code is a server-side failure: its message is shown as
                        // a toast and the empty-order view appears.
                        if (value.getRspHeader().getCode() != 0) {
                            myOrderView.showToast(value.getRspHeader().getMsg());
                            myOrderView.hideLoading();
                            myOrderView.hideLoadMore();
                            myOrderView.showNoOrder();
                            return;
                        }
                        List<Order> list = value.getRsp().getData();
                        // Example: fragment page 1 with three orders returned updates the view and
                        // moves page to 2. An empty reply at page 3 sets isEnd, and the no-order
                        // view appears only while page is still 1.
                        if (list.size() > 0) {
                            myOrderView.updateView(list);
                            ++myOrderView.page;
                            myOrderView.hideNoOrder();
                        } else {
                            myOrderView.isEnd = true;
                            if (myOrderView.page == 1) {
                                myOrderView.showNoOrder();
                            }
                        }
                        myOrderView.hideLoadMore();
                        myOrderView.hideLoading();
                        // Records whether the user has orders: true if this page had items or was
                        // a later page. An empty page 1 gives false, an empty page 3 gives true.
                        UserPrefs.getInstance(context).setHasOrder(list.size() != 0 || page > 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The pull-to-refresh spinner is stopped on both the error path and the
                        // completion path.
                        myOrderView.swipeRefreshLayout.setRefreshing(false);
                        myOrderView.showToast(myOrderView.getString(R.string.network_error));
                        myOrderView.hideLoading();
                        myOrderView.hideLoadMore();
                        myOrderView.showNoOrder();
                    }

                    @Override
                    public void onComplete() {
                        myOrderView.swipeRefreshLayout.setRefreshing(false);
                        myOrderView.hideLoading();
                    }
                });
    }

    @Override
    public void changeOrderFrmsite(String token, String orderId, int deviceType, final Order order) {
        // The load-more indicator also serves as progress for this request.
        myOrderView.showLoadMore();
        dataManager.changeOrderFrmsite(token, orderId, deviceType)
                .subscribeWith(new Observer<ChangeOrderFrmsite>() {
                    @Override
                    public void onComplete() {
                        myOrderView.hideLoadMore();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onNext(ChangeOrderFrmsite frmsite) {
                        // Status 1 opens the IM screen for the order passed in; any other status
                        // shows the server's info text.
                        if (frmsite.getStatus() == 1) {
                            myOrderView.startImActivity(order);
                        } else {
                            myOrderView.showToast(frmsite.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        myOrderView.showToast(myOrderView.getString(R.string.network_error));
                        myOrderView.hideLoadMore();
                    }
                });
    }


}
