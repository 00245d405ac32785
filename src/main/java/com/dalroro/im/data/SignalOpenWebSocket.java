/*
 * Holds no state: an instance carries nothing beyond its class.
 */
package com.dalroro.im.data;

public class SignalOpenWebSocket {
    public SignalOpenWebSocket() {
    }
}
