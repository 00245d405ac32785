package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;

/**
 * 俱老乐活填写订单契约类
 */
public interface HotelOrderContract {

    /**
     * In saveOrder, adults, children and days are adjacent ints, so swapped arguments still
     * compile. Callers must keep this exact order.
     */
    interface Presenter extends BasePresenter {
        /**
         * 保存订单
         * @param token
         * @param dest
         * @param realName
         * @param mobile
         * @param adults
         * @param startTime
         * @param demand
         * @param tripId
         */
        void saveOrder(
                String token,
                String dest,
                String realName,
                String mobile,
                int adults,
                int children,
                int days,
                String startTime,
                String demand,
                String tripId);
        /**
         * 检查用户是否存在
         * @param token
         */
        void checkUserInfo(String token);
    }

    /**
     * Interface members are implicitly public, so implementers must declare these methods public.
     */
    interface View extends BaseView<Presenter> {

        void showLoading();

        void hideLoading();

        void showToastView(String msg);

        void startPersonInfo();

        void startMyOrder(String orderId);

        void saveOrder();

        void onEmptyData();
    }
}
