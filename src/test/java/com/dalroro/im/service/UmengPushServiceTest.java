package com.dalroro.im.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalroro.im.ui.activity.IMActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Umeng push: a message about an order becomes a notification that opens its chat and offers an inline reply. */
@RunWith(RobolectricTestRunner.class)
public class UmengPushServiceTest {

    @Test
    public void orderMessageNotifiesWithChatAndReply() {
        Context app = RuntimeEnvironment.getApplication();
        Intent message = new Intent(app, UmengPushService.class).putExtra("body",
                "{\"msg_id\":\"m1\",\"body\":{\"custom\":\"{\\\"orderid\\\":\\\"o7\\\",\\\"text\\\":\\\"行程已更新\\\"}\"}}");
        Robolectric.buildIntentService(UmengPushService.class, message).create().handleIntent();

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(141);
        assertEquals("行程已更新", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
        assertEquals(IMActivity.class.getName(), tap[tap.length - 1].getComponent().getClassName());
        assertEquals("o7", tap[tap.length - 1].getStringExtra("order_id"));
        Notification.Action reply = shown.actions[0];
        assertEquals("key_text_reply", reply.getRemoteInputs()[0].getResultKey());
        assertEquals("o7", shadowOf(reply.actionIntent).getSavedIntents()[1].getStringExtra("order_id"));
    }
}
