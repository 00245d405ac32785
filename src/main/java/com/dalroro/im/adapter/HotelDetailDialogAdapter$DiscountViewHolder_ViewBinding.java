/*
 * Wires the seven TextViews of a discount row into DiscountViewHolder and clears them again. The
 * constructor looks each one up by id in source, and unbind nulls the same fields so the holder
 * stops referencing the row's views.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class HotelDetailDialogAdapter$DiscountViewHolder_ViewBinding<T extends HotelDetailDialogAdapter.DiscountViewHolder> implements Unbinder {
  protected T target;

  public HotelDetailDialogAdapter$DiscountViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not in source or the view is not a TextView,
    // and its message names the quoted field. So the layout must contain all seven ids.
    target.tvDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvDiscountName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.contentAnchor = Utils.findRequiredViewAsType(source, R.id.content_anchor, "field 'contentAnchor'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared last, a second unbind call hits this check and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDiscountName = null;
    target.tvInfo = null;
    target.tvDate = null;
    target.tvRoomType = null;
    target.tvContent = null;
    target.tvTitle = null;
    target.contentAnchor = null;

    this.target = null;
  }
}
