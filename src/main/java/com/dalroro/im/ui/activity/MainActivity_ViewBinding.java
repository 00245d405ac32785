/*
 * Binds MainActivity's annotated view fields by looking each id up under a root view and casting
 * the result to the field type, and clears them all on unbind. The one-argument constructor uses
 * the window's decor view as root, so it must run after setContentView.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field when the id is missing or the view
    // has another type, so the layout must contain every one of these views.
    target.frameLayoutHome = Utils.findRequiredViewAsType(source, R.id.fl_home, "field 'frameLayoutHome'", FrameLayout.class);
    target.frameLayoutRecommend = Utils.findRequiredViewAsType(source, R.id.fl_recommend, "field 'frameLayoutRecommend'", FrameLayout.class);
    target.frameLayoutSubmit = Utils.findRequiredViewAsType(source, R.id.fl_submit, "field 'frameLayoutSubmit'", FrameLayout.class);
    target.frameLayoutDest = Utils.findRequiredViewAsType(source, R.id.fl_dest, "field 'frameLayoutDest'", FrameLayout.class);
    target.frameLayoutUser = Utils.findRequiredViewAsType(source, R.id.fl_user, "field 'frameLayoutUser'", FrameLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
    target.ivDest = Utils.findRequiredViewAsType(source, R.id.iv_dest, "field 'ivDest'", ImageView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvDest = Utils.findRequiredViewAsType(source, R.id.tv_dest, "field 'tvDest'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'bottomLayout'", LinearLayout.class);
    target.frameLayoutContent = Utils.findRequiredViewAsType(source, R.id.frameLayout_content, "field 'frameLayoutContent'", FrameLayout.class);
    // No cast is needed because the divider field is a plain View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.frameLayoutHome = null;
    target.frameLayoutRecommend = null;
    target.frameLayoutSubmit = null;
    target.frameLayoutDest = null;
    target.frameLayoutUser = null;
    target.ivHome = null;
    target.ivRecommend = null;
    target.ivDest = null;
    target.ivUser = null;
    target.tvHome = null;
    target.tvRecommend = null;
    target.tvDest = null;
    target.tvUser = null;
    target.bottomLayout = null;
    target.frameLayoutContent = null;
    target.divider = null;
  }
}
