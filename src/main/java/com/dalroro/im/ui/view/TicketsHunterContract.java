/*
 * Splits a flight-ticket screen into a view that shows destinations, flight lists and status
 * feedback, and a presenter that starts from a destination string, loads flight lists per city id,
 * fetches more of them, and saves a flight notice.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.FlightDest;
import com.dalroro.im.data.FlightList;
import com.dalroro.im.presenter.TicketsHunterPresenter;

import java.util.List;

/**
 * Abstract definition of the view and its responsible for actions契约: 视图的抽象定义
 */
public interface TicketsHunterContract {

    /**
     * the view's responsibilities
     */
    interface View extends BaseView<Presenter> {

        void setupFlightDest(List<FlightDest> dest);

        void setupFlightList(List<FlightList> lists, boolean bSetMode);

        void showLoading();

        void hideLoading();

        void showToastView(String msg);

        void onEmptyData();

        void saveFlightFailed(int code);

    }

    interface Presenter extends BasePresenter {

        void getFlightList(String cityId);

        void getMoreFlightList(String cityId);

        void initData(String dest);

        /**
         * The result goes to the given listener, a type nested in TicketsHunterPresenter, so this
         * contract depends on that class.
         */
        void saveFlightNotice(String token, String cityId, int status, TicketsHunterPresenter.SaveFilghtCallListener listener);
    }
}
