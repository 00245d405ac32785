/*
 * Hosts the app's main screen. A bottom bar of four tabs and a submit button swaps fragments into
 * one content container, and back presses either go to a web fragment or need a second press
 * within two seconds to close. On creation it sets up push delivery (Umeng, or Getui when another
 * push tag is stored), the default Realm configuration and device info, then authenticates the
 * client and, once the auth stream completes, starts the IM service. It also serves as the view
 * for a MainPresenter, which drives auth, update checks, download progress and the Huawei client
 * whose connection callbacks land here. Tab state lives in currentTab and in three index-aligned
 * lists of icons, labels and idle icon resources.
 */
package com.dalroro.im.ui.activity;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.igexin.sdk.PushManager;
import com.koushikdutta.async.http.AsyncHttpResponse;
import com.dalroro.im.App;
import com.dalroro.im.Constants;
import com.dalroro.im.R;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.Auth;
import com.dalroro.im.data.CompressWorker;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.DeviceInfo;
import com.dalroro.im.presenter.MainPresenter;
import com.dalroro.im.service.GetuiIntentService;
import com.dalroro.im.service.GetuiPushService;
import com.dalroro.im.service.IMService;
import com.dalroro.im.service.UmengPushService;
import com.dalroro.im.ui.fragment.AllDestnationFragment;
import com.dalroro.im.ui.fragment.DefaultDialogFragment;
import com.dalroro.im.ui.fragment.HomeFragment;
import com.dalroro.im.ui.fragment.RecommendWeekFragment;
import com.dalroro.im.ui.fragment.WebViewFragment;
import com.dalroro.im.ui.view.MainContract;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.MyRealmMigration;
import com.dalroro.im.util.SupportVersion;
import com.dalroro.im.util.UpdateApkUtil;
import com.dalroro.im.util.UserPrefs;
import com.dalroro.im.util.Utils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements MainContract.View,
        View.OnClickListener,
        HuaweiApiClient.ConnectionCallbacks, HuaweiApiClient.OnConnectionFailedListener {

    /**
     * Tappable areas of the bottom bar; each is wired to onClick in onCreate, and its id is the
     * value stored in currentTab.
     */
    @BindView(R.id.fl_home)
    FrameLayout frameLayoutHome;
    @BindView(R.id.fl_recommend)
    FrameLayout frameLayoutRecommend;
    @BindView(R.id.fl_submit)
    FrameLayout frameLayoutSubmit;
    @BindView(R.id.fl_dest)
    FrameLayout frameLayoutDest;
    @BindView(R.id.fl_user)
    FrameLayout frameLayoutUser;

    //底部工具栏图标
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;
    @BindView(R.id.iv_dest)
    public ImageView ivDest;
    @BindView(R.id.iv_user)
    ImageView ivUser;

    //底部工具栏文字
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_dest)
    public TextView tvDest;
    @BindView(R.id.tv_user)
    TextView tvUser;

    @BindView(R.id.ll_bottom)
    LinearLayout bottomLayout; //底部工具栏
    /**
     * Container that every tab fragment is replaced into; hideBottom and showBottom toggle its
     * bottom margin.
     */
    @BindView(R.id.frameLayout_content)
    FrameLayout frameLayoutContent;
    /**
     * Line above the bottom bar, hidden and shown together with it.
     */
    @BindView(R.id.divider)
    View divider;

    /**
     * Set by initPresenter or setPresenter; every presenter call in this class needs it to be
     * non-null first.
     */
    MainContract.Presenter mainPresenter;
    /**
     * Shared by showNotification and notifyProgress, so each progress update replaces the same
     * notification instead of adding a new one.
     */
    private static final int NOTIFICATION_ID = 2000;
    /**
     * Time in milliseconds of the first back press in a quit sequence; -1 means there has been no
     * press yet.
     */
    private long firstPressTime = -1;
    private long lastPressTime;
    /**
     * Largest gap in milliseconds between two back presses that still closes the activity.
     */
    private final long INTERVAL = 2000;
    private String order_id;
    private String TAG = "MainActivity";
    /**
     * Created in showNotification and reused by notifyProgress, which needs both this and
     * mNotifyMgr to be set first.
     */
    NotificationCompat.Builder mBuilder;
    NotificationManager mNotifyMgr;

    /**
     * Index-aligned with tvList and resIds: 0 home, 1 recommend, 2 destination, 3 user; the submit
     * button has no entry.
     */
    List<ImageView> imgList = new ArrayList<>(5);
    List<TextView> tvList = new ArrayList<>(5);

    //底部工具栏未选中图标
    int resIds[] = {R.mipmap.bar_un_home, R.mipmap.bar_un_tj, R.mipmap.bar_un_dest, R.mipmap.bar_un_user};
    /**
     * Starts at fl_home to match the HomeFragment added in onCreate, so a first tap on home does
     * nothing.
     */
    public int currentTab = R.id.fl_home;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // Binding must come before any of the view fields are used.
        ButterKnife.bind(this);
        init();
        // On recreation the fragment manager restores the previous fragment itself, so adding
        // HomeFragment again would replace that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_content, HomeFragment.newInstance()).commit();
        }
        // Device info is read again and checked for null here before the presenter auth call,
        // which is separate from the auth that init may already have started.
        DeviceInfo deviceInfo = Utils.getDeviceInfo();
        if (deviceInfo != null) {
            App.setDeviceInfo(deviceInfo);
            mainPresenter.doAuth(deviceInfo.getClientid(), deviceInfo.getSystemversion(), deviceInfo.getSystemname(), deviceInfo.getDevicemodel(), deviceInfo.getCountry(), deviceInfo.getLanguage(), deviceInfo.getTimezone(), deviceInfo.getName(), deviceInfo.getAppversion());
        }

        frameLayoutHome.setOnClickListener(this);
        frameLayoutRecommend.setOnClickListener(this);
        frameLayoutSubmit.setOnClickListener(this);
        frameLayoutDest.setOnClickListener(this);

        frameLayoutUser.setOnClickListener(this);

        // The add order sets the index alignment with resIds that resetOtherTabs relies on; until
        // these lists are filled, their size 0 differs from the 4 entries of resIds and
        // resetOtherTabs returns without doing anything.
        imgList.add(ivHome);
        imgList.add(ivRecommend);
        imgList.add(ivDest);
        imgList.add(ivUser);

        tvList.add(tvHome);
        tvList.add(tvRecommend);
        tvList.add(tvDest);
        tvList.add(tvUser);


        //检查更新
        mainPresenter.checkUpdate();
    }

    @Override
    public void initPresenter() {
        mainPresenter = new MainPresenter(getApplicationContext(), this);
    }

    @Override
    public void showToastView(String message) {
        showToast(message);
    }


    /**
     * The dialog cannot be dismissed by back or by a touch outside it, so the user must choose;
     * cancel only records an analytics event, and update opens the app market rather than
     * downloading here.
     */
    @Override
    public void showUpdateDialog(String title, String msg, final int id) {

        DefaultDialogFragment dialogFragment = new DefaultDialogFragment();
        dialogFragment.setTitle("应用升级")
                .setMessage(msg)
                .setCancel(false)
                .setCancelOnTouchOutside(false)
                .setBackGround(R.color.white)
                .setNegativeListener("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AnalysisUtil.onEvent(getApplicationContext(), "cancel_update_apk");
                    }
                })
                .setPositiveListener("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //跳转到应用市场
                        UpdateApkUtil.goToMarket(MainActivity.this);
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    //构建notification
    private void showNotification() {
        // Starts the notification with a determinate bar at 0 of 100; notifyProgress later
        // rescales the bar to byte counts.
        mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.update_dialog_title))
                .setContentText(getString(R.string.update_dialog_init))
                .setProgress(100, 0, false);
        mNotifyMgr.notify(NOTIFICATION_ID, mBuilder.build());

    }

    /**
     * The authority string must match a FileProvider declared for this app, the read grant lets
     * the installer open the content Uri, and NEW_TASK lets the install screen start in its own
     * task.
     */
    private void installAPK(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri mApkUri = FileProvider.getUriForFile(this, "com.dalroro.im.fileprovider", apk);//通过Uri.fromFile转换的uri地址不是合法的content路径，在7.0及以上的手机不能安装
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(mApkUri, "application/vnd.android.package-archive");//显式指定安装包的类型
        startActivity(intent);
    }


    @Override
    public void notifyProgress(AsyncHttpResponse response, long downloaded, long total) {
        // Integer percentage, so total must be positive. Example: 512000 of 2048000 bytes gives
        // 51200000 / 2048000 = 25, shown as 25 percent with the bar at 512000 of 2048000. The byte
        // counts are cast to int for the bar, so sizes must fit in an int.
        int percent = (int) (downloaded * 100 / total);
        if (percent < 100) { //下载中
            mBuilder.setContentText(String.format("下载进度:  %d ", percent) + "%")
                    .setProgress((int) total, (int) downloaded, false);

        } else {
            // At 100 percent the text becomes the completion message, and setProgress(0, 0, false)
            // removes the bar.
            mBuilder.setContentText(getString(R.string.download_complete))
                    .setProgress(0, 0, false);
        }
        mNotifyMgr.notify(NOTIFICATION_ID, mBuilder.build());
    }


    @Override
    public void checkinstallApk(File apk) {
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        mainPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter subscribes each time the activity returns to the foreground.
        mainPresenter.subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions and then calls its disconnect when the activity
        // is destroyed.
        mainPresenter.unsubscribe();
        mainPresenter.disconnect();
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    // 初始化全部按钮颜色
    public void resetOtherTabs() {

        // Both guards keep the loop from indexing past a shorter list; with the four views and
        // four idle icons registered in onCreate, the loop covers indices 0 to 3 and puts every
        // tab in its idle colour and icon.
        if (tvList.size() != imgList.size()) {
            return;
        }
        if (resIds.length != tvList.size()) {
            return;
        }

        for (int i = 0; i < tvList.size(); i++) {
            tvList.get(i).setTextColor(getResources().getColor(R.color.inline_action_icon));
            imgList.get(i).setImageDrawable(getResources().getDrawable(resIds[i]));
        }
    }


    //结果码为1001时切换到用户页
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any child activity that returns 1001 switches to the
        // user tab. Posting defers the click until this callback has returned, and going through
        // onClick applies the same tab guard and highlighting.
        if (resultCode == 1001) {
            frameLayoutUser.post(new Runnable() {
                @Override
                public void run() {
                    onClick(frameLayoutUser);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab case returns early when its tab is already current, so the fragment is not
        // rebuilt; otherwise it resets all tabs, replaces the content fragment, highlights its own
        // icon and label, and logs an analytics event.
        switch (v.getId()) {
            case R.id.fl_home:
                if (R.id.fl_home == currentTab) { //避免多次点击
                    return;
                }
                resetOtherTabs();
                getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_content, HomeFragment.newInstance()).commit();
                ivHome.setImageDrawable(getResources().getDrawable(R.mipmap.bar_home));
                tvHome.setTextColor(getResources().getColor(R.color.bottom_bar_green));
                AnalysisUtil.onEvent(getApplicationContext(), "to_home");
                break;

            case R.id.fl_recommend:
                if (R.id.fl_recommend == currentTab) { //避免多次点击
                    return;
                }
                resetOtherTabs();
                getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_content, RecommendWeekFragment.newInstance()).commit();
                ivRecommend.setImageDrawable(getResources().getDrawable(R.mipmap.bar_tj));
                tvRecommend.setTextColor(getResources().getColor(R.color.bottom_bar_green));
                AnalysisUtil.onEvent(getApplicationContext(), "to_recommend");
                break;

            //进入提交需求界面
            case R.id.fl_submit:
                // Submit opens a separate activity instead of a tab, so no highlight changes; its
                // analytics event is sent only when no phone number is saved.
                startActivity(new Intent(this, SubmitDemandActivity.class));
                if (TextUtils.isEmpty(UserPrefs.getInstance(getApplicationContext()).getPhone())) {
                    AnalysisUtil.onEvent(getApplicationContext(), "to_have_order");
                }
                break;

            case R.id.fl_dest:

                if (R.id.fl_dest == currentTab) { //避免多次点击
                    return;
                }

                resetOtherTabs();
                getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_content, AllDestnationFragment.newInstance("")).commit();
                ivDest.setImageDrawable(getResources().getDrawable(R.mipmap.bar_dest));
                tvDest.setTextColor(getResources().getColor(R.color.bottom_bar_green));
                AnalysisUtil.onEvent(getApplicationContext(), "to_destination");
                break;

            case R.id.fl_user:

                if (R.id.fl_user == currentTab) { //避免多次点击
                    return;
                }

                resetOtherTabs();
                // The user tab shows a web page in WebViewFragment, and that fragment type is what
                // makes onBackPressed pass back presses to it.
                getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_content, WebViewFragment.newInstance("https://m.travel.example/android/login")).commit();
                ivUser.setImageDrawable(getResources().getDrawable(R.mipmap.bar_user));
                tvUser.setTextColor(getResources().getColor(R.color.bottom_bar_green));
                AnalysisUtil.onEvent(getApplicationContext(), "to_profile");
                break;
        }
        // Runs for every handled view, the submit button included, but not after the early
        // returns, where the id already matches.
        currentTab = v.getId();
    }


    //隐藏底部工具栏
    public void hideBottom() {
        divider.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        // Removing the bottom margin lets the content fill the space the hidden bar used; the cast
        // requires the container's parent to supply margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) frameLayoutContent.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        frameLayoutContent.setLayoutParams(layoutParams);
        frameLayoutContent.requestLayout();
    }


    //显示底部工具栏
    public void showBottom() {
        divider.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) frameLayoutContent.getLayoutParams();
        // A bottom margin equal to bottom_bar_height keeps the content from sitting under the bar.
        layoutParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.bottom_bar_height));
        frameLayoutContent.setLayoutParams(layoutParams);
        frameLayoutContent.requestLayout();
    }

    public void gotoHome() {
        // Posted to the UI thread so that callers on any thread can switch back to home.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                resetOtherTabs();
                // commitAllowingStateLoss avoids the exception a plain commit throws once the
                // activity state has been saved.
                getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_content, HomeFragment.newInstance()).commitAllowingStateLoss();
                ivHome.setImageDrawable(getResources().getDrawable(R.mipmap.bar_home));
                tvHome.setTextColor(getResources().getColor(R.color.bottom_bar_green));
                showBottom();
                // Set directly because this path bypasses onClick, so a later tap on home is still
                // skipped.
                currentTab = R.id.fl_home;
            }
        });
    }

    public boolean isBottomShow() {
        // GONE and INVISIBLE both count as hidden.
        return bottomLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 按两次退出按钮退出程序
     */
    @Override
    public void onBackPressed() {
        // While the user tab's WebViewFragment is showing, every back press goes to its goBack,
        // and this method never reaches the double-press exit.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout_content);
        if (fragment instanceof WebViewFragment) {
            ((WebViewFragment) fragment).goBack();
        } else {
            showQuitTips();
        }
    }

    public void showQuitTips() {
        // Example with INTERVAL 2000: a press at 10000 ms stores 10000 and shows the hint; a press
        // at 11500 gives 1500, so the activity finishes; a press at 13000 instead gives 3000,
        // which restarts the window from 13000 with a new hint.
        if (firstPressTime == -1) {   //第一次按返回键
            firstPressTime = System.currentTimeMillis();
            showToast("再按一次退出程序");
        } else {
            lastPressTime = System.currentTimeMillis();
            long during = lastPressTime - firstPressTime;
            if (during <= INTERVAL) {
                finish();
            } else {
                // A late press counts as a new first press instead of resetting to -1.
                firstPressTime = lastPressTime;
                showToast("再按一次退出程序");
            }
        }
    }

    /**
     * 华为推送回调
     */

    @Override
    public void onConnected() {
        Log.i(TAG, "HuaweiApiClient 连接成功");
        // A successful connection starts the presenter's asynchronous token request.
        mainPresenter.getTokenAsyn(); //成功之后回调华为请求token
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.i(TAG, "HuaweiApiClient 连接断开");
        // Reconnects through the presenter whenever the connection is suspended.
        mainPresenter.connect(); //断开连接则重新连接
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A failure is only logged; no retry is made here.
        Log.i(TAG, "HuaweiApiClient连接失败，错误码：" + connectionResult.getErrorCode());
    }


    /**
     * Passes the device fields in the order doAuthAndStartIM expects, so deviceInfo must be
     * non-null.
     */
    public void authAndStartIMService(DeviceInfo deviceInfo) {
        //客户端鉴权,通过后启动IM服务
        doAuthAndStartIM(deviceInfo.getClientid(), deviceInfo.getSystemversion(), deviceInfo.getSystemname(), deviceInfo.getDevicemodel(), deviceInfo.getCountry(), deviceInfo.getLanguage(), deviceInfo.getTimezone(), deviceInfo.getName(), deviceInfo.getAppversion());
    }

    public void init() {//初始化,包括推送,数据库初始化,IM授权参数初始化

        // Reports the app start to the Umeng push agent before the rest of the setup.
        PushAgent.getInstance(MainActivity.this).onAppStart();
        DeviceInfo deviceInfo = Utils.getDeviceInfo();
        App.setDeviceInfo(deviceInfo);
        // Realm.init must run before the configuration is built; schema version 6 with
        // MyRealmMigration lets a database with an older schema be upgraded when it is opened.
        Realm.init(this); //初始化realm数据库
        RealmConfiguration config =
                new RealmConfiguration.Builder().name("dalroro.realm").schemaVersion(6).migration(new MyRealmMigration()).build();
        Realm.setDefaultConfiguration(config);

        // Umeng is set up on every non-Huawei device and on Huawei devices where
        // SupportVersion.O() is false; only Huawei devices where it is true skip it here.
        if (!"huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            initUmengPush();
        } else if (!SupportVersion.O()) {
            initUmengPush();
        }
        // An empty or null client id skips both auth and the IM start.
        if (!TextUtils.isEmpty(deviceInfo.getClientid())) {
            authAndStartIMService(deviceInfo);
        }
    }


    private void initUmengPush() {

        PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());
        // Registration is asynchronous; the callback decides which push channel is registered with
        // the server.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.i("devicetocken", deviceToken);
                // The token is saved even when a different push channel is chosen below.
                UserPrefs.getInstance(getApplicationContext()).setUmengClientId(deviceToken);
                // A first success with no stored tag claims Umeng as the channel and registers the
                // token; a stored Umeng tag registers the token again on each start; any other
                // stored tag starts Getui push and its intent service instead.
                if (TextUtils.isEmpty(UserPrefs.getInstance(getApplicationContext()).getPushTag())) {
                    UserPrefs.getInstance(getApplicationContext()).setPushTag(Constants.PUSH_TYPE_UMENG);
                    DataManager.getInstance(getApplicationContext()).registerAndroid(getApplicationContext(), deviceToken, "umeng");

                } else {
                    if (UserPrefs.getInstance(getApplicationContext()).getPushTag().equals(Constants.PUSH_TYPE_UMENG)) {
                        DataManager.getInstance(getApplicationContext()).registerAndroid(getApplicationContext(), deviceToken, "umeng");
                    } else {
                        //初始化个推
                        PushManager.getInstance().initialize(getApplicationContext(), GetuiPushService.class);
                        // 注册个推 intentService
                        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GetuiIntentService.class);
                    }
                }

            }

            // A failure is ignored, so no push tag is stored.
            @Override
            public void onFailure(String code, String description) {

            }
        });
        //设置通知自定义方式
        mPushAgent.setPushIntentServiceClass(UmengPushService.class);

    }


    private void doAuthAndStartIM(String clientId, String systemVersion, String systemName, String deviceModel, String country, String language, String timezone, String appName, String appVersion) {

        // Subscribes directly to the auth stream from DataManager. The token goes to both App and
        // UserPrefs, and the IM service starts only from onComplete, which RxJava never calls
        // after onError, so a failed auth never starts it.
        DataManager.getInstance(getApplicationContext()).getAuth(clientId, systemVersion, systemName, deviceModel, country, language, timezone, appName, appVersion).subscribe(new Observer<Auth>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Auth auth) {
                String imToken = auth.getToken();
                App.setIMtoken(imToken);
                UserPrefs.getInstance(getApplicationContext()).setImToken(imToken);
            }

            @Override
            public void onError(Throwable e) {
                // Appending an empty string keeps the log message non-null when the exception has
                // no message.
                Log.i("token失败原因", e.getMessage() + "");
            }

            @Override
            public void onComplete() {

                // From Android O on, the IM service is launched through a one-time WorkManager job
                // whose input data names IMService; older versions start the service directly.
                if (SupportVersion.O()) {//Android O及以上通过WorkManager启动

                    Data data = new Data.Builder().putString("data", "IMService").build();
                    OneTimeWorkRequest compressionWork =
                            new OneTimeWorkRequest.Builder(CompressWorker.class)
                                    .addTag("IMService")
                                    .setInputData(data)
                                    .build();
                    WorkManager.getInstance().enqueue(compressionWork);
                } else {
                    startService(new Intent(getApplicationContext(), IMService.class));

                }
            }
        });
    }


}
