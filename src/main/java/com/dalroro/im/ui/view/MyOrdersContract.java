package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.data.Order;

public interface MyOrdersContract {

    
    interface View  {

        void showLoading();

        void hideLoading();

        void showLoadMore();

        void hideLoadMore();

        void startImActivity(Order orderEntity);
    }

    interface Presenter extends BasePresenter {
        void getOrderList(String  uid, int type, int state);

        void changeOrderFrmsite(String uid,String orderId, int orderState, Order mOrderList);
    }
}
