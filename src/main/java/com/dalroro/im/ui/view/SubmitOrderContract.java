/*
 * Order-submission contract. The presenter checks the user's info with a token, saves an order
 * from the form fields, or checks for an unfinished order. The view reacts by opening person info,
 * reporting an existing order, saving, or calling startMyOrder with the saved order.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.SaveOrder;

public interface SubmitOrderContract {
    interface View extends BaseView<Presenter> {
        void showLoading();
        void hideLoading();
        void showToastView(String text);
        void startPersonInfo();
        void showOrderExists();
        void saveOrder();

        void startMyOrder(SaveOrder value);
    }
    interface Presenter extends BasePresenter {
        void checkUserInfo(String token);

        /**
         * Adult, child and day counts are plain ints and are passed on as given.
         */
        void saveOrder(String token, String dest, String realName, String mobile, int adults, int children, int days, String startTime, String demand, String tripId);
        void checkUnFinishOrder();
    }
}
