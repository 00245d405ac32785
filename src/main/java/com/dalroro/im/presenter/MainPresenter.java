/*
 * Drives the main screen's start-up work for a view that must also be an Activity and an HMS
 * connection callback listener. doAuth either builds and connects a HuaweiApiClient (Android O or
 * later on a Huawei device) or schedules a persisted one-shot job for XGJobService. checkUpdate
 * fetches the latest-version JSON. On Wi-Fi with a newer versionCode it stores the download
 * address in apkUrl and asks the view to show a dialog. updateApk then downloads from that address
 * into app storage and hands the file to the view. connect, disconnect and getTokenAsyn reuse the
 * client built by doAuth, so on the Huawei path doAuth must run first.
 */
package com.dalroro.im.presenter;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.TokenResult;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpGet;
import com.koushikdutta.async.http.AsyncHttpResponse;
import com.dalroro.im.R;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.service.XGJobService;
import com.dalroro.im.ui.view.MainContract;
import com.dalroro.im.util.NetWorkUtil;
import com.dalroro.im.util.SupportVersion;
import com.dalroro.im.util.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenter implements MainContract.Presenter {
    CompositeDisposable mSubscriptions;
    Context mContext;
    DataManager dataManager;

    HuaweiApiClient huaweiApiClient;


    MainContract.View mainView;
    /**
     * JobScheduler replaces a pending job that has the same id, so repeated doAuth calls keep one
     * scheduled job rather than stacking several.
     */
    private static int JOB_ID = 10021;//任务的Id
    /**
     * Set only in a successful checkUpdate callback and read by updateApk, so a download needs
     * checkUpdate to have reported a newer version first.
     */
    private String apkUrl;


    public MainPresenter(Context context, MainContract.View mainView) {
        dataManager = DataManager.getInstance(context);
        this.mainView = mainView;
        mSubscriptions = new CompositeDisposable();
        mContext = context;
        // The presenter registers itself with the view before any call arrives, so the view can
        // call back into doAuth or checkUpdate.
        this.mainView.setPresenter(this);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void doAuth(String clientid, String systemversion, String systemname, String devicemodel,
                       String country, String language,
                       String timezone, String name, String appversion) {
        if (SupportVersion.lollipop()) {
            // Only devices on Android O or later whose manufacturer string equals huawei (ignoring
            // case) take the HMS path; every other device from Lollipop up gets the scheduled job
            // instead.
            if (SupportVersion.O() && "huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
                //==============华为认证===================================
                huaweiApiClient = new HuaweiApiClient.Builder(mContext)
                        .addApi(HuaweiPush.PUSH_API)
                        .addConnectionCallbacks((HuaweiApiClient.ConnectionCallbacks) mainView)
                        .addOnConnectionFailedListener((HuaweiApiClient.OnConnectionFailedListener) mainView)
                        .build();
                // The casts require the view to be an Activity that implements both HMS callback
                // interfaces, or they throw ClassCastException; the connection result arrives
                // later through those callbacks.
                huaweiApiClient.connect((Activity) mainView);
                //==============华为认证========================

            } else {
                //由于5.0以后才出现JobScheduler，所以写在5.0的判断里
                startJobScheduler();//启动任务
            }
        }
    }

    @Override
    public void checkUpdate() {
        String url;
        // Huawei systems query the endpoint with channel=huawei; all others use the plain
        // endpoint.
        if (Utils.isHuaWeiSystem())
            url = "https://im.example:8023/app/latest?channel=huawei";
        else
            url = "https://im.example:8023/app/latest";
        AsyncHttpGet asyncHttpGet = new AsyncHttpGet(url);
        AsyncHttpClient.getDefaultInstance().executeJSONObject(asyncHttpGet, new AsyncHttpClient.JSONObjectCallback() {
            @Override
            public void onCompleted(Exception e, AsyncHttpResponse source, JSONObject result) {
                // Any failure reported by the client ends here with a network-error toast, and no
                // dialog is shown.
                if (e != null) {
                    mainView.showToastView(mContext.getString(R.string.network_error));
                    return;
                }
                try {
                    if (result.has("data")) {
                        JSONObject data = result.optJSONObject("data");
                        // Updates are offered only on Wi-Fi; on mobile data a valid response is
                        // read and then ignored without any message.
                        if (NetWorkUtil.isWifiConnected(mContext)) {
                            // Example: installed versionCode 12, server versionCode 13 and status
                            // true shows the dialog; server 12, or status false, shows nothing. A
                            // missing status, versionName, note or versionCode key throws
                            // JSONException, which is caught below.
                            if (result.getBoolean("status") && Utils.getVersionCode(mContext) < data.getInt("versionCode")) {
                                apkUrl = result.optJSONObject("data").getString("uri");
                                mainView.showUpdateDialog(data.getString("versionName"), data.getString("note"), data.getInt("versionCode"));
                            }
                        }
                    }
                } catch (JSONException e1) {
                    // Malformed JSON is only printed, and the user gets no feedback.
                    e1.printStackTrace();
                }
            }
        });
    }


    @Override
    public void updateApk(final int code) {
        AsyncHttpGet asyncHttpGet = new AsyncHttpGet(apkUrl);
        // The file name embeds the version code, so code 13 gives a file ending in 13.apk in the
        // app's private files directory, and each version gets its own file.
        AsyncHttpClient.getDefaultInstance().executeFile(asyncHttpGet, mContext.getFilesDir() + File.separator
                + "dalroro" + code + ".apk", new AsyncHttpClient.FileCallback() {
            @Override
            public void onConnect(AsyncHttpResponse response) {
                super.onConnect(response);
                // Resets the view's progress to 0 of 100 when the connection opens, before any
                // byte counts arrive.
                mainView.notifyProgress(response, 0, 100);

            }

            @Override
            public void onProgress(AsyncHttpResponse response, long downloaded, long total) {
                super.onProgress(response, downloaded, total);
                // Passes raw byte counts through; the view does any percentage scaling.
                mainView.notifyProgress(response, downloaded, total);
            }


            @Override
            public void onCompleted(Exception e, AsyncHttpResponse source, File result) {
                if (e != null) {
                    e.printStackTrace();
                    mainView.showToastView(mContext.getString(R.string.network_error));
                    return;
                }
                // Only a completed download reaches the view's install check; failures show a
                // toast and return above.
                mainView.checkinstallApk(result);

            }
        });
    }






    /**
     * 在android5.0的系统中android为我们专门封装了JobScheduler组件来执行后台任务，优化运行）
     */
    private void startJobScheduler() {
        Log.i("GuardService", "JobScheduler create");
        JobScheduler jobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The job targets XGJobService by class name in this package, so that service must be
        // declared in the manifest with the job-binding permission.
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID,
                new ComponentName(mContext.getPackageName(), XGJobService.class.getName()));//创建JobInfo
        //设置参数
        //延时执行任务的时间，有这个设置时，不能设置setPeriodic()
        builder.setMinimumLatency(1000 * 60);
        // The job runs no sooner than 60 000 ms and no later than 120 000 ms after scheduling;
        // this is a one-shot window, not a periodic job.
        builder.setOverrideDeadline(1000 * 60 * 2);
        //设置是否重启设备后执行该任务，需要权限
        builder.setPersisted(true);
        // schedule returns RESULT_SUCCESS (1) or RESULT_FAILURE (0), so a non-positive result
        // means the job was rejected, for example when persistence is requested without the
        // boot-completed permission.
        if (jobScheduler.schedule(builder.build()) <= 0) {
            Log.e("GuardService", "JobScheduler start failed");
        }
    }

    @Override
    public void getTokenAsyn() {
        // A token request needs a connected client; otherwise only a log line is written.
        if (!huaweiApiClient.isConnected()) {
            Log.i("获取token", "失败，原因：HuaweiApiClient未连接");
            return;
        }
        PendingResult<TokenResult> tokenResult = HuaweiPush.HuaweiPushApi.getToken(huaweiApiClient);
        tokenResult.setResultCallback(new ResultCallback<TokenResult>() {
            @Override
            public void onResult(TokenResult result) {
                // The TokenResult is not inspected; only the completion of the call is logged.
                Log.i("获取token", "：接口调用成功");
            }
        });
    }


    @Override
    public void unsubscribe() {
        // clear disposes the tracked subscriptions but leaves the container usable, so subscribe
        // and unsubscribe cycles can repeat.
        mSubscriptions.clear();
    }

    @Override
    public void connect() {
        // Reconnects the client built by doAuth, so it depends on doAuth having taken the Huawei
        // path.
        huaweiApiClient.connect((Activity) mainView);
    }

    /**
     * Applies the same O-and-Huawei test as doAuth, so only devices that built a client try to
     * disconnect it.
     */
    @Override
    public void disconnect() {
        // 断开到华为终端silent模块的连接
        if (SupportVersion.O() && "huawei".equalsIgnoreCase(Build.MANUFACTURER))
            huaweiApiClient.disconnect();
    }
}
