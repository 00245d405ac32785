/*
 * Binds the title bar's back and user-center buttons to TitlebarFragment's goBack and userCenter
 * fields, failing at once if either id is missing or not an ImageButton; no listeners are set
 * here, and unbind clears both fields and throws on a second call.
 */
package com.dalroro.im.ui.fragment;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class TitlebarFragment_ViewBinding implements Unbinder {
  private TitlebarFragment target;

  public TitlebarFragment_ViewBinding(TitlebarFragment target, View source) {
    this.target = target;

    target.goBack = Utils.findRequiredViewAsType(source, R.id.go_back_bt, "field 'goBack'", ImageButton.class);
    target.userCenter = Utils.findRequiredViewAsType(source, R.id.user_center_bt, "field 'userCenter'", ImageButton.class);
  }

  @Override
  public void unbind() {
    TitlebarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.userCenter = null;
  }
}
