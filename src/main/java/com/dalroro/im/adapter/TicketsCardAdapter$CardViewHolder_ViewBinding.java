/*
 * Wires the thirteen view fields of TicketsCardAdapter.CardViewHolder, twelve TextViews and one
 * Button, to views in the inflated ticket card. The constructor resolves each field from the root
 * view in one pass. unbind() nulls exactly the same fields and then drops the target, so a binding
 * is single-use. Field names such as tv_udpate and tv_tickes_num must match the holder's
 * declarations exactly, since the code assigns them directly. Adding a view means editing both the
 * constructor and unbind() in step.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class TicketsCardAdapter$CardViewHolder_ViewBinding<T extends TicketsCardAdapter.CardViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup goes through findRequiredViewAsType, which throws when an id is absent from the
   * layout or has the wrong view class, so a broken layout fails as soon as the holder is built.
   */
  public TicketsCardAdapter$CardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_udpate = Utils.findRequiredViewAsType(source, R.id.tv_udpate, "field 'tv_udpate'", TextView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_tickes_num = Utils.findRequiredViewAsType(source, R.id.tv_tickes_num, "field 'tv_tickes_num'", TextView.class);
    target.tv_cabin = Utils.findRequiredViewAsType(source, R.id.tv_cabin, "field 'tv_cabin'", TextView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.tv_start_city = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tv_start_city'", TextView.class);
    target.tv_end_city = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tv_end_city'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_origin_price = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tv_origin_price'", TextView.class);
    target.tv_tax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tv_tax'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    // The confirm control is looked up as a Button rather than a TextView, so the layout must
    // declare a Button-compatible view for this id.
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_udpate = null;
    target.tv_country = null;
    target.tv_tickes_num = null;
    target.tv_cabin = null;
    target.tv_remarks = null;
    target.tv_start_city = null;
    target.tv_end_city = null;
    target.tv_start_time = null;
    target.tv_price = null;
    target.tv_origin_price = null;
    target.tv_tax = null;
    target.tv_end_time = null;
    target.btn_confirm = null;

    // Releasing the target reference lets the holder be garbage collected independently of this
    // binding.
    this.target = null;
  }
}
