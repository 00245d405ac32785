/*
 * Keeps one app-wide WebSocket to the chat server, stored through App.setIMWebSocket, and routes
 * chat messages through it. onCreate registers a network-change receiver and three RxBus
 * subscriptions: outgoing IMModelTo messages are stripped of local fields and sent, close signals
 * shut the socket, and open signals reconnect while the app is in the foreground. linkIM and
 * linkIMAndReSend open the socket with the stored token, schedule retries on a single-thread
 * executor, and install callbacks that store each incoming message in Realm and either post it to
 * the open chat screen or raise a notification. The isAsync flag, retryTimes and future are shared
 * by every connect path, so a trigger that sees isAsync set skips starting another connect.
 */
package com.dalroro.im.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.callback.DataCallback;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;
import com.dalroro.im.App;
import com.dalroro.im.Constants;
import com.dalroro.im.R;
import com.dalroro.im.bus.RxBus;
import com.dalroro.im.data.IMModel;
import com.dalroro.im.data.IMModelTo;
import com.dalroro.im.data.ImmodelFrom;
import com.dalroro.im.data.SignalCloseWebSocket;
import com.dalroro.im.data.SignalOpenWebSocket;
import com.dalroro.im.data.SignalSendSucessed;
import com.dalroro.im.receiver.NetWorkChangReceiver;
import com.dalroro.im.ui.activity.IMActivity;
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.util.ActivityUtils;
import com.dalroro.im.util.SupportVersion;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 即时通讯的主要逻辑服务
 */

public class IMService extends Service {

    /**
     * Application object cast once in onCreate; linkIM reads the token from it, so linkIM depends
     * on onCreate having run first.
     */
    private App mApp;

    /**
     * 是否正在异步建立连接
     */
    private boolean isAsync = false;

    /**
     * scheduledThreadPool【指定线程数量】
     */
    ScheduledExecutorService scheduleTaskExecutor = Executors.newScheduledThreadPool(1);

    /**
     * 重试的次数
     */
    private int retryTimes = 0;

    /**
     * 用来取消延迟队列中的任务
     */
    Future<?> future;

    /**
     * Listens for Wi-Fi state, network state and connectivity broadcasts for as long as the
     * service lives; it is registered in onCreate and unregistered in onDestroy.
     */
    private NetWorkChangReceiver netWorkChangReceiver;

    /**
     * Set right after registerReceiver so onDestroy unregisters only a receiver that was actually
     * registered.
     */
    private boolean isRegistered = false;

    private static int SERVICE_ID = 1002;

    /**
     * Binding is not supported: returning null means clients can only start the service and reach
     * it through the RxBus signals handled in onCreate.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("ImServiceTag", "onStartCommand");
        // Connects only when the app is in the foreground, the shared socket is missing or closed,
        // and no connect is already in progress, so repeated start commands do not open parallel
        // sockets.
        if (ActivityUtils.isAppOnForeground(getApplicationContext()) && (App.getIMWebSocket() == null || !App.getIMWebSocket().isOpen()) && !isAsync) {
            linkIM();
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until something starts it again.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("ImServiceTag", "onCreate");

        mApp = (App) getApplicationContext();

        // The three actions cover Wi-Fi on and off, Wi-Fi connection changes and general
        // connectivity changes.
        netWorkChangReceiver=new NetWorkChangReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangReceiver,intentFilter);
        isRegistered = true;

        // Outgoing path: any component posts an IMModelTo on RxBus, and this consumer sends it
        // over the shared socket or reconnects first.
        subsendImModel = RxBus.getDefault().toObservable(IMModelTo.class)
                .subscribe(new Consumer<IMModelTo>() {
                    @Override
                    public void accept(IMModelTo imModelTo) throws Exception {
                        // While a connect is in progress the message is dropped rather than
                        // queued.
                        if (isAsync)return;
                        // A missing socket, and in the foreground a closed one, triggers a
                        // reconnect, and linkIMAndReSend sends this message once connected. In the
                        // background an existing socket is used as it is.
                        if (App.getIMWebSocket() == null || ActivityUtils.isAppOnForeground(getApplicationContext())) {
                            if (App.getIMWebSocket() == null) {
                                linkIMAndReSend(imModelTo);
                                return;
                            }

                            if (!App.getIMWebSocket().isOpen()) {
                                linkIMAndReSend(imModelTo);
                                return;
                            }
                        }
                        // The model is serialized with Gson and then reparsed, so keys can be
                        // removed before sending. id, timestamp and unread are removed; timestamp
                        // and unread are the fields this service sets locally on received
                        // messages.
                        String json = new Gson().toJson(imModelTo.getImModel());
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(json);
                            if (jsonObject.has("id")) {
                                jsonObject.remove("id");
                            }
                            if (jsonObject.has("timestamp")) {
                                jsonObject.remove("timestamp");
                            }
                            if (jsonObject.has("unread")) {
                                jsonObject.remove("unread");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Log.i("发送消息之前的socket状态", "" + App.getIMWebSocket().isOpen());
                        App.getIMWebSocket().send(jsonObject.toString());
                        // Signals success as soon as send has been called on the socket; no reply
                        // from the server is awaited.
                        RxBus.getDefault().post(new SignalSendSucessed());
                    }
                });

        mSubscriptions.add(subsendImModel);

        // Close path: only an open socket is closed and then cleared. When the server closes the
        // connection, the closed callback posts this signal again, but isOpen is then false, so
        // the stored socket is kept and later checks see it as closed rather than null.
        subCloseWebSocket = RxBus.getDefault().toObservable(SignalCloseWebSocket.class)
                .subscribe(new Consumer<SignalCloseWebSocket>() {
                    @Override
                    public void accept(SignalCloseWebSocket signalCloseWebSocket) throws Exception {
                        if (App.getIMWebSocket() == null) return;
                        if (App.getIMWebSocket().isOpen()) {
                            App.getIMWebSocket().close();
                            App.setIMWebSocket(null);
                        }
                    }
                });

        mSubscriptions.add(subCloseWebSocket);

        // Reconnect request from other components, honoured only in the foreground and only when
        // no connect is in progress and the socket is missing or closed.
        subOpenWebSocket = RxBus.getDefault().toObservable(SignalOpenWebSocket.class)
                .subscribe(new Consumer<SignalOpenWebSocket>() {
                    @Override
                    public void accept(SignalOpenWebSocket signalOpenWebSocket) throws Exception {
                        if (isAsync)return;
                        Log.i("ImServiceTag", "subOpenWebSocket");
                        if (ActivityUtils.isAppOnForeground(getApplicationContext())) {
                            if (App.getIMWebSocket() == null || !App.getIMWebSocket().isOpen()) {
                                linkIM();
                            }
                        }
                    }
                });
        mSubscriptions.add(subOpenWebSocket);

        // First connect on creation; unlike onStartCommand this has no foreground check.
        if ((App.getIMWebSocket() == null || !App.getIMWebSocket().isOpen()) && !isAsync) {
            linkIM();
        }

    }

    /**
     * Collects the three subscriptions so onDestroy can dispose all of them with one call.
     */
    CompositeDisposable mSubscriptions = new CompositeDisposable();

    Disposable subOpenWebSocket;

    Disposable subsendImModel;

    Disposable subCloseWebSocket;

    /**
     * Retries only in the foreground. In the background it stops the pending retry, resets the
     * counter and ends the attempt, so the next connect starts with a full retry budget.
     */
    Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (ActivityUtils.isAppOnForeground(getApplicationContext())) {
                linkIM();
            } else {
                if (future != null) {
                    future.cancel(true);
                }
                retryTimes = 0;
                isAsync = false;
            }

        }
    };

    /**
     * Opens the socket at the server URL with the IM token as the last path segment. isAsync is
     * set before the token check so that triggers arriving meanwhile are ignored; an empty token
     * clears it and returns without connecting.
     */
    public void linkIM() {
        isAsync = true;
        String token = mApp.getIMtoken();
        if (TextUtils.isEmpty(token)) {
            Log.i("ImServiceTag", "token为空");
            isAsync = false;
            return;
        }
        // The connect is asynchronous; the callback runs later on the HTTP library's thread, not
        // on the caller's thread.
        AsyncHttpClient.getDefaultInstance().websocket("wss://im.example:4433/" + token, null, new AsyncHttpClient.WebSocketConnectCallback() {
            @Override
            public void onCompleted(final Exception e, final WebSocket webSocket) {
                // Retries only while a token is still present. Failures 1 to 10 each schedule a
                // retry after 5 s. The 11th resets the count, calls doAuth and retries after 30 s.
                // isAsync stays true across these retries, so no other trigger starts a parallel
                // connect. Without a token a failure ends the attempt.
                if (e != null && !TextUtils.isEmpty(((App) getApplicationContext()).getIMtoken())) {
                    if (retryTimes < 10) {
                        future = scheduleTaskExecutor.schedule(retryRunnable, 5000, TimeUnit.MILLISECONDS);
                        retryTimes++;
                    } else {
                        retryTimes = 0;
                        ((App) getApplicationContext()).doAuth();
                        future = scheduleTaskExecutor.schedule(retryRunnable, 30000, TimeUnit.MILLISECONDS);
                    }
                    return;
                }
                if (e != null) {
                    isAsync = false;
                    return;
                }

                // Stored app-wide so the RxBus consumers and any other code reach the same socket
                // through App.getIMWebSocket.
                App.setIMWebSocket(webSocket);
                Log.i("ImServiceTag", "linkIM打开通道成功");
                App.getIMWebSocket().setStringCallback(new WebSocket.StringCallback() {
                    public void onStringAvailable(String webSoketString) {

                        // Each text frame is parsed as one IMModel JSON object; its timestamp is
                        // replaced with the local time of receipt, which is why the send path
                        // strips timestamp again.
                        IMModel imModel = new Gson().fromJson(webSoketString, IMModel.class);
                        imModel.setTimestamp(System.currentTimeMillis());

                        //如果是当前界面，则不显示通知栏
                        if (ActivityUtils.isTopActivy("IMActivity", getApplicationContext()) && ((App) getApplication()).getOrderID().equals(imModel.getOrderid())) {
                            // The chat screen is on top and shows this order, so the message is
                            // saved as read and posted as ImmodelFrom for that screen to display,
                            // with no notification.
                            wroteIMModel(imModel, false);
                            RxBus.getDefault().post(new ImmodelFrom(imModel));
                        } else {
                            // Otherwise the message is saved as unread, earlier notifications are
                            // cleared, and image messages get a fixed text because their message
                            // field is not shown as text.
                            wroteIMModel(imModel, true);
                            cancelAllNotifications();
                            if (imModel.getMsgtype().equals(Constants.MSG_TYPE_IMAGE)) {
                                showNotification("你有一条新消息", imModel.getOrderid(), imModel.getFrom());
                            } else {
                                showNotification(imModel.getMessage(), imModel.getOrderid(), imModel.getFrom());
                            }
                        }
                    }
                });
                // Binary frames are not used; recycling returns the buffers to the library's pool.
                App.getIMWebSocket().setDataCallback(new DataCallback() {
                    public void onDataAvailable(DataEmitter emitter, ByteBufferList byteBufferList) {
                        byteBufferList.recycle();
                    }
                });
                // A server-side or network close is turned into SignalCloseWebSocket so the close
                // handler in onCreate sees it.
                App.getIMWebSocket().setClosedCallback(new CompletedCallback() {
                    @Override
                    public void onCompleted(Exception e) {
                        RxBus.getDefault().post(new SignalCloseWebSocket());
                    }
                });

                // Ping and pong frames are only logged or ignored; keep-alive handling is left to
                // the library.
                App.getIMWebSocket().setPingCallback(new WebSocket.PingCallback() {
                    @Override
                    public void onPingReceived(String s) {
                        Log.i("6Imservcie", "PingCallback");
                    }
                });

                App.getIMWebSocket().setPongCallback(new WebSocket.PongCallback() {
                    @Override
                    public void onPongReceived(String s) {
                    }
                });


                // A connect succeeded, so any retry still waiting in the executor is cancelled and
                // the counter is reset, giving the next failure sequence the full ten short
                // retries.
                if (future != null) {
                    future.cancel(true);
                }
                isAsync = false;
                retryTimes = 0;
            }
        });
    }

    /**
     * cancelAll removes every notification this app has posted, not only the one this service
     * shows under NOTIFICATION_ID.
     */
    private void cancelAllNotifications() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Same connect as linkIM, but it carries one outgoing message and sends it once the socket is
     * open. On failure the retry runnable calls this method again with the same message, sharing
     * retryTimes and future with linkIM.
     */
    public void linkIMAndReSend(final IMModelTo imModelTo) {
        isAsync = true;
        String token = ((App) getApplicationContext()).getIMtoken();
        if (TextUtils.isEmpty(token)) {
            isAsync = false;
            return;
        }
        AsyncHttpClient.getDefaultInstance().websocket("wss://im.example:4433/" + token, null, new AsyncHttpClient.WebSocketConnectCallback() {
            @Override
            public void onCompleted(final Exception e, final WebSocket webSocket) {
                if (e != null && !TextUtils.isEmpty(((App) getApplicationContext()).getIMtoken())) {
                    Runnable linkIMAndReSendRunNable = new Runnable() {
                        @Override
                        public void run() {
                            linkIMAndReSend(imModelTo);
                        }
                    };
                    // Example: with retryTimes at 10, the 11th failure resets the counter, calls
                    // doAuth and waits 30 s; failures 1 to 10 each wait 5 s.
                    if (retryTimes < 10) {
                        future = scheduleTaskExecutor.schedule(linkIMAndReSendRunNable, 5000, TimeUnit.MILLISECONDS);
                        retryTimes++;
                    } else {
                        retryTimes = 0;
                        ((App) getApplicationContext()).doAuth();
                        future = scheduleTaskExecutor.schedule(linkIMAndReSendRunNable, 30000, TimeUnit.MILLISECONDS);
                    }
                    // Unlike linkIM, isAsync is cleared while the retry waits, so other triggers
                    // may start a connect before the scheduled retry runs.
                    isAsync = false;
                    return;
                }
                if (e != null) {
                    // The token was cleared meanwhile: no retry, and the attempt ends.
                    isAsync = false;
                    return;
                }
                Log.i("ImServiceTag", "linkIM打开通道成功");
                App.setIMWebSocket(webSocket);
                // The string, data and closed callbacks match linkIM's; ping and pong callbacks
                // are not installed on this path.
                App.getIMWebSocket().setStringCallback(new WebSocket.StringCallback() {
                    public void onStringAvailable(String webSoketString) {

                        IMModel imModel = new Gson().fromJson(webSoketString, IMModel.class);
                        imModel.setTimestamp(System.currentTimeMillis());
                        //如果是当前界面，则不显示通知栏
                        if (ActivityUtils.isTopActivy("IMActivity", getApplicationContext()) && ((App) getApplication()).getOrderID().equals(imModel.getOrderid())) {
                            wroteIMModel(imModel, false);
                            RxBus.getDefault().post(new ImmodelFrom(imModel));
                        } else {
                            wroteIMModel(imModel, true);
                            cancelAllNotifications();
                            if (imModel.getMsgtype().equals(Constants.MSG_TYPE_IMAGE)) {
                                showNotification("你有一条新消息", imModel.getOrderid(), imModel.getFrom());
                            } else {
                                showNotification(imModel.getMessage(), imModel.getOrderid(), imModel.getFrom());
                            }
                        }
                    }
                });
                App.getIMWebSocket().setDataCallback(new DataCallback() {
                    public void onDataAvailable(DataEmitter emitter, ByteBufferList byteBufferList) {
                        byteBufferList.recycle();
                    }
                });
                App.getIMWebSocket().setClosedCallback(new CompletedCallback() {
                    @Override
                    public void onCompleted(Exception e) {
                        RxBus.getDefault().post(new SignalCloseWebSocket());
                    }
                });
                // Same key stripping as the send consumer in onCreate, applied to the message that
                // triggered the reconnect.
                String json = new Gson().toJson(imModelTo.getImModel());
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                    if (jsonObject.has("id")) {
                        jsonObject.remove("id");
                    }
                    if (jsonObject.has("timestamp")) {
                        jsonObject.remove("timestamp");
                    }
                    if (jsonObject.has("unread")) {
                        jsonObject.remove("unread");
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                App.getIMWebSocket().send(jsonObject.toString());
                RxBus.getDefault().post(new SignalSendSucessed());
                // Cancels the retry future only after the message has been sent, then resets the
                // shared connect state.
                if (future != null) {
                    future.cancel(true);
                }
                isAsync = false;
                retryTimes = 0;
            }
        });
    }

    /**
     * Looked up lazily on the first notification and then reused for later ones.
     */
    NotificationManager mNotifyMgr;

    NotificationCompat.Builder mBuilder;

    /**
     * Builds and shows the new-message notification; orderId and orderto go into the extras read
     * by IMActivity, and refresh is set to true.
     */
    private void showNotification(String message, String orderId, String orderto) {


        if (mNotifyMgr == null) {
            mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }

        Intent toIMActivity = new Intent(IMService.this, IMActivity.class);
        toIMActivity.putExtra("order_id", orderId);
        toIMActivity.putExtra("order_to", orderto);
        toIMActivity.putExtra("refresh", true);
        // Android vibration pattern: wait 0 ms, vibrate 100 ms, pause 200 ms, vibrate 300 ms. It
        // is applied only in the branch taken when SupportVersion.O() is false.
        long[] pattern = {0, 100, 200, 300};
        // MAIN with LAUNCHER plus RESET_TASK_IF_NEEDED lets the tap bring an existing task forward
        // instead of always stacking a fresh one.
        toIMActivity.setAction(Intent.ACTION_MAIN);
        toIMActivity.addCategory(Intent.CATEGORY_LAUNCHER);
        toIMActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        if (!SupportVersion.O()) {
            // In the foreground a single intent opens IMActivity over what is already running; in
            // the background an activity stack is used, so that Back from the chat returns to
            // MainActivity.
            if (ActivityUtils.isAppOnForeground(getApplicationContext())) {
                mBuilder = new NotificationCompat.Builder(IMService.this)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("旅行助手")
                        .setVibrate(pattern)
                        .setContentIntent(
                                PendingIntent.getActivity(
                                        this,
                                        0,
                                        toIMActivity,
                                        PendingIntent.FLAG_UPDATE_CURRENT
                                )
                        )
                        .setContentText(message)
                        .setAutoCancel(true);
            } else {
                mBuilder = new NotificationCompat.Builder(IMService.this)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("旅行助手")
                        .setVibrate(pattern)
                        .setContentIntent(
                                PendingIntent.getActivities(
                                        this,
                                        0,
                                        makeIntentStack(this, orderId, message),
                                        PendingIntent.FLAG_UPDATE_CURRENT
                                )
                        )
                        .setContentText(message)
                        .setAutoCancel(true);

            }
            // The fixed NOTIFICATION_ID means each new message replaces the previous notification
            // rather than adding another.
            mNotifyMgr.notify(NOTIFICATION_ID, mBuilder.build());
        } else {
            // NotificationChannel exists only from API 26, so this branch is the one taken when
            // SupportVersion.O() is true; creating a channel again with the same id does not add a
            // duplicate.
            NotificationChannel channel = new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_HIGH);
            if (mNotifyMgr != null) {
                mNotifyMgr.createNotificationChannel(channel);
            }
            Notification.Builder builder = new Notification.Builder(this, "channel_id");

            if (ActivityUtils.isAppOnForeground(getApplicationContext())) {
                builder.setSmallIcon(R.mipmap.ic_launcher)
                        .setWhen(System.currentTimeMillis())
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                        .setContentTitle("旅行助手")
                        .setContentText(message)
                        .setContentIntent(
                                PendingIntent.getActivity(
                                        this,
                                        0,
                                        toIMActivity,
                                        PendingIntent.FLAG_UPDATE_CURRENT
                                )
                        )
                        .setAutoCancel(true);
            } else {
                builder.setSmallIcon(R.mipmap.ic_launcher)
                        .setWhen(System.currentTimeMillis())
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                        .setContentTitle("旅行助手")
                        .setContentText(message)
                        .setContentIntent(
                                PendingIntent.getActivities(
                                        this,
                                        0,
                                        makeIntentStack(this, orderId, message),
                                        PendingIntent.FLAG_UPDATE_CURRENT
                                )
                        )
                        .setAutoCancel(true);
            }

            // Posted under the same NOTIFICATION_ID as the other branch, so it also replaces the
            // earlier notification.
            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, builder.build());
        }

    }

    /**
     * Saves a received message with its read state. Messages with an empty text are not stored,
     * though the caller still posts or notifies them. The write is one Realm transaction on the
     * default instance, and copyToRealm stores a managed copy of the model.
     */
    private void wroteIMModel(IMModel imModel, boolean isUnread) {
        if (TextUtils.isEmpty(imModel.getMessage()))
            return;
        Realm.getDefaultInstance().beginTransaction();
        imModel.setUnread(isUnread);
        Realm.getDefaultInstance().copyToRealm(imModel);
        Realm.getDefaultInstance().commitTransaction();
    }

    /**
     * Activity stack for the background notification: element 0 restarts the task with
     * MainActivity as root, and element 1 opens IMActivity on top. Only order_id is passed, not
     * order_to or refresh.
     */
    Intent[] makeIntentStack(Context context, String orderId, String message) {

        Intent[] intents = new Intent[2];
        intents[0] = Intent.makeRestartActivityTask(new ComponentName(context,MainActivity.class));

        intents[1] = new Intent(context, IMActivity.class);
        intents[1].addCategory(Intent.CATEGORY_LAUNCHER);
        intents[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        intents[1].putExtra("order_id", orderId);

        return intents;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("IMService","onDestroy-----");
        // The close signal is posted before the subscriptions are disposed, because once disposed
        // the close handler no longer receives it.
        RxBus.getDefault().post(new SignalCloseWebSocket());
        mSubscriptions.dispose();
        if (isRegistered) {
            unregisterReceiver(netWorkChangReceiver);
        }
    }

    /**
     * One id shared by both notification branches, so at most one message notification from this
     * service is visible at a time.
     */
    private static final int NOTIFICATION_ID = 2000;

}
