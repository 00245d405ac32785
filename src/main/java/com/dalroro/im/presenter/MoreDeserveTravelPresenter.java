/*
 * Feeds a destination-browsing screen from DataManager streams: search results (match_result
 * lists), tag sets, region pictures and country names for each destination. Every load method
 * shows the loading indicator first and hides it on completion or error, showing a network-error
 * toast on failure. All subscriptions go into one CompositeDisposable that unsubscribe clears.
 * loadData and initData pair two requests with zip, so the view is updated only once both have
 * answered; the other methods wrap a single request. The caller drives paging through the page
 * argument, and this class keeps no page state.
 */
package com.dalroro.im.presenter;

import android.content.Context;
import android.util.Log;

import com.dalroro.im.R;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.DesthomeSearch;
import com.dalroro.im.data.DesthomeTag;
import com.dalroro.im.data.PicCountry;
import com.dalroro.im.data.PicCountryInterface;
import com.dalroro.im.data.PicRegion;
import com.dalroro.im.ui.view.MoreDeserveTravelContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class MoreDeserveTravelPresenter implements MoreDeserveTravelContract.Presenter {

    CompositeDisposable mSubscriptions;
    Context context;
    DataManager dataManager;
    MoreDeserveTravelContract.View view;

    public MoreDeserveTravelPresenter(Context context, MoreDeserveTravelContract.View view) {
        dataManager = DataManager.getInstance(context);
        this.view = view;
        this.context = context;
        mSubscriptions = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (mSubscriptions != null)
            mSubscriptions.clear();
    }

    /**
     * Both requests run together, and zip waits for one item from each; a failure in either goes
     * to onError and nothing is shown.
     */
    @Override
    public void loadData(String orderType, String tag, int page) {
        view.showLoading();
        Observable<DesthomeSearch> desthomeSearch = dataManager.getDesthomeSearch(orderType, tag, page);
        Observable<DesthomeTag> desthomeTag = dataManager.getDesthomeTag(orderType);
        Observable.zip(desthomeSearch, desthomeTag, new BiFunction<DesthomeSearch, DesthomeTag, DesthomeTag>() {
            @Override
            public DesthomeTag apply(@NonNull DesthomeSearch deserveTravel, @NonNull DesthomeTag tags) throws Exception {
                view.showData(deserveTravel.getMatch_result(), tags);
                return tags;
            }
        })
                .subscribe(new Observer<DesthomeTag>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onNext(DesthomeTag value) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showToastView(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Fetches only the requested page of search results and hands it to showMoreData; tags are not
     * reloaded.
     */
    @Override
    public void loadMoreData(String orderType, String tag, int page) {
        view.showLoading();
        dataManager.getDesthomeSearch(orderType, tag, page)
                .subscribe(new Observer<DesthomeSearch>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onNext(DesthomeSearch value) {
                        view.showMoreData(value.getMatch_result());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showToastView(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void initData(String tag, String orderType) {
        view.showLoading();
        Observable<PicRegion> picRegionObservable = dataManager.getDesthomeRegion();
        // The first page is always loaded alongside the region list.
        Observable<DesthomeSearch> desthomeSearchObservable = dataManager.getDesthomeSearch(tag, orderType, 1);
        // Region items are moved to the main thread before they are paired with the first search
        // page.
        picRegionObservable.observeOn(AndroidSchedulers.mainThread())
                .zipWith(desthomeSearchObservable, new BiFunction<PicRegion, DesthomeSearch, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull PicRegion region, @NonNull DesthomeSearch search) throws Exception {
                        // An empty first page returns false without touching the view, and onNext
                        // turns that into the empty view. For example, a tag with no matches gives
                        // showEmptyView, and the regions are not shown either.
                        if (search.getMatch_result().isEmpty())
                            return false;
                        view.showInitShow(search.getMatch_result(), region.getData());
                        return true;
                    }
                })
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        if (!value) {
                            view.showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                        view.hideLoading();
                        view.showToastView(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void loadTags(String orderType) {
        view.showLoading();
        Observable<DesthomeTag> desthomeTag = dataManager.getDesthomeTag(orderType);
        desthomeTag.subscribe(new Observer<DesthomeTag>() {
            @Override
            public void onSubscribe(Disposable d) {
                mSubscriptions.add(d);
            }

            @Override
            public void onNext(DesthomeTag value) {
                // Only the tag list is pushed, unlike loadData, which sends search results and
                // tags together.
                view.showTags(value.getTag());
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showToastView(context.getString(R.string.network_error));
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }

    @Override
    public void loadSecondDestnation(final String destnation, final int which) {
        view.showLoading();
        dataManager.getShowCountry(destnation)
                .subscribe(new Observer<PicCountry>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onNext(PicCountry value) {
                        // Presized to the result count; the names keep the order the server
                        // returned.
                        List<String> countryNames = new ArrayList<>(value.getMatch_result().size());
                        for (PicCountryInterface country : value.getMatch_result())
                            countryNames.add(country.getName());
                        // destnation and which are passed back unchanged, so the view can tie the
                        // names to the request that produced them.
                        view.showSecondDestnation(countryNames, destnation, which);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text null, so the log call
                        // always gets a string.
                        Log.e("", String.valueOf(e.getMessage()));
                        view.hideLoading();
                        view.showToastView(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void loadDesthomeSearch(String tag, String orderType, int page) {
        view.showLoading();
        // Makes the same request as loadMoreData, but the results go to showSearchData instead of
        // showMoreData.
        dataManager.getDesthomeSearch(tag, orderType, page)
                .subscribe(new Observer<DesthomeSearch>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onNext(DesthomeSearch value) {
                        view.showSearchData(value.getMatch_result());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showToastView(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }
}
