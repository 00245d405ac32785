/*
 * Inflates its layout in onCreate, which the platform calls on the first show(); as back presses
 * and outside taps are refused, only a dismiss or cancel from code closes it.
 */
package com.dalroro.im.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dalroro.im.R;

/**
 * A small spinner dialog shown while a request runs; it cannot be cancelled by the user.
 */
public class Loading_view extends Dialog {

    public Loading_view(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
