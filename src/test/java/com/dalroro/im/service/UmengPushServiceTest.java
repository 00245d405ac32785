/*
 * Drives the push service with a message intent whose "body" JSON carries a nested, string-escaped
 * "custom" JSON holding orderid and text, then inspects the notification the service posts under
 * id 141. The first test authenticates and saves an order so the id exists on the backend. It then
 * follows the notification's tap and reply intents into IMActivity, and listens on RxBus for the
 * IMModelTo the chat publishes. The second test forces SDK_INT to N_MR1, where the text is read
 * from the EXTRA_MESSAGES bundles instead of EXTRA_TEXT.
 */
package com.dalroro.im.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.dalroro.im.App;
import com.dalroro.im.TestHost;
import com.dalroro.im.bus.RxBus;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.IMModel;
import com.dalroro.im.data.IMModelTo;
import com.dalroro.im.ui.activity.IMActivity;
import com.dalroro.im.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Umeng push: a message about an order becomes a notification that opens its chat and whose inline reply goes into it. */
@RunWith(RobolectricTestRunner.class)
public class UmengPushServiceTest {

    @Test
    public void orderMessageNotifiesAndInlineReplyGoesToTheChat() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        App.setDeviceInfo(Utils.getDeviceInfo());
        Realm.init(app);
        // Clearing the token first means the wait below passes only once doAuth has stored a token
        // of its own, not one left by an earlier test.
        App.setIMtoken(null);
        app.doAuth();
        TestHost.waitFor(() -> app.getIMtoken() != null);
        // blockingFirst holds the test until the backend answers, so the order id exists before
        // the push message names it.
        String order = DataManager.getInstance(app).getDataService().saveOrder(app.getIMtoken(), "日本", "张三", "13800000000",
                2, 0, 7, "2026-05-01", 2, "", "", "").blockingFirst().getData().getOrder_id();

        // "custom" is itself a JSON string, hence the doubled escaping: the service must parse the
        // outer body and then the inner object to reach orderid and text.
        Intent message = new Intent(app, UmengPushService.class).putExtra("body",
                "{\"msg_id\":\"m1\",\"body\":{\"custom\":\"{\\\"orderid\\\":\\\"" + order + "\\\",\\\"text\\\":\\\"行程已更新\\\"}\"}}");
        // handleIntent runs the service's work on the test thread, so the notification is already
        // posted when it is looked up below.
        Robolectric.buildIntentService(UmengPushService.class, message).create().handleIntent();

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(141);
        assertEquals("行程已更新", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A PendingIntent built from several intents saves the whole back stack; the last one is
        // the screen actually opened, hence length - 1 here and for the reply.
        Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
        assertEquals(IMActivity.class.getName(), tap[tap.length - 1].getComponent().getClassName());
        assertEquals(order, tap[tap.length - 1].getStringExtra("order_id"));

        // The user types a reply into the notification: the system fills it into the action's intent.
        Notification.Action reply = shown.actions[0];
        Intent[] replyStack = shadowOf(reply.actionIntent).getSavedIntents();
        Intent chat = replyStack[replyStack.length - 1];
        Bundle typed = new Bundle();
        typed.putCharSequence("key_text_reply", "好的，谢谢");
        // The bundle key must match the action's RemoteInput result key, or IMActivity finds no
        // typed text; addResultsToIntent attaches it as the system would.
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), chat, typed);
        List<IMModel> sent = new ArrayList<>();
        // Subscribing before the activity is built ensures the message it publishes while starting
        // is not missed.
        RxBus.getDefault().toObservable(IMModelTo.class).subscribe(m -> sent.add(m.getImModel()));
        Robolectric.buildActivity(IMActivity.class, chat).setup();
        // Each poll advances the main looper by 500 ms so the chat's posted sending work can run,
        // until a message reaches the bus.
        TestHost.waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            return !sent.isEmpty();
        });
        assertEquals("好的，谢谢", sent.get(0).getMessage());
        assertEquals(order, sent.get(0).getOrderid());
    }

    @Test
    public void orderMessageOnAndroid7ShowsItsText() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        int sdk = Build.VERSION.SDK_INT;
        // The real level is restored in finally, so later tests in the same run see it even if the
        // service throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            Intent message = new Intent(app, UmengPushService.class).putExtra("body",
                    "{\"msg_id\":\"m2\",\"body\":{\"custom\":\"{\\\"orderid\\\":\\\"o7\\\",\\\"text\\\":\\\"行程已更新\\\"}\"}}");
            Robolectric.buildIntentService(UmengPushService.class, message).create().handleIntent();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(141);
        // Each entry of EXTRA_MESSAGES is a Bundle with the message under "text"; this push yields
        // a single entry.
        Bundle shownMessage = (Bundle) shown.extras.getParcelableArray(Notification.EXTRA_MESSAGES)[0];
        assertEquals("行程已更新", shownMessage.getCharSequence("text").toString());
    }
}
