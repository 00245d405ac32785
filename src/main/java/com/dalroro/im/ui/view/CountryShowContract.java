/*
 * Country screen contract: the presenter takes a country id to load its info, further pages and
 * trips, and the view shows each result, a toast, loading state or empty state.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.CountryInfo;
import com.dalroro.im.data.TripShow;

import java.util.List;

public interface CountryShowContract {
    interface View extends BaseView<Presenter> {


        void showInitData(CountryInfo info);
        void showTrip(List<TripShow> tripShows);
        void showToastView(String messge);
        void showLoading();
        void hideLoading();
        void onEmptyData();
    }
    interface Presenter extends BasePresenter {
        void initData(String id);
        void loadMoreData(String id);
        void loadTrip(String id);
    }
}
