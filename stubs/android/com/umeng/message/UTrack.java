// Stand-in for Umeng Push's message tracking (com.umeng.message.UTrack), which is not served: it
// reports arrivals and clicks to no server.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static UTrack instance;

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void trackMsgArrival(UMessage message) {
    }

    public void trackMsgClick(UMessage message) {
    }
}
