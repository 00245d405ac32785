/*
 * Shows the popular destinations and shows, then pages of trips. It loads them from the network
 * when a connection existed at construction, and from the local Realm store otherwise. Online,
 * loadDesthomeEliteOnline shows the record, saves it to Realm when its time differs from the saved
 * update time, then loads trips for the current page. If that request fails, it falls back to the
 * Realm path. The Realm path reads the first stored elite record and then the stored trips, each
 * through a subscriber that disposes itself after the first emission. loadMoreData always uses the
 * network.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.R;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.DesthomeElite;
import com.dalroro.im.data.DesthomeInterface;
import com.dalroro.im.data.DesthomeTrip;
import com.dalroro.im.ui.view.DestinationContract;
import com.dalroro.im.util.NetWorkUtil;
import com.dalroro.im.util.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subscribers.DisposableSubscriber;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DestinationFragmentPresenter implements DestinationContract.Presenter {
    CompositeDisposable mSubscriptions;
    DestinationContract.View destView;
    DataManager dataManager;
    Context context;
    /**
     * Trip page. It starts at 1, and loadMoreData increments it before loading, so it fetches 2, 3
     * and so on; a failed load steps it back.
     */
    int page = 1;
    /**
     * Read once in the constructor, so a later change in connection does not switch loadData
     * between the network and Realm.
     */
    boolean isConnected;

    public DestinationFragmentPresenter(Context context, DestinationContract.View destView) {
        dataManager = DataManager.getInstance(context);
        this.destView = destView;
        this.context = context;
        mSubscriptions = new CompositeDisposable();
        destView.setPresenter(this);
        isConnected = NetWorkUtil.isNetWorkConnected(context);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void loadData() {
        if (isConnected) {
            loadDesthomeEliteOnline();
        } else {
            loadDesthomeElite();
        }
    }

    @Override
    public void loadMoreData() {
        page++;
        destView.showLoading();
        loadDesthomeTripOnline(page);
    }

    /**
     * 从本地数据库加载热门目的地
     */
    private void loadDesthomeElite() {
        destView.showLoading();
        // Queries every DesthomeElite row as a Realm flowable observed on the main thread. The
        // returned subscriber is not added to mSubscriptions, so unsubscribe does not cancel it.
        Realm.getDefaultInstance().where(DesthomeElite.class).findAll().asFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<RealmResults<DesthomeElite>>() {
                    @Override
                    public void onNext(RealmResults<DesthomeElite> elites) {
                        if (elites.isEmpty()) {
                            // Nothing stored: this subscriber stops listening and the load ends.
                            dispose();
                            destView.hideLoading();
                            destView.showToastView(context.getString(R.string.network_error));
                        } else {
                            // Only the first stored row is shown, even when more exist.
                            DesthomeElite desthomeElite = elites.get(0);
                            // Capacity is the sum of both sizes, so 5 destinations and 3 shows
                            // give 8. Destinations come first, so the view can split the list
                            // using the two counts passed along.
                            List<DesthomeInterface> showList = new ArrayList<DesthomeInterface>(desthomeElite.getDest().size() + desthomeElite.getShow().size());
                            showList.addAll(desthomeElite.getDest());
                            showList.addAll(desthomeElite.getShow());
                            destView.showDestAndDeserve(showList, desthomeElite.getDest().size(), desthomeElite.getShow().size());
                            // Stored trips are read only after a stored elite record was found. An
                            // empty store shows the toast and no trips.
                            loadDesthomeTrip();
                            // Disposing stops further Realm change notifications, so later writes
                            // to this table do not redraw the view.
                            dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 本地存有热门目的地时调用
     */
    private void loadDesthomeTrip() {
        Realm.getDefaultInstance().where(DesthomeTrip.class).findAll().asFlowable()
                .map(new Function<RealmResults<DesthomeTrip>, List<DesthomeTrip>>() {
                    @Override
                    public List<DesthomeTrip> apply(RealmResults<DesthomeTrip> tripRealmResults) throws Exception {
                        List<DesthomeTrip> datas;
                        // An empty result becomes a fresh empty list. Otherwise the live
                        // RealmResults is passed on as the list.
                        if (tripRealmResults.isEmpty()) {
                            datas = new ArrayList<DesthomeTrip>(0);
                        } else {
                            datas = tripRealmResults;
                        }
                        return datas;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<List<DesthomeTrip>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        destView.showLoading();
                    }

                    @Override
                    public void onNext(List<DesthomeTrip> trips) {
                        // An empty store shows no trips and no message, but loading is still
                        // hidden.
                        if (!trips.isEmpty()) {
                            destView.showDesthomeTrip(trips);
                        }
                        // The Realm flowable never completes: this subscriber stops listening here.
                        dispose();
                        destView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                        destView.hideLoading();
                    }
                });

    }

    /**
     * 从网络加载指定页的旅游圈信息
     *
     * @param page 页码
     */
    private void loadDesthomeTripOnline(int page) {
        destView.showLoading();
        dataManager.getDesthomeTrip(page).subscribe(new Observer<List<DesthomeTrip>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                mSubscriptions.add(disposable);
            }

            @Override
            public void onNext(List<DesthomeTrip> desthomeTrips) {
                // Trips are passed on with no empty check, unlike the Realm path.
                destView.showDesthomeTrip(desthomeTrips);

            }

            @Override
            public void onError(Throwable e) {
                // Qualified with the class name because the parameter page hides the field. This
                // undoes the increment from loadMoreData.
                DestinationFragmentPresenter.this.page--;
                destView.hideLoading();
                destView.showToastView(context.getString(R.string.network_error));
            }

            @Override
            public void onComplete() {
                destView.hideLoading();
            }
        });
    }

    /**
     * 有网络时从网络加载热门目的地，失败时改用本地数据
     */
    private void loadDesthomeEliteOnline() {
        destView.showLoading();
        dataManager.getDesthomeElite().subscribe(new Observer<DesthomeElite>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                mSubscriptions.add(disposable);
            }

            @Override
            public void onNext(DesthomeElite desthomeElite) {
                List<DesthomeInterface> showList = new ArrayList<DesthomeInterface>(desthomeElite.getDest().size() + desthomeElite.getShow().size());
                showList.addAll(desthomeElite.getDest());
                showList.addAll(desthomeElite.getShow());
                destView.showDestAndDeserve(showList, desthomeElite.getDest().size(), desthomeElite.getShow().size());
                // Writes only when the server time differs from the saved one, so an unchanged
                // record skips the Realm transaction. The preference is updated before the write.
                if (!UserPrefs.getInstance(context).getDesthomeEliteUpdateTime().equals(desthomeElite.getTime())) {
                    UserPrefs.getInstance(context).setDesthomeEliteUpdateTime(desthomeElite.getTime());
                    Realm.getDefaultInstance().beginTransaction();
                    // copyToRealmOrUpdate inserts the record, or updates the stored row with the
                    // same primary key.
                    Realm.getDefaultInstance().copyToRealmOrUpdate(desthomeElite);
                    Realm.getDefaultInstance().commitTransaction();
                }
                // Trips load only after the elite record arrives, using the current page, which is
                // 1 before any loadMoreData.
                loadDesthomeTripOnline(page);
            }

            @Override
            public void onError(Throwable e) {
                // Falls back to local data. That path shows the network toast itself if nothing is
                // stored.
                loadDesthomeElite();
            }

            @Override
            public void onComplete() {
                destView.hideLoading();
            }
        });
    }



    @Override
    public void addSubscribe(Disposable subscription) {
    }

    @Override
    public void unsubscribe() {
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
    }


}
