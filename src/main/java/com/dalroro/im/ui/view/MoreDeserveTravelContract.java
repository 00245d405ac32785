package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.DesthomeInterface;
import com.dalroro.im.data.DesthomeTag;
import com.dalroro.im.data.PicRegionDataEntity;

import java.util.List;

/**
 * Contract for browsing items of a named region. The presenter loads the first view, tag-filtered
 * pages, search results, secondary destinations and the tag list. The view renders each of these,
 * plus an empty view, loading state and toasts.
 */
public interface MoreDeserveTravelContract {
    interface View extends BaseView<Presenter> {


        void showData(List<? extends DesthomeInterface> desthomeInterfaces,DesthomeTag deserveTag);
        void showSecondDestnation(List<String>  deserve,String regionName,int position);
        void showSearchData(List<?extends DesthomeInterface> desthomeInterfaces);

        void showToastView(String messge);
        void showLoading();
        void hideLoading();
        void showMoreData(List<? extends DesthomeInterface> desthomeInterfaces);
        void showEmptyView();
        void showInitShow(List<? extends  DesthomeInterface> desthomeInterfaces,List<PicRegionDataEntity> deserve);


        void showTags(List<String> stringList);
    }
    interface Presenter extends BasePresenter {
        void initData(String deserveName,String destnationName);
        /**
         * loadData and loadMoreData take the same arguments, and page is passed in, so the caller
         * tracks which page comes next.
         */
        void loadData( String deserveName,String tag, int page);
        void loadMoreData(String deserveName,String tag, int page);
        void loadDesthomeSearch( String query,String deserveName, int page);
        /**
         * The same regionName and position appear in showSecondDestnation, so a result can be
         * matched to the entry it was asked for.
         */
        void loadSecondDestnation(String regionName,int position);
        void loadTags(String deserveName);
    }
}
