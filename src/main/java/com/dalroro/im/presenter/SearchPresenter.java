/*
 * Supplies the search screen with the region list it filters. loadMoreData is the only loading
 * path: it checks the process-wide memory cache first and, on a miss, subscribes to
 * DataManager.getSelectDest. The result is stored in that cache before it is shown. Subscriptions
 * go into one CompositeDisposable that unsubscribe and cancel clear.
 */
package com.dalroro.im.presenter;

import android.content.Context;
import android.util.Log;

import com.dalroro.im.data.CheckDest;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.ui.view.SearchContract;
import com.dalroro.im.util.MemoryCacheUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Gives the search screen the regions and their destinations to match the typed text against:
 * from the memory cache under "selectDest" when the picker or the welcome screen left them there,
 * else from the server.
 */
public class SearchPresenter implements SearchContract.Presenter {
    DataManager dataManager;
    Context context;
    SearchContract.View view;
    CompositeDisposable mSubscriptions;
    Listener listener;

    public SearchPresenter(Context context, SearchContract.View view) {
        dataManager = DataManager.getInstance(context);
        this.view = view;
        this.context = context;
        // Created once here. Later teardown uses clear rather than dispose, so the composite can
        // still take new subscriptions after a cancel.
        mSubscriptions = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    /**
     * Nothing loads on subscribe; the view has to call loadMoreData.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (mSubscriptions != null)
            mSubscriptions.clear();
    }

    @Override
    public void addSubscribe(Disposable disposable) {
        mSubscriptions.add(disposable);
    }

    @Override
    public void loadMoreData() {
        // A cache hit shows the data at once and returns before showLoading, so no loading
        // indicator appears. Whatever sits under "selectDest" must be a CheckDest or the cast
        // fails.
        if (MemoryCacheUtil.getMemoryCache("selectDest") != null) {
            view.showLeftRegion(((CheckDest) MemoryCacheUtil.getMemoryCache("selectDest")).getData());
            return;
        }
        view.showLoading();
        dataManager.getSelectDest()
                .subscribe(new Observer<CheckDest>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(CheckDest value) {
                        // Caching before showing lets later calls, on this screen or any other
                        // reading "selectDest", skip the network.
                        MemoryCacheUtil.setMemoryCache("selectDest", value);
                        view.showLeftRegion(value.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void cancel() {
        // Clearing disposes any request still in flight, so its callbacks no longer reach the
        // view.
        unsubscribe();
    }
}
