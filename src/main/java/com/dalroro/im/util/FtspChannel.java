/*
 * Two fixed channels, each holding a package-style id, a display name and a sort order (0 and 1),
 * set only by the constructor.
 */
package com.dalroro.im.util;

public enum FtspChannel {
    SMS_SERVICE("com.lirenyou.smscaptcha.SmsService", "SmsService", 0),
    PUSH_DEFAULT("com.lirenyou.android.ftsp.push", "DefaultPush", 1);
    String mChannelId;
    String mChannelName;
    int mSort;

    FtspChannel(String mChannelId, String mChannelName, int mSort) {
        this.mChannelId = mChannelId;
        this.mChannelName = mChannelName;
        this.mSort = mSort;
    }
}
