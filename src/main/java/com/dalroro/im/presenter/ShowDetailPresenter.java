/*
 * Loads a show's detail and its paginated trip list for a detail view. initData reads the show
 * info as JSON from the disk cache, or fetches it and writes it back as JSON. loadTrip does the
 * same with an in-memory cache keyed by id and page. The page field is shared by loadTrip and
 * loadMoreData: loadMoreData advances it before loading, and a failed fetch steps it back.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dalroro.im.R;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.ShowInfo;
import com.dalroro.im.data.TripShow;
import com.dalroro.im.ui.view.ShowDetailContract;
import com.dalroro.im.util.DiskLruCacheUtils;
import com.dalroro.im.util.MemoryCacheUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShowDetailPresenter implements ShowDetailContract.Presenter {

	CompositeDisposable mSubscriptions;
	DataManager dataManager;
	ShowDetailContract.View detailView;
	Context context;

	/**
	 * Starts at 1, so a plain loadTrip asks for the first page and the first loadMoreData asks for
	 * page 2.
	 */
	int page = 1;

	public ShowDetailPresenter(Context context, ShowDetailContract.View detailView) {
		dataManager = DataManager.getInstance(context);
		this.detailView = detailView;
		this.context = context;
		mSubscriptions = new CompositeDisposable();
		detailView.setPresenter(this);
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
	public void initData(final String id) {
		detailView.showLoading();
		// The disk cache key is the id followed by "showInfo", so id 42 gives "42showInfo". The
		// stored JSON is read twice, once for the check and once to parse.
		if (DiskLruCacheUtils.getInstance(context).getCacheData(id + "showInfo") != null) {
			detailView.showInitData(new Gson()
				    .fromJson(DiskLruCacheUtils.getInstance(context).getCacheData(id + "showInfo"), ShowInfo.class));
			detailView.hideLoading();
		} else {
			dataManager.getShowInfo(id)
				    .subscribe(new Observer<ShowInfo>() {
					    @Override
					    public void onSubscribe(Disposable disposable) {
						    mSubscriptions.add(disposable);
					    }

					    @Override
					    public void onNext(ShowInfo showInfo) {
						    DiskLruCacheUtils.getInstance(context)
							    .saveCacheData(id + "showInfo", new Gson().toJson(showInfo));
						    detailView.showInitData(showInfo);
					    }

					    @Override
					    public void onError(Throwable e) {
						    detailView.hideLoading();
						    detailView.showToastView(context.getString(R.string.network_error));
					    }

					    @Override
					    public void onComplete() {
						    detailView.hideLoading();
					    }
				    });
		}
	}

	@Override
	public void loadMoreData(String id) {
		// Advanced before loading, because loadTrip reads the field rather than taking a page
		// argument.
		page++;
		loadTrip(id);
	}

	@Override
	public void loadTrip(final String id) {
		detailView.showLoading();
		// The memory cache key joins id, page and "TripShow", so id 42 with page 3 gives
		// "423TripShow".
		if (MemoryCacheUtil.getMemoryCache(id + page + "TripShow") != null) {
			List<TripShow> tripShowList = (List<TripShow>) MemoryCacheUtil.getMemoryCache(id + page + "TripShow");
			if (!tripShowList.isEmpty()) {
				detailView.showTrip(tripShowList);
			} else {
				// An empty page after the first tells the view there is no more data. An empty
				// first page shows nothing and sends no empty signal.
				if (page > 1) {
					detailView.onEmptyData();
				}
			}
			detailView.hideLoading();
		} else {
			dataManager.getTripShow(id, page)
				    .subscribe(new Observer<List<TripShow>>() {
					    @Override
					    public void onSubscribe(Disposable disposable) {
						    mSubscriptions.add(disposable);
					    }

					    @Override
					    public void onNext(List<TripShow> showList) {
						    // Empty lists are cached too, so asking for the same empty page again
						    // takes the cache branch and gives the same end-of-data result.
						    MemoryCacheUtil.setMemoryCache(id + page + "TripShow", showList);
						    if (!showList.isEmpty()) {
							    detailView.showTrip(showList);
						    } else {
							    if (page > 1) {
								    detailView.onEmptyData();
							    }
						    }
					    }

					    @Override
					    public void onError(Throwable e) {
						    // Stepped back, so the next loadMoreData asks for this page again.
						    page--;
						    detailView.hideLoading();
						    detailView.showToastView(context.getString(R.string.network_error));
					    }

					    @Override
					    public void onComplete() {
						    detailView.hideLoading();
					    }
				    });
		}
	}

}
