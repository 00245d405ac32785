/*
 * Fetches one trip through DataManager.getTripDetail for an id and date and routes the outcome to
 * the view. A trip with an id is shown, one without an id counts as empty, and a failure shows the
 * network error text. The subscription is kept in a CompositeDisposable so unsubscribe can drop a
 * request still running.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.R;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.TripDetail;
import com.dalroro.im.ui.view.TripDetailContract;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the trip detail screen: loads one trip by id and hands it to the view.
 */
public class TripDetailPresenter implements TripDetailContract.Presenter {

	CompositeDisposable mSubscriptions;
	DataManager dataManager;
	TripDetailContract.View tripView;
	Context context;

	public TripDetailPresenter(Context context, TripDetailContract.View tripView) {
		dataManager = DataManager.getInstance(context);
		this.tripView = tripView;
		this.context = context;
		mSubscriptions = new CompositeDisposable();
		tripView.setPresenter(this);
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
	public void loadTrip(String tripId, String date) {
		tripView.showLoading();
		dataManager.getTripDetail(tripId, date)
			    .subscribe(new Observer<TripDetail>() {
				    @Override
				    public void onSubscribe(Disposable disposable) {
					    // Registering here lets unsubscribe cancel the request if the screen goes
					    // away first.
					    mSubscriptions.add(disposable);
				    }

				    @Override
				    public void onNext(TripDetail tripDetail) {
					    // An unknown trip comes back without its fields, so without an id.
					    if (tripDetail.getId() == null) {
						    tripView.onEmptyData();
					    } else {
						    tripView.showTrip(tripDetail);
					    }
				    }

				    @Override
				    public void onError(Throwable e) {
					    // RxJava ends a stream with either onError or onComplete, never both, so
					    // each must hide the loading view itself.
					    tripView.hideLoading();
					    tripView.showToastView(context.getString(R.string.network_error));
				    }

				    @Override
				    public void onComplete() {
					    tripView.hideLoading();
				    }
			    });
	}
}
