/*
 * Orders list contract with paged getOrderList and changeOrderFrmsite, which takes a device type
 * and the Order. Unlike the others, its View does not extend BaseView.
 */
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
        void getOrderList(String  token, int page, int pageSize);

        void changeOrderFrmsite(String token,String orderId, int deviceType, Order order);
    }
}
