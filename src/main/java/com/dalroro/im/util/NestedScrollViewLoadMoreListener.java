/*
 * Turns scroll-change callbacks into a load-more signal. Subclasses supply onLoadMore, and the
 * listener goes on a NestedScrollView with an optional AppBarLayout.
 */
package com.dalroro.im.util;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Calls onLoadMore when a NestedScrollView is scrolled down to the end of its content. While the app
 * bar is not fully collapsed it hides the end of the view by the part still expanded.
 */
public abstract class NestedScrollViewLoadMoreListener implements NestedScrollView.OnScrollChangeListener {

    private final AppBarLayout appBarLayout;

    public NestedScrollViewLoadMoreListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only downward scrolls count, and an empty view has no child to measure.
        if (scrollY <= oldScrollY || v.getChildCount() == 0) {
            return;
        }
        int bottom = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
        if (appBarLayout != null) {
            // getTop runs from 0 when the bar is expanded to minus the scroll range when it is
            // collapsed. A range of 400 with a top of -150 adds 250 to the end.
            bottom += appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
        }
        // Fires on every further downward scroll past the end, so onLoadMore may be called several
        // times before new content arrives.
        if (scrollY >= bottom) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
