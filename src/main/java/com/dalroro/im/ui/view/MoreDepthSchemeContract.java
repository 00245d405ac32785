/*
 * Paged depth-scheme list: loadData pairs with showData for the first page, and loadMoreData pairs
 * with showMoreData for later pages.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.DepthScheme;

import java.util.List;

public class MoreDepthSchemeContract {
    public interface View extends BaseView<Presenter>{


        void showData(List<DepthScheme> destData);
        void showMoreData(List<DepthScheme> destData);
        void showLoading();
        void hideLoading();
        void showToastView(String msg);
    }
    public interface Presenter extends BasePresenter{
        void loadData();
        void loadMoreData();
    }
}
