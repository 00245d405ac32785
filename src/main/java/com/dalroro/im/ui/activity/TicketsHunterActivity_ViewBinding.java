/*
 * Looks up each of the activity's annotated views in source by id and stores them in its fields.
 * It attaches debounced click listeners that call turnOnOffAlert and onBack. unbind may run only
 * once: it nulls every field and listener and throws if the bindings are already cleared.
 */
package com.dalroro.im.ui.activity;

import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroro.im.R;
import com.dalroro.im.ui.tag.TagFlowLayout;

public class TicketsHunterActivity_ViewBinding<T extends TicketsHunterActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View btnTicketsAlertView;

  private View btnBackView;

  public TicketsHunterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing or the
    // view has another type.
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagflowlayout, "field 'tagView'", TagFlowLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.img_ticket_bg, "field 'imageBg'", ImageView.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_tickets_alert, "field 'alertBtn' and method 'turnOnOffAlert'");
    target.alertBtn = Utils.castView(view, R.id.btn_tickets_alert, "field 'alertBtn'", Button.class);
    btnTicketsAlertView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.turnOnOffAlert(v);
      }
    });
    target.noDataImageView = Utils.findRequiredViewAsType(source, R.id.image_no_data, "field 'noDataImageView'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tagView = null;
    target.appBarLayout = null;
    target.recyclerview = null;
    target.progressBar = null;
    target.imageBg = null;
    target.alertBtn = null;
    target.noDataImageView = null;
    target.scrollView = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to target.
    btnTicketsAlertView.setOnClickListener(null);
    btnTicketsAlertView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}
