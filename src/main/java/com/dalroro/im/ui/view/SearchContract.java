/*
 * Search screen contract. Its Presenter is also a SearchController, so it can be passed wherever
 * that type is expected. It keeps Disposables and loads more data, while the view shows a
 * left-region list.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.CheckDestData;
import com.dalroro.im.ui.SearchController;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface SearchContract {

    interface View extends BaseView<Presenter> {


        void showLeftRegion(List<CheckDestData> datas);


        void hideLoading();

        void showLoading();

        void showToastView(String messge);
    }

    interface Presenter extends BasePresenter,SearchController {
        void addSubscribe(Disposable disposable);

        void loadMoreData();
    }
}
