/*
 * Drives the booking flow for the DetailInfomtionContract view. checkUserInfo fetches the user's
 * profile; when it carries a mobile number, the name and mobile go into UserPrefs and the view is
 * asked to save the order, otherwise the view is sent to the personal-info screen. saveOrder
 * submits the booking and, on status 1, opens the order list with the new order id, or else shows
 * the server's info text. Both requests show loading first and put their subscriptions in one
 * CompositeDisposable, which unsubscribe clears.
 */
package com.dalroro.im.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dalroro.im.R;
import com.dalroro.im.data.CheckUserInfo;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.SaveOrder;
import com.dalroro.im.ui.view.DetailInfomtionContract;
import com.dalroro.im.util.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DetailInfomtionPresenter implements DetailInfomtionContract.Presenter{

    DataManager dataManager;
    Context context;
    DetailInfomtionContract.View detailView;
    CompositeDisposable mSubscriptions;

    public DetailInfomtionPresenter(Context context, DetailInfomtionContract.View view) {
        this.dataManager = DataManager.getInstance(context);
        this.detailView = view;
        this.context = context;
        this.mSubscriptions = new CompositeDisposable();
        // Registering here lets the view call back into this presenter once construction ends, so
        // the view must already be non-null.
        this.detailView.setPresenter(this);
    }


    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        if(mSubscriptions != null){
            // clear disposes every added subscription but leaves the container usable, so later
            // requests can still add to it.
            mSubscriptions.clear();
        }
    }

    @Override
    public void saveOrder(String token, String dest, String realName, String mobile, int adults, int children, int days, String startTime, String demand, String tripId) {
        detailView.showLoading();
        dataManager.saveOrder(token,dest,realName,mobile,adults, children,days,
                startTime,demand,tripId)
                .subscribe(new Observer<SaveOrder>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that unsubscribe can cancel a save still in flight.
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onNext(SaveOrder saveOrder) {
                        // Status 1 is the only success value; any other status shows the server's
                        // info text, and onComplete still hides loading.
                        if (saveOrder.getStatus() == 1) {
                            detailView.startMyOrder(saveOrder.getData().getOrder_id());//下单成功去我的订单页面
                        }else {
                            detailView.showToastView(saveOrder.getInfo());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete does not run after an error, so loading has to be hidden here
                        // too.
                        detailView.hideLoading();
                        detailView.showToastView(context.getString(R.string.network_error));
                    }

                    @Override
                    public void onComplete() {
                        detailView.hideLoading();
                    }
                });
    }

    @Override
    public void checkUserInfo(String token) {
        detailView.showLoading();
        dataManager.getUserInfo(token)
                .subscribe(new Observer<CheckUserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);
                    }

                    @Override
                    public void onNext(CheckUserInfo checkUserInfo) {
                        // A profile counts as complete only when its mobile is non-empty; a null
                        // or empty mobile sends the user to fill in personal info instead of
                        // ordering.
                        if (null != checkUserInfo && !TextUtils.isEmpty(checkUserInfo.getData().getMobile())) {

                            // The fetched name and mobile overwrite what UserPrefs holds before
                            // the view is asked to continue with the order.
                            UserPrefs.getInstance(context).setUserName(checkUserInfo.getData().getRealname());
                            UserPrefs.getInstance(context).setPhone(checkUserInfo.getData().getMobile());
                            detailView.saveOrder();//更新成功保存订单

                        } else {
                            detailView.startPersonInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        detailView.hideLoading();
                        // A failed fetch is handled like an incomplete profile: the user goes to
                        // the personal-info screen and sees no network error.
                        detailView.startPersonInfo();
                    }

                    @Override
                    public void onComplete() {
                        detailView.hideLoading();
                    }
                });

    }
}
