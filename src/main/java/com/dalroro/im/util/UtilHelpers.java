/*
 * Helps a screen decide from a touch whether to close the keyboard.
 */
package com.dalroro.im.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class UtilHelpers {

    /**
     * True when the focused view is a text field and the touch falls outside it, so the keyboard
     * should close.
     */
    public static boolean isHideInput(View v, MotionEvent ev) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        // These are window coordinates, so ev must also carry window-relative x and y for the test
        // to hold. Edges count as inside: for a field at left 40 with width 200, x 240 is inside
        // and 241 is outside.
        v.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        return ev.getX() < left || ev.getX() > left + v.getWidth()
                || ev.getY() < top || ev.getY() > top + v.getHeight();
    }
}
