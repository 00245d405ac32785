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
        /**
         * Separate from Presenter.saveOrder: this one takes no arguments and is called on the
         * view.
         */
        void saveOrder();

        void startMyOrder(SaveOrder value);
    }
    interface Presenter extends BasePresenter {
        void checkUserInfo(String tripId);

        /**
         * Adult, child and room counts are plain ints and are passed on as given.
         */
        void saveOrder(String trip_id, String destination, String phone, String email, int amount_book_adult, int amount_book_child, int amount_book_room, String remark, String coupon_code, String account);
        void checkUnFinishOrder();
    }
}
