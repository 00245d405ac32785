/*
 * Declares a presenter that loads one sight by id and a view that shows its ShowInfo, a loading
 * state or a toast.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.ShowInfo;

public class SightDetailContract {
    public interface Presenter extends BasePresenter {
        void loadData(String sightId);
    }
    public interface View extends BaseView<Presenter> {
        void showLoading();
        void hideLoading();
        void showData(ShowInfo showInfo);
        void showToastView(String message);
    }
}
