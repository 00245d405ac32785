/*
 * Pairs a presenter that fetches a villa's detail and its comments by villa id with a view that
 * receives each result separately, plus loading, toast and empty-data callbacks.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.VillComments;
import com.dalroro.im.data.VillDetail;

/**
 * 俱老乐活详情契约类
 */
public class HotelDetailContract {

    public interface Presenter extends BasePresenter {
        /**
         * 获取详情
         *
         * @param villaId
         */
        void getVillaDetail(String villaId);

        /**
         * 获取评论
         *
         * @param villaId
         */
        void getVillaComments(String villaId);


    }

    public interface View extends BaseView<Presenter> {

        void showLoading();

        void hideLoading();

        void showToastView(String msg);

        void showDetail(VillDetail detail);

        /**
         * Implementations must override this exact spelling, showCommetns, to satisfy the
         * interface.
         */
        void showCommetns(VillComments comments);

        void onEmptyData();

    }
}
