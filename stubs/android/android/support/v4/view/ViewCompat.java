// Stand-in for android.support.v4.view.ViewCompat of com.android.support:support-compat (see
// MarginLayoutParamsCompat here): only getLayoutDirection, which PercentLayoutHelper calls.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    /**
     * Lacks support-compat's LTR fallback below API 17.
     */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
