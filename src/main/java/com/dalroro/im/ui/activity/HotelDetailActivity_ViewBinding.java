/*
 * Binds HotelDetailActivity's view fields to the views with matching ids under a source view, and
 * wires two clicks: btn_ask_op to askOpOnClick and tv_price_anthor to priceOnClick. The
 * constructor does every lookup at once, so the layout must already be inflated, and a required
 * view that is missing or of the wrong type fails there rather than later. unbind reverses
 * everything in one pass and can be called only once per instance.
 */
package com.dalroro.im.ui.activity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class HotelDetailActivity_ViewBinding<T extends HotelDetailActivity> implements Unbinder {

    /**
     * unbind sets this to null, and a null value is how a second unbind is detected.
     */
    protected T target;

    /**
     * The two clickable views are kept so unbind can remove their listeners; tv_price_anthor has
     * no field in the activity, so this is the only reference to it.
     */
    private View tvPriceAnthorView;
    private View btnAskOpView;

    public HotelDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name in its message when the id is missing or
        // the view has a different type.
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'bannerViewPager'", ViewPager.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvHotelEn = Utils.findRequiredViewAsType(source, R.id.tv_hotel_en, "field 'tvHotelEn'", TextView.class);
        target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.rlDiscountInfo = Utils.findRequiredViewAsType(source, R.id.rl_discount_info, "field 'rlDiscountInfo'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tvBannerLength = Utils.findRequiredViewAsType(source, R.id.tv_banner_length, "field 'tvBannerLength'", TextView.class);
        target.tvBannerName = Utils.findRequiredViewAsType(source, R.id.tv_banner_name, "field 'tvBannerName'", TextView.class);
        View view;
        // btn_ask_op is both a field and a click target, so it is looked up once, cast for the
        // field, and that same view gets the listener.
        view = Utils.findRequiredView(source, R.id.btn_ask_op, "field 'btnAskOp' and method 'askOpOnClick'");
        target.btnAskOp = Utils.castView(view, R.id.btn_ask_op, "field 'btnAskOp'", Button.class);
        btnAskOpView = view;
        // The debouncing listener ignores further clicks until the main thread has moved on, so a
        // double tap starts the order screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.askOpOnClick(v);
            }
        });
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_price_anthor, "method 'priceOnClick'");
        tvPriceAnthorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.priceOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After the first call target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the activity drop its view references even while this binding
        // object is still alive.
        target.collapsingToolbarLayout = null;
        target.toolbar = null;
        target.tabLayout = null;
        target.progressBar = null;
        target.bannerViewPager = null;
        target.recyclerview = null;
        target.appBarLayout = null;
        target.tvHotelName = null;
        target.tvPrice = null;
        target.tvHotelEn = null;
        target.tvHotelAddress = null;
        target.tvDiscount = null;
        target.tvInfo = null;
        target.rlDiscountInfo = null;
        target.scrollView = null;
        target.tvBannerLength = null;
        target.tvBannerName = null;
        target.btnAskOp = null;
        target.mainContent = null;

        // Removing the listeners breaks the links from the views back to the target, which the
        // anonymous listeners hold.
        btnAskOpView.setOnClickListener(null);
        btnAskOpView = null;
        tvPriceAnthorView.setOnClickListener(null);
        tvPriceAnthorView = null;

        this.target = null;
    }
}
