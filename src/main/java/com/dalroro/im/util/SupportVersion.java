/*
 * Each method compares the running SDK level with one release and is true on that release and any
 * later one.
 */
package com.dalroro.im.util;

import android.os.Build;

/**
 * Checks of the running Android version.
 */
public class SupportVersion {

    public static boolean lollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean N() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean O() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
