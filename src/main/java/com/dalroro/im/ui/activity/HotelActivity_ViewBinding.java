/*
 * Fills the view fields of a HotelActivity with views found by id under a source view, and clears
 * them again on unbind. The constructor resolves all eight fields with required, type-checked
 * lookups. unbind nulls the same eight fields and its own target reference, so it can run only
 * once.
 */
package com.dalroro.im.ui.activity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;
import com.dalroro.im.ui.DotPageIndicator;
import com.dalroro.im.ui.DropDownMenu;

@SuppressWarnings("ALL")
public class HotelActivity_ViewBinding<T extends HotelActivity>
  implements Unbinder {
  protected T target;

    public HotelActivity_ViewBinding(T target, View source) {
    this.target=target;
    // Each lookup fails with a message naming the field if the id is absent or the view has
    // another type, so a layout mismatch shows up at bind time and not as a later null.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'viewPager'", ViewPager.class);
    target.emptyImageView = Utils.findRequiredViewAsType(source, R.id.image_no_data, "field 'emptyImageView'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", DotPageIndicator.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.collapsingToolbarLayout = null;
      target.toolbar = null;
      target.dropDownMenu = null;
      target.progressBar = null;
      target.viewPager = null;
      target.emptyImageView = null;
      target.indicator = null;
      target.appBarLayout = null;

      // Dropping target releases the activity, so this binding no longer holds a reference to it.
      this.target = null;
  }
}
