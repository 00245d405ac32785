// Stand-in for the Getui push SDK's entry point (com.igexin.sdk.PushManager), which is not served.
// No push server is reached: initialize() makes a client id once per install (kept in
// SharedPreferences) and starts the app's push service; registerPushIntentService() starts the
// app's GTIntentService with that id, which hands it to onReceiveClientId.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static PushManager instance;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void initialize(Context context, Class<? extends Service> pushService) {
        clientId(context);
        context.startService(new Intent(context, pushService));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
        context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId(context)));
    }

    /** Reports a message's handling to the push server in the real SDK; there is none here. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        // Always returns true and ignores every argument, so a caller never sees a failed report
        // here.
        return true;
    }

    private static String clientId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getui_push_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("client_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", id).apply();
        }
        return id;
    }
}
