// Stand-in for android.support.v4.view.MarginLayoutParamsCompat of com.android.support:support-compat,
// which percent 28.0.0 calls: the AAR's resources clash with androidx.core's in aapt, so the build
// leaves it out. Only the members PercentLayoutHelper calls, on the platform's own methods (API 17+).
package android.support.v4.view;

import android.view.ViewGroup;

public final class MarginLayoutParamsCompat {
    private MarginLayoutParamsCompat() {
    }

    /**
     * No SDK check, unlike support-compat, which falls back to left and right margins below API
     * 17.
     */
    public static int getMarginStart(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginStart();
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginEnd();
    }

    public static void setMarginStart(ViewGroup.MarginLayoutParams lp, int marginStart) {
        lp.setMarginStart(marginStart);
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams lp, int marginEnd) {
        lp.setMarginEnd(marginEnd);
    }

    public static void resolveLayoutDirection(ViewGroup.MarginLayoutParams lp, int layoutDirection) {
        lp.resolveLayoutDirection(layoutDirection);
    }
}
