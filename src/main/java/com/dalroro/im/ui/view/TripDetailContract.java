/*
 * Contract for one trip's detail: the presenter loads a trip by id and a date string, and the view
 * shows the TripDetail, an empty state or a toast.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.TripDetail;

public class TripDetailContract {
    public interface View extends BaseView<Presenter>{
        void showLoading();
        void hideLoading();
        void showTrip(TripDetail tripDetail);
        void onEmptyData();

        void showToastView(String message);
    }
    public interface Presenter extends BasePresenter{
        void loadTrip(String tripId, String date);
    }
}
