// Stand-in for the old support library's android.support.v4.app.FragmentActivity, which is not
// served (the app uses AndroidX). Glide 3.8.0 names it in its with(...) overloads and tests
// contexts against it; no activity of the app is one, so Glide takes its Activity path.
package android.support.v4.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike support's.
 */
public class FragmentActivity extends Activity {
}
