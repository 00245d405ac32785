/*
 * Spaces RecyclerView items for a two-column layout: each item gets TBspace on top, outer edges
 * get a full TBspace and inner edges half, so two adjacent halves make one TBspace gap between
 * columns.
 */
package com.dalroro.im.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DeserveSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int TBspace;

    public DeserveSpacesItemDecoration(int TBspace) {
        this.TBspace = TBspace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = TBspace;
         int childAdapterPosition = parent.getChildLayoutPosition(view);
        // Even layout positions sit in the left column: position 1 gives (1+1)%2==0, so
        // left=TBspace/2 and right=TBspace; an odd TBspace such as 5 gives halves of 2.
        if ((childAdapterPosition + 1) % 2 == 0) {
            outRect.left = TBspace / 2;
            outRect.right = TBspace;
        } else {
            outRect.left = TBspace;
            outRect.right = TBspace / 2;
        }


    }
}
