/*
 * Assigns each view field of an AllDestnationFragment by looking up its id in the inflated layout.
 * unbind() later nulls those same fields, and only once.
 */
package com.dalroro.im.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class AllDestnationFragment_ViewBinding implements Unbinder {
  private AllDestnationFragment target;

  public AllDestnationFragment_ViewBinding(AllDestnationFragment target, View source) {
    this.target = target;

    // Every binding here is required: a missing id, or a view that is not of the given class,
    // throws an exception that names the field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.tvIsOpen = Utils.findRequiredViewAsType(source, R.id.more_destnation_isopen, "field 'tvIsOpen'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.righttravelTextView = Utils.findRequiredViewAsType(source, R.id.tv_right_travel, "field 'righttravelTextView'", TextView.class);
    // The right-hand scroll container must be a NestedScrollView, because the fragment calls
    // fullScroll on it when collapsing the grid or changing region.
    target.customScrollView = Utils.findRequiredViewAsType(source, R.id.right_scroll, "field 'customScrollView'", NestedScrollView.class);
    // The left region list and both right-hand recycler views are checked against their widget
    // classes here; the fragment later sets adapters on them.
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.listview_left, "field 'leftListView'", ListView.class);
    target.rightPorRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_right_portion, "field 'rightPorRecyclerView'", RecyclerView.class);
    target.rightTravelRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_right_travel, "field 'rightTravelRecyclerView'", RecyclerView.class);
    // The toggle row is typed as a RelativeLayout; the fragment shows or hides it and sets its
    // click listener.
    target.rlmoredestnation = Utils.findRequiredViewAsType(source, R.id.rl_more_destnation_isopen, "field 'rlmoredestnation'", RelativeLayout.class);
    target.ivIsOpen = Utils.findRequiredViewAsType(source, R.id.more_destnation_isopen_img, "field 'ivIsOpen'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllDestnationFragment target = this.target;
    // A second unbind() finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the inflated views.
    target.progressBar = null;
    target.tvIsOpen = null;
    target.titleTextView = null;
    target.righttravelTextView = null;
    target.customScrollView = null;
    target.leftListView = null;
    target.rightPorRecyclerView = null;
    target.rightTravelRecyclerView = null;
    target.rlmoredestnation = null;
    target.ivIsOpen = null;
  }
}
