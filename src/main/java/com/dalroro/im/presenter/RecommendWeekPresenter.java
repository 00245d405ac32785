/*
 * Loads the discover list one page at a time for a weekly-recommendation view. Each page is served
 * from the in-memory cache when present; otherwise it is fetched through DataManager and the
 * result is cached. The page counter is shared state across calls: loadData advances it and a
 * failed request rolls it back. Pages stay matched to their cache keys only when each loadData
 * finishes before the next one starts.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.Discover;
import com.dalroro.im.ui.view.RecommendWeekContract;
import com.dalroro.im.util.MemoryCacheUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RecommendWeekPresenter implements RecommendWeekContract.Presenter {

	CompositeDisposable mSubscriptions;
	DataManager dataManager;
	RecommendWeekContract.View mainView;
	Context context;
	/**
	 * Starts at 0, so the first loadData asks for page 1.
	 */
	int page = 0;

	public RecommendWeekPresenter(Context context, RecommendWeekContract.View mainView) {
		dataManager = DataManager.getInstance(context);
		this.mainView = mainView;
		this.context = context;
		mSubscriptions = new CompositeDisposable();
		mainView.setPresenter(this);
	}

	@Override
	public void loadData() {
		mainView.showLoading();
		// Incremented before the cache check, so every call moves on one page, whether that page
		// comes from cache or from the network; a failed request steps it back.
		page++;
		// The cache key is the page number followed by "Discover", so page 2 gives "2Discover". A
		// hit shows the cached list and makes no network call.
		if (MemoryCacheUtil.getMemoryCache(page + "Discover") != null) {
			mainView.showData((List<Discover>) MemoryCacheUtil.getMemoryCache(page + "Discover"));
			mainView.hideLoading();
		} else {
			dataManager.getDiscoverList(page)
				    .subscribe(new Observer<List<Discover>>() {
					    @Override
					    public void onSubscribe(Disposable disposable) {
						    mSubscriptions.add(disposable);
					    }

					    @Override
					    public void onNext(List<Discover> discoverList) {
						    // Reads page as it stands when the response arrives. That is the page
						    // this call requested only if no other loadData ran in between.
						    MemoryCacheUtil.setMemoryCache(page + "Discover", discoverList);
						    mainView.showData(discoverList);
					    }

					    @Override
					    public void onError(Throwable e) {
						    // Stepped back, so the next loadData asks for this page again.
						    page--;
						    mainView.hideLoading();
					    }

					    @Override
					    public void onComplete() {
						    mainView.hideLoading();
					    }
				    });
		}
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
}
