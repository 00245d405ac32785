/*
 * Process-wide singleton that wraps the service objects supplied by BaseDataManager. Each request
 * method forwards its arguments to getDataService, getIMService or getSmsServce and composes the
 * shared scheduler transformer. Callers therefore receive an Observable whose work subscribes on
 * an IO thread and emits on the Android main thread. Two further methods post form-encoded
 * requests directly through AsyncHttpClient's default instance instead. Of those, registerAndroid
 * repeats itself after a delay on failure, while registerFlightNotice only logs an unexpected
 * reply.
 */
package com.dalroro.im.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpPost;
import com.koushikdutta.async.http.AsyncHttpResponse;
import com.koushikdutta.async.http.BasicNameValuePair;
import com.koushikdutta.async.http.NameValuePair;
import com.koushikdutta.async.http.body.UrlEncodedFormBody;
import com.dalroro.im.App;
import com.dalroro.im.Constants;
import com.dalroro.im.base.BaseDataManager;
import com.dalroro.im.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DataManager extends BaseDataManager {

    /**
     * Public and mutable, so any code can read or replace the instance without going through
     * getInstance; it stays null until the first getInstance call.
     */
    public static DataManager dataManager;
    /**
     * Shared by every request method through applySchedulers: subscribeOn(io) moves the upstream
     * subscription, and so the network call, onto RxJava's IO pool, while observeOn(mainThread)
     * delivers each emission and terminal event on the Android main thread.
     */
    ObservableTransformer schedulersTransformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable observable) {
            return observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        }
    };
    /**
     * Delay before registerAndroid tries again, in milliseconds: 5 * 1000 = 5000 ms, i.e. five
     * seconds.
     */
    private final static int retryTime = 5 * 1000;

    private DataManager(Context context) {
        super(context);
    }

    /**
     * Synchronized lazy creation: only the first call's context reaches the constructor; later
     * calls return that same instance and ignore their context argument.
     */
    public static synchronized DataManager getInstance(Context context) {
        if (dataManager == null) {
            dataManager = new DataManager(context);
        }
        return dataManager;
    }

    /**
     * Unlike the other request methods, this one goes through getIMService; all nine strings are
     * forwarded in the same order.
     */
    public Observable getAuth(String deviceId, String systemVersion, String systemName, String deviceModel, String country, String language, String timezone, String name, String appVersion) {
        return getIMService().getAuth(deviceId, systemVersion, systemName, deviceModel, country, language, timezone, name, appVersion).compose(this.applySchedulers());
    }


    public Observable getOrderList(String token, int page, int pageSize) {
        return getDataService().getOrderList(token, page, pageSize).compose(this.applySchedulers());
    }

    public Observable getAdvsPic() {
        return getDataService().getAdvsPic().compose(this.applySchedulers());
    }

    public Observable getAppArticle(int page) {
        return getDataService().getAppArticle(page).compose(this.applySchedulers());
    }
    /**
     * Goes through getSmsServce rather than the data service.
     */
    public Observable postSms(String mobile, String content) {
        return getSmsServce().postSms(mobile, content).compose(this.applySchedulers());
    }
    public Observable getOrderTrip(String token, String orderId) {
        return getDataService().getOrderTrip(token, orderId).compose(this.applySchedulers());
    }

    public Observable saveOrder(String token, String dest, String realName, String mobile, int adult, int child, int days, String startTime, String userDemand, String tripId) {
        // Besides the caller's arguments, the service also receives DEVICE_TYPE and the channel read
        // from the stored context.
        return getDataService().saveOrder(token, dest, realName, mobile, adult, child, days, startTime,Constants.DEVICE_TYPE, Utils.getChannel(getContext()),userDemand,tripId).compose(this.applySchedulers());

    }
    public Observable getOrder( String token,String orderId){
        return  getDataService().getOrder(token,orderId).compose(this.applySchedulers());
    }
    public Observable getAutoKeyword(String name) {
        return getDataService().getAutoKeyword(name).compose(this.applySchedulers());
    }
    public Observable getPicRegion() {
        return getDataService().getPicRegion().compose(this.applySchedulers());
    }

    public Observable getSelectDest() {
        return getDataService().getSelectDest().compose(this.applySchedulers());
    }

    public Observable getDesthomeRegion() {
        return getDataService().getDesthomeRegion().compose(this.applySchedulers());
    }
    public Observable getShowCountry(String countryName) {
        return getDataService().getShowCountry(countryName).compose(this.applySchedulers());
    }

    public Observable getPicCountry(String name) {
        return getDataService().getPicCountry(name).compose(this.applySchedulers());
    }

    public Observable getDesthomeElite() {
        return getDataService().getDesthomeElite().compose(this.applySchedulers());
    }

    public Observable getDesthomeTrip(int page) {
        return getDataService().getDesthomeTrip(page).compose(this.applySchedulers());
    }

    public Observable checkOrderExists(String token) {
        return getDataService().checkOrderExists(token).compose(this.applySchedulers());
    }

    /**
     * A fourth argument, always the empty string, is appended for the service; callers cannot set
     * it.
     */
    public Observable getDesthomeSearch(String dest, String tag, int page) {
        return getDataService().getDesthomeSearch(dest, tag, page, "").compose(this.applySchedulers());
    }

    public Observable getDesthomeTag(String name) {
        return getDataService().getDesthomeTag(name).compose(this.applySchedulers());
    }

    public Observable getShowInfo(String id) {
        return getDataService().getShowInfo(id).compose(this.applySchedulers());
    }

    /**
     * As in getDesthomeSearch, the service receives an extra empty-string argument after page.
     */
    public Observable getTripShow(String id, int page) {
        return getDataService().getTripShow(id, page, "").compose(this.applySchedulers());
    }

    public Observable getShowByCountry(String ename) {
        return getDataService().getShowByCountry(ename).compose(this.applySchedulers());
    }

    /**
     * Same fixed empty-string argument after page.
     */
    public Observable getTripCountry(String name, int page) {
        return getDataService().getTripCountry(name, page, "").compose(this.applySchedulers());
    }

    public Observable getTripDetail(String id, String version) {
        return getDataService().getTripDetail(id, version).compose(this.applySchedulers());
    }

    public Observable getDepthScheme() {
        return getDataService().getDepthScheme().compose(this.applySchedulers());
    }

    public Observable getCommentList(int page) {
        return getDataService().getCommentList(page).compose(this.applySchedulers());
    }

    public Observable getUserInfo(String token) {
        return getDataService().getUserInfo(token).compose(this.applySchedulers());
    }

    public Observable updateDemand(String token, String orderSn, String userDemand) {
        return getDataService().updateDemand(token, orderSn, userDemand).compose(this.applySchedulers());
    }

    /**
     * Here deviceType comes from the caller, whereas saveOrder and saveFlightNotice pass
     * Constants.DEVICE_TYPE themselves.
     */
    public Observable changeOrderFrmsite(String token, String orderId, int deviceType) {
        return getDataService().changeOrderFrmsite(token, orderId, deviceType).compose(this.applySchedulers());
    }

    public Observable getFlightDest(String token) {
        return getDataService().getFlightDest(token).compose(this.applySchedulers());
    }

    public Observable getFlightList(String cityId, int page) {
        return getDataService().getFlightList(cityId, page).compose(this.applySchedulers());
    }

    public Observable saveFlightNotice(String token, String cityId, int status) {
        // DEVICE_TYPE is inserted as the second argument, ahead of cityId.
        return getDataService().saveFlightNotice(token, Constants.DEVICE_TYPE, cityId, status).compose(this.applySchedulers());
    }

    public Observable getVillaDest() {
        return getDataService().getVillaDest().compose(this.applySchedulers());
    }

    public Observable getHomeRecommendDest() {
        return getDataService().getHomeRecommendDest().compose(this.applySchedulers());
    }

    public Observable getVillaList(String tagId, String pinyin, int page) {
        // The service takes page before pinyin, the reverse of this method's parameter order.
        return getDataService().getVillaList(tagId, page, pinyin).compose(this.applySchedulers());
    }

    /**
     * The fixed string "detail" is sent along with the id to select what the service returns.
     */
    public Observable getVillaDetail(String id) {
        return getDataService().getVillaDetail(id, "detail").compose(this.applySchedulers());
    }

    /**
     * Same service shape as getVillaDetail, but with the fixed string "comment".
     */
    public Observable getVillaComments(String id) {
        return getDataService().getVillaComments(id, "comment").compose(this.applySchedulers());
    }

    /**
     * Declared as ObservableSource although the composed value is an Observable, so callers that
     * need Observable operators must cast.
     */
    public ObservableSource getDiscoverList(int page) {
        return getDataService().getDiscoverList(page).compose(this.applySchedulers());
    }

    /**
     * Returns the one shared transformer instead of building a new one per call; it keeps no
     * per-stream state.
     */
    public ObservableTransformer applySchedulers() {
        return this.schedulersTransformer;
    }

    /**
     * Posts the device token, the client id from App.getDeviceInfo and the push type as a form
     * body. An empty or null token returns at once without any request. On any transport error the
     * same method runs again after retryTime, with a new executor each round and no retry limit. A
     * failing call therefore tries again roughly every five seconds plus request time, until one
     * attempt completes without an exception.
     */
    public void registerAndroid(Context context, final String deviceToken, final String pushType) {
        if (TextUtils.isEmpty(deviceToken)) return;
        Log.i("AsyncHttpResponse", deviceToken + "-----" + pushType);

        // Each call makes its own one-thread executor. It is shut down when that call's request
        // succeeds; on failure it runs the delayed retry and then ends.
        final ScheduledExecutorService scheduleTaskExecutor = Executors.newScheduledThreadPool(1);
        App app = (App) context.getApplicationContext();
        String userId = App.getDeviceInfo().getClientid();
        AsyncHttpPost post = new AsyncHttpPost("https://im1.travel-im.example:3430/android/register");

        List<NameValuePair> nvs = new ArrayList<>();
        nvs.add(new BasicNameValuePair("deviceToken", deviceToken));
        nvs.add(new BasicNameValuePair("userId", userId));
        nvs.add(new BasicNameValuePair("pushType", pushType));

        post.setBody(new UrlEncodedFormBody(nvs));

        AsyncHttpClient.getDefaultInstance().executeString(
                post, new AsyncHttpClient.StringCallback() {
                    @Override
                    public void onCompleted(Exception e, AsyncHttpResponse source,
                                            String result) {
                        // Success here means only that the exchange finished without an exception;
                        // neither the response status nor the body is checked.
                        if (e == null) {
                            Log.i("AsyncHttpResponse", source.message() + "-----");
                            scheduleTaskExecutor.shutdown();
                        } else {
                            // retry the registration after a delay
                            scheduleTaskExecutor.schedule(new Runnable() {
                                public void run() {
                                    // Re-entering the public method builds a fresh executor, form
                                    // body and request; the context, token and push type are those
                                    // captured from the failed call.
                                    registerAndroid(context, deviceToken, pushType);
                                }
                            }, retryTime, TimeUnit.MILLISECONDS);
                            // Calling shutdown right after schedule does not cancel the pending
                            // retry, because a ScheduledThreadPoolExecutor by default still runs
                            // already-delayed tasks after shutdown; it only refuses new ones.
                            scheduleTaskExecutor.shutdown();
                        }
                    }
                });
    }

    /**
     * Picks the add endpoint only when action equals "add"; any other value, such as "remove",
     * goes to the delete endpoint, and "new/" is then appended to whichever was chosen. A null
     * action throws NullPointerException before any request is made.
     */
    public void registerFlightNotice(String action, String group, String token, String source) {
        String url = action.equals("add")
                ? "https://im1.travel-im.example:3430/flight/user/add/"
                : "https://im1.travel-im.example:3430/flight/user/delete/";
        url = url.concat("new/");
        AsyncHttpPost post = new AsyncHttpPost(url);

        List<NameValuePair> nvs = new ArrayList<>();
        nvs.add(new BasicNameValuePair("action", action));
        nvs.add(new BasicNameValuePair("group", group));
        nvs.add(new BasicNameValuePair("token", token));
        nvs.add(new BasicNameValuePair("source", source));
        post.setBody(new UrlEncodedFormBody(nvs));

        AsyncHttpClient.getDefaultInstance().executeString(
                post, new AsyncHttpClient.StringCallback() {
                    @Override
                    public void onCompleted(Exception e, AsyncHttpResponse source,
                                            String result) {
                        // Transport errors are dropped without logging; a completed reply is
                        // logged as an error only when its body lacks the substring "success".
                        if (e == null) {
                            if (!result.contains("success")) {
                                Log.e("im error", result);
                            }
                        }
                    }
                });
    }
}
