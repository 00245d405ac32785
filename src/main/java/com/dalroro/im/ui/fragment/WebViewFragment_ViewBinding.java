/*
 * Binds WebViewFragment's annotated view fields to views in the inflated layout, and sets them
 * back to null on unbind. ButterKnife.bind in onCreateView creates one binding per call.
 */
package com.dalroro.im.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  /**
   * Each lookup is required, so a missing id throws with the field name in its message. The layout
   * ids and these fields must stay in step.
   */
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.ErrorPanel = Utils.findRequiredView(source, R.id.layout_error, "field 'ErrorPanel'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'btnShare'", ImageButton.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'btnBack'", ImageButton.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ErrorPanel = null;
    target.titleTextView = null;
    target.btnShare = null;
    target.btnBack = null;
  }
}
