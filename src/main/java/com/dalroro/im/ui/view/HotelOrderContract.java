package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;

/**
 * 俱老乐活填写订单契约类
 */
public interface HotelOrderContract {

    /**
     * In saveOrder, roomNum, adults and children are adjacent ints, so swapped arguments still
     * compile. Callers must keep this exact order.
     */
    interface Presenter extends BasePresenter {
        /**
         * 保存订单
         * @param chinese
         * @param phone
         * @param startDate
         * @param endDate
         * @param roomNum
         * @param roomDesc
         * @param remark
         * @param villaId
         */
        void saveOrder(
                String chinese,
                String phone,
                String startDate,
                String endDate,
                int roomNum,
                int adults,
                int children,
                String roomDesc,
                String remark,
                String villaId);
        /**
         * 检查用户是否存在
         * @param userId
         */
        void checkUserInfo(String userId);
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
