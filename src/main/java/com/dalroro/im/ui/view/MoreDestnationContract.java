/*
 * Destination picker contract: the presenter loads regions, more data and the secondary
 * destinations of a named region. The view shows regions, a left-hand CheckDestData list and a
 * country match for a region.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.CheckDestData;
import com.dalroro.im.data.PicCountry;
import com.dalroro.im.data.PicRegionDataEntity;

import io.realm.RealmResults;

import java.util.List;

public interface MoreDestnationContract {
    interface View extends BaseView<Presenter> {


        void showLoading();

        void hideLoading();

        void showMatchCountry(PicCountry picCountry, String regionName);

        void showLeftRegion(List<CheckDestData> datas);

        void showToastView(String messge);

        /**
         * RealmResults is a live query result, valid only while its Realm stays open.
         */
        void showRegion(RealmResults<PicRegionDataEntity> destRegions);
    }

    interface Presenter extends BasePresenter {
        void loadData();
        void loadMoreData();

        void loadSecondaryDestination(String regionName);
    }
}
