/*
 * Loads a country's info once and then its trips page by page, showing each on the view. Both
 * loads check the in-memory cache first, under keys built from the destination and, for trips, the
 * page number. On a miss they ask DataManager, store the result under the same key and show it.
 * The page field is shared by loadTrip and loadMoreData, so loadTrip always shows whatever page is
 * current. Request subscriptions go into one CompositeDisposable that unsubscribe clears.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.R;
import com.dalroro.im.data.CountryInfo;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.TripShow;
import com.dalroro.im.ui.view.CountryShowContract;
import com.dalroro.im.util.MemoryCacheUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CountryShowPresenter implements CountryShowContract.Presenter {
    CompositeDisposable mSubscriptions;
    CountryShowContract.View countryView;
    DataManager dataManager;
    Context context;

    /**
     * Trip page number. It starts at 1; loadMoreData increments it before loading, and a failed
     * request steps it back.
     */
    int page = 1;

    public CountryShowPresenter(Context context, CountryShowContract.View countryView) {
        dataManager = DataManager.getInstance(context);
        this.countryView = countryView;
        this.context = context;
        mSubscriptions = new CompositeDisposable();
        countryView.setPresenter(this);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void initData(String dest) {
        countryView.showLoading();
        // The key is dest plus "countryInfo", so dest "12" gives "12countryInfo". A hit is shown
        // at once and no request is made.
        if (MemoryCacheUtil.getMemoryCache(dest + "countryInfo") != null) {
            CountryInfo cacheInfo = (CountryInfo) MemoryCacheUtil.getMemoryCache(dest + "countryInfo");
            countryView.showInitData(cacheInfo);
            countryView.hideLoading();
        } else {
            dataManager.getShowByCountry(dest).subscribe(new Observer<CountryInfo>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    mSubscriptions.add(disposable);
                }

                @Override
                public void onNext(CountryInfo countryInfo) {
                    // Caching before showing lets the next initData for this dest skip the
                    // network.
                    MemoryCacheUtil.setMemoryCache(dest + "countryInfo", countryInfo);
                    countryView.showInitData(countryInfo);
                    countryView.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    countryView.hideLoading();
                    // Nothing is cached on error, so the next initData for this dest tries the
                    // network again.
                    countryView.showToastView(context.getString(R.string.network_error));
                }

                @Override
                public void onComplete() {
                    countryView.hideLoading();
                }
            });
        }


    }

    @Override
    public void loadMoreData(String destId) {
        // Incremented before loadTrip reads it, so the first load-more from the start fetches page
        // 2.
        page++;
        loadTrip(destId);
    }

    @Override
    public void loadTrip(String destId) {
        countryView.showLoading();
        // The key joins destId, page and "tripshow", so destId "12" on page 3 gives "123tripshow".
        if (MemoryCacheUtil.getMemoryCache(destId + page + "tripshow") != null) {
            List<TripShow> cacheList = (List<TripShow>) MemoryCacheUtil.getMemoryCache(destId + page + "tripshow");
            if (!cacheList.isEmpty()) {
                countryView.showTrip(cacheList);
            } else {
                // An empty page is reported as no more data only past page 1. An empty first page
                // shows nothing and raises no message.
                if (page > 1) {
                    countryView.onEmptyData();
                }
            }
            countryView.hideLoading();
        } else {
            dataManager.getTripCountry(destId, page).subscribe(new Observer<List<TripShow>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    mSubscriptions.add(disposable);
                }

                @Override
                public void onNext(List<TripShow> showPeople) {
                    // Empty lists are cached too, so asking for the same page again hits the cache
                    // and reports empty again without a request.
                    MemoryCacheUtil.setMemoryCache(destId + page + "tripshow", showPeople);
                    if (!showPeople.isEmpty()) {
                        countryView.showTrip(showPeople);
                    } else {
                        if (page > 1)
                            countryView.onEmptyData();
                    }
                    countryView.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    // Stepped back, so the next loadMoreData asks for this page again.
                    page--;
                    countryView.hideLoading();
                    countryView.showToastView(context.getString(R.string.network_error));
                }

                @Override
                public void onComplete() {
                    countryView.hideLoading();
                }
            });
        }

    }

    @Override
    public void unsubscribe() {
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
    }
}
