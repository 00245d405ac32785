/*
 * Two steps in a fixed order: preInit runs early with the key and channel, and init passes both
 * again and adds the device type and message secret.
 */
package com.dalroro.im.util;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Sets up the Umeng SDK for push: preInit as early as possible, init once the user agreed to the
 * privacy policy. Registration for push itself happens in MainActivity.
 */
public class PushHelper {

    // Umeng app key and push secret of the app
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    public static void preInit(Context context) {
        // The channel comes from the manifest meta-data, so preInit and init always pass the same
        // one.
        UMConfigure.preInit(context, APP_KEY, Utils.getChannel(context));
    }

    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, Utils.getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
    }
}
