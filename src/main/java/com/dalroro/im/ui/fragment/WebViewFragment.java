/*
 * Shows a web page from the URL in the fragment arguments, with the app's IM token and app version
 * appended as query parameters. It keeps a back button, title bar, share button and the host
 * MainActivity's bottom bar in step with navigation. Links the page follows are recorded in
 * loadHistoryUrls unless they carry a true "btm" flag, and goBack pops that list as it steps the
 * WebView back. A JavaScript bridge holds mHandler, so page script can post ISREFRESH to reload
 * the starting URL. The host activity must be a MainActivity, because several callbacks cast
 * getActivity() to it.
 */
package com.dalroro.im.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.base.BaseFragment;
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.util.JavaScriptMethods;

import java.util.ArrayList;

public class WebViewFragment extends BaseFragment {


    /**
     * Taken from JavaScriptMethods so the bridge and this handler use the same message code for a
     * reload request.
     */
    private static final int ISREFRESH = JavaScriptMethods.ISREFRESH;

    @BindView(R.id.webview)
    WebView           webView;
    @BindView(R.id.layout_error)
    View ErrorPanel;
    @BindView(R.id.tv_title)
    TextView    titleTextView;
    @BindView(R.id.image_share)
    ImageButton btnShare;
    @BindView(R.id.image_back)
    ImageButton btnBack;
    /**
     * Kept so onDestroy can dismiss the share dialog if it is still open.
     */
    Dialog              dialog;
    /**
     * URLs recorded by shouldOverrideUrlLoading for links without a true "btm" flag. An empty list
     * means the user is at the root page, which onPageStarted and the share dialog both check. The
     * last entry is taken as the current page when sharing.
     */
    ArrayList<String> loadHistoryUrls=new ArrayList<>();

    /**
     * A Handler built with no Looper binds to the thread that creates the fragment, so reload
     * requests posted by the bridge run there.
     */
    private Handler mHandler = new Handler (){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only ISREFRESH is handled, and it reloads the original argument URL with a freshly
            // read token and version, not the last recorded page.
            if(msg.what==ISREFRESH) {
                webView.loadUrl(assembleUrl(getArguments().getString("url")));
            }
        }
    };

    /**
     * Without "isShare", getBoolean returns false later, so the share button stays hidden.
     */
    public static WebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static WebViewFragment newInstance(String url, boolean share) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putBoolean("isShare", share);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dest_fragment, container, false);
        ButterKnife.bind(this, rootView);
        // Removes these three named interfaces before any page loads, so page script cannot call
        // them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // Settings and the bridge are set up before the first loadUrl, so the first page already
        // has JavaScript and JavaScriptMethods.
        initWebSettings();

        webView.loadUrl(assembleUrl(getArguments().getString("url")));
        // The chrome client only passes touch-icon URLs on to the default handling.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
                super.onReceivedTouchIconUrl(view, url, precomposed);
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //SSL证书有错误时取消加载
                handler.cancel();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page title shown here is also used as the share title.
                titleTextView.setText(view.getTitle());
            }

            // Overrides WebViewClient.onPageStarted by signature. With no recorded links, the page
            // is treated as the root: the back button is hidden and the bottom bar is shown again.
            public void onPageStarted(WebView view, String url, Bitmap favicon){
                if (loadHistoryUrls.size() == 0) {
                    btnBack.setVisibility(View.GONE);
                    btnBack.setOnClickListener(null);
                    if (getActivity()!=null) {
                        ((MainActivity) getActivity()).showBottom();
                    }
                }
                super.onPageStarted(view, url,favicon);
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Hides the WebView and loads empty content into it so the failed page is not
                // shown, then shows the error panel in its place.
                view.setVisibility(View.GONE);
                view.loadData("", "text/html", "UTF-8");
                ErrorPanel.setVisibility(View.VISIBLE);
                // Reload always uses the argument URL, not failingUrl. The listener removes
                // itself, so each later error installs a new one.
                ErrorPanel.findViewById(R.id.btn_reload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        webView.loadUrl(assembleUrl(getArguments().getString("url")));
                        view.setVisibility(View.VISIBLE);
                        ErrorPanel.setVisibility(View.GONE);
                        ErrorPanel.findViewById(R.id.btn_reload).setOnClickListener(null);
                    }
                });
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
               Uri  uri=Uri.parse(url);
              // getBooleanQueryParameter returns false for a missing "btm", "false" or "0". For
              // example, "...?btm=1" shows the bottom bar and is not recorded, while "...?btm=0"
              // or no btm is added to the history and shows the back button.
              if (uri.getBooleanQueryParameter("btm",false)) {
                  if (getActivity() != null) {
                      ((MainActivity) getActivity()).showBottom();
                  }
                  btnBack.setVisibility(View.GONE);
                  btnBack.setOnClickListener(null);
              } else {
                      loadHistoryUrls.add(url);
                      btnBack.setVisibility(View.VISIBLE);
                      ((MainActivity) getActivity()).hideBottom();
                      btnBack.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              goBack();
                          }
                      });
              }
                  view.loadUrl(url);
                  return false;
            }
        });
        // Only the two-argument newInstance can set this flag to true.
        if (getArguments().getBoolean("isShare")) {
            btnShare.setVisibility(View.VISIBLE);
            btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    dialog = new AlertDialog.Builder(getActivity())
                            .setItems(new String[]{getString(R.string.share_wx_friends), getString(R.string.share_wx_circle)}, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String url;
                                    // Shares the last recorded link, or the argument URL without
                                    // token and version if there is none. For example, after
                                    // following links A then B, B is shared; after one goBack, A
                                    // is shared.
                                    if (loadHistoryUrls.size() == 0) {
                                        url = getArguments().getString("url");
                                    } else {
                                        url = loadHistoryUrls.get(loadHistoryUrls.size() - 1);
                                    }
                                    // which follows the order of the items array: 0 is friends, 1
                                    // is circle. An empty string is passed as the description.
                                    switch (which) {
                                        case 0:
                                            shareWebToFriend(titleTextView.getText().toString(), "", url);
                                            break;
                                        case 1:
                                            shareWebToCircle(titleTextView.getText().toString(), "", url);
                                            break;
                                    }
                                }
                            })
                            .create();

                    dialog.show();

                }
            });
        }

        return rootView;
    }

    private String assembleUrl(String url) {
        return Uri.parse(url).buildUpon()
               .appendQueryParameter("token",  ((App)getActivity().getApplication()).getIMtoken())
                .appendQueryParameter("v", ((App) getActivity().getApplication()).getDeviceInfo().getAppversion())
                .build()
                .toString();
    }
    /**
     * Turns off file access and password saving, and turns on JavaScript, window.open, zoom, DOM
     * storage and databases. Mixed content follows compatibility mode.
     */
    private void initWebSettings() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSavePassword(false);
        webSettings.setSupportZoom(true);  //支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()，默认为false
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存
        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码
        webSettings.setDomStorageEnabled(true);//开启DOM
        webSettings.setDatabaseEnabled(true);
        // This later call replaces the LOAD_DEFAULT set above, so LOAD_NO_CACHE is the mode in
        // effect.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);



        // Page script reaches the bridge as window.JavaScriptMethods. The bridge is given mHandler
        // so it can ask for a reload.
        webView.addJavascriptInterface(new JavaScriptMethods(getActivity(), mHandler), "JavaScriptMethods");
    }

    /**
     * No presenter is created; the fragment drives the WebView directly.
     */
    @Override
    public void initPresenter() {

    }

    /**
     * Dismisses any open share dialog so its window does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * While the bottom bar shows (the root page), back asks the activity for quit tips instead of
     * navigating. If the WebView has no history, the root state is restored and the list is
     * cleared. Otherwise the last record is popped and the WebView steps back; for example, [A,B]
     * becomes [A]. If the list is empty but the WebView can still go back, nothing happens.
     */
    public void goBack() {
        if (((MainActivity) getActivity()).isBottomShow()) {
            ((MainActivity) getActivity()).showQuitTips();
            return;
        }
        if (!webView.canGoBack()) {
            btnBack.setVisibility(View.GONE);
            btnBack.setOnClickListener(null);
            if (getActivity() != null) {
                ((MainActivity) getActivity()).showBottom();
            }
            loadHistoryUrls.clear();
        } else {
            if (loadHistoryUrls.size() > 0) {
                loadHistoryUrls.remove(loadHistoryUrls.size() - 1);
                webView.goBack();

            }
        }
    }
}
