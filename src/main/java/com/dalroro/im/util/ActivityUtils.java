/*
 * Reads running processes, services and tasks from ActivityManager, plus the started-activity
 * count App keeps, to answer questions about this app's state. Every method is a one-shot static
 * query. Nothing is cached, so each call asks the system again and may get a different answer.
 */
package com.dalroro.im.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.dalroro.im.App;

import java.util.List;

/**
 * Answers about this app's processes, services, tasks and whether it is in the foreground.
 */
public class ActivityUtils {

    /**
     * The name of the process this code runs in, or "" when the system does not list it.
     */
    public static String getCurProcessName(Context context) {
        // Matches by pid, since one app can run several processes; the first entry with this pid
        // wins.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return "";
    }

    /**
     * True while an activity of the app is started and not yet stopped (App counts them).
     */
    public static boolean isAppOnForeground(Context context) {
        // Casts the application context to App, so this works only when App is the manifest's
        // application class. A count of 0 means no activity is between start and stop.
        return ((App) context.getApplicationContext()).getAppCount() > 0;
    }

    /**
     * True when a running service has the given class name.
     */
    public static boolean isServiceExisted(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, not just the first few.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : services) {
            // An exact, case-sensitive match on the fully qualified class name, so a simple name
            // such as "MyService" never matches.
            if (service.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the top activity of the front task has a class name containing the given name.
     */
    public static boolean isTopActivy(String activityName, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for only the front task, whose topActivity is the activity on screen at that
        // moment.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        // A substring test, so "MainActivity" also matches a class named "MainActivityB".
        return top != null && top.getClassName().contains(activityName);
    }

    /**
     * True when a process of the given package name is running.
     */
    public static boolean isAppaLive(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Compares the whole process name, so a secondary process named like "package:remote"
            // does not count; only a process named exactly as the package does.
            if (process.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
