/*
 * Wires the eight view fields of a HotelListAdapter.HotelViewHolder to their views in the inflated
 * row, and clears them again on unbind. The constructor looks up every field at once from the
 * given root view. unbind() then nulls the same fields and forgets the target, so each binding can
 * be released only once.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class HotelListAdapter$HotelViewHolder_ViewBinding<T extends HotelListAdapter.HotelViewHolder> implements Unbinder {
  protected T target;

  public HotelListAdapter$HotelViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's findRequiredViewAsType throws if the id is missing
    // from the layout or the view is not of the given class, so a layout change fails at bind time
    // rather than later.
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'locationTextView'", TextView.class);
    target.hotelNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'hotelNameTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'infoTextView'", TextView.class);
    target.discountTextView = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'discountTextView'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.limitDiscount = Utils.findRequiredViewAsType(source, R.id.tv_limit_discount, "field 'limitDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() on the same binding throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backdrop = null;
    target.locationTextView = null;
    target.hotelNameTextView = null;
    target.priceTextView = null;
    target.infoTextView = null;
    target.discountTextView = null;
    target.parent = null;
    target.limitDiscount = null;

    // Dropping the target reference lets the holder be collected even if this binding object is
    // still held somewhere.
    this.target = null;
  }
}
