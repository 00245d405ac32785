/*
 * Pairs a destination-picking view with its presenter. The presenter loads regions, the countries
 * of one region by id, and whether an unfinished order exists. The view receives these as lists,
 * toasts or an order-exists dialog.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.PicCountryInterface;

import java.util.List;

public interface SelectDestinationContract {
    interface View extends BaseView<Presenter> {
        void showLoading();
        void hideLoading();
        void showRegion(List<PicCountryInterface> regions);
        void showMatchCountry(List<PicCountryInterface> countries, String regionName);
        void showToastView(String toastText);
        void showOrderExistsDialog();
    }
    interface Presenter extends BasePresenter{
        void loadAllDestination();
        void loadSecondaryDestination(String regionId);
        void checkUnFinishOrder();
    }
}
