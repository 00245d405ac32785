/*
 * Loads the depth-scheme list for its view. loadData shows a loading indicator, subscribes to the
 * DataManager stream and passes each emitted list to the view. It hides the indicator on
 * completion or on error, and adds a network-error toast on error. Every subscription is tracked
 * in one CompositeDisposable that unsubscribe clears.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.R;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.DepthScheme;
import com.dalroro.im.ui.view.MoreDepthSchemeContract;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MoreDepthSchemePresenter implements MoreDepthSchemeContract.Presenter {

    DataManager dataManager;
    MoreDepthSchemeContract.View mainView;
    CompositeDisposable mSubscriptions;
    Context mContext;

    public MoreDepthSchemePresenter(Context context, MoreDepthSchemeContract.View mainView) {
        dataManager = DataManager.getInstance(context);
        this.mainView = mainView;
        mSubscriptions = new CompositeDisposable();
        mContext = context;
        this.mainView.setPresenter(this);

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void loadMoreData() {

    }

    @Override
    public void loadData() {
        mainView.showLoading();
        // No scheduler is set here, so the callbacks touch the view on whatever thread
        // getDepthScheme emits on.
        dataManager.getDepthScheme()
                .subscribe(new Observer<List<DepthScheme>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the disposable lets unsubscribe cancel an in-flight request
                        // when the view goes away.
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onNext(List<DepthScheme> value) {
                        // Each emitted list goes straight to the view; the indicator stays up
                        // until onComplete or onError.
                        mainView.showData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainView.hideLoading();
                        mainView.showToastView(mContext.getString(R.string.network_error));
                    }

                    @Override
                    public void onComplete() {
                        mainView.hideLoading();
                    }
                });
    }


    @Override
    public void unsubscribe() {
        if (mSubscriptions != null)
            mSubscriptions.clear();
    }


}
