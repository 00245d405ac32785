/*
 * Feeds a destination-picker view from two sources: the region list stored in Realm, and country
 * lookups fetched through DataManager. It also checks for an unfinished order. loadAllDestination
 * opens a Realm instance held in a field and observes an async query on the main thread.
 * unsubscribe clears every subscription and then closes that Realm, so loadAllDestination has to
 * run again to reopen it. Each network call shows loading, adds its disposable, and hides loading
 * in onComplete or onError.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.data.CheckOrder;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.PicCountry;
import com.dalroro.im.data.PicRegionDataEntity;
import com.dalroro.im.ui.view.SelectDestinationContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SelectDestinationPresenter implements SelectDestinationContract.Presenter {

	CompositeDisposable mSubscriptions;
	DataManager dataManager;
	SelectDestinationContract.View view;
	Context context;
	/**
	 * Opened by loadAllDestination and closed by unsubscribe. It is null until the first load.
	 */
	Realm realm;

	public SelectDestinationPresenter(Context context, SelectDestinationContract.View view) {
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
		if (realm != null) {
			// Closed after the subscriptions are cleared, so the query's flowable is cancelled
			// before its Realm is closed.
			realm.close();
		}
	}

	@Override
	public void loadAllDestination() {
		view.showLoading();
		realm = Realm.getDefaultInstance();
		// findAllAsync with asFlowable emits the results when the async query finishes and again
		// whenever the stored regions change. So accept can run more than once while the
		// subscription lasts.
		mSubscriptions.add(realm.where(PicRegionDataEntity.class).findAllAsync().asFlowable().observeOn(AndroidSchedulers.mainThread())
			    .subscribe(new Consumer<RealmResults<PicRegionDataEntity>>() {
				    @Override
				    public void accept(RealmResults<PicRegionDataEntity> realmResults) throws Exception {
					    // An empty result leaves the view's current region list as it is, but
					    // loading is still hidden.
					    if (!realmResults.isEmpty()) {
						    List list = new ArrayList<>();
						    // Copies the live results into a plain ArrayList before handing them
						    // to the view.
						    list.addAll(realmResults);
						    view.showRegion(list);
					    }
					    view.hideLoading();
				    }
			    }, new Consumer<Throwable>() {
				    @Override
				    public void accept(Throwable throwable) throws Exception {
					    view.hideLoading();
				    }
			    }));
	}

	@Override
	public void loadSecondaryDestination(final String keyword) {
		view.showLoading();
		dataManager.getPicCountry(keyword)
			    .subscribe(new Observer<PicCountry>() {
				    @Override
				    public void onSubscribe(Disposable disposable) {
					    mSubscriptions.add(disposable);
				    }

				    @Override
				    public void onNext(PicCountry picCountry) {
					    // Only the match results reach the view; related results are not used
					    // here.
					    view.showMatchCountry((List) picCountry.getMatch_result(), keyword);
				    }

				    @Override
				    public void onError(Throwable e) {
					    view.hideLoading();
					    view.showToastView(context.getString(R.string.network_error));
				    }

				    @Override
				    public void onComplete() {
					    view.hideLoading();
				    }
			    });
	}

	@Override
	public void checkUnFinishOrder() {
		view.showLoading();
		// The token comes from casting context to App, so the Context given to the constructor has
		// to be the App instance.
		dataManager.checkOrderExists(((App)context).getIMtoken())
			    .subscribe(new Observer<CheckOrder>() {
				    @Override
				    public void onSubscribe(Disposable disposable) {
					    mSubscriptions.add(disposable);
				    }

				    @Override
				    public void onNext(CheckOrder checkOrder) {
					    // A has_order of 1 opens the existing-order dialog. Any other value does
					    // nothing beyond onComplete hiding loading.
					    if (checkOrder.getHas_order() == 1) {
						    view.showOrderExistsDialog();
					    }
				    }

				    @Override
				    public void onError(Throwable e) {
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
