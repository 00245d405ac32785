package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;

/**
 * Order-detail form contract: the presenter saves an order from destination, contact, party size,
 * days, start time, demand and trip id, and checks user info by token. The view can then open
 * personal info or the new order by id.
 */
public interface DetailInfomtionContract {
    interface View extends BaseView<Presenter> {


        void hideLoading();

        void saveOrder();

        void showLoading();

        void showToastView(String msg);

        void startPersonInfo();
        void startMyOrder(String  orderId);
    }

    interface Presenter extends BasePresenter {


        void saveOrder(String token, String dest, String realName, String mobile, int adults, int children, int days, String startTime, String demand, String tripId);

        void checkUserInfo(String token);
    }
}
