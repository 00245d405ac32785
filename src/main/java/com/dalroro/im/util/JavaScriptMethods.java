/*
 * Bridges page script to native code. Each annotated method can be called from the page, and all
 * work that touches the screen or sharing goes through the Handler given at construction, so it
 * runs on that Handler's thread.
 */
package com.dalroro.im.util;

import android.app.Activity;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.dalroro.im.R;
import com.dalroro.im.util.wx.WeixinShareManager;

/**
 * The object the web views hand to page script as "JavaScriptMethods". Page calls arrive on a
 * background thread, so they talk back to the screen through its Handler.
 */
public class JavaScriptMethods {

    /**
     * The message that asks the screen to load its page again (WebViewFragment reloads on it).
     */
    public static final int ISREFRESH = 100001;

    private final Activity activity;
    /**
     * The owning screen's Handler. It must handle ISREFRESH, and no other message it takes may use
     * that number.
     */
    private final Handler handler;

    public JavaScriptMethods(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * Called by the page when what it shows has changed, e.g. after the user logged in or out.
     */
    @JavascriptInterface
    public void refresh() {
        handler.sendEmptyMessage(ISREFRESH);
    }

    @JavascriptInterface
    public void shareWebToFriend(String title, String desc, String link) {
        share(title, desc, link, WeixinShareManager.WEIXIN_SHARE_TYPE_TALK);
    }

    @JavascriptInterface
    public void shareWebToCircle(String title, String desc, String link) {
        share(title, desc, link, WeixinShareManager.WEIXIN_SHARE_TYPE_FRIENDS);
    }

    private void share(final String title, final String desc, final String link, final int type) {
        // Posting moves the Weixin share from the script thread to the Handler's thread. The
        // parameters are final so the Runnable can capture them.
        handler.post(new Runnable() {
            @Override
            public void run() {
                WeixinShareManager manager = WeixinShareManager.getInstance(activity);
                // ShareContentWebpage is an inner class, so it is built from the manager instance.
                // R.mipmap.sharethumb is the thumbnail on every share.
                manager.shareByWeixin(manager.new ShareContentWebpage(title, desc, link, R.mipmap.sharethumb), type);
            }
        });
    }
}
