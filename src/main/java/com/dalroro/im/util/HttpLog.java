/*
 * Handed to an HttpLoggingInterceptor, which calls log once for each line it produces; each line
 * goes out at debug level.
 */
package com.dalroro.im.util;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes OkHttp's request and response log to logcat under the tag "HttpLog".
 */
public class HttpLog implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.d("HttpLog", message);
    }
}
