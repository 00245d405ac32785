/*
 * Takes the column from the layout position's parity: even positions get the left-column offsets,
 * odd ones the right.
 */
package com.dalroro.im.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a two-column grid: each item gets the vertical space below it, the left column the
 * horizontal space on its left and half of it on its right, the right column the reverse.
 */
public class MoreDestnationItemDecoration extends RecyclerView.ItemDecoration {
    private int LRspace;
    private int TBspace;

    public MoreDestnationItemDecoration(int LRspace, int TBspace) {
        this.LRspace = LRspace;
        this.TBspace = TBspace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = TBspace;
        // LRspace 20 gives the left column 20 and 10 and the right 10 and 20, so the gap between
        // columns is 20, as at the edges; an odd 21 halves to 10.
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            outRect.left = LRspace;
            outRect.right = LRspace / 2;
        } else {
            outRect.left = LRspace / 2;
            outRect.right = LRspace;
        }
    }
}
