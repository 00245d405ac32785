/*
 * Gives each item half the space on both sides and the full space below; without includeEdge it
 * takes the outer half off items in the first and last span of a StaggeredGridLayoutManager.
 */
package com.dalroro.im.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing for a staggered grid: items split the space between columns, and with includeEdge
 * the outer edges get half of it too.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private boolean includeEdge;

    public SpacesItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = space / 2;
        outRect.left = half;
        outRect.right = half;
        outRect.bottom = space;
        // Space 20 with two spans: with includeEdge every item has 10 and 10, so edges get 10 and
        // gaps 20; without it the left item has 0 and 10 and the right 10 and 0. Full-span items
        // lose both sides.
        if (!includeEdge && view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                && parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
            if (params.isFullSpan() || params.getSpanIndex() == 0) {
                outRect.left = 0;
            }
            if (params.isFullSpan() || params.getSpanIndex() == spanCount - 1) {
                outRect.right = 0;
            }
        }
    }
}
