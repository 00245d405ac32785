/*
 * Binds itself to a sight-detail view when constructed, taking the DataManager instance for the
 * given context and creating a CompositeDisposable. The bodies of its contract methods perform no
 * work, so it starts no requests.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.data.DataManager;
import com.dalroro.im.ui.view.SightDetailContract;

import io.reactivex.disposables.CompositeDisposable;

public class SightDetailPresenter implements SightDetailContract.Presenter {

	CompositeDisposable mSubscriptions;
	DataManager dataManager;
	SightDetailContract.View sightView;
	Context context;

	public SightDetailPresenter(Context context, SightDetailContract.View sightView) {
		dataManager = DataManager.getInstance(context);
		this.sightView = sightView;
		this.context = context;
		mSubscriptions = new CompositeDisposable();
		sightView.setPresenter(this);
	}

	@Override
	public void subscribe() {
	}

	@Override
	public void unsubscribe() {
	}

	@Override
	public void loadData(String LocCountryId) {
	}
}
