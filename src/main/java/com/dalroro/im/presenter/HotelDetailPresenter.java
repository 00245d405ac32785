package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.VillComments;
import com.dalroro.im.data.VillDetail;
import com.dalroro.im.ui.view.HotelDetailContract;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the villa detail screen. Every request's subscription goes into mSubscriptions so
 * that unsubscribe() can cancel all of them together.
 */
public class HotelDetailPresenter implements HotelDetailContract.Presenter {

    HotelDetailContract.View view;
    DataManager dataManager;
    CompositeSubscription mSubscriptions;
    Context context;

    public HotelDetailPresenter(Context context, HotelDetailContract.View view) {
        dataManager = DataManager.getInstance(context);
        this.view = view;
        this.context = context;
        mSubscriptions = new CompositeSubscription();
        // The presenter registers itself with the view last, so its fields are already set if the
        // view calls back straight away.
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        if (mSubscriptions != null) {
            // clear() cancels the held subscriptions but leaves the composite usable, so requests
            // made after this can still be added and run.
            mSubscriptions.clear();
        }
    }


    @Override
    public void getVillaComments(String vill_id) {
        // Loading is shown before subscribing, so it comes before any result, even one the source
        // emits synchronously.
        view.showLoading();
        Subscription subscription = dataManager.getVillaComments(vill_id)
                .subscribe(new Subscriber<VillComments>() {
                    @Override
                    public void onCompleted() {
                        // Hidden on completion, which comes after onNext has delivered the
                        // comments.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(VillComments villComments) {
                        view.showCommetns(villComments);
                    }
                });

        mSubscriptions.add(subscription);
    }

    @Override
    public void getVillaDetail(String vill_id) {
        view.showLoading();
        Subscription subscription = dataManager.getVillaDetail(vill_id)
                .subscribe(new Subscriber<VillDetail>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(VillDetail villDetail) {
                        view.showDetail(villDetail);
                    }
                });

        mSubscriptions.add(subscription);
    }
}
