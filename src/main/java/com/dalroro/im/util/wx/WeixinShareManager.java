/*
 * Sends a web-page link to WeChat through the Open SDK, with a title, a description and an
 * optional 150-pixel square thumbnail. getInstance builds one shared manager on first use, and
 * that manager registers the app id once. shareByWeixin first checks that the WeChat client is
 * installed. It then wraps a WXWebpageObject in a WXMediaMessage and a SendMessageToWX.Req and
 * passes the request to the API. The content comes from a ShareContent subclass such as
 * ShareContentWebpage; because these are inner classes, a manager instance is needed to create
 * one.
 */
package com.dalroro.im.util.wx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.dalroro.im.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page to WeChat: type 0 to a chat, type 1 to Moments.
 */
public class WeixinShareManager {

    /**
     * Scene values that go straight into SendMessageToWX.Req.scene. shareByWeixin treats every
     * value other than the Moments one as a chat share.
     */
    public static final int WEIXIN_SHARE_TYPE_TALK = SendMessageToWX.Req.WXSceneSession;
    public static final int WEIXIN_SHARE_TYPE_FRIENDS = SendMessageToWX.Req.WXSceneTimeline;

    /**
     * Width and height in pixels of the thumbnail. The picture is scaled to this square, so a
     * picture that is not square is stretched.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Created on the first call and never reset, so the Context passed in that first call decides
     * the manager for the life of the process.
     */
    private static WeixinShareManager instance;

    private final Context context;
    private final IWXAPI wxApi;

    private WeixinShareManager(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an Activity.
        this.context = context.getApplicationContext();
        wxApi = WXAPIFactory.createWXAPI(this.context, Constants.APP_ID, true);
        wxApi.registerApp(Constants.APP_ID);
    }

    /**
     * Only the first call's context is used; contexts passed in later calls are ignored.
     */
    public static WeixinShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new WeixinShareManager(context);
        }
        return instance;
    }

    public void shareByWeixin(ShareContent shareContent, int shareType) {
        // Without the client installed, a short toast is shown and nothing is sent.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareContent.getURL();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareContent.getTitle();
        msg.description = shareContent.getContent();
        // decodeResource returns null when the resource cannot be decoded as a bitmap; the message
        // is then sent without a thumbnail.
        Bitmap picture = BitmapFactory.decodeResource(context.getResources(), shareContent.getPictureResource());
        if (picture != null) {
            msg.setThumbImage(Bitmap.createScaledBitmap(picture, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A per-call identifier: "webpage" followed by the current time in milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Example: shareType 1 (Moments) stays 1, while 0, 7 or -1 all become the chat scene.
        req.scene = shareType == WEIXIN_SHARE_TYPE_FRIENDS ? WEIXIN_SHARE_TYPE_FRIENDS : WEIXIN_SHARE_TYPE_TALK;
        wxApi.sendReq(req);
    }

    /**
     * Supplies the four values a share needs. As a non-static inner class, it is instantiated
     * through a manager, for example manager.new ShareContentWebpage(...).
     */
    public abstract class ShareContent {
        protected abstract String getTitle();

        protected abstract String getContent();

        protected abstract String getURL();

        protected abstract int getPictureResource();
    }

    /**
     * A web page to share: title, description, link and the resource id of its thumbnail.
     */
    public class ShareContentWebpage extends ShareContent {
        private final String title;
        private final String content;
        private final String url;
        /**
         * An Android resource id, which shareByWeixin decodes with BitmapFactory to make the
         * thumbnail.
         */
        private final int pictureResource;

        public ShareContentWebpage(String title, String content, String url, int pictureResource) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResource = pictureResource;
        }

        @Override
        protected String getTitle() {
            return title;
        }

        @Override
        protected String getContent() {
            return content;
        }

        @Override
        protected String getURL() {
            return url;
        }

        @Override
        protected int getPictureResource() {
            return pictureResource;
        }
    }
}
