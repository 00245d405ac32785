/*
 * Looks up a child row holder's views in its item view and assigns them to its fields; unbind sets
 * them to null and throws if called a second time.
 */
package com.dalroro.im.ui.expandablerecycler;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class TripDayChildDescViewHolder_ViewBinding implements Unbinder {
  private TripDayChildDescViewHolder target;

  public TripDayChildDescViewHolder_ViewBinding(TripDayChildDescViewHolder target, View source) {
    this.target = target;

    // leftline and bottomline are kept as plain Views, while the other two are cast to their
    // classes. A missing id throws with the field named in the message.
    target.leftline = Utils.findRequiredView(source, R.id.iv_left_line, "field 'leftline'");
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'descTextView'", TextView.class);
    target.bottomline = Utils.findRequiredView(source, R.id.divider2, "field 'bottomline'");
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_text_child, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TripDayChildDescViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftline = null;
    target.descTextView = null;
    target.bottomline = null;
    target.relativeLayout = null;
  }
}
