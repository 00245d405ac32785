/*
 * Destination home contract: the presenter loads the first and later pages and keeps any
 * Disposable given to addSubscribe. The view gets a mixed list of DesthomeInterface items with
 * total and count figures, or a list of trip items.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.DesthomeInterface;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface DestinationContract {
    interface View extends BaseView<Presenter> {


        void showDestAndDeserve(List<DesthomeInterface> desthomeInterfaces, int total, int count);
        void showDesthomeTrip(List<? extends DesthomeInterface> desthomeInterfaces);
        void showToastView(String messge);
        void showLoading();
        void hideLoading();
    }
    interface Presenter extends BasePresenter {
        void loadData();
        void loadMoreData();
        void addSubscribe(Disposable subscribe);
    }
}
