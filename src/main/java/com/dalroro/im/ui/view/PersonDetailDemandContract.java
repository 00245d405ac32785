/*
 * Contract for submitting a personal demand as an order. saveOrder takes the same ten fields as in
 * DetailInfomtionContract, and the presenter keeps Disposables passed to addSubscribe.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;

import io.reactivex.disposables.Disposable;

public interface PersonDetailDemandContract {
    interface View extends BaseView<Presenter> {

        /**
         * 显示加载中
         */
        void showLoading();

        /**
         * 加载完成
         */
        void hideLoading();

        /**
         * 显示信息
         * @param message
         */
        void showToastView(String message);


        /**
         * Opens the saved order by its id after saving succeeds.
         */
        void startMyOrder(String  orderId);

    }

    interface Presenter extends BasePresenter {


        void addSubscribe(Disposable disposable);


        void saveOrder(String token, String dest, String realName, String mobile, int adults, int children, int days, String startTime, String demand, String tripId);
    }
}
