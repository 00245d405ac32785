// Stand-in for Umeng's common SDK set-up (com.umeng.commonsdk.UMConfigure), which is not served.
// It talks to no server, so there is nothing to set up: each call returns at once.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
