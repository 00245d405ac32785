/*
 * Wires a TripDayParentViewHolder's views by looking each one up by id in the row view and
 * assigning it to the matching field. unbind() clears those fields once and rejects a second call.
 */
package com.dalroro.im.ui.expandablerecycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class TripDayParentViewHolder_ViewBinding implements Unbinder {
  private TripDayParentViewHolder target;

  public TripDayParentViewHolder_ViewBinding(TripDayParentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the message names
    // the field that failed.
    target.mArrowExpandImageView = Utils.findRequiredViewAsType(source, R.id.icon_arrow, "field 'mArrowExpandImageView'", ImageView.class);
    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'dayTextView'", TextView.class);
    target.dayView = Utils.findRequiredViewAsType(source, R.id.tv_day_flage, "field 'dayView'", TextView.class);
    target.spotView = Utils.findRequiredViewAsType(source, R.id.tv_spot_num, "field 'spotView'", TextView.class);
    target.eventView = Utils.findRequiredViewAsType(source, R.id.tv_activity_num, "field 'eventView'", TextView.class);
    target.addrTextView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addrTextView'", TextView.class);
    // The divider is stored as a plain View, so no type check or cast is needed.
    target.mtopdivider = Utils.findRequiredView(source, R.id.divider2, "field 'mtopdivider'");
  }

  @Override
  public void unbind() {
    TripDayParentViewHolder target = this.target;
    // target is cleared right after this check, so a second unbind() call hits the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to its views.
    target.mArrowExpandImageView = null;
    target.dayTextView = null;
    target.dayView = null;
    target.spotView = null;
    target.eventView = null;
    target.addrTextView = null;
    target.mtopdivider = null;
  }
}
