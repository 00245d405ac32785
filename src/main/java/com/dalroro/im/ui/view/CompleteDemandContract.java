/*
 * Connects a view and presenter that update an order's demand text, with loading, toast and a move
 * to the user's orders.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;

public class CompleteDemandContract {

    public interface View extends BaseView<Presenter> {

        void startMyOrder();

        void showToastView(String msg);

        void showLoading();

        void hideLoading();
    }

    public interface Presenter extends BasePresenter {

        void updateDemand(String token, String orderSn,String demand);
    }
}
