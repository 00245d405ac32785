package com.dalroro.im.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalroro.im.App;
import com.dalroro.im.TestHost;
import com.dalroro.im.ui.activity.IMActivity;
import com.dalroro.im.util.UserPrefs;
import com.dalroro.im.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Huawei push: the broadcasts of the push service reach the receiver the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiPushReceiverTest {

    @Test
    public void registersTokenNotifiesOrderMessageAndDismissesOnClick() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        App.setDeviceInfo(Utils.getDeviceInfo());
        app.sendBroadcast(new Intent("com.huawei.android.push.intent.REGISTRATION").putExtra("device_token", "hw-token-1"));
        TestHost.idle();
        assertEquals("PUSH_TYPE_HUAWEI_V1", UserPrefs.getInstance(app).getPushTag());
        String url = "https://im1.travel-im.example:3430/android/register?userId=" + App.getDeviceInfo().getClientid();
        TestHost.waitFor(() -> new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()
                .body().string().contains("\"huawei_v1\":\"hw-token-1\""));

        app.sendBroadcast(new Intent("com.huawei.android.push.intent.RECEIVE")
                .putExtra("msg_data", "{\"orderid\":\"o9\",\"text\":\"顾问回复了您\"}".getBytes("UTF-8")));
        TestHost.idle();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification shown = notifications.getNotification(141);
        assertEquals("顾问回复了您", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
        assertEquals(IMActivity.class.getName(), tap[tap.length - 1].getComponent().getClassName());
        assertEquals("o9", tap[tap.length - 1].getStringExtra("order_id"));

        app.sendBroadcast(new Intent("com.huawei.android.push.intent.CLICK")
                .putExtra("event_type", "NOTIFICATION_OPENED").putExtra("pushNotifyId", 141));
        TestHost.idle();
        assertNull(notifications.getNotification(141));
    }
}
