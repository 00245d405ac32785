/*
 * Prefetches destination data for the welcome screen without telling the view about progress or
 * errors. loadAllDestination compares the server's region update time with the one stored in
 * UserPrefs. When they differ, it records the new time and replaces the stored regions in Realm in
 * one transaction. loadSelectDestination compares against the same stored time to decide whether
 * to put the fetched CheckDest in the memory cache. loadSecondaryDestination writes each country
 * lookup to Realm. Request disposables go into mSubscriptions for unsubscribe.
 */
package com.dalroro.im.presenter;

import android.content.Context;
import android.util.Log;

import com.dalroro.im.data.CheckDest;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.PicCountry;
import com.dalroro.im.data.PicRegion;
import com.dalroro.im.data.PicRegionDataEntity;
import com.dalroro.im.ui.view.WelcomeContract;
import com.dalroro.im.util.MemoryCacheUtil;
import com.dalroro.im.util.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;

public class WelcomePresenter implements WelcomeContract.Presenter {

	CompositeDisposable mSubscriptions;
	DataManager dataManager;
	WelcomeContract.View view;
	Context context;

	public WelcomePresenter(Context context, WelcomeContract.View view) {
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
	}

	@Override
	public void loadSelectDestination() {
		dataManager.getSelectDest()
			    .subscribe(new Observer<CheckDest>() {
				    @Override
				    public void onSubscribe(Disposable d) {
					    mSubscriptions.add(d);
				    }

				    @Override
				    public void onNext(CheckDest checkDest) {
					    // Caches the response under "selectDest" only when its time differs from
					    // the update time stored in UserPrefs, which loadAllDestination updates.
					    if (!UserPrefs.getInstance(context).getDestUpdateTime().equals(checkDest.getTime())) {
						    MemoryCacheUtil.setMemoryCache("selectDest", checkDest);
					    }
				    }

				    @Override
				    public void onError(Throwable e) {
					    // Only the message is logged, under an empty tag, and the view is not
					    // told.
					    Log.e("", String.valueOf(e.getMessage()));
				    }

				    @Override
				    public void onComplete() {

				    }
			    });
	}

	@Override
	public void loadAllDestination() {
		dataManager.getPicRegion()
			    .subscribe(new Observer<PicRegion>() {
				    @Override
				    public void onSubscribe(Disposable d) {
					    mSubscriptions.add(d);
				    }

				    @Override
				    public void onNext(PicRegion region) {
					    if (!UserPrefs.getInstance(context).getDestUpdateTime().equals(region.getTime())) {
						    // region.getTime() must parse as a long. A non-numeric value throws
						    // NumberFormatException inside onNext before any Realm write.
						    UserPrefs.getInstance(context).setDestUpdateTime(Long.parseLong(region.getTime()));
						    // try-with-resources closes this Realm instance once the synchronous
						    // transaction has finished.
						    try (Realm realm = Realm.getDefaultInstance()) {
							    realm.executeTransaction(new Realm.Transaction() {
								    @Override
								    public void execute(Realm realm) {
									    // Deleting every region first means the stored set matches
									    // the server's list, with no old regions kept.
									    // copyToRealmOrUpdate then inserts or updates each entity.
									    realm.delete(PicRegionDataEntity.class);
									    realm.copyToRealmOrUpdate(region.getData());
								    }
							    });
						    }
					    }
				    }

				    @Override
				    public void onError(Throwable e) {

				    }

				    @Override
				    public void onComplete() {
				    }
			    });
	}

	@Override
	public void loadSecondaryDestination(String keyword) {
		dataManager.getPicCountry(keyword)
			    .subscribe(new Observer<PicCountry>() {
				    @Override
				    public void onSubscribe(Disposable d) {
					    mSubscriptions.add(d);
				    }

				    @Override
				    public void onNext(PicCountry picCountry) {
					    // Every response is written with no time check. PicCountry has no primary key,
					    // so each lookup is stored as a new row.
					    try (Realm realm = Realm.getDefaultInstance()) {
						    realm.executeTransaction(new Realm.Transaction() {
							    @Override
							    public void execute(Realm realm) {
								    realm.copyToRealm(picCountry);
							    }
						    });
					    }
				    }

				    @Override
				    public void onError(Throwable e) {

				    }

				    @Override
				    public void onComplete() {

				    }
			    });
	}
}
