/*
 * Binds the preview pager to the activity's only bound field. unbind sets it back to null and
 * throws if called again.
 */
package com.dalroro.im.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class PreviewPicActivity_ViewBinding implements Unbinder {
  private PreviewPicActivity target;

  @UiThread
  public PreviewPicActivity_ViewBinding(PreviewPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewPicActivity_ViewBinding(PreviewPicActivity target, View source) {
    this.target = target;

    // The field is checked as a ViewPager, so the view at recyclerview_preview must be one.
    target.mPreviewrecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_preview, "field 'mPreviewrecyclerview'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewrecyclerview = null;
  }
}
