// Stand-in for the old support library's android.support.v4.app.Fragment, which is not served (the
// app uses AndroidX). Glide 3.8.0 names it in its with(...) overloads and its support-fragment
// path; no class of the app is one, so that path is never taken.
package android.support.v4.app;

/**
 * Empty, unlike the support Fragment.
 */
public class Fragment {
}
