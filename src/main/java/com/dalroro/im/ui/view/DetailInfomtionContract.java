package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;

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


        void saveOrder(String uid, String tripId, String date, String contract, int adults, int childs, int infants, String nation, String groupName, String mail);

        void checkUserInfo(String uid);
    }
}
