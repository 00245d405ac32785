/*
 * Activity base for screens that show web pages in a WebView. initWebSettings wires a given
 * WebView and title view. It enables JavaScript and DOM storage, exposes a JavaScriptMethods
 * bridge, sends page file pickers to a system chooser, hands payment and phone links to other
 * apps, and forwards page-finished and error events to a WebViewCallBack. Each http link it loads
 * is pushed onto loadHistoryUrls, which the back key and the menu use to step back through the
 * WebView before closing. onActivityResult delivers picked files to whichever chooser callback is
 * waiting.
 */
package com.dalroro.im.base;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.util.JavaScriptMethods;

import java.util.ArrayList;

public class BaseWebView extends BaseActivity {
    WebView webView;
    TextView titleTextView;
    /**
     * Grows by one for each http link followed from a page and shrinks by one for each back step.
     * Pages loaded directly with loadUrl don't pass through shouldOverrideUrlLoading, so they
     * aren't recorded here.
     */
    ArrayList<String> loadHistoryUrls = new ArrayList<>();
    Dialog dialog;

    /**
     * The legacy openFileChooser overloads fill this field and onShowFileChooser fills
     * mUploadMessage. Each must get exactly one onReceiveValue call and is cleared after it.
     */
    private ValueCallback<Uri> mLegacyUploadMessage;
    private ValueCallback<Uri[]> mUploadMessage;
    /**
     * Request code shared by every chooser intent, so onActivityResult can pick out their results.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;

    public WebViewCallBack webViewCallBack;
    private long duration;


    /**
     * Must run before the back key or the menu can do anything, because until then webView is null
     * and both return early. webViewCallBack must not be null, since the page callbacks call it
     * without a check.
     */
    protected void initWebSettings(WebView webView, final TextView titleTextView, WebViewCallBack webViewCallBack) {
        this.webViewCallBack = webViewCallBack;
        this.webView = webView;
        this.titleTextView = titleTextView;
        WebSettings webSettings = webView.getSettings();


        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDefaultTextEncodingName("UTF-8");

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        webSettings.setTextZoom(100);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Overrides the LOAD_DEFAULT set above, so pages load from the network and not from the
        // cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Pages reach the bridge as window.JavaScriptMethods. The Handler binds to the looper of
        // the thread calling initWebSettings, so work it posts runs on that thread.
        webView.addJavascriptInterface(new JavaScriptMethods(this, new Handler()), "JavaScriptMethods");


        webView.setWebChromeClient(new WebChromeClient() {
            // 旧版WebView的文件选择回调
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mLegacyUploadMessage = uploadMsg;
                // Ignores acceptType and capture and offers an image-only picker through a system
                // chooser.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            // The same image-only chooser, for the one-argument callback form.
            protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mLegacyUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
            }
            protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mLegacyUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
            }
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
                // An earlier callback that is still waiting is answered with null before being
                // replaced, so that request ends as cancelled.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                mUploadMessage = uploadMsg;
                // Builds the picker intent from the page's own file-input parameters.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, FILECHOOSER_RESULTCODE);
                } catch (ActivityNotFoundException e) {
                    // With no picker app the callback is dropped, and returning false tells the
                    // WebView that no chooser was shown.
                    mUploadMessage = null;
                    return false;
                }
                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
                // Any certificate error cancels the load, and no prompt to continue is offered.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webViewCallBack.onPageFinished(view,url);
                duration = System.currentTimeMillis();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webViewCallBack.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.i("当前加载的链接", url + "");

                // 支付宝
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    // The app is started from the application context, which needs
                    // FLAG_ACTIVITY_NEW_TASK. A failure is only logged and true is still returned,
                    // so the WebView never tries to load the scheme itself.
                    try {
                        Log.i("当前加载的链接", "链接处理成功、准备跳转至阿里界面");

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().startActivity(intent);
                    } catch (Exception e) {
                        Log.i("当前加载的链接", e.getMessage() + "");
                    }
                    return true;
                }

                // Opens the dialer with the number filled in but doesn't place the call.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app can dial on this device (a tablet, say): the link does nothing.
                    }
                    return true;
                }
                // http links are recorded before loading so that the back handlers can count them.
                if (url.startsWith("http") || url.startsWith("https")) {
                    loadHistoryUrls.add(url);
                    view.loadUrl(url);
                    return false;
                }
                // Any other scheme is swallowed: returning true keeps the WebView from loading it,
                // and nothing else handles it.
                return true;
            }

            @Override
            public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
                super.onTooManyRedirects(view, cancelMsg, continueMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILECHOOSER_RESULTCODE) {

            if (null != mLegacyUploadMessage) {
                // For example, if the user backs out of the picker, resultCode is RESULT_CANCELED,
                // so null is delivered and the page's input stays empty.
                Uri result = data == null || resultCode != RESULT_OK ? null
                        : data.getData();
                mLegacyUploadMessage.onReceiveValue(result);
                mLegacyUploadMessage = null;
            }

            if(null != mUploadMessage) {
                // parseResult turns the result into the array the page expects, or null when the
                // pick was cancelled.
                Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode,data);
                mUploadMessage.onReceiveValue(results);
                mUploadMessage = null;
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share item appears only when the launching intent sets the isSahre extra to true.
        if (getIntent().getBooleanExtra("isSahre", false)) {
            getMenuInflater().inflate(R.menu.webview, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Before initWebSettings has run, menu items do nothing.
        if (webView == null || titleTextView == null) {
            return true;
        }
        if (item.getItemId() == R.id.share) {
            // Shares the current title together with the intent's url extra, not the page the user
            // has navigated to.
            dialog = new AlertDialog.Builder(this).setItems(new String[]{getString(R.string.share_wx_friends), getString(R.string.share_wx_circle)}, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            shareWebToFriend(titleTextView.getText().toString(), "", getIntent().getStringExtra("url"));
                            break;
                        case 1:
                            shareWebToCircle(titleTextView.getText().toString(), "", getIntent().getStringExtra("url"));
                            break;

                    }
                }
            }).create();
            dialog.show();
        } else {
            // Every other item behaves like the back key.
            if (loadHistoryUrls.size() != 0 && webView.canGoBack()) {
                loadHistoryUrls.remove(loadHistoryUrls.size() - 1);
                webView.goBack();
            } else {
                loadHistoryUrls.clear();
                finish();
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (webView == null) {
            return;
        }

        // Goes back only while both the recorded list and the WebView's own history are non-empty.
        // After two followed links, two presses step back and the third closes the activity.
        if (loadHistoryUrls.size() != 0 && webView.canGoBack()) {
            loadHistoryUrls.remove(loadHistoryUrls.size() - 1);
            webView.goBack();
        } else {
            loadHistoryUrls.clear();
            super.onBackPressed();
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void finish() {
        // runOnUiThread runs this at once when already on the UI thread. super.finish runs
        // straight after either way.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) getWindow().getDecorView()).removeAllViews();
            }
        });
        super.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the launching url extra in the saved state under url.
        outState.putString("url", this.getIntent().getStringExtra("url"));
    }

    /**
     * Receives the page events that initWebSettings' WebViewClient forwards, one call per finished
     * page or reported error.
     */
    public interface WebViewCallBack {
        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    }


    /**
     * Adds token and v after any existing query parameters without replacing a token already
     * present, so a URL ending in ?a=1 gains &token=<IM token>&v=<versionName>. A
     * NameNotFoundException from getPackageInfo passes to the caller.
     */
    public String assembleUrl(String url) throws PackageManager.NameNotFoundException {
        Uri uri = Uri.parse(url);
        return uri.buildUpon()
                .appendQueryParameter("token", ((App) getApplication()).getIMtoken())
                .appendQueryParameter("v", getPackageManager().getPackageInfo(getPackageName(), 0).versionName)
                .build()
                .toString();
    }

}
