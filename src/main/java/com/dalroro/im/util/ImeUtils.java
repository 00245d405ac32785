/*
 * Opens the soft keyboard for a given view on demand.
 */
package com.dalroro.im.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ImeUtils {

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showIme(View view) {
        // Focus comes first because the input method serves only the focused view. SHOW_IMPLICIT
        // is a request the system may decline.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
