/*
 * Receives push payloads from the Umeng SDK and turns the JSON "custom" field into a notification
 * or a bookkeeping update. onMessage picks a target by key: "loadurl" opens MainActivity,
 * "orderid" opens IMActivity with the order id and raw body, "test" only records that this channel
 * delivered today and may later switch the registered push channel, and anything else is dropped.
 * On Android N and later, order messages get an inline-reply action. Other shown messages go
 * through showNotification, which skips text identical to the last one shown. In the background,
 * makeIntentStack builds a back stack so the chat screen opens above MainActivity, and every
 * notification shares NOTIFICATION_ID, so each replaces the previous one.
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

import com.dalroro.im.Constants;
import com.dalroro.im.R;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.ui.activity.IMActivity;
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.util.ActivityUtils;
import com.dalroro.im.util.SupportVersion;
import com.dalroro.im.util.UserPrefs;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengPushService extends UmengMessageService {
    /**
     * Key under which RemoteInput stores the typed reply; whatever reads the reply from the result
     * intent must use the same key.
     */
    public static final String KEY_TEXT_REPLY = "key_text_reply";
    /**
     * One id for every notification posted here, so a new push replaces the one already showing
     * instead of stacking.
     */
    public static final int NOTIFICATION_ID = 141;
    /**
     * Fetched lazily in showNotification and reused on later calls.
     */
    NotificationManager mNotifyMgr;
    /**
     * Rebuilt on every showNotification call; it only ever holds the most recent builder.
     */
    NotificationCompat.Builder mBuilder;

    @Override
    public void onMessage(Context context, Intent intent) {
        // The "body" extra carries the whole message JSON; malformed JSON here or in "custom" ends
        // the method in the catch block without showing anything.
        String message = intent.getStringExtra("body");
        UMessage uMessage;
        Intent activityIntent;
        // Stays null unless the "orderid" branch runs; makeIntentStack treats null as "no chat
        // screen on the stack".
        String orderId = null;
        String showText = "";
        String title = "";
        try {
            JSONObject jsonObject = new JSONObject(message);
            uMessage = new UMessage(jsonObject);

            // Only messages with a custom payload are handled; anything without one is ignored.
            if (TextUtils.isEmpty(uMessage.custom)) {
                return;
            }

            JSONObject obj = new JSONObject(uMessage.custom);
            // A missing "text" or "title" leaves an empty string, so a notification can still
            // appear with empty text.
            if (obj.has("text")) {
                showText = obj.getString("text");
            }

            if(obj.has("title")) {
                title = obj.getString("title");
            }

            // The order of the key checks decides the type: a payload with both "loadurl" and
            // "orderid" opens MainActivity, and "orderid" wins over "test".
            if (obj.has("loadurl")) {
                activityIntent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK with CLEAR_TASK discards the existing task so MainActivity starts
                // fresh; the "loadurl" value itself is not put on the intent.
                activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activityIntent.setClass(context, MainActivity.class);
            } else if (obj.has("orderid")) {
                String id = obj.getString("orderid");
                orderId = id;
                activityIntent = new Intent(Intent.ACTION_VIEW);
                activityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                activityIntent.setComponent(new ComponentName(context, IMActivity.class));
                activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // The raw body travels as "analysis" so IMActivity can re-read the full payload;
                // the "order_id" extra is what later marks this as an order message.
                activityIntent.putExtra("analysis", message);
                activityIntent.putExtra("order_id", id);
            } else if(obj.has("test")) {
                // The "test" value is a date string that checkIsToday compares as text against
                // local dates.
                final String serverPushTime = obj.getString("test");
                // A probe dated for another day is ignored entirely.
                if(checkIsToday(serverPushTime, System.currentTimeMillis())) {
                    final UserPrefs userPrefs = UserPrefs.getInstance(getApplicationContext());
                    // Records that this channel delivered today, so the same check for the other
                    // channel can see it.
                    userPrefs.setUmengTimeStamp(System.currentTimeMillis());
                    // If getGetuiTimeStamp already falls on the probe's date, the other channel
                    // works and nothing more is done.
                    if(!checkIsToday(serverPushTime, userPrefs.getGetuiTimeStamp())) {
                        // Waits 600000 ms (ten minutes) on the main looper, then checks again,
                        // giving the other channel time to deliver the same probe.
                        new Handler(getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(!checkIsToday(serverPushTime, userPrefs.getGetuiTimeStamp())) {
                                    // Switches only when the current tag is PUSH_TYPE_GETUI, then
                                    // re-registers the device with the Umeng client id under the
                                    // "umeng" type.
                                    if(userPrefs.getPushTag().equals(Constants.PUSH_TYPE_GETUI)) {
                                        userPrefs.setPushTag(Constants.PUSH_TYPE_UMENG);
                                        DataManager.getInstance(getApplicationContext()).registerAndroid(getApplicationContext(), userPrefs.getUmengClientId(), "umeng");
                                    }
                                }
                            }
                        }, 600000L);
                    }
                }
                // Test probes never produce a notification or an arrival record.
                return;
            } else {
                // Custom payloads with none of the known keys are dropped silently.
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // Arrival is tracked only for messages that will be displayed, after parsing succeeded.
        UTrack.getInstance(getApplicationContext()).trackMsgArrival(uMessage);
        final String showContent = showText;
        final String tip = message;
        final Intent intentFinal = activityIntent;
        final String orderIdFinal = orderId;
        final String titleForNotify = title;

        // Only the "orderid" branch puts "order_id", so this is true exactly for order messages.
        boolean hasOrderId = activityIntent.hasExtra("order_id");

        // Inline reply needs Android N; order messages on older versions, and all "loadurl"
        // messages, go through showNotification instead.
        if (SupportVersion.N() && hasOrderId) {
            String replyLabel = getString(R.string.here_reply);
            RemoteInput remoteInput = new RemoteInput.Builder(KEY_TEXT_REPLY).setLabel(
                    replyLabel).build();
            Notification.Action action;
            // In the foreground the action fires activityIntent directly; in the background it
            // starts an intent stack so Back lands on MainActivity.
            if (ActivityUtils.isAppOnForeground(getApplicationContext())) {
                // Every push reuses request code 0, so FLAG_UPDATE_CURRENT rewrites the extras of
                // the existing PendingIntent with this message's extras.
                PendingIntent replyIntent = PendingIntent.getActivity(this, 0, intentFinal, PendingIntent.FLAG_UPDATE_CURRENT);
                action = new Notification.Action.Builder(R.mipmap.ic_launcher, getString(R.string.reply_right_now),
                        replyIntent).addRemoteInput(remoteInput).setAllowGeneratedReplies(true).build();
            } else {
                PendingIntent replyIntent = PendingIntent.getActivities(this, 0, makeIntentStack(orderIdFinal, tip), PendingIntent.FLAG_UPDATE_CURRENT);
                action = new Notification.Action.Builder(R.mipmap.ic_launcher,getString(R.string.reply_right_now),
                        replyIntent).addRemoteInput(remoteInput).setAllowGeneratedReplies(true).build();
            }

            // From Android O on, a channel must exist before notify; it is recreated on each
            // message under the same id.
            if (SupportVersion.O()) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel channel = new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_HIGH);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
                // This builder shows plain title and text rather than a MessagingStyle.
                Notification.Builder builder = new Notification.Builder(this, "channel_id");
                if (ActivityUtils.isAppOnForeground(getApplicationContext())) {
                    PendingIntent replyIntent = PendingIntent.getActivity(this, 0, intentFinal, PendingIntent.FLAG_UPDATE_CURRENT);
                    builder
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setWhen(System.currentTimeMillis())
                            .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                                    R.mipmap.ic_launcher))
                            .setContentTitle(getString(R.string.dalroro_op))
                            .setContentText(showContent)
                            .setContentIntent(replyIntent)
                            .setAutoCancel(true);
                } else {
                    // Here message is the same raw body as tip, so both stacks carry identical
                    // extras.
                    PendingIntent replyIntent = PendingIntent.getActivities(context, 0, makeIntentStack(orderIdFinal, message), PendingIntent.FLAG_UPDATE_CURRENT);
                    builder
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setWhen(System.currentTimeMillis())
                            .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                                    R.mipmap.ic_launcher))
                            .setContentTitle(getString(R.string.dalroro_op))
                            .setContentText(showContent)
                            .setContentIntent(replyIntent)
                            .setAutoCancel(true);
                }
                // The reply action built above is attached in both the foreground and the
                // background case.
                builder.addAction(action);
                NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, builder.build());
            } else {
                // Below O the "text" field is shown as a message, together with the inline reply
                // action.
                Notification notification = new Notification.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setShowWhen(true)
                        .addAction(action)
                        .setStyle(new Notification.MessagingStyle(getString(R.string.dalroro_op))
                                .addMessage(showContent, System.currentTimeMillis(), ""))
                        .build();
                NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification);
            }
        } else {
            // Only non-order messages (or any message below N) are deduplicated: if the text
            // equals the last shown text, nothing appears, so two pushes with the same text in a
            // row show once.
            if(UserPrefs.getInstance(context).getPushContentTag().equals(showText)) {
                //不展示
                return ;
            }

            showNotification(showContent, titleForNotify, intentFinal, orderIdFinal, tip);
            // Saved after posting so the next push is compared against this text.
            UserPrefs.getInstance(context).setPushContentTag(showContent);
        }
    }

    /**
     * Formats localTimeStamp as yyyy-MM-dd in the default time zone and compares strings exactly,
     * so inputTime must use the same zero-padded pattern to ever match.
     */
    private boolean checkIsToday(String inputTime, long localTimeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(localTimeStamp);
        String localTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        return inputTime.equals(localTime);
    }

    /**
     * Posts a vibrating notification that opens activityIntent in the foreground or the intent
     * stack otherwise, replacing any notification with the same id.
     */
    private void showNotification(String message, String title, Intent activityIntent, String orderId, String tip) {

        if (mNotifyMgr == null) {
            mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        if (SupportVersion.O()) {
            mNotifyMgr.createNotificationChannel(new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_HIGH));
        }
        // Alternating off/on durations in ms: wait 0, vibrate 100, pause 200, vibrate 300.
        long[] pattern = {0, 100, 200, 300}; // 震动周期
        PendingIntent resultPendingIntent;
        if (ActivityUtils.isAppOnForeground(getApplicationContext())) {
            // FLAG_CANCEL_CURRENT drops the earlier PendingIntent with request code 0; the
            // notification that used it is replaced by the same id anyway.
            resultPendingIntent = PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            mBuilder = new NotificationCompat.Builder(this, "channel_id")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.dalroro_op))
                    .setVibrate(pattern)
                    .setContentText(message)
                    .setContentIntent(resultPendingIntent)
                    .setOngoing(true)
                    .setAutoCancel(true);
        } else {
            // orderId is null for "loadurl" messages, so the stack holds only MainActivity.
            resultPendingIntent = PendingIntent.getActivities(this, 0, makeIntentStack(orderId, tip), PendingIntent.FLAG_CANCEL_CURRENT);
            mBuilder = new NotificationCompat.Builder(this, "channel_id")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.dalroro_op))
                    .setVibrate(pattern)
                    .setContentText(message)
                    .setContentIntent(resultPendingIntent)
                    .setOngoing(true)
                    .setAutoCancel(true);
        }
        mNotifyMgr.notify(NOTIFICATION_ID, mBuilder.build());
    }

    /**
     * Builds the array for PendingIntent.getActivities, which starts the intents in order with the
     * last on top: a null or empty orderId gives just MainActivity, otherwise MainActivity
     * followed by IMActivity with the same extras as the "orderid" branch.
     */
    Intent[] makeIntentStack(String orderId, String tip) {
        Intent[] intents;
        if (orderId == null || orderId.equals("")) {
            intents = new Intent[1];
            // makeRestartActivityTask adds NEW_TASK and CLEAR_TASK, so the task is rebuilt from
            // MainActivity.
            intents[0] = Intent.makeRestartActivityTask(new ComponentName(this, MainActivity.class));
        } else {
            intents = new Intent[2];
            intents[0] = Intent.makeRestartActivityTask(new ComponentName(this, MainActivity.class));
            intents[1] = new Intent(this, IMActivity.class);
            intents[1].addCategory(Intent.CATEGORY_LAUNCHER);
            intents[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intents[1].putExtra("analysis", tip);
            intents[1].putExtra("order_id", orderId);
        }

        return intents;
    }

    @Override
    public void onDestroy() {
        Log.i("UmengPushService", "onDestroy-----");
        super.onDestroy();
    }

}
