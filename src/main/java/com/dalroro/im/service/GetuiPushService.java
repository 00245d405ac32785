/*
 * An empty service shell with no behaviour of its own.
 */
package com.dalroro.im.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the Getui SDK runs its push connection in (PushManager.initialize is given this
 * class). The app does nothing in it itself: messages reach GetuiIntentService.
 */
public class GetuiPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder, so the service can be started but not bound.
        return null;
    }
}
