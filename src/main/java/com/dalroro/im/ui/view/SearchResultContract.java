/*
 * Search result contract: the presenter loads countries for a region id. The view shows the
 * matches with a country string and can open the detail screen with the selected POIs.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.PicCountryInterface;

import java.util.ArrayList;
import java.util.List;

public interface SearchResultContract {
    interface View extends BaseView<Presenter> {


        void showLoading();

        void hideLoading();

        void showMatchCountry(List<PicCountryInterface> picCountrys,String country);
        void showToastView(String messge);
       void startDetailInfomtionActivity(ArrayList<String> selectedPois);
    }
    interface Presenter extends BasePresenter {
        void loadPicCountry(String regionId);
    }
}
