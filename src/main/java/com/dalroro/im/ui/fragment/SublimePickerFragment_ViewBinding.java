/*
 * Binds the SublimePicker with id sublime_picker to the fragment's mSublimePicker field, failing
 * at once if it is missing or of another type; unbind nulls that field and throws if called a
 * second time.
 */
package com.dalroro.im.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.dalroro.im.R;

public class SublimePickerFragment_ViewBinding implements Unbinder {
  private SublimePickerFragment target;

  public SublimePickerFragment_ViewBinding(SublimePickerFragment target, View source) {
    this.target = target;

    target.mSublimePicker = Utils.findRequiredViewAsType(source, R.id.sublime_picker, "field 'mSublimePicker'", SublimePicker.class);
  }

  @Override
  public void unbind() {
    SublimePickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSublimePicker = null;
  }
}
