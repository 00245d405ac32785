/*
 * Connects each annotated view field of a TripDayChildSightViewHolder to the view with the
 * matching id inside an item view, and later drops those references. All fifteen lookups run in
 * the constructor. unbind nulls the holder reference and then every field, and a second call is
 * rejected.
 */
package com.dalroro.im.ui.expandablerecycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class TripDayChildSightViewHolder_ViewBinding implements Unbinder {
  /**
   * This is non-null while the bindings are active. unbind sets it to null and checks it to detect
   * a repeated call.
   */
  private TripDayChildSightViewHolder target;

  public TripDayChildSightViewHolder_ViewBinding(TripDayChildSightViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the error that the lookup raises if the id is missing
    // or the view cannot be cast to the requested type.
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTextView'", TextView.class);
    target.enNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_en_name, "field 'enNameTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.textRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_txt_top, "field 'textRelativeLayout'", RelativeLayout.class);
    target.imgRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'imgRelativeLayout'", RelativeLayout.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconImageView'", ImageView.class);
    target.bigImageView = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'bigImageView'", ImageView.class);
    target.samlltopImageView = Utils.findRequiredViewAsType(source, R.id.iv_samll_top, "field 'samlltopImageView'", ImageView.class);
    target.samllbottomImageView = Utils.findRequiredViewAsType(source, R.id.iv_samll_bottom, "field 'samllbottomImageView'", ImageView.class);
    target.bigsoleImageView = Utils.findRequiredViewAsType(source, R.id.iv_big_sole, "field 'bigsoleImageView'", ImageView.class);
    target.mediumLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_medium_left, "field 'mediumLeftImageView'", ImageView.class);
    target.mediumRightImageView = Utils.findRequiredViewAsType(source, R.id.iv_medium_right, "field 'mediumRightImageView'", ImageView.class);
    // leftline and bottomline are declared as plain View, so these lookups use findRequiredView
    // without a type argument or cast.
    target.leftline = Utils.findRequiredView(source, R.id.iv_left_line, "field 'leftline'");
    target.bottomline = Utils.findRequiredView(source, R.id.divider2, "field 'bottomline'");
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_text_child, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TripDayChildSightViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field references, so the binding counts as released before the
    // holder's fields are nulled.
    this.target = null;

    target.contentTextView = null;
    target.enNameTextView = null;
    target.mImageView = null;
    target.textRelativeLayout = null;
    target.imgRelativeLayout = null;
    target.iconImageView = null;
    target.bigImageView = null;
    target.samlltopImageView = null;
    target.samllbottomImageView = null;
    target.bigsoleImageView = null;
    target.mediumLeftImageView = null;
    target.mediumRightImageView = null;
    target.leftline = null;
    target.bottomline = null;
    target.relativeLayout = null;
  }
}
