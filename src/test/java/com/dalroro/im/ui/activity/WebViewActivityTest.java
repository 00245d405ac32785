/*
 * Covers the two web page screens. Each static starter builds an intent from a caller activity,
 * and the token set with App.setIMtoken before the screen is built is appended to the loaded url
 * along with the app version. An error from the WebViewClient shows ErrorPanel, and the reload
 * button rebuilds the url from the screen's current token. The plain screen's share menu offers a
 * choice list. The bottom-bar screen's ask button opens SubmitDemandActivity.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screens: the url with token and version, reload after an error, the WeChat share its callers ask for; the page with the ask button. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsUrlWithTokenReloadsAfterErrorAndSharesToWeChat() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent is taken from the caller's started activities rather than built by hand, so
        // the extras are exactly the ones the starter writes.
        WebViewActivity.startWebViewActivity(caller, "https://m.travel-app.example/discover/1", true);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // Set before the activity is built, because onCreate composes the first url from the token
        // held at that moment.
        App.setIMtoken("tok");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf(web.webView);
        assertEquals("https://m.travel-app.example/discover/1?token=tok&v=3.1.1", page.getLastLoadedUrl());
        // Mixed content is checked to be blocked for this page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.webView.getSettings().getMixedContentMode());
        // A phone link on a device that cannot dial (a tablet) is taken and does nothing.
        shadowOf(web.getApplication()).checkActivities(true);
        // Returning true means the client consumed the tel: link; with checkActivities(true), an
        // unresolvable dial intent would throw if the handler let it through.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web.webView, "tel:4008001234"));

        // After any reauth, web.getIMToken() may differ from "tok", so the reload assertion builds
        // its expected url from the live token.
        TestHost.waitForAnswers(); // the screen's own auth may bring another token
        // A call to onReceivedError with code -2 and the current url is what makes ErrorPanel
        // visible.
        page.getWebViewClient().onReceivedError(web.webView, -2, "offline", page.getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.ErrorPanel.getVisibility());
        web.findViewById(R.id.btn_reload).performClick();
        assertEquals("https://m.travel-app.example/discover/1?token=" + web.getIMToken() + "&v=3.1.1", page.getLastLoadedUrl());
        assertEquals(View.GONE, web.ErrorPanel.getVisibility());

        TestHost.idle();
        // The menu is inflated asynchronously, hence the idle before looking up the share item.
        web.onOptionsItemSelected(web.toolbar.getMenu().findItem(R.id.share));
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the first entry of the share choice list.
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        TestHost.idle();
        // No chat client is installed under Robolectric, so the share path ends in this toast
        // instead of starting another app.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bottomBarStarterOpensTheBottomBarPageWhoseAskButtonOpensTheDemandForm() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // This starter takes no third argument and must target WebViewBottomBarActivity, which the
        // component check confirms.
        WebViewBottomBarActivity.startWebViewActivity(caller, "https://m.travelapp.example/android_ext/scheme");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(WebViewBottomBarActivity.class.getName(), intent.getComponent().getClassName());
        App.setIMtoken("tok");
        WebViewBottomBarActivity web = Robolectric.buildActivity(WebViewBottomBarActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf(web.webView);
        assertEquals("https://m.travelapp.example/android_ext/scheme?token=tok&v=3.1.1", page.getLastLoadedUrl());
        TestHost.waitForAnswers(); // the screen's own auth may bring another token
        page.getWebViewClient().onReceivedError(web.webView, -2, "offline", page.getLastLoadedUrl());
        web.findViewById(R.id.btn_reload).performClick();
        assertEquals("https://m.travelapp.example/android_ext/scheme?token=" + web.getIMToken() + "&v=3.1.1", page.getLastLoadedUrl());

        // The ask button is specific to the bottom-bar screen and must start the demand form.
        web.findViewById(R.id.btn_ask_op).performClick();
        assertEquals(SubmitDemandActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }
}
