/*
 * Shows the same web page screen as WebViewActivity, with a layout that adds a bottom bar whose
 * btn_ask_op button opens SubmitDemandActivity. onCreate loads the "url" extra through the base
 * class's assembleUrl and shows the page title in titleTextView. When loading fails, it swaps the
 * WebView for an error panel with a one-shot reload button. The click wiring comes from
 * WebViewBottomBarActivity_ViewBinding, which ButterKnife.bind locates and runs.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroro.im.R;
import com.dalroro.im.base.BaseWebView;

public class WebViewBottomBarActivity extends BaseWebView {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.webview) WebView webView;
  @BindView(R.id.tv_title) TextView titleTextView;
  @BindView(R.id.layout_error) View ErrorPanel;

  @Override protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // The layout has to be set first. ButterKnife.bind(this) binds from the window's decor view
    // and throws if btn_ask_op or any other bound id is missing.
    setContentView(R.layout.activity_web_view_bottom_bar);
    ButterKnife.bind(this);

    setUpToolBar(toolbar);

    toolbar.setTitle("");
    toolbar.setTitleTextColor(getResources().getColor(R.color.background_black));
    toolbar.setNavigationIcon(R.mipmap.ico_back_top1);

    initWebSettings(webView, titleTextView, new BaseWebView.WebViewCallBack() {

      @Override public void onPageFinished(WebView view, String url) {
        titleTextView.setText(view.getTitle());
      }

      @Override public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {

        // Blanks and hides the WebView so that only the error panel is visible.
        view.setVisibility(View.GONE);
        view.loadData("", "text/html", "UTF-8");

        ErrorPanel.setVisibility(View.VISIBLE);

        // Re-registered on every error and cleared after one click, so the reload button acts only
        // once per error.
        ErrorPanel.findViewById(R.id.btn_reload).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            // Reloads the "url" extra with the token and version, as the first load does.
            try {
              webView.loadUrl(assembleUrl(getIntent().getStringExtra("url")));
            } catch (PackageManager.NameNotFoundException e) {
              e.printStackTrace();
            }
            view.setVisibility(View.VISIBLE);
            ErrorPanel.setVisibility(View.GONE);
            ErrorPanel.findViewById(R.id.btn_reload).setOnClickListener(null);
          }
        });

      }
    });

    // If assembleUrl throws NameNotFoundException, the stack trace is printed and no page is
    // loaded.
    try {
      webView.loadUrl(assembleUrl(getIntent().getStringExtra("url")));
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

  }

  /**
   * Stores the URL in the "url" extra, which both the first load and the reload button read.
   */
  public static void startWebViewActivity(Activity activity, String url) {
    Intent intent = new Intent(activity, WebViewBottomBarActivity.class);
    intent.putExtra("url",url);
    activity.startActivity(intent);
  }

  /**
   * Called through the debounced listener set up by the binding class. It starts
   * SubmitDemandActivity with no extras and leaves this page open beneath it.
   */
  @OnClick(R.id.btn_ask_op) public void onClickAskOp(View view) {
    startActivity(new Intent(this, SubmitDemandActivity.class));
  }
}
