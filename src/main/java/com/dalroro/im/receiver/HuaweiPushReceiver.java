/*
 * Handles Huawei push callbacks: it sets the push tag and passes the token to
 * DataManager.registerAndroid, logs channel state, turns each pass-through message into a
 * notification, and cancels the notification named in the extras on open or button-click events.
 * onPushMsg parses the JSON payload into the message, title and intent fields, then posts one
 * notification. A tap on it fires either that intent or a back stack from makeIntentStack. The
 * three fields live on the receiver instance, so a payload lacking a key keeps whatever an earlier
 * call on the same instance stored. Every notification uses NOTIFICATION_ID, so a new one replaces
 * the last.
 */
package com.dalroro.im.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.huawei.hms.support.api.push.PushReceiver;
import com.dalroro.im.Constants;
import com.dalroro.im.R;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.ui.activity.IMActivity;
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.ui.activity.WelcomeActivity;
import com.dalroro.im.util.ActivityUtils;
import com.dalroro.im.util.UserPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaweiPushReceiver extends PushReceiver {
    /**
     * Fixed id passed to notify, so each push replaces the previous notification rather than
     * stacking; GetuiIntentService uses the same value, so their notifications replace each other
     * too.
     */
    public static final int NOTIFICATION_ID = 141;
    /**
     * Filled from the payload's text key and used as the notification body; it starts null and
     * keeps its value when a later payload lacks the key.
     */
    String message = null;
    String title = null;
    /**
     * Set only for loadurl or orderid payloads; while null, the tap in the isAppaLive branch falls
     * back to makeIntentStack.
     */
    Intent intent = null;

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        System.out.println("Token为:" + token);
        // The Huawei push tag is set before the token is handed to DataManager under the type
        // string huawei_v1.
        UserPrefs.getInstance(context).setPushTag(Constants.PUSH_TYPE_HUAWEI_V1);
        DataManager.getInstance(context).registerAndroid(context, token, "huawei_v1");
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        try {
            // Only builds and prints a status line; the state is not stored or acted on.
            String currentState = pushState ? "已连接" : "未连接";
            String content = "查询push通道状态： " + currentState;
            System.out.println("Token为:" + content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            //CP可以自己解析消息内容，然后做相应的处理
            String content = new String(msg, "UTF-8");
            String orderId = "";
            System.out.print("接收到一条新的消息：" + content);
            // An empty payload skips parsing but still posts a notification with the current field
            // values.
            if (!TextUtils.isEmpty(content)) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    if (jsonObject.has("text")) {
                        message = jsonObject.getString("text");
                    }
                    if (jsonObject.has("title")) {
                        title = jsonObject.getString("title");
                    }
                    // Keys are checked in the order loadurl, orderid, test, so a payload with both
                    // loadurl and orderid opens MainActivity and its order id is ignored; a test
                    // value is read and discarded.
                    if (jsonObject.has("loadurl")) {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setClass(context, MainActivity.class);
                    } else if (jsonObject.has("orderid")) {
                        // orderId stays empty unless this branch runs, and an empty orderId makes
                        // makeIntentStack return only the launcher intent.
                        orderId = jsonObject.getString("orderid");
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.setComponent(new ComponentName(context, IMActivity.class));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intent.putExtra("order_id", orderId);
                    } else if (jsonObject.has("test")) {
                        jsonObject.getString("test");
                    }
                } catch (JSONException e) {
                    // A malformed payload is logged, and the notification is still posted with
                    // whatever values were set before the error.
                    e.printStackTrace();
                }
            }

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id must match the one given to Notification.Builder below; creating a
            // channel whose id already exists does not add a second one.
            NotificationChannel channel = new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_HIGH);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }

            Notification.Builder builder = new Notification.Builder(context, "channel_id");
            // When isAppaLive is true, a tap fires the single intent built above, if any. Otherwise
            // it fires a back stack that makeIntentStack rebuilds from orderId. Both use request code
            // 0 with FLAG_UPDATE_CURRENT, so every notification shares one PendingIntent and the
            // newest extras replace older ones.
            if (ActivityUtils.isAppaLive(context, context.getPackageName())) {
                builder.setSmallIcon(R.mipmap.ic_launcher)
                        .setWhen(System.currentTimeMillis())
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setContentTitle(context.getString(R.string.dalroro_op))
                        .setContentText(message)
                        .setContentIntent(intent != null ? PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                                : PendingIntent.getActivities(context, 0, makeIntentStack(context, orderId, message), PendingIntent.FLAG_UPDATE_CURRENT))
                        .setAutoCancel(true);
            }else {
                builder.setSmallIcon(R.mipmap.ic_launcher)
                        .setWhen(System.currentTimeMillis())
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setContentTitle(context.getString(R.string.dalroro_op))
                        .setContentText(message)
                        .setContentIntent(PendingIntent.getActivities(context, 0, makeIntentStack(context, orderId, message), PendingIntent.FLAG_UPDATE_CURRENT))
                        .setAutoCancel(true);
            }
            // Posted under the shared id, replacing any earlier push notification from either push
            // path.
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // false is returned on every path, including after an exception.
        return false;
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        // Only open and button-click events are handled; pushNotifyId defaults to 0 when absent,
        // and 0 skips the cancel.
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            int notifyId = extras.getInt("pushNotifyId", 0);
            if (0 != notifyId) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(notifyId);
            }
        }

        // Every event, handled here or not, is passed on to the base receiver.
        super.onEvent(context, event, extras);
    }

    /**
     * Builds the stack for PendingIntent.getActivities, where the last entry is the screen shown
     * and earlier ones sit beneath it. With an order id the stack is: launcher intent,
     * WelcomeActivity, then IMActivity carrying order_id. Without one, the launcher intent
     * alone.
     */
    Intent[] makeIntentStack(Context context, String orderId, String pushContent) {
        // Sized for the order-id stack; the else branch replaces it with a one-element array, so
        // getActivities gets no null entries.
        Intent[] intents = new Intent[3];
        if (orderId != null && !orderId.equals("")) {
            intents[0] = context.getPackageManager().getLaunchIntentForPackage("com.dalroro.im");
            intents[1] = new Intent(context, WelcomeActivity.class);
            intents[1].addCategory(Intent.CATEGORY_LAUNCHER);
            intents[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intents[2] = new Intent(context, IMActivity.class);
            intents[2].addCategory(Intent.CATEGORY_LAUNCHER);
            intents[2].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intents[2].putExtra("order_id", orderId);
        } else {
            intents = new Intent[]{context.getPackageManager().getLaunchIntentForPackage("com.dalroro.im")};
        }
        return intents;
    }
}
