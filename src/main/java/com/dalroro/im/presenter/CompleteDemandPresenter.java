/*
 * Sends an updated demand text for an order and reports the outcome to the view. The constructor
 * takes the shared DataManager, registers itself with the view and creates a CompositeDisposable.
 * updateDemand adds its subscription to that set, so unsubscribe can cancel a request still in
 * flight. A result calls startMyOrder on the view, and an error shows the network error toast.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.R;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.UpdataResult;
import com.dalroro.im.ui.view.CompleteDemandContract;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CompleteDemandPresenter implements CompleteDemandContract.Presenter {
    CompositeDisposable mSubscriptions;
    CompleteDemandContract.View view;
    DataManager dataManager;
    Context context;

    public CompleteDemandPresenter(Context context, CompleteDemandContract.View view) {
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
    public void updateDemand(String token, String orderSn, String demand) {
        dataManager.updateDemand(token, orderSn, demand).subscribe(new Observer<UpdataResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                mSubscriptions.add(disposable);
            }

            @Override
            public void onNext(UpdataResult updataResult) {
                // Any emitted result counts as success, and its content is not checked.
                view.startMyOrder();
            }

            @Override
            public void onError(Throwable e) {
                view.showToastView(context.getString(R.string.network_error));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void unsubscribe() {
        if (mSubscriptions != null) {
            // clear cancels pending requests but keeps the set usable, so the presenter can start
            // new requests later.
            mSubscriptions.clear();
        }
    }
}
