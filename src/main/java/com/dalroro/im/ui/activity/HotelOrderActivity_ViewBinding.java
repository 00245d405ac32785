/*
 * Looks up the order screen's views under the given root and stores them in the activity's fields.
 * Six of those views have their clicks routed to their own activity methods: selectRoom,
 * contactMe, timePicker, closeBottomScrim, closeBottom and confirm. The type parameter lets the
 * binding serve a subclass of HotelOrderActivity with the target typed as that subclass. The
 * constructor must run before any bound field is read; after unbind, those fields are null again.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroro.im.R;
import com.dalroro.im.ui.ShoppingView;

/**
 * Fills the order screen's fields from the layout and wires its six click targets; unbind undoes
 * both.
 */
public class HotelOrderActivity_ViewBinding<T extends HotelOrderActivity> implements Unbinder {
  /**
   * Protected so a subclass of this binding can reach the target. It stays set until the very end
   * of unbind.
   */
  protected T target;

  /**
   * Kept only so unbind can remove each view's listener; the pick-room button has no activity
   * field, so btnPickRoomView is its only reference.
   */
  private View tvRoomView;
  private View btnContactMeView;
  private View tvLivingTimeView;
  private View scrimView;
  private View imageCloseView;
  private View btnPickRoomView;

  /**
   * The only constructor, so the caller must supply the root view that holds every id below.
   */
  public HotelOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing or the view has
    // another type.
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'selectRoom'");
    target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
    tvRoomView = view;
    // The listener captures the final target, so it keeps the activity reachable until unbind
    // clears it. Debouncing drops a quick second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectRoom(v);
      }
    });
    // Dividers are bound as plain View, so no type check applies to them.
    target.divider3 = Utils.findRequiredView(source, R.id.divider3, "field 'divider3'");
    target.shoppingviewNum = Utils.findRequiredViewAsType(source, R.id.shoppingview_num, "field 'shoppingviewNum'", ShoppingView.class);
    view = Utils.findRequiredView(source, R.id.btn_contact_me, "field 'btnContactMe' and method 'contactMe'");
    target.btnContactMe = Utils.castView(view, R.id.btn_contact_me, "field 'btnContactMe'", Button.class);
    btnContactMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.contactMe(v);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_living_time, "field 'tvLivingTime' and method 'timePicker'");
    target.tvLivingTime = Utils.castView(view, R.id.tv_living_time, "field 'tvLivingTime'", TextView.class);
    tvLivingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.timePicker(v);
      }
    });
    target.divider4 = Utils.findRequiredView(source, R.id.divider4, "field 'divider4'");
    target.editDemand = Utils.findRequiredViewAsType(source, R.id.edit_demand, "field 'editDemand'", EditText.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", NestedScrollView.class);
    target.dividerBotttom = Utils.findRequiredView(source, R.id.divider_botttom, "field 'dividerBotttom'");
    // The recyclerView field takes the view with id recyclerview_bottom; the discount list comes
    // from a separate id, recyclerview_discount.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_bottom, "field 'recyclerView'", RecyclerView.class);
    // scrim is typed as View, so it is stored without castView, unlike the other clickable views.
    view = Utils.findRequiredView(source, R.id.scrim, "field 'scrim' and method 'closeBottomScrim'");
    target.scrim = view;
    scrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeBottomScrim(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.discountLabel = Utils.findRequiredViewAsType(source, R.id.discount_label, "field 'discountLabel'", TextView.class);
    target.recyclerViewDiscount = Utils.findRequiredViewAsType(source, R.id.recyclerview_discount, "field 'recyclerViewDiscount'", RecyclerView.class);
    target.titleAnchor = Utils.findRequiredViewAsType(source, R.id.title_anchor, "field 'titleAnchor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_close, "field 'imageClose' and method 'closeBottom'");
    target.imageClose = Utils.castView(view, R.id.image_close, "field 'imageClose'", ImageView.class);
    imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeBottom(v);
      }
    });
    // The pick-room button is only wired for clicks; it is never stored in the activity.
    view = Utils.findRequiredView(source, R.id.btn_pick_room, "method 'confirm'");
    btnPickRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This check throws on a second unbind call, because this.target is set to null at the end of
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvToolbar = null;
    target.progressbar = null;
    target.tvRoom = null;
    target.divider3 = null;
    target.shoppingviewNum = null;
    target.btnContactMe = null;
    target.rootView = null;
    target.toolbar = null;
    target.textView9 = null;
    target.tvLivingTime = null;
    target.divider4 = null;
    target.editDemand = null;
    target.bottomSheet = null;
    target.dividerBotttom = null;
    target.recyclerView = null;
    target.scrim = null;
    target.scrollView = null;
    target.divider1 = null;
    target.discountLabel = null;
    target.recyclerViewDiscount = null;
    target.titleAnchor = null;
    target.imageClose = null;

    // Removing the six listeners drops each view's captured reference to the activity.
    tvRoomView.setOnClickListener(null);
    tvRoomView = null;
    btnContactMeView.setOnClickListener(null);
    btnContactMeView = null;
    tvLivingTimeView.setOnClickListener(null);
    tvLivingTimeView = null;
    scrimView.setOnClickListener(null);
    scrimView = null;
    imageCloseView.setOnClickListener(null);
    imageCloseView = null;
    btnPickRoomView.setOnClickListener(null);
    btnPickRoomView = null;

    // Cleared last, after all fields and listeners, so an exception before this line would leave
    // target set.
    this.target = null;
  }
}
