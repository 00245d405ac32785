/*
 * A notification listener that, when created, checks whether the system lists it as running in
 * this process and, if not, disables and then re-enables its own component so the system binds it
 * again. Posted notifications are only logged with their package and ticker text; removals are
 * ignored.
 */
package com.dalroro.im.service;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.dalroro.im.App;

import java.util.List;

public class LiveService extends NotificationListenerService {

    @Override
    public void onCreate() {
        super.onCreate();
        ensureCollectorRunning();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Log.i("notifytag","open-----"+sbn.getPackageName());
        Log.i("notifytag","open------"+sbn.getNotification().tickerText);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {

    }

    /**
     * Walks the running services looking for an entry that matches both this component and this
     * process id; only when none matches does it toggle the component.
     */
    private void ensureCollectorRunning() {
        ComponentName collectorComponent = new ComponentName(this, LiveService.class);
        ActivityManager  manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
        if (runningServices == null) {
            return;
        }
        boolean collectorRunning = false;
        for (ActivityManager.RunningServiceInfo service : runningServices) {
            if (service.service.equals(collectorComponent) && service.pid == android.os.Process.myPid()) {
                collectorRunning = true;
            }
        }
        if (collectorRunning) {
            return;
        }
        // Kick the service
        toggleNotificationService(App.getContext());
    }

    /**
     * Disabling and then re-enabling the listener component makes the system treat it as newly
     * available and bind it again; DONT_KILL_APP keeps the app's process alive during the change.
     */
    public static void toggleNotificationService(Context context) {
        PackageManager pm = context.getPackageManager();
        ComponentName cn = new ComponentName(context, LiveService.class);
        pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onDestroy() {
        Log.i("LiveService","onDestroy-----");
        super.onDestroy();
    }

    private static int SERVICE_ID = 1002;
}
