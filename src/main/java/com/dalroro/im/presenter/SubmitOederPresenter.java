/*
 * Runs order submission for a view. checkUserInfo decides whether the user must fill in personal
 * info first or the order can be saved. saveOrder sends the order and reports either success or an
 * existing order. checkUnFinishOrder warns when an order is already open. With a usable profile,
 * checkUserInfo stores the name and phone in UserPrefs and then asks the view to save the order,
 * so the two requests run one after the other through the view.
 */
package com.dalroro.im.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.data.CheckOrder;
import com.dalroro.im.data.CheckUserInfo;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.SaveOrder;
import com.dalroro.im.ui.view.SubmitOrderContract;
import com.dalroro.im.util.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class SubmitOederPresenter implements SubmitOrderContract.Presenter {

	CompositeDisposable mSubscriptions;
	DataManager dataManager;
	SubmitOrderContract.View detailView;
	Context context;

	public SubmitOederPresenter(Context context, SubmitOrderContract.View detailView) {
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
	public void saveOrder(String token, String dest, String realName, String mobile, int adults, int children, int days, String startTime, String demand, String tripId) {
		detailView.showLoading();
		dataManager.saveOrder(token, dest, realName, mobile, adults, children, days, startTime, demand, tripId)
			    .subscribe(new Observer<SaveOrder>() {
				    @Override
				    public void onError(Throwable e) {
					    // A network failure (no connection, unknown host, timeout) is shown as a
					    // network error. Any other error is shown as an existing order.
					    if (e instanceof IOException) {
						    detailView.showToastView(context.getString(R.string.network_error));
						    detailView.hideLoading();
					    } else {
						    detailView.showOrderExists();
						    detailView.hideLoading();
					    }

				    }

				    @Override
				    public void onSubscribe(Disposable subscription) {
					    mSubscriptions.add(subscription);
				    }

				    @Override
				    public void onNext(SaveOrder saveOrder) {
					    // A status of 1 passes the whole response to the view, and any other
					    // status is treated as an existing order. Loading is hidden here because
					    // onComplete does nothing in this observer.
					    if (saveOrder.getStatus() == 1) {
						    detailView.startMyOrder(saveOrder);
					    } else {
						    detailView.showOrderExists();
					    }
					    detailView.hideLoading();
				    }

				    @Override
				    public void onComplete() {

				    }
			    });
	}

	@Override
	public void checkUserInfo(String token) {
		detailView.showLoading();
		dataManager.getUserInfo(token)
			    .subscribe(new Observer<CheckUserInfo>() {
				    @Override
				    public void onSubscribe(Disposable subscription) {
					    mSubscriptions.add(subscription);
				    }

				    @Override
				    public void onNext(CheckUserInfo info) {
					    // A missing response, or one without a mobile number, sends the user to
					    // the personal-info screen. A present mobile number counts as a complete
					    // profile.
					    if (info != null) {
						    if (TextUtils.isEmpty(info.getData().getMobile())) {
							    detailView.startPersonInfo();
						    } else {
							    // Name and phone are written to UserPrefs before the view is asked
							    // to save the order.
							    UserPrefs.getInstance(context).setUserName(info.getData().getRealname());
							    UserPrefs.getInstance(context).setPhone(info.getData().getMobile());
							    detailView.saveOrder();
						    }
					    } else {
						    detailView.startPersonInfo();
					    }
				    }

				    @Override
				    public void onError(Throwable e) {
					    // A failed profile check is handled like a missing profile. The user is
					    // sent to fill in personal info rather than shown a network error.
					    detailView.hideLoading();
					    detailView.startPersonInfo();
				    }

				    @Override
				    public void onComplete() {
					    detailView.hideLoading();
				    }
			    });
	}

	@Override
	public void checkUnFinishOrder() {
		detailView.showLoading();
		// Casting context to App requires the constructor to have received the App instance.
		dataManager.checkOrderExists(((App)context).getIMtoken())
			    .subscribe(new Observer<CheckOrder>() {
				    @Override
				    public void onSubscribe(Disposable disposable) {
					    mSubscriptions.add(disposable);
				    }

				    @Override
				    public void onNext(CheckOrder checkOrder) {
					    // A has_order of 1 shows the existing-order notice. Other values end with
					    // onComplete hiding the loading indicator.
					    if (checkOrder.getHas_order() == 1) {
						    detailView.showOrderExists();
					    }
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
