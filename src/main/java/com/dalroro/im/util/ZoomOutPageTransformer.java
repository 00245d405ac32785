/*
 * Scales ViewPager pages by their offset from center: width stays at 96%, while height shrinks
 * linearly with distance down to an 80% floor.
 */
package com.dalroro.im.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_ALPHA = 0.6f;
    public static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(View view, float position) {
        if (position <= 1) { // [-Infinity,1]
            // Shrink the page vertically as it moves away from the center
            if (position < 0) {
                // For example, position -0.1 gives 0.9, and -0.5 clamps to 0.8.
                float scaleY = 1 + Math.max(-0.2f, position);
                view.setScaleY(scaleY);
                view.setScaleX(1 - 0.04f);

            } else {
                view.setScaleY(1 - Math.min(0.2f, position));
                view.setScaleX(1 - 0.04f);

            }
        } else { // (1,+Infinity]
            view.setScaleX(1 - 0.04f);
            // This equals the 0.8 reached at position 1, so the scale stays continuous.
            view.setScaleY(MIN_SCALE);
        }
    }
}
