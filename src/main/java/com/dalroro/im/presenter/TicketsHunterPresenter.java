/*
 * Runs the ticket-hunter screen: initData loads the flight destinations for a token, getFlightList
 * and getMoreFlightList page through one city's flights, and saveFlightNotice saves a notice
 * status for a city. The page field links the two list methods, since getFlightList resets it to 1
 * and getMoreFlightList moves it forward. getFlightList first clears the shared
 * CompositeDisposable, which cancels every request still pending: earlier list pages, initData and
 * notice saves alike. After a successful notice save the listener is told, and then each entry the
 * server returns is registered through DataManager. unsubscribe clears the same container.
 */
package com.dalroro.im.presenter;

import android.content.Context;

import com.dalroro.im.R;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.FlightDest;
import com.dalroro.im.data.FlightList;
import com.dalroro.im.data.SaveFlightNoticeResult;
import com.dalroro.im.ui.view.TicketsHunterContract;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class TicketsHunterPresenter implements TicketsHunterContract.Presenter {

    TicketsHunterContract.View view;
    DataManager dataManager;
    /**
     * Shared by all four request methods; getFlightList clears it as well as unsubscribe, so a
     * fresh list load cancels requests started by the other methods.
     */
    CompositeDisposable mSubscriptions;
    Context context;

    public TicketsHunterPresenter(Context context, TicketsHunterContract.View view) {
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
    public void initData(String token) {
        // initData hides this indicator only on error. Otherwise hideLoading comes from the flight
        // list requests.
        view.showLoading();
        dataManager.getFlightDest(token)
                .subscribe(new Observer<List<FlightDest>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showToastView(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onNext(List<FlightDest> flightDests) {
                        // The whole destination list goes to the view, even when it is empty; no
                        // empty-data check is made here.
                        view.setupFlightDest(flightDests);
                    }
                });
    }

    @Override
    public void getFlightList(String cityId) {
        view.showLoading();
        // Reset before the request so that this load and the load-mores after it count from page
        // 1.
        page = 1;
        // Clearing here disposes any earlier list or load-more request, so a late result from it
        // can no longer reach the view after this first page. clear() leaves the container usable,
        // so the new Disposable can still be added in onSubscribe.
        mSubscriptions.clear();
        dataManager.getFlightList(cityId, page)
                .subscribe(new Observer<List<FlightList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showToastView(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onNext(List<FlightList> flightLists) {
                        // An empty first page is reported as empty data. Otherwise the list goes
                        // to setupFlightList with true, whereas load-more passes false.
                        if (flightLists.isEmpty()) {
                            view.onEmptyData();
                        } else {
                            view.setupFlightList(flightLists, true);
                        }
                    }
                });
    }

    /**
     * This is the last page requested. getFlightList resets it, getMoreFlightList advances it and
     * a failed load-more steps it back.
     */
    int page = 1;

    @Override
    public void getMoreFlightList(String cityId) {
        // Incremented before the request; for example, once page 2 has loaded, this call asks for
        // page 3, and the onError below turns it back to 2.
        page++;
        view.showLoading();
        dataManager.getFlightList(cityId, page)
                .subscribe(new Observer<List<FlightList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stepped back, so the next load-more asks for this page again.
                        page--;
                        view.hideLoading();
                        view.showToastView(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onNext(List<FlightList> flightLists) {
                        // A later page is passed on even when empty, since no onEmptyData check is
                        // made for load-more results.
                        view.setupFlightList(flightLists, false);
                    }
                });
    }

    @Override
    public void saveFlightNotice(String token, String cityId, final int status, final SaveFilghtCallListener listener) {
        dataManager.saveFlightNotice(token, cityId, status)
                .subscribe(new Observer<SaveFlightNoticeResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure returns the requested status to the view through
                        // saveFlightFailed; no toast is shown, and no loading indicator was turned
                        // on for this request.
                        view.saveFlightFailed(status);
                    }

                    @Override
                    public void onNext(SaveFlightNoticeResult saveFlightNoticeResult) {
                        // Any status other than 1 shows the server's info text, and in that case
                        // the listener is not called.
                        if (saveFlightNoticeResult.getStatus() != 1) {
                            view.showToastView(saveFlightNoticeResult.getInfo());
                        } else {
                            // The listener hears of the success before any registration runs, and
                            // registration only happens when the returned list has entries.
                            listener.saveFilghtSuccess();
                            if (!saveFlightNoticeResult.getData().getList().isEmpty()) {
                                int len = saveFlightNoticeResult.getData().getList().size();
                                List<SaveFlightNoticeResult.DataEntity.ListEntity> listEntity =
                                        saveFlightNoticeResult.getData().getList();
                                // Each entry's action, group, token and source go to
                                // registerFlightNotice one call at a time, in list order.
                                for (int i = 0; i < len; i++) {
                                    dataManager.registerFlightNotice(
                                            listEntity.get(i).getAction(),
                                            listEntity.get(i).getGroup(),
                                            listEntity.get(i).getToken(),
                                            listEntity.get(i).getSource()
                                    );
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Callback that saveFlightNotice uses only when the server returns status 1.
     */
    public interface SaveFilghtCallListener {
        public void saveFilghtSuccess();
    }

}
