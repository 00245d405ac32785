/*
 * Runs one scenario on a live MainActivity under Robolectric. It reaches into the fragment's
 * webView and ErrorPanel fields and uses ShadowWebView to fire the WebViewClient callbacks by
 * hand. The steps depend on each other: the token must exist before the tab opens, and the history
 * built at the end decides what each back press does.
 */
package com.dalroro.im.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The User tab: the login page with the token and the JS bridge; reload after an error; back goes back in the page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @Test
    public void userTabLoadsLoginPageReloadsAfterErrorAndBackGoesBackInPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The expected URL embeds getIMToken(), so the tab must not be opened before the token is
        // set.
        TestHost.waitFor(() -> main.getIMToken() != null);
        main.findViewById(R.id.fl_user).performClick();
        // Lets the click's pending work run before the fragment is looked up in
        // frameLayout_content.
        TestHost.idle();
        WebViewFragment user = (WebViewFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_content);
        ShadowWebView page = shadowOf(user.webView);
        assertEquals("https://m.travel.example/android/login?token=" + main.getIMToken() + "&v=3.1.1", page.getLastLoadedUrl());
        assertNotNull(page.getJavascriptInterface("JavaScriptMethods"));

        // Fires the error callback directly, since no network is used; the failing URL is the page
        // just loaded.
        page.getWebViewClient().onReceivedError(user.webView, -2, "offline", page.getLastLoadedUrl());
        assertEquals(View.VISIBLE, user.ErrorPanel.getVisibility());
        user.ErrorPanel.findViewById(R.id.btn_reload).performClick();
        // Reload must request the very same URL, with the token and version included.
        assertEquals("https://m.travel.example/android/login?token=" + main.getIMToken() + "&v=3.1.1", page.getLastLoadedUrl());
        assertEquals(View.GONE, user.ErrorPanel.getVisibility());

        // Two entries pushed by hand give the page one step to go back to.
        page.pushEntryToHistory("https://m.travel.example/android/login");
        // Leaving the login page for orders is what the next assertion expects to hide the bottom
        // bar.
        page.getWebViewClient().shouldOverrideUrlLoading(user.webView, "https://m.travel.example/android/orders");
        page.pushEntryToHistory("https://m.travel.example/android/orders");
        assertFalse(main.isBottomShow());
        main.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        // With the page's history used up, this press is expected to bring back the bottom bar
        // instead of closing the activity.
        main.onBackPressed();
        assertTrue(main.isBottomShow());
        assertFalse(main.isFinishing());
    }
}
