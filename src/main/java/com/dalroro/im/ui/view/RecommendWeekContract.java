/*
 * Weekly recommendation contract: loadData with no arguments feeds showData a list of Discover
 * items.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.Discover;

import java.util.List;

public class RecommendWeekContract {
    public interface View extends BaseView<Presenter>   {


        void showData(List<Discover> scheme);
        void showToastView(String msg);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter extends BasePresenter {
         void loadData();
    }
}
