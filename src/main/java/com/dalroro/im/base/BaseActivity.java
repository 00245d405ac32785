/*
 * Shared base for the app's activities. onCreate builds a reusable toast, runs the subclass's
 * initPresenter and starts the push SDKs, while onStart and onStop post open and close signals on
 * RxBus for the IM socket. When ActivityUtils reports the app in the foreground, onStart calls
 * checkToken, which fetches an auth token, stores it in App and then loads user info into
 * UserPrefs. A static getTokenFlag, shared by all activities, limits this to one request until the
 * app leaves the foreground. onStart also starts IMService if it is not running.
 */
package com.dalroro.im.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.igexin.sdk.PushManager;
import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.bus.RxBus;
import com.dalroro.im.data.Auth;
import com.dalroro.im.data.CheckUserInfo;
import com.dalroro.im.data.CompressWorker;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.DeviceInfo;
import com.dalroro.im.data.SignalCloseWebSocket;
import com.dalroro.im.data.SignalOpenWebSocket;
import com.dalroro.im.service.GetuiIntentService;
import com.dalroro.im.service.GetuiPushService;
import com.dalroro.im.service.IMService;
import com.dalroro.im.ui.Loading_view;
import com.dalroro.im.util.ActivityUtils;
import com.dalroro.im.util.SupportVersion;
import com.dalroro.im.util.UserPrefs;
import com.dalroro.im.util.Utils;
import com.dalroro.im.util.wx.WeixinShareManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Built once in onCreate with toastView as its view; showToast only swaps the text and
     * duration, so it must not run before onCreate.
     */
    protected Toast toast;
    protected TextView toastView;
    /**
     * Holds disposables handed to addSubscription until onDestroy disposes them; the auth and
     * user-info requests in this class are not added to it.
     */
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    /**
     * Static, so shared by all activities; set true when an auth request completes and never reset
     * in this class.
     */
    protected static boolean existsToken = false;
    /**
     * Static guard shared by all activities: set when checkToken starts a request, cleared only in
     * onStop or onDestroy while the app is not in the foreground.
     */
    private static boolean getTokenFlag = false;
    private Loading_view loading = null;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        if (toast == null) {
            toast = new Toast(this);
            toastView = new TextView(this);
            toastView.setTextColor(Color.WHITE);
            toastView.setTextSize(18f);
            toast.setView(toastView);
            toastView.setBackground(getResources().getDrawable(R.drawable.corner));
            toast.setGravity(Gravity.BOTTOM, 0, 300);
        }
        // Both calls run after the toast exists, so overrides of setupWindowAnimations or
        // initPresenter may already call showToast.
        setupWindowAnimations();
        initPresenter();
        // Push SDKs start on every device except Huawei ones where SupportVersion.O() is true;
        // both branches make the same three calls: Getui init, intent-service registration, then
        // Umeng's app-start call.
        if (!"huawei".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            PushManager.getInstance().initialize(getApplicationContext(), GetuiPushService.class);
            PushManager.getInstance().registerPushIntentService(getApplicationContext(), GetuiIntentService.class);
            PushAgent.getInstance(getApplicationContext()).onAppStart();
        } else if (!SupportVersion.O()) {
            PushManager.getInstance().initialize(getApplicationContext(), GetuiPushService.class);
            PushManager.getInstance().registerPushIntentService(getApplicationContext(), GetuiIntentService.class);
            PushAgent.getInstance(getApplicationContext()).onAppStart();
        }
    }

    /**
     * Runs only while getTokenFlag is clear. The flag is set before the request is made, so
     * further onStart calls while it is pending return at once.
     */
    protected void checkToken() {
        if (!getTokenFlag) {
            loading = new Loading_view(this, R.style.CustomDialog);
            loading.show();
            getTokenFlag = true;
            DeviceInfo deviceInfo = Utils.getDeviceInfo();
            DataManager.getInstance(getApplicationContext()).getAuth(
                    deviceInfo.getClientid(),
                    deviceInfo.getSystemversion(),
                    deviceInfo.getSystemname(),
                    deviceInfo.getDevicemodel(),
                    deviceInfo.getCountry(),
                    deviceInfo.getLanguage(),
                    deviceInfo.getTimezone(),
                    deviceInfo.getName(),
                    deviceInfo.getAppversion()
            )
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Auth>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Auth auth) {
                            // The token reaches App before checkUserInfo and the socket-open
                            // signal use it; the dialog is dismissed last.
                            final String token = auth.getToken();
                            App.setIMtoken(token);
                            checkUserInfo(token);
                            RxBus.getDefault().post(new SignalOpenWebSocket());
                            DialogDismiss(loading);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the dialog is closed: getTokenFlag stays set and existsToken
                            // stays false, so no new request starts until onStop or onDestroy
                            // clears the flag.
                            DialogDismiss(loading);
                        }

                        @Override
                        public void onComplete() {
                            existsToken = true;
                        }
                    });
        }
    }

    /**
     * Dismisses only a showing dialog and, when its context leads back to an Activity, only if
     * that activity is neither finishing nor destroyed, since dismissing a dialog whose window is
     * gone can throw.
     */
    private void DialogDismiss(Loading_view mDialog){
        if (mDialog != null && mDialog.isShowing()) {
            // A dialog built with a style holds a ContextThemeWrapper, so the base context is
            // unwrapped to reach the owning activity.
            Context context = ((ContextWrapper) mDialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    mDialog.dismiss();
                }
            } else {
                mDialog.dismiss();
            }
        }
    }

    /**
     * Loads the profile for the given token; showLoading runs first, hideLoading on either
     * completion or error.
     */
    public void checkUserInfo(String token) {
        showLoading();
        DataManager.getInstance(getApplicationContext()).getUserInfo(token)
                .subscribe(new Observer<CheckUserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CheckUserInfo userInfo) {
                        // TextUtils.isEmpty treats null as empty, so a null or blank mobile leaves
                        // the cached name and phone unchanged.
                        if (userInfo!=null && !TextUtils.isEmpty(userInfo.getData().getMobile())) {
                            UserPrefs.getInstance(getApplicationContext()).setUserName((userInfo.getData().getRealname()));
                            UserPrefs.getInstance(getApplicationContext()).setPhone((userInfo.getData().getMobile()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(getString(R.string.network_error));
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


    //设置状态栏透明
    public void initState() {
        // Applies only when SDK_INT is above KITKAT (API 19), so API 19 itself is skipped.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public abstract void initPresenter();

    public abstract void showLoading();

    public abstract void hideLoading();

    public void showToast(String message) {
        toast.setDuration(Toast.LENGTH_SHORT);
        toastView.setText(message);
        toast.show();
    }

    /**
     * Shows the up arrow; a tap on it reaches onOptionsItemSelected, which finishes the activity.
     */
    public void setUpToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow just finishes this activity rather than navigating to a declared
            // parent; other items fall through to super.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        //返回箭头
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void addSubscription(Disposable subscription) {
        // The container is null only after onDestroy, and then the disposable is dropped.
        if (mCompositeSubscription != null) {
            this.mCompositeSubscription.add(subscription);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The close signal and flag reset happen only when ActivityUtils reports the app not in
        // the foreground; clearing getTokenFlag lets the next foreground onStart fetch a token
        // again.
        if (!ActivityUtils.isAppOnForeground(this)) {
            Log.i("6renyouImservcie", "关闭socket");
            RxBus.getDefault().post(new SignalCloseWebSocket());
            getTokenFlag = false;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Each foreground start posts the open signal and calls checkToken, which does nothing
        // while getTokenFlag is set.
        if (ActivityUtils.isAppOnForeground(this)) {

            RxBus.getDefault().post(new SignalOpenWebSocket());
            checkToken();
        }
        // When SupportVersion.O() is true, IMService is requested through a one-time WorkManager
        // job on CompressWorker, tagged IMService with the value IMService under the key data;
        // otherwise it is started with startService.
        if (!ActivityUtils.isServiceExisted(getApplicationContext(), IMService.class.getName())) {


            Log.i("6renyouImservcie", "服务没有在运行" + "token" + ((App) (getApplicationContext())).getIMtoken());
            if (SupportVersion.O()){
                Data data = new Data.Builder().putString("data", "IMService").build();
                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(CompressWorker.class).addTag("IMService").setInputData(data).build();
                WorkManager.getInstance().enqueue(workRequest);
            } else {
                startService(new Intent(getApplicationContext(), IMService.class));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same rule as onStop: the token flag is cleared only when the app is not in the
        // foreground.
        if (!ActivityUtils.isAppOnForeground(this)) {
            getTokenFlag = false;
        }
        if (this.mCompositeSubscription != null) {
            this.mCompositeSubscription.dispose();
            this.mCompositeSubscription = null;
        }
    }

    @Override
    public void finishAfterTransition() {
        // finishAfterTransition exists on Activity from API 21, so a plain finish is used when
        // SupportVersion.lollipop() is false.
        if (SupportVersion.lollipop()) {
            super.finishAfterTransition();
        } else {
            finish();
        }
    }

    /**
     * Shares a webpage with title, description, link and the sharethumb image; differs from
     * shareWebToCircle only in passing 0 instead of 1 as the last argument.
     */
    public void shareWebToFriend(String title, String desc, String link) {
        WeixinShareManager wxShareManager = WeixinShareManager.getInstance(getApplicationContext());
        wxShareManager.shareByWeixin(wxShareManager.new ShareContentWebpage(title, desc, link,
                R.mipmap.sharethumb), 0);
    }

    /**
     * The annotation lets page script call this method when the activity is added to a WebView as
     * a JavaScript interface; shareWebToFriend lacks it, so on API 17 and above script cannot call
     * it.
     */
    @android.webkit.JavascriptInterface
    public void shareWebToCircle(String title, String desc, String link) {
        WeixinShareManager wxShareManager = WeixinShareManager.getInstance(getApplicationContext());
        wxShareManager.shareByWeixin(wxShareManager.new ShareContentWebpage(title, desc, link,
                R.mipmap.sharethumb), 1);
    }

    public void setupWindowAnimations() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause paired for each activity.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public String getIMToken() {
        return ((App) (getApplication())).getIMtoken();
    }
}
