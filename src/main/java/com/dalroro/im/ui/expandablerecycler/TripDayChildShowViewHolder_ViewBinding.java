/*
 * Connects each annotated view field of a TripDayChildShowViewHolder to the view with the matching
 * id inside an item view, and later releases those references. The constructor does every lookup
 * at once. unbind clears the holder reference and all fourteen fields, and it can succeed only
 * once per binding.
 */
package com.dalroro.im.ui.expandablerecycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;
import com.dalroro.im.ui.tag.TagFlowLayout;

public class TripDayChildShowViewHolder_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind, which uses it as its marker of whether the
   * bindings are still set.
   */
  private TripDayChildShowViewHolder target;

  public TripDayChildShowViewHolder_ViewBinding(TripDayChildShowViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the error that the lookup raises when the id is absent
    // or the view has another type.
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTextView'", TextView.class);
    target.enNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_en_name, "field 'enNameTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.textRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_txt_top, "field 'textRelativeLayout'", RelativeLayout.class);
    target.imgRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'imgRelativeLayout'", RelativeLayout.class);
    target.tagflowlayout = Utils.findRequiredViewAsType(source, R.id.tagflowlayout, "field 'tagflowlayout'", TagFlowLayout.class);
    target.bigImageView = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'bigImageView'", ImageView.class);
    target.samlltopImageView = Utils.findRequiredViewAsType(source, R.id.iv_samll_top, "field 'samlltopImageView'", ImageView.class);
    target.samllbottomImageView = Utils.findRequiredViewAsType(source, R.id.iv_samll_bottom, "field 'samllbottomImageView'", ImageView.class);
    target.bigsoleImageView = Utils.findRequiredViewAsType(source, R.id.iv_big_sole, "field 'bigsoleImageView'", ImageView.class);
    target.mediumLeftImageView = Utils.findRequiredViewAsType(source, R.id.iv_medium_left, "field 'mediumLeftImageView'", ImageView.class);
    target.mediumRightImageView = Utils.findRequiredViewAsType(source, R.id.iv_medium_right, "field 'mediumRightImageView'", ImageView.class);
    // The lookup has no type argument because bottomline is declared as a plain View, so no cast
    // is needed.
    target.bottomline = Utils.findRequiredView(source, R.id.divider2, "field 'bottomline'");
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_text_child, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TripDayChildShowViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding is marked as released even while the
    // field references are still being dropped.
    this.target = null;

    target.contentTextView = null;
    target.enNameTextView = null;
    target.mImageView = null;
    target.textRelativeLayout = null;
    target.imgRelativeLayout = null;
    target.tagflowlayout = null;
    target.bigImageView = null;
    target.samlltopImageView = null;
    target.samllbottomImageView = null;
    target.bigsoleImageView = null;
    target.mediumLeftImageView = null;
    target.mediumRightImageView = null;
    target.bottomline = null;
    target.relativeLayout = null;
  }
}
