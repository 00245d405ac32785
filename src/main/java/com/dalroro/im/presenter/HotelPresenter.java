/*
 * Runs the villa listing screen: initTags loads the destination tags, and getVillaList loads one
 * page of villas for a tag and island. The loading indicator spans both calls, because initTags
 * turns it on and getVillaList's completion turns it off. A non-empty first page goes to
 * showHotel, an empty first page to onEmptyData, and any later page to showMoreHotel. initTags
 * also stores the tag data's time value in UserPrefs when it differs from the stored one, and
 * every request joins one CompositeDisposable that unsubscribe clears.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.R;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.VillaDest;
import com.dalroro.im.data.VillaList;
import com.dalroro.im.ui.view.HotelContract;
import com.dalroro.im.util.UserPrefs;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class HotelPresenter implements HotelContract.Presenter {

    HotelContract.View view;
    DataManager dataManager;
    /**
     * Collects each request's Disposable so that unsubscribe can cancel all pending loads at once.
     */
    CompositeDisposable mSubscriptions;
    Context context;

    public HotelPresenter(Context context, HotelContract.View view) {
        dataManager = DataManager.getInstance(context);
        this.view = view;
        this.context = context;
        mSubscriptions = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
    }


    @Override
    public void initTags() {
        // On success initTags leaves this indicator shown: its onComplete is empty, and hideLoading
        // is called from getVillaList's completion. A failure hides it here.
        view.showLoading();
        dataManager.getVillaDest()
                .subscribe(new Observer<VillaDest>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showToastView(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onNext(VillaDest villaDest) {
                        // The time value is written only when it changed; for example, a stored
                        // 100 and a received 120 store 120, while equal values skip the write. The
                        // tags reach the view in either case.
                        if (UserPrefs.getInstance(context).getVillDestTimeStamp() != villaDest.getTime()) {
                            UserPrefs.getInstance(context).setVillDestTimeStamp(villaDest.getTime());
                        }
                        view.showInitTags(villaDest);
                    }
                });
    }

    /**
     * page is final so the anonymous observer can read it in onNext to choose between the
     * first-page and later-page branches.
     */
    @Override
    public void getVillaList(String tag, String island, final int page) {
        // There is no showLoading here, so a later page loads without turning the indicator on,
        // yet its completion or error still hides it.
        dataManager.getVillaList(tag, island, page)
                .subscribe(new Observer<List<VillaList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showToastView(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onNext(List<VillaList> lists) {
                        // For example, page 1 with 10 villas calls showHotel and page 1 with none
                        // calls onEmptyData. Page 3 goes to showMoreHotel even when empty, because
                        // only page 1 is checked for emptiness.
                        if (page == 1 && !lists.isEmpty()) {
                            view.showHotel(lists);
                        } else if (lists.isEmpty() && page == 1) {
                            view.onEmptyData();
                        } else {
                            view.showMoreHotel(lists);
                        }

                    }
                });
    }

}
