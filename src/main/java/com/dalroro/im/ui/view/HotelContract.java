package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.VillaDest;
import com.dalroro.im.data.VillaList;

import java.util.List;

/**
 * 俱老乐活契约类
 */
public class HotelContract {

    public interface Presenter extends BasePresenter {
        /**
         * 初始化
         */
        void initTags();

        /**
         * 获取民居列表
         *
         * @param tag
         * @param island
         * @param pageNum
         */
        void getVillaList(String tag, String island, int pageNum);

    }

    /**
     * Typed with this file's Presenter, so it pairs only with HotelContract.Presenter.
     */
    public interface View extends BaseView<Presenter> {
        /**
         * Sets up the entries to be completed on the filter screen
         */
        void showInitTags(VillaDest tags);

        /**
         * Tags and islands are shown as separate lists, matching the separate tag and island
         * arguments of getVillaList.
         */
        void showTags(List<String> tags);

        void showIslands(List<String> islands);

        void showLoading();

        void hideLoading();

        void showToastView(String msg);

        void showHotel(List<VillaList> villas);

        void showMoreHotel(List<VillaList> villas);

        void onEmptyData();

    }
}
