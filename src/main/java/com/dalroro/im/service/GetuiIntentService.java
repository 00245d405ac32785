/*
 * Handles Getui callbacks: it passes the client id to DataManager.registerAndroid when Getui holds
 * or takes the push tag, and turns transparent JSON messages into notifications. loadurl and
 * orderid messages get a tap intent and feedback to Getui. Test messages carry a date and may
 * later move the push tag from Umeng to Getui. Order messages get a notification with an inline
 * reply action when SupportVersion.N() is true; others go through showNotification, which drops
 * text equal to the last shown. initUmengPush registers with Umeng under the same push-tag rules.
 */
package com.dalroro.im.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.dalroro.im.Constants;
import com.dalroro.im.R;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.ui.activity.IMActivity;
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.util.ActivityUtils;
import com.dalroro.im.util.SupportVersion;
import com.dalroro.im.util.UserPrefs;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class GetuiIntentService extends GTIntentService {

    /**
     * Same value as HuaweiPushReceiver.NOTIFICATION_ID; every notification posted here uses it, so
     * each replaces the previous one, whichever path posted it.
     */
    public static final int NOTIFICATION_ID = 141;
    /**
     * Result key of the RemoteInput on the reply action; code reading the typed reply must look it
     * up under this same string.
     */
    public static final String KEY_TEXT_REPLY = "key_text_reply";
    /**
     * Fetched on first use in showNotification and kept; mBuilder is rebuilt on every call to that
     * method.
     */
    NotificationManager mNotifyMgr;
    NotificationCompat.Builder mBuilder;
    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // With a push tag already set, the id goes to DataManager only when that tag is Getui;
        // with no tag, Getui takes the tag and registers. Either way the client id is saved,
        // because the test-message path later re-registers with the saved id.
        if (!TextUtils.isEmpty(UserPrefs.getInstance(getApplicationContext()).getPushTag())) {
            if(UserPrefs.getInstance(getApplicationContext()).getPushTag().equals(Constants.PUSH_TYPE_GETUI)){
                DataManager.getInstance(getApplicationContext()).registerAndroid(getApplicationContext(), clientid, "getui");
            }
        }else {
            UserPrefs.getInstance(getApplicationContext()).setPushTag(Constants.PUSH_TYPE_GETUI);
            DataManager.getInstance(getApplicationContext()).registerAndroid(getApplicationContext(), clientid, "getui");
        }
        UserPrefs.getInstance(getApplicationContext()).setGetuiClientId(clientid);
        Log.i("devicetocken", "个推CID" + clientid);
    }

    @Override
    public void onReceiveMessageData(final Context context, GTTransmitMessage msg) {
        msg.getAppid();
        // Task and message ids are kept for the feedback calls; the other getters' results are
        // discarded.
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        msg.getPkgName();
        msg.getClientId();
        String message = null;
        String title = null;
        String orderId = "";
        Intent intent = null;
        // Decoded with the platform default charset; an empty payload skips parsing and goes on
        // with message, title and intent null and orderId empty.
        String content = new String(payload);
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                if (jsonObject.has("text")) {
                    message = jsonObject.getString("text");
                }
                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title");
                }
                // Checked in the order loadurl, orderid, test; JSON with none of these keys
                // returns without a notification. The first two branches both send feedback code
                // 90001 for this task and message id.
                if (jsonObject.has("loadurl")) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setClass(context, MainActivity.class);
                    PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                } else if (jsonObject.has("orderid")) {
                    orderId = jsonObject.getString("orderid");
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setComponent(new ComponentName(context, IMActivity.class));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    intent.putExtra("order_id", orderId);
                    PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                } else if (jsonObject.has("test")) {
                    final String pushTime = jsonObject.getString("test");
                    final UserPrefs userPrefs = UserPrefs.getInstance(getApplicationContext());
                    // Only a test value naming the current date in the default time zone stores
                    // the current time with setGetuiTimeStamp; any other value goes straight to
                    // the feedback step.
                    if (checkIsToday(pushTime, System.currentTimeMillis())) {
                        userPrefs.setGetuiTimeStamp(System.currentTimeMillis());
                        if (!checkIsToday(pushTime, userPrefs.getUmengTimeStamp())) {
                            // Fall back to Getui if no Umeng push arrived today within ten minutes
                            new Handler(getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The Umeng timestamp is read again after the 600000 ms (10 ×
                                    // 60 × 1000) delay, so an Umeng time for that date stored
                                    // during the wait keeps the current tag; the switch also needs
                                    // the tag to still be Umeng.
                                    if (!checkIsToday(pushTime, userPrefs.getUmengTimeStamp())) {
                                        if (userPrefs.getPushTag().equals(Constants.PUSH_TYPE_UMENG)) {
                                            userPrefs.setPushTag(Constants.PUSH_TYPE_GETUI);
                                            DataManager.getInstance(getApplicationContext()).registerAndroid(getApplicationContext(), userPrefs.getGetuiClientId(), "getui");
                                        }
                                    }
                                }
                            }, 600000);
                        }
                    }

                    // Feedback 90002 is sent whenever any non-zero Umeng timestamp is stored,
                    // whatever its date; test messages then return without showing anything.
                    if(userPrefs.getUmengTimeStamp() != 0){
                        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90002);
                    }
                    return;
                } else {
                    return;
                }

            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
        // True only for orderid messages, the one branch that puts order_id on the intent; these
        // take the reply-action path, and all others go to the duplicate check.
        boolean isShowInCenter = intent != null && intent.hasExtra("order_id");
        if (SupportVersion.N() && isShowInCenter) {
            RemoteInput remoteInput = new RemoteInput.Builder(KEY_TEXT_REPLY)
                    .setLabel(getString(R.string.here_reply))
                    .build();
            Notification.Action action = null;
            // The reply action's tap opens the chat like the notification's own tap.
            if (ActivityUtils.isAppOnForeground(getApplicationContext())) {
                // When isAppOnForeground is true, the action fires the parsed IMActivity intent
                // directly; otherwise it fires a stack from makeIntentStack with MainActivity
                // under the chat.
                action = new Notification.Action.Builder(
                        R.mipmap.ic_launcher, getString(R.string.reply_right_now),
                        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                        .addRemoteInput(remoteInput)
                        .setAllowGeneratedReplies(true)
                        .build();
            } else {
                action = new Notification.Action.Builder(
                        R.mipmap.ic_launcher, getString(R.string.reply_right_now),
                        PendingIntent.getActivities(this, 0, makeIntentStack(context, orderId, ""), PendingIntent.FLAG_UPDATE_CURRENT))
                        .addRemoteInput(remoteInput)
                        .setAllowGeneratedReplies(true)
                        .build();
            }

            // This path creates a channel and gives the notification a content intent chosen the
            // same way as the action's; the else path posts a MessagingStyle notification with
            // only the reply action and no content intent.
            if (SupportVersion.O()) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                NotificationChannel channel = new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_HIGH);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
                Notification.Builder builder = new Notification.Builder(this, "channel_id");
                if (ActivityUtils.isAppOnForeground(getApplicationContext())) {
                    builder.setSmallIcon(R.mipmap.ic_launcher)
                            .setWhen(System.currentTimeMillis())
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                            .setContentTitle(getString(R.string.dalroro_op))
                            .setContentText(message)
                            .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                            .setAutoCancel(true);
                } else {
                    builder.setSmallIcon(R.mipmap.ic_launcher)
                            .setWhen(System.currentTimeMillis())
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                            .setContentTitle(getString(R.string.dalroro_op))
                            .setContentText(message)
                            .setContentIntent(PendingIntent.getActivities(this, 0, makeIntentStack(context, orderId, ""), PendingIntent.FLAG_UPDATE_CURRENT))
                            .setAutoCancel(true);
                }
                builder.addAction(action);
                NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, builder.build());
            } else {
                // The message is added with the current time and an empty sender string, under the
                // conversation title from resources.
                Notification.MessagingStyle messagingStyle = new Notification
                        .MessagingStyle(getString(R.string.dalroro_op))
                        .addMessage(message, System.currentTimeMillis(), "");
                Notification notification = new Notification.Builder(this)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setShowWhen(true)
                        .addAction(action)
                        .setStyle(messagingStyle)
                        .build();
                NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification);
            }
        } else if (!UserPrefs.getInstance(context).getPushContentTag().equals(message)) {
            showNotification(message, title, intent, orderId, context);
            UserPrefs.getInstance(context).setPushContentTag(message);
        }
    }

    /**
     * Formats timeStamp in the default time zone and compares the strings exactly. A stored
     * timestamp of 0 formats to the epoch's day, so it matches only a date string naming that day.
     */
    private boolean checkIsToday(String strDate, long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        // The test value must use this exact form; a value with a time of day or other separators
        // never matches.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(calendar.getTime());
        if (strDate.equals(date)) {
            return true;
        }
        return false;
    }

    private void showNotification(String message, String title, Intent intent, String orderId, Context context) {
        if (mNotifyMgr == null) {
            mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        // The channel id matches the one passed to both builders below.
        if (SupportVersion.O()) {
            mNotifyMgr.createNotificationChannel(new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_HIGH));
        }
        // Vibration timings in milliseconds, alternating off and on: wait 0, vibrate 100, pause
        // 200, vibrate 300.
        long[] pattern = {0, 100, 200, 300};
        // In the foreground a tap fires the parsed intent, if any. Otherwise it fires a stack
        // rebuilt from orderId. Request code 0 with FLAG_UPDATE_CURRENT means each new
        // notification overwrites the extras of the previous PendingIntent.
        if (ActivityUtils.isAppOnForeground(getApplicationContext())) {
            // Marked ongoing, so a swipe does not remove it, while auto-cancel removes it when
            // tapped.
            mBuilder = new NotificationCompat.Builder(this, "channel_id")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.dalroro_op))
                    .setVibrate(pattern)
                    .setContentText(message)
                    .setContentIntent(intent != null ? PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                            : PendingIntent.getActivities(this, 0, makeIntentStack(context, orderId, ""), PendingIntent.FLAG_UPDATE_CURRENT))
                    .setOngoing(true)
                    .setAutoCancel(true);
        } else {
            mBuilder = new NotificationCompat.Builder(this, "channel_id")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.dalroro_op))
                    .setVibrate(pattern)
                    .setContentText(message)
                    .setContentIntent(PendingIntent.getActivities(this, 0, makeIntentStack(context, orderId, ""), PendingIntent.FLAG_UPDATE_CURRENT))
                    .setOngoing(true)
                    .setAutoCancel(true);
        }
        // Posted under the shared id, replacing any earlier notification from either push path.
        mNotifyMgr.notify(NOTIFICATION_ID, mBuilder.build());
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // Only logged; the online state changes nothing else.
        Log.v("onReceiveOnlineState", online + "");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // The action is read and discarded; command results have no effect.
        cmdMessage.getAction();
    }

    /**
     * Getui's own notification arrivals and clicks are ignored; only transparent messages lead to
     * notifications here.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }


    /**
     * With an order id the stack is MainActivity as a fresh task root with IMActivity and order_id
     * on top, which is shown. Without one, MainActivity alone.
     */
    Intent[] makeIntentStack(Context context, String orderId, String pushContent) {
        // Sized for the order-id stack; without an order id it is replaced by a one-element array,
        // so getActivities gets no null entries.
        Intent[] intents = new Intent[2];
        if (orderId != null && !orderId.equals("")) {
            intents[0] = Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class));
            intents[1] = new Intent(context, IMActivity.class);
            intents[1].addCategory(Intent.CATEGORY_LAUNCHER);
            intents[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intents[1].putExtra("order_id", orderId);
        } else {
            intents = new Intent[]{Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class))};
        }
        return intents;
    }

    /**
     * Registers with Umeng; on success the token is always saved, and it goes to DataManager under
     * umeng only when the push tag is Umeng or empty, in which case Umeng takes the tag.
     * UmengPushService is set as the class that receives Umeng messages.
     */
    private void initUmengPush(){
        PushAgent pushAgent = PushAgent.getInstance(getApplicationContext());
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i("devicetocken", deviceToken);
                UserPrefs.getInstance(getApplicationContext()).setUmengClientId(deviceToken);
                if(!TextUtils.isEmpty(UserPrefs.getInstance(getApplicationContext()).getPushTag())){
                    if(UserPrefs.getInstance(getApplicationContext()).getPushTag().equals(Constants.PUSH_TYPE_UMENG)){
                        DataManager.getInstance(getApplicationContext()).registerAndroid(getApplicationContext(),deviceToken,"umeng");
                    }
                }else{
                    UserPrefs.getInstance(getApplicationContext()).setPushTag(Constants.PUSH_TYPE_UMENG);
                    DataManager.getInstance(getApplicationContext()).registerAndroid(getApplicationContext(),deviceToken,"umeng");
                }
            }

            @Override
            public void onFailure(String code, String description) {
                // Failure is only logged; the push tag and saved token stay as they were.
                Log.i("devicetocken", "失败" + code + "\n" + description);
            }
        });
        pushAgent.setPushIntentServiceClass(UmengPushService.class);
    }

    @Override
    public void onDestroy() {
        // Logs the teardown, then hands it to the base service.
        Log.i("GetuiIntentService", "onDestroy-----");
        super.onDestroy();
    }

}
