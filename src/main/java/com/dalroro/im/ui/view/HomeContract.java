package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.AdvsPic;
import com.dalroro.im.data.AppArticle;
import com.dalroro.im.data.DepthScheme;

import java.util.List;

/**
 * Home screen contract: the presenter loads ads with articles, more articles, recommended
 * destination names and the ad picture. The view shows banners and destinations from entities
 * nested in AdvsPic, depth schemes and articles. It has separate loading states for the first load
 * and for loading more.
 */
public interface HomeContract {
    interface View extends BaseView<Presenter> {


        void hideLoading();

        void hideLoadingMore();

        boolean isVisiable();

        void showLoading();

        void showLoadingMore();

        void showDepthScheme(List<DepthScheme> data);

        void showAdvs(AdvsPic data);

        void setBannerImage(List<AdvsPic.RspEntity.DataEntity.HomeBanner> images);

        void showMoreData(List<AppArticle> data);

        void showToastView(String message);

        void showRecommendDest(List<String> destNames);

        /**
         * Takes the ad data and the article list together in one call, unlike showAdvs and
         * showMoreData.
         */
        void showData(AdvsPic advsPic, List<AppArticle> articles);

        void showDestination(List<AdvsPic.RspEntity.DataEntity.HomeDest> dest);
    }

    interface Presenter extends BasePresenter {


        void loadAdvsAndOpComment();


        void loadMoreData();

        void loadRecommendDestName();

        void getAdvsPic();
    }
}
