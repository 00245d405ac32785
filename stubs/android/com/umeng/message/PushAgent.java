// Stand-in for Umeng Push's agent (com.umeng.message.PushAgent), which is not served. No push
// server is reached: register() answers on the main thread with a device token made once per
// install and kept in SharedPreferences.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(final IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        final String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only onSuccess is ever called, so a caller's onFailure never runs here, whereas
                // Umeng reports a failed registration through it.
                callback.onSuccess(deviceToken);
            }
        });
    }

    /** Counts an app start in the real SDK; nothing to count here. */
    public void onAppStart() {
    }

    /** Names the service that gets pushed messages; no message arrives through this stand-in. */
    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
    }
}
