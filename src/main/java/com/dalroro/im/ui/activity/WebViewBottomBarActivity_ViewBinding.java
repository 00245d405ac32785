/*
 * Binds the four view fields of WebViewBottomBarActivity and routes clicks on btn_ask_op to its
 * onClickAskOp method. The button view is kept in askOpView so that unbind() can remove the
 * listener as well as null the fields. unbind() throws if it is called twice.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class WebViewBottomBarActivity_ViewBinding implements Unbinder {
  private WebViewBottomBarActivity target;

  /**
   * Held only so unbind() can detach the click listener, which otherwise keeps a reference to
   * target.
   */
  private View askOpView;

  public WebViewBottomBarActivity_ViewBinding(WebViewBottomBarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listener below captures it.
   */
  public WebViewBottomBarActivity_ViewBinding(final WebViewBottomBarActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.ErrorPanel = Utils.findRequiredView(source, R.id.layout_error, "field 'ErrorPanel'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    View view;
    // The text "method 'onClickAskOp'" appears in the exception message if btn_ask_op is not in
    // the layout.
    view = Utils.findRequiredView(source, R.id.btn_ask_op, "method 'onClickAskOp'");
    askOpView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap starts only one SubmitDemandActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAskOp(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewBottomBarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ErrorPanel = null;
    target.toolbar = null;
    target.titleTextView = null;

    // Removing the listener breaks the link from the button back to the activity before the view
    // reference is dropped.
    askOpView.setOnClickListener(null);
    askOpView = null;
  }
}
