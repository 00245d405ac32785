/*
 * Gates ViewPager's touch handling with one flag: while canScroll is false the pager neither
 * intercepts touches from its pages nor consumes its own, so no drag ever starts.
 */
package com.dalroro.im.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Banner pager whose swiping can be switched off, as for a single banner.
 */
public class InfiniteShufflingViewPager extends ViewPager {

    /**
     * True by default; a change applies from the next touch event.
     */
    private boolean canScroll = true;

    public InfiniteShufflingViewPager(Context context) {
        super(context);
    }

    public InfiniteShufflingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
