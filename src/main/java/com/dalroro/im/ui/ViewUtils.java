/*
 * Reads one theme colour through a one-entry TypedArray and recycles the array in finally, so it
 * is released even when getColor throws.
 */
package com.dalroro.im.ui;

import android.content.Context;
import android.content.res.TypedArray;

public class ViewUtils {

    /**
     * The colour the current theme gives the attribute, or 0 when it gives none.
     */
    public static int getThemeAttrColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }
}
