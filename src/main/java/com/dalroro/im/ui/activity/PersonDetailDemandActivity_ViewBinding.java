/*
 * Binds the name and phone inputs, the finish button, the progress bar and the toolbar to the
 * activity's fields. Taps on the finish button go to the activity's finishBtn method. unbind
 * clears the fields and the listener and may run only once.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class PersonDetailDemandActivity_ViewBinding implements Unbinder {
  private PersonDetailDemandActivity target;

  /**
   * Kept so unbind can remove the finish button's listener even after the activity's finishBtn
   * field is nulled.
   */
  private View finishClickView;

  public PersonDetailDemandActivity_ViewBinding(PersonDetailDemandActivity target) {
    // With no root given, the lookups search under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PersonDetailDemandActivity_ViewBinding(final PersonDetailDemandActivity target, View source) {
    this.target = target;

    View view;
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editTextName'", EditText.class);
    target.editTextPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_phone_num, "field 'editTextPhoneNum'", EditText.class);
    // The field and the method share the name finishBtn; the description names both, so a missing
    // btn_finish reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'finishBtn' and method 'finishBtn'");
    target.finishBtn = Utils.castView(view, R.id.btn_finish, "field 'finishBtn'", Button.class);
    finishClickView = view;
    // The listener captures the final target; debouncing drops a quick second tap, so a fast
    // double tap calls finishBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishBtn(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PersonDetailDemandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes a second unbind throw at the check.
    this.target = null;

    target.editTextName = null;
    target.editTextPhoneNum = null;
    target.finishBtn = null;
    target.progressBar = null;
    target.toolbar = null;

    // Removing the listener drops the button's hold on the activity.
    finishClickView.setOnClickListener(null);
    finishClickView = null;
  }
}
