/*
 * Supplies a destination picker from three sources: region entities stored in Realm, a list of
 * selectable destinations, and country pictures for each region. loadData observes the Realm query
 * as a Flowable, so the view is refreshed whenever the stored regions change, not just once. The
 * two network loads check MemoryCacheUtil first and call DataManager only on a miss, storing fresh
 * results back under string keys. unsubscribe clears the subscriptions and closes the Realm that
 * loadData opened.
 */
package com.dalroro.im.presenter;

import android.content.Context;
import android.util.Log;

import com.dalroro.im.R;
import com.dalroro.im.data.CheckDest;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.PicCountry;
import com.dalroro.im.data.PicRegionDataEntity;
import com.dalroro.im.ui.view.MoreDestnationContract;
import com.dalroro.im.util.MemoryCacheUtil;
import com.dalroro.im.util.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmResults;

public class MoreDestnationPresenter implements MoreDestnationContract.Presenter {
    DataManager dataManager;
    Context context;
    MoreDestnationContract.View view;

    public MoreDestnationPresenter(Context context, MoreDestnationContract.View view) {
        dataManager = DataManager.getInstance(context);
        this.view = view;
        this.context = context;
        mSubscriptions = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    CompositeDisposable mSubscriptions;
    Realm realm;

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (mSubscriptions != null)
            mSubscriptions.clear();
        if (realm != null)
            realm.close();
    }

    @Override
    public void loadData() {
        view.showLoading();
        // The Realm obtained here must stay open while the results are observed, because
        // RealmResults read through it; unsubscribe closes it.
        realm = Realm.getDefaultInstance();
        // findAll().asFlowable() emits the current results and emits again after every committed
        // change to PicRegionDataEntity, so accept may run many times. The disposable goes into
        // mSubscriptions, so clearing it stops the updates.
        mSubscriptions.add(realm.where(PicRegionDataEntity.class).findAll()
                .asFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RealmResults<PicRegionDataEntity>>() {
                    @Override
                    public void accept(@NonNull RealmResults<PicRegionDataEntity> picRegionDataEntities) throws Exception {
                        // Hidden before the regions are shown: showing them asks for a region's
                        // destinations, which shows the indicator again.
                        view.hideLoading();
                        // An empty table leaves the view unchanged, apart from hiding the
                        // indicator.
                        if (!picRegionDataEntities.isEmpty()) {
                            view.showRegion(picRegionDataEntities);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Errors only hide the indicator; unlike the network loads, no toast is
                        // shown.
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void loadMoreData() {
        view.showLoading();
        // The key selectDest holds the last CheckDest that was shown; a cache hit is rendered at
        // once without a request.
        if (MemoryCacheUtil.getMemoryCache("selectDest") != null) {
            view.showLeftRegion(((CheckDest) MemoryCacheUtil.getMemoryCache("selectDest")).getData());
            view.hideLoading();
        } else {
            dataManager.getSelectDest()
                    .subscribe(new Observer<CheckDest>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mSubscriptions.add(d);
                        }

                        @Override
                        public void onNext(CheckDest value) {
                            // A result is cached and shown only when its time differs from the
                            // stored destination update time. When they match, nothing is shown
                            // and onComplete just hides the indicator, so the cache stays empty.
                            if (!UserPrefs.getInstance(context).getDestUpdateTime().equals(value.getTime())) {
                                MemoryCacheUtil.setMemoryCache("selectDest", value);
                                view.showLeftRegion(value.getData());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("", e.getMessage(), e);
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

    @Override
    public void loadSecondaryDestination(final String name) {
        view.showLoading();
        // The cache key is the name plus picCountryDest (name Asia uses AsiapicCountryDest), so
        // each region keeps its own cached countries.
        if (MemoryCacheUtil.getMemoryCache(name + "picCountryDest") != null) {
            view.showMatchCountry((PicCountry) MemoryCacheUtil.getMemoryCache(name + "picCountryDest"), name);
            view.hideLoading();
        } else {
            dataManager.getPicCountry(name)
                    .subscribe(new Observer<PicCountry>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mSubscriptions.add(d);
                        }

                        @Override
                        public void onNext(PicCountry value) {
                            // The result is cached before it is displayed, so a later call for the
                            // same name skips the network.
                            MemoryCacheUtil.setMemoryCache(name + "picCountryDest", value);
                            view.showMatchCountry(value, name);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("", e.getMessage(), e);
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
}
