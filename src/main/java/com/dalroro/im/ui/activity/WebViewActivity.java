/*
 * Shows a web page in a WebView under a toolbar, using the "url" extra put in by
 * startWebViewActivity. onCreate sets the layout, binds the annotated fields and styles the
 * toolbar. It then registers a callback through the base class's initWebSettings before loading
 * the URL, so title and error handling are in place for the first load. On a load error the page
 * is blanked and an error panel with a reload button takes its place. An optional "analysis" extra
 * holding JSON is reported as a message click through UTrack.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.base.BaseWebView;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseWebView {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.webview) WebView webView;
  @BindView(R.id.tv_title) TextView titleTextView;
  /**
   * Panel shown in place of the WebView after a load error. It contains the btn_reload button.
   */
  @BindView(R.id.layout_error) View ErrorPanel;

	@Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // The layout must be set before ButterKnife.bind, which looks up each @BindView id in it and
    // throws if one is missing.
    setContentView(R.layout.activity_web_view);
    ButterKnife.bind(this);

    setUpToolBar(toolbar);

    // The toolbar title is left empty because the page title is shown in titleTextView instead.
    toolbar.setTitle("");
    toolbar.setTitleTextColor(getResources().getColor(R.color.background_black));
    toolbar.setNavigationIcon(R.mipmap.ico_back_top1);

    initWebSettings(webView, titleTextView, new BaseWebView.WebViewCallBack() {

      // Copies the loaded page's title into the title view after each finished load.
      @Override public void onPageFinished(WebView view, String url) {
        titleTextView.setText(view.getTitle());
      }

      @Override public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {

        // Hides the WebView and replaces its content with an empty HTML page, so the failed page
        // is not left behind the error panel.
        view.setVisibility(View.GONE);
        view.loadData("", "text/html", "UTF-8");

        ErrorPanel.setVisibility(View.VISIBLE);

		// The listener is set anew on each error and removed after one click below, so each error
		// allows one reload tap.
		ErrorPanel.findViewById(R.id.btn_reload).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Reloads the "url" extra with the token and version, as the first load does.
							try {
								webView.loadUrl(assembleUrl(getIntent().getStringExtra("url")));
							} catch (PackageManager.NameNotFoundException e) {
								e.printStackTrace();
							}
							// Shows the WebView again as soon as the reload starts, without
							// waiting for the result. A new error runs this callback again.
							view.setVisibility(View.VISIBLE);
							ErrorPanel.setVisibility(View.GONE);
							ErrorPanel.findViewById(R.id.btn_reload).setOnClickListener(null);
						}
			});

			}
    });

    // assembleUrl can throw NameNotFoundException. That exception is only printed, and the WebView
    // then loads nothing.
    try {
      webView.loadUrl(assembleUrl(getIntent().getStringExtra("url")));
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    // An empty or missing value skips tracking. A value that is not valid JSON object text throws
    // JSONException, which is printed and ignored.
    String MsgStatistics = getIntent().getStringExtra("analysis");
    if (!TextUtils.isEmpty(MsgStatistics)) {
      try {
        //参数一：当前上下文context；参数二：友盟消息对象；
        UTrack.getInstance(getApplicationContext()).trackMsgClick(new UMessage(new JSONObject(MsgStatistics)));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * Puts the target URL in the "url" extra, which onCreate reads for both the first load and any
   * reload.
   */
  public static void startWebViewActivity(Activity activity, String url) {
    Intent intent = new Intent(activity, WebViewActivity.class);
    intent.putExtra("url",url);
    activity.startActivity(intent);
  }

  /**
   * Same as the two-argument form, but also stores the flag under the extra key "isSahre".
   */
  public static void startWebViewActivity(Activity activity, String url, boolean isSahre) {
    Intent intent = new Intent(activity, WebViewActivity.class);
    intent.putExtra("url",url);
    intent.putExtra("isSahre",isSahre);
    activity.startActivity(intent);
  }

  /**
   * Empty bodies: this activity sets up no presenter and shows no loading indicator of its own.
   */
  @Override public void initPresenter() {

  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

}
