// Stand-in for Huawei Push 2.x's receiver base (com.huawei.hms.support.api.push.PushReceiver), which
// is not served. onReceive hands the broadcast's extras to the callbacks: "device_token" (String) to
// onToken, "msg_data" (byte[]) to onPushMsg, "event_type" (an Event name) to onEvent and
// "push_state" (boolean) to onPushState, each with the broadcast's extras.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PushReceiver extends BroadcastReceiver {

    public enum Event {
        NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        if (extras.containsKey("device_token")) {
            onToken(context, extras.getString("device_token"), extras);
        }
        if (extras.containsKey("msg_data")) {
            onPushMsg(context, extras.getByteArray("msg_data"), extras);
        }
        if (extras.containsKey("event_type")) {
            onEvent(context, Event.valueOf(extras.getString("event_type")), extras);
        }
        if (extras.containsKey("push_state")) {
            onPushState(context, extras.getBoolean("push_state"));
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }
}
