/*
 * Holds process-wide state for the messaging client, kept in static fields and set through
 * setters: the application context, the shared WebSocket, the IM token and the device info. It
 * also keeps a per-instance order ID and a started-activity counter. Because it registers itself
 * as its own lifecycle callback, the counter rises on every activity start and falls on every
 * stop. doAuth reads the stored device info, requests an Auth from DataManager and, on success,
 * writes the returned token both to the static field and to UserPrefs, so setDeviceInfo must be
 * called before doAuth.
 */
package com.dalroro.im;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.koushikdutta.async.http.WebSocket;
import com.dalroro.im.data.Auth;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.DeviceInfo;
import com.dalroro.im.util.ActivityUtils;
import com.dalroro.im.util.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * App本身的基本工具类，包括获取token，设置相应参数等。
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Set once in onCreate to the application context, so getContext returns null before that
     * point.
     */
    private static Context mContext;

    // WebSocket 客户端
    private static WebSocket IMWebSocket;
    public static WebSocket getIMWebSocket() {
        return IMWebSocket;
    }
    /**
     * Static holder shared across the process; the setter only swaps the reference.
     */
    public static void setIMWebSocket(WebSocket IMWebSocket) {
        App.IMWebSocket = IMWebSocket;
    }

    // WebSocket IM TOKEN
    private static String IMtoken;
    public static void setIMtoken(String IMtoken) {
        App.IMtoken = IMtoken;
    }
    /**
     * Instance getter over a static field, so any App instance returns the token last set by
     * setIMtoken or doAuth, or null if none has been set yet.
     */
    public String getIMtoken() {
        return IMtoken;
    }

    /**
     * Number of activities started but not yet stopped, for example: open A (1), open B (2), A
     * stops (1), B stops (0).
     */
    private int appCount;

    // 设备信息
    private static DeviceInfo deviceInfo;

    public static void setDeviceInfo(DeviceInfo deviceInfo) {
        App.deviceInfo = deviceInfo;
    }

    public static DeviceInfo getDeviceInfo() {
        return App.deviceInfo;
    }

    // 当前订单ID
    private String orderID = "";

    /**
     * Starts as an empty string rather than null.
     */
    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public int getAppCount() {
        return appCount;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // Registering this object is what lets the activity callbacks below keep appCount current.
        registerActivityLifecycleCallbacks(this);
        // 这里判断是否为主进程
        if (ActivityUtils.getCurProcessName(App.mContext).equals(BuildConfig.APPLICATION_ID)) {
        }
    }

    /**
     * Spreads the nine DeviceInfo fields into the private overload; if deviceInfo is still null,
     * this throws a NullPointerException.
     */
    public void doAuth(){
        doAuth(deviceInfo.getClientid(), deviceInfo.getSystemversion(), deviceInfo.getSystemname(), deviceInfo.getDevicemodel(), deviceInfo.getCountry(), deviceInfo.getLanguage(), deviceInfo.getTimezone(), deviceInfo.getName(), deviceInfo.getAppversion());
    }


    /**
     * do Auth
     */
    private void doAuth(String clientid, String systemversion, String systemname, String devicemodel, String country, String language, String timezone, String name, String appversion) {
        // The Disposable is not kept, and onSubscribe and onComplete do nothing, so results arrive
        // only through onNext and onError.
        DataManager.getInstance(getApplicationContext()).getAuth(clientid, systemversion, systemname, devicemodel, country, language, timezone, name, appversion)
                .subscribe(new Observer<Auth>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                    @Override
                    public void onError(Throwable throwable) {
                        // A failed request only logs its message and leaves the token fields as
                        // they were; the string concatenation makes a null message print as
                        // "null".
                        Log.i("token失败原因", ""+throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Auth auth) {

                        // The same token goes to the static field for in-memory reads and to
                        // UserPrefs.
                        String token = auth.getToken();
                        setIMtoken(token);

                        UserPrefs.getInstance(App.this.getApplicationContext()).setImToken(token);
                    }
                });
    }

    /**
     * 提供全局上下文对象
     *
     * @return Context
     */
    public static Context getContext() {
        return mContext;
    }

    // 9.0 以上 使用系统反射开关
    private void disableAPIDialog() {
        // Returns at once below API 28, so the reflection runs only on Android 9 and later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        try {
            // Gets the running ActivityThread through its static currentActivityThread method,
            // invoked with a null receiver.
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Sets the hidden mHiddenApiWarningShown flag on that ActivityThread instance to true.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            // Any reflection failure, such as a missing method or field, is printed and ignored,
            // so startup continues.
            e.printStackTrace();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Paired with the decrement in onActivityStopped.
        appCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        appCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
