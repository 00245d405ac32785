/*
 * Item click listener for a ListView that first scrolls the clicked row toward the middle of the
 * visible range, then hands the click to the subclass's onItemClickAndSmoothScroll.
 */
package com.dalroro.im.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public abstract class ListViewOnItemOnclickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With rows 10 to 20 visible the centre is 15, so clicking row 18 scrolls by 3 positions;
        // parent must be a ListView or the cast throws ClassCastException.
        int offset = position - (parent.getFirstVisiblePosition() +
                parent.getLastVisiblePosition())/2;
        ((ListView) parent).smoothScrollByOffset(offset);
        onItemClickAndSmoothScroll(parent, view, position, id);
    }

    public abstract void onItemClickAndSmoothScroll(AdapterView<?> parent, View view, int position, long id) ;
}
