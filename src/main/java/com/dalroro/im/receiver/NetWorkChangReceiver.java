/*
 * Reacts to connectivity broadcasts by posting a SignalOpenWebSocket on the default RxBus, leaving
 * the reconnect to whoever listens on the bus.
 */
package com.dalroro.im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalroro.im.bus.RxBus;
import com.dalroro.im.data.SignalOpenWebSocket;
import com.dalroro.im.util.NetWorkUtil;

/**
 * Registered by IMService for network changes: when the network is back it asks for the chat
 * socket to be opened again.
 */
public class NetWorkChangReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A disconnect posts nothing, while every broadcast received while connected posts again,
        // so listeners may get repeated signals.
        if (NetWorkUtil.isNetWorkConnected(context)) {
            RxBus.getDefault().post(new SignalOpenWebSocket());
        }
    }
}
