/*
 * Pairs a show-detail view with its presenter. initData and loadTrip take a show id, and
 * loadMoreData continues from the id of the last loaded item. Results arrive through showInitData,
 * showTrip or onEmptyData.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.ShowInfo;
import com.dalroro.im.data.TripShow;

import java.util.List;

public interface ShowDetailContract {
    interface View extends BaseView<Presenter> {
        void showLoading();
        void hideLoading();
        void showInitData(ShowInfo showInfo);
        void showTrip(List<TripShow> tripShowList);
        void onEmptyData();
        void showToastView(String message);
    }
    interface Presenter extends BasePresenter {
        void initData(String showId);
        void loadTrip(String showId);
        void loadMoreData(String lastId);
    }

}
