/*
 * Connects the show-info holder's twelve views to its fields by id and releases them again. These
 * are five text views, the tag cloud, the expand button, four row containers and the tag frame.
 * Lookups run in the order written against the source view, and the first missing or wrongly typed
 * id aborts construction. The binding keeps its own reference to the holder and clears it in
 * unbind before nulling the fields. A second unbind therefore throws instead of doing nothing.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;
import com.dalroro.im.ui.TagCloudView;

public class ShowDetailAdapter$ShowInfoViewHolder_ViewBinding implements Unbinder {
  private ShowDetailAdapter.ShowInfoViewHolder target;

  public ShowDetailAdapter$ShowInfoViewHolder_ViewBinding(
      ShowDetailAdapter.ShowInfoViewHolder target, View source) {
    this.target = target;

    target.summaryText = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'summaryText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeText'", TextView.class);
    target.suitText = Utils.findRequiredViewAsType(source, R.id.tv_suit, "field 'suitText'", TextView.class);
    target.langText = Utils.findRequiredViewAsType(source, R.id.tv_lang, "field 'langText'", TextView.class);
    // The tag_view id has to sit on the app's TagCloudView in the layout, since the lookup casts
    // to that class rather than to a plain widget.
    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'tagCloudView'", TagCloudView.class);
    target.moreTextBtn = Utils.findRequiredViewAsType(source, R.id.btn_more_text, "field 'moreTextBtn'", Button.class);
    // The row containers are bound apart from their text views so the adapter can hide a whole row
    // instead of only its text.
    target.priceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'priceRelativeLayout'", RelativeLayout.class);
    target.timeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'timeRelativeLayout'", RelativeLayout.class);
    target.suitRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_suit, "field 'suitRelativeLayout'", RelativeLayout.class);
    target.langRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_lang, "field 'langRelativeLayout'", RelativeLayout.class);
    target.tagFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'tagFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShowDetailAdapter.ShowInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding no longer holds the holder, even though the holder's fields are
    // still being cleared below.
    this.target = null;

    target.summaryText = null;
    target.priceText = null;
    target.timeText = null;
    target.suitText = null;
    target.langText = null;
    target.tagCloudView = null;
    target.moreTextBtn = null;
    target.priceRelativeLayout = null;
    target.timeRelativeLayout = null;
    target.suitRelativeLayout = null;
    target.langRelativeLayout = null;
    target.tagFrameLayout = null;
  }
}
