package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.VillaDest;
import com.dalroro.im.data.VillaList;
import com.dalroro.im.ui.view.HotelContract;
import com.dalroro.im.util.UserPrefs;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HotelPresenter implements HotelContract.Presenter {

    HotelContract.View view;
    DataManager dataManager;
    CompositeSubscription mSubscriptions;
    Context context;

    public HotelPresenter(Context context, HotelContract.View view) {
        dataManager = DataManager.getInstance(context);
        this.view = view;
        this.context = context;
        mSubscriptions = new CompositeSubscription();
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
        // Nothing in initTags hides this indicator. Its onCompleted is empty, and hideLoading is
        // called from getVillaList's completion.
        view.showLoading();
        Subscription subscription = dataManager.getVillaDest()
                .subscribe(new Subscriber<VillaDest>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(VillaDest villaDest) {
                        // The stored timestamp is written only when it differs from the server's,
                        // so it always holds the latest value seen. The tags are shown either way.
                        if (UserPrefs.getInstance(context).getVillDestTimeStamp() != villaDest.getTime()) {
                            UserPrefs.getInstance(context).setVillDestTimeStamp(villaDest.getTime());
                        }
                        view.showInitTags(villaDest);
                    }
                });

        mSubscriptions.add(subscription);
    }

    /**
     * page is final so the subscriber can read it.
     */
    @Override
    public void getVillaList(String familys, String seasons, final int page) {
        Subscription subscription = dataManager.getVillaList(familys, seasons, page)
                .subscribe(new Subscriber<List<VillaList>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<VillaList> lists) {
                        // On page 1, items replace the list and an empty result shows the empty
                        // state. Any later page goes to showMoreHotel, even when it is empty.
                        if (page == 1 && !lists.isEmpty()) {
                            view.showHotel(lists);
                        } else if (lists.isEmpty() && page == 1) {
                            view.onEmptyData();
                        } else {
                            view.showMoreHotel(lists);
                        }

                    }
                });

        mSubscriptions.add(subscription);
    }

}
