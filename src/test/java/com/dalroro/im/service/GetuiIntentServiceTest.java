/*
 * Checks the Getui push service by handling its intents directly. In the first test the push SDK
 * starts GetuiIntentService and the test handles that start intent. It then polls the backend
 * until the client id is stored, and handles a payload intent to check the posted notification.
 * The second test sends an empty payload while a screen is shown. The third fails the first
 * register connect through AsyncHttpClient middleware and checks that the retry succeeds and that
 * its executor thread ends.
 */
package com.dalroro.im.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalroro.im.App;
import com.dalroro.im.TestHost;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.util.UserPrefs;
import com.dalroro.im.util.Utils;
import com.igexin.sdk.PushManager;
import com.koushikdutta.async.future.Cancellable;
import com.koushikdutta.async.future.SimpleCancellable;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.SimpleMiddleware;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Getui push: the client id is registered with the backend, and a pushed message becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class GetuiIntentServiceTest {

    @Test
    public void registersClientIdAndNotifiesMessage() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        App.setDeviceInfo(Utils.getDeviceInfo());
        // Registering makes the SDK start the service. Robolectric only records started services
        // without running them, so the test takes that start intent and delivers it itself.
        PushManager.getInstance().registerPushIntentService(app, GetuiIntentService.class);
        Intent started = shadowOf(app).getNextStartedService();
        // handleIntent calls onHandleIntent on the test thread, so the push tag is already saved
        // when the next line reads it.
        Robolectric.buildIntentService(GetuiIntentService.class, started).create().handleIntent();
        assertEquals("PUSH_TYPE_GETUI", UserPrefs.getInstance(app).getPushTag());
        String url = "https://im1.travel-im.example:3430/android/register?userId=" + App.getDeviceInfo().getClientid();
        // The upload happens on another thread, so the backend's record for this device is polled
        // until it shows the client id that the start intent carried.
        TestHost.waitFor(() -> new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()
                .body().string().contains("\"getui\":\"" + started.getStringExtra("clientid") + "\""));

        // The payload is UTF-8 JSON with a loadurl and text but no orderid, and the assertions
        // below expect the tap to open only MainActivity.
        Intent message = new Intent(app, GetuiIntentService.class).putExtra("payload", "{\"loadurl\":\"x\",\"text\":\"五月特惠\"}".getBytes("UTF-8"));
        Robolectric.buildIntentService(GetuiIntentService.class, message).create().handleIntent();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(141);
        assertEquals("五月特惠", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Android 8 and later show a notification only when it carries a channel, so the id must
        // be set.
        assertEquals("channel_id", shown.getChannelId());
        Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
        // Exactly one saved intent means the tap opens MainActivity alone, with no other screen
        // stacked under it.
        assertEquals(1, tap.length);
        assertEquals(MainActivity.class.getName(), tap[0].getComponent().getClassName());
    }

    @Test
    public void emptyPayloadWhileAScreenIsShownNotifiesAndOpensMain() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // A plain Activity is launched so that a screen is showing when the message arrives.
        Robolectric.buildActivity(Activity.class).setup();
        // A zero-length payload has no JSON to read, yet the notification is still expected, with
        // a tap that opens MainActivity.
        Intent message = new Intent(app, GetuiIntentService.class).putExtra("payload", new byte[0]);
        Robolectric.buildIntentService(GetuiIntentService.class, message).create().handleIntent();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(141);
        Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
        assertEquals(MainActivity.class.getName(), tap[0].getComponent().getClassName());
    }

    @Test
    public void failedRegistrationIsRetriedAndLeavesNoThread() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        App.setDeviceInfo(Utils.getDeviceInfo());
        // The first registration fails to connect, as without a network.
        AtomicBoolean failed = new AtomicBoolean();
        SimpleMiddleware network = new SimpleMiddleware() {
            @Override
            public Cancellable getSocket(GetSocketData data) {
                // Only the first connect to /android/register fails. getAndSet returns false once
                // and true after that, so every later connect, the retry included, reaches the
                // real network.
                if (!data.request.getUri().getPath().equals("/android/register") || failed.getAndSet(true)) return null;
                data.connectCallback.onConnectCompleted(new IOException("offline"), null);
                return new SimpleCancellable();
            }
        };
        // The threads alive before the request are saved, so that only threads created by it are
        // checked at the end.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        AsyncHttpClient.getDefaultInstance().insertMiddleware(network);
        try {
            // The first attempt always fails, so the backend record showing cid-retried proves
            // that the retry ran and succeeded.
            DataManager.getInstance(app).registerAndroid(app, "cid-retried", "getui");
            String url = "https://im1.travel-im.example:3430/android/register?userId=" + App.getDeviceInfo().getClientid();
            TestHost.waitFor(() -> new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()
                    .body().string().contains("\"getui\":\"cid-retried\""));
        } finally {
            // Removed in finally because the default client is shared with later tests, which
            // should get it without this middleware.
            AsyncHttpClient.getDefaultInstance().getMiddleware().remove(network);
        }
        // An executor that is not shut down keeps its idle thread waiting for delayed tasks.
        TestHost.waitFor(() -> Thread.getAllStackTraces().entrySet().stream().noneMatch(t -> !before.contains(t.getKey())
                && t.getKey().getName().startsWith("pool-") && Arrays.toString(t.getValue()).contains("DelayedWorkQueue.take")));
    }
}
