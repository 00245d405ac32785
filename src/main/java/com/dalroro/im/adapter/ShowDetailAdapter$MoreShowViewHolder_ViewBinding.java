/*
 * Attaches the four child views of a MoreShowViewHolder item to its fields and releases them
 * through ButterKnife's Unbinder. The constructor finds each view by id inside the source view and
 * casts it to the field's type. unbind nulls the same four fields. Each binding can be released
 * only once, because a second call finds no target.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class ShowDetailAdapter$MoreShowViewHolder_ViewBinding implements Unbinder {
  private ShowDetailAdapter.MoreShowViewHolder target;

  public ShowDetailAdapter$MoreShowViewHolder_ViewBinding(
      ShowDetailAdapter.MoreShowViewHolder target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field if the id is absent or the view
    // has another type, so the item layout must hold all four ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.desthome_deserve_item_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.unknownText = Utils.findRequiredViewAsType(source, R.id.tv_dest_unknown, "field 'unknownText'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.moreDeserveBtn = Utils.findRequiredViewAsType(source, R.id.btn_more_deserve, "field 'moreDeserveBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ShowDetailAdapter.MoreShowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields is what makes a repeated unbind reach
    // the check above and throw.
    this.target = null;

    target.recyclerView = null;
    target.unknownText = null;
    target.parent = null;
    target.moreDeserveBtn = null;
  }
}
