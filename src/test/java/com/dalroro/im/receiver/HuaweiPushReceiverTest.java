/*
 * Drives the Huawei push path with real broadcasts on the test application. The first test forces
 * the manufacturer, launches MainActivity, and then sends the registration, message and click
 * intents in order. Between steps it checks the saved push type, the token the backend stored, the
 * notification and its tap target, and finally the dismissal. The second test sends only a plain
 * message, with no screen launched, and checks that the tap opens the app's launcher.
 */
package com.dalroro.im.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.dalroro.im.App;
import com.dalroro.im.TestHost;
import com.dalroro.im.ui.activity.IMActivity;
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Huawei push: on a Huawei device MainActivity connects to the push service instead of scheduling its job; the service's broadcasts reach the receiver. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiPushReceiverTest {

    @Test
    public void onHuaweiConnectsPushThenRegistersTokenNotifiesAndDismissesOnClick() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Set before the launch so that MainActivity takes the Huawei branch.
        ShadowBuild.setManufacturer("HUAWEI");
        Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity writes this log line when the push client's connect fails, so its
        // appearance shows that the Huawei branch ran. waitFor keeps running the looper until it
        // does.
        TestHost.waitFor(() -> ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(l -> l.msg.startsWith("HuaweiApiClient连接失败")));
        // No pending job under 10021 shows that this path skips the job which
        // BackgroundServicesTest finds scheduled.
        assertNull(((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(10021));

        app.sendBroadcast(new Intent("com.huawei.android.push.intent.REGISTRATION").putExtra("device_token", "hw-token-1"));
        // Broadcast receivers run on the main looper, so it must run before the stored push tag is
        // read.
        TestHost.idle();
        assertEquals("PUSH_TYPE_HUAWEI_V1", UserPrefs.getInstance(app).getPushTag());
        String url = "https://im1.travel-im.example:3430/android/register?userId=" + App.getDeviceInfo().getClientid();
        // The upload goes out on an io thread, so the backend's register record for this client id
        // is polled until its body text lists the token.
        TestHost.waitFor(() -> new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()
                .body().string().contains("\"huawei_v1\":\"hw-token-1\""));

        app.sendBroadcast(new Intent("com.huawei.android.push.intent.RECEIVE")
                .putExtra("msg_data", "{\"orderid\":\"o9\",\"text\":\"顾问回复了您\"}".getBytes("UTF-8")));
        TestHost.idle();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Both tests read the notification under the same id, 141.
        Notification shown = notifications.getNotification(141);
        assertEquals("顾问回复了您", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The last saved intent is checked because a PendingIntent over several activities shows
        // the last one on top.
        Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
        assertEquals(IMActivity.class.getName(), tap[tap.length - 1].getComponent().getClassName());
        assertEquals("o9", tap[tap.length - 1].getStringExtra("order_id"));

        app.sendBroadcast(new Intent("com.huawei.android.push.intent.CLICK")
                .putExtra("event_type", "NOTIFICATION_OPENED").putExtra("pushNotifyId", 141));
        TestHost.idle();
        assertNull(notifications.getNotification(141));
    }

    @Test
    public void plainTextPushWhileAppRunsNotifiesAndOpensTheApp() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.huawei.android.push.intent.RECEIVE")
                .putExtra("msg_data", "{\"text\":\"五月特惠\"}".getBytes("UTF-8")));
        TestHost.idle();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(141);
        assertEquals("五月特惠", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), tap[0].getComponent());
    }
}
