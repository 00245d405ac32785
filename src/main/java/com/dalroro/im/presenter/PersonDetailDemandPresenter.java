/*
 * Drives order submission for a detail-demand screen. The constructor binds the presenter to the
 * view, and saveOrder passes the form fields to DataManager. A single response then either opens
 * the new order or shows a toast. Each request's Disposable is collected in mSubscriptions, so
 * unsubscribe can cancel requests still in flight when the view goes away.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.R;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.SaveOrder;
import com.dalroro.im.ui.view.PersonDetailDemandContract;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class PersonDetailDemandPresenter implements PersonDetailDemandContract.Presenter {

	/**
	 * Holds the disposables of requests this presenter starts. unsubscribe calls clear rather than
	 * dispose, so the container stays usable and later requests can still be added to it.
	 */
	CompositeDisposable mSubscriptions;
	DataManager dataManager;
	PersonDetailDemandContract.View detailView;
	Context context;

	public PersonDetailDemandPresenter(Context context, PersonDetailDemandContract.View detailView) {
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
	public void addSubscribe(Disposable subscription) {
		if (mSubscriptions != null) {
			mSubscriptions.add(subscription);
		}
	}

	@Override
	public void saveOrder(String token, String dest, String realName, String mobile, int adults, int children, int days, String startTime, String demand, String tripId) {
		detailView.showLoading();
		dataManager.saveOrder(token, dest, realName, mobile, adults, children, days, startTime, demand, tripId)
			    .subscribe(new Observer<SaveOrder>() {
				    @Override
				    public void onSubscribe(Disposable subscription) {
					    mSubscriptions.add(subscription);
				    }

				    @Override
				    public void onNext(SaveOrder saveOrder) {
					    // A status of 1 counts as success and opens the order by its id. Any other
					    // status shows the server's info text instead. Loading is not hidden here
					    // but later, in onComplete.
					    if (saveOrder.getStatus() == 1) {
						    detailView.startMyOrder(saveOrder.getData().getOrder_id());
					    } else {
						    detailView.showToastView(saveOrder.getInfo());
					    }
				    }

				    @Override
				    public void onError(Throwable e) {
					    detailView.hideLoading();
					    detailView.showToastView(context.getString(R.string.network_error));
				    }

				    @Override
				    public void onComplete() {
					    // The loading indicator is hidden here, on completion, and in onError.
					    detailView.hideLoading();
				    }
			    });
	}
}
