/*
 * Adds nothing to ViewPager beyond the two usual constructors, so any forwarding of touches to it
 * is done by the surrounding container.
 */
package com.dalroro.im.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The trip screen's pager of popular sights; its container forwards the touches beside it, so a
 * swipe anywhere across the screen pages it.
 */
public class ViewPagerAllResponse extends ViewPager {

    public ViewPagerAllResponse(Context context) {
        super(context);
    }

    public ViewPagerAllResponse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
