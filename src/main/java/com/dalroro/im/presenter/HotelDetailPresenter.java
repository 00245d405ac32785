/*
 * Loads a villa's details and its comments through the shared DataManager and passes each result
 * to the bound view. The constructor binds itself to the view with setPresenter, and both requests
 * add their Disposable to one CompositeDisposable, so unsubscribe cancels whichever is still
 * running. Each request shows the loading indicator before subscribing and hides it when the
 * stream completes or fails. A failure also shows the network-error string as a toast.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.R;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.VillComments;
import com.dalroro.im.data.VillDetail;
import com.dalroro.im.ui.view.HotelDetailContract;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class HotelDetailPresenter implements HotelDetailContract.Presenter {

    HotelDetailContract.View view;
    DataManager dataManager;
    /**
     * Holds the Disposable of every request started here; clear() in unsubscribe disposes them but
     * keeps the container usable, so later requests can still add to it.
     */
    CompositeDisposable mSubscriptions;
    Context context;

    public HotelDetailPresenter(Context context, HotelDetailContract.View view) {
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
    public void getVillaComments(String vill_id) {
        view.showLoading();
        dataManager.getVillaComments(vill_id)
                .subscribe(new Observer<VillComments>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable as soon as the subscription starts lets
                        // unsubscribe cancel the request before any result arrives.
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onComplete() {
                        // Per the Observer contract a stream ends with either onComplete or
                        // onError, never both, so the indicator is hidden in each of the two
                        // callbacks.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showToastView(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onNext(VillComments villComments) {
                        view.showCommetns(villComments);
                    }
                });
    }

    @Override
    public void getVillaDetail(String vill_id) {
        view.showLoading();
        dataManager.getVillaDetail(vill_id)
                .subscribe(new Observer<VillDetail>() {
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
                    public void onNext(VillDetail villDetail) {
                        // The whole VillDetail object is passed on unchanged; the view picks the
                        // fields it shows.
                        view.showDetail(villDetail);
                    }
                });
    }
}
