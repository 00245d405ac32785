/*
 * Takes the column from the item's layout position, so it fits a three-column grid filled row by
 * row from position 0.
 */
package com.dalroro.im.ui;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Spaces a three-column grid: outer edges get the full space, while neighbouring items split it in
 * halves.
 */
public class SelectDestnationItemDecoration extends RecyclerView.ItemDecoration {
    private int TBspace;

    public SelectDestnationItemDecoration(int space){
        this.TBspace=space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
      // Half the space above and below each item gives the full space between rows and half at the
      // top and bottom of the list; an odd space such as 21 gives 10 each.
      outRect.top = TBspace/2;
      outRect.bottom = TBspace/2;
      int index = parent.getChildLayoutPosition(view);
        // The column is index % 3. With space 20, the left column gets 20 left and 10 right, the
        // middle 10 and 10, and the right 10 and 20.
        if (index==0||(index+1)%3 == 1) {
            outRect.right = TBspace/2;
            outRect.left = TBspace;
        } else if (index==2||(index+1)%3 == 0){
            outRect.right = TBspace;
            outRect.left = TBspace/2;
        }else {
            outRect.left = TBspace/2;
            outRect.right = TBspace/2;
        }
    }
}
