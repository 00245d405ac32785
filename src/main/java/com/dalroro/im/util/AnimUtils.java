/*
 * Loads the platform linear-out-slow-in interpolator once and keeps it in a static field, so every
 * later caller gets the same instance.
 */
package com.dalroro.im.util;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class AnimUtils {

    private static Interpolator linearOutSlowIn;

    public static Interpolator getLinearOutSlowInInterpolator(Context context) {
        if (linearOutSlowIn == null) {
            linearOutSlowIn = AnimationUtils.loadInterpolator(context, android.R.interpolator.linear_out_slow_in);
        }
        return linearOutSlowIn;
    }
}
