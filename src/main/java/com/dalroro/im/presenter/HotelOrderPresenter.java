/*
 * Drives a villa order in two steps: checkUserInfo confirms that the user's profile has a mobile
 * number, and saveOrder submits the order. When the profile has a mobile, checkUserInfo stores the
 * real name and mobile in UserPrefs and then calls the view's saveOrder. Otherwise, including on
 * any request error, it sends the view to the personal-info screen. Both methods show the loading
 * indicator from inside onSubscribe, right after storing the Disposable in the shared
 * CompositeDisposable that unsubscribe clears.
 */
package com.dalroro.im.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dalroro.im.R;
import com.dalroro.im.data.CheckUserInfo;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.SaveOrder;
import com.dalroro.im.ui.view.HotelOrderContract;
import com.dalroro.im.util.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class HotelOrderPresenter implements HotelOrderContract.Presenter {


    HotelOrderContract.View hotelView;
    DataManager dataManager;
    CompositeDisposable mSubscriptions;
    Context context;

    public HotelOrderPresenter(Context context, HotelOrderContract.View hotelView) {
        dataManager = DataManager.getInstance(context);
        this.hotelView = hotelView;
        this.context = context;
        mSubscriptions = new CompositeDisposable();
        hotelView.setPresenter(this);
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
    public void saveOrder(String token, String vill_id, String realname, String mobile, int adult,
                          int child, int day, String date, String demand, String trip_id) {

        // All ten arguments go to DataManager.saveOrder unchanged and in the same order; nothing
        // is checked here first.
        dataManager.saveOrder(token, vill_id, realname, mobile, adult, child, day, date, demand, trip_id)
                .subscribe(new Observer<SaveOrder>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                        // Showing the indicator here rather than before subscribe means it appears
                        // only once the subscription has actually started.
                        hotelView.showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hotelView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hotelView.hideLoading();
                        hotelView.showToastView(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onNext(SaveOrder saveOrder) {
                        // Status 1 means the order was saved, and the view opens it with the
                        // returned order id. Any other status shows the server's info text as a
                        // toast instead, and onComplete then hides the indicator in either case.
                        if (saveOrder.getStatus() == 1) {
                            hotelView.startMyOrder(saveOrder.getData().getOrder_id());
                        } else {
                            hotelView.showToastView(saveOrder.getInfo());
                        }
                    }
                });
    }

    @Override
    public void checkUserInfo(String token) {
        // Only the token is sent; the result decides whether the order can proceed or the profile
        // must be filled in first.
        dataManager.getUserInfo(token)
                .subscribe(new Observer<CheckUserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                        hotelView.showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hotelView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hotelView.hideLoading();
                        // No toast is shown here: a network failure is handled the same way as an
                        // incomplete profile, by routing to the personal-info screen.
                        hotelView.startPersonInfo();
                    }

                    @Override
                    public void onNext(CheckUserInfo checkUserInfo) {
                        // Three outcomes: a null body goes to personal info, a mobile that is null
                        // or empty (TextUtils.isEmpty covers both) also goes to personal info, and
                        // only a present mobile lets the order continue.
                        if (checkUserInfo == null) {
                            hotelView.startPersonInfo();
                        } else {
                            if (TextUtils.isEmpty(checkUserInfo.getData().getMobile())) {
                                hotelView.startPersonInfo();
                            } else {
                                // The name and mobile are written to UserPrefs before
                                // hotelView.saveOrder runs, so they are already stored by the time
                                // the view acts on it.
                                UserPrefs.getInstance(context).setUserName(checkUserInfo.getData().getRealname());
                                UserPrefs.getInstance(context).setPhone(checkUserInfo.getData().getMobile());
                                hotelView.saveOrder();
                            }
                        }
                    }
                });
    }

}
