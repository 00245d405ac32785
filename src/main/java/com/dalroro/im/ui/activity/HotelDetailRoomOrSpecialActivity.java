/*
 * Shows one detail page for either a hotel room or a special item, chosen by the "type" extra that
 * startHotelDetailRoom or startHotelDetailSpecial puts on the launching Intent. onCreate binds the
 * views, sets up a toolbar with a back arrow, unwraps the Parceler payload, and fills the name,
 * content, optional price and a one-image banner from it. The room path keeps the whole VillDetail
 * and the room index, because the ask button later passes both to HotelOrderActivity. The special
 * path hides that button, so the order screen can only be reached for rooms.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroro.im.R;
import com.dalroro.im.adapter.BannerPagerAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.VillDetail;
import com.dalroro.im.util.AnalysisUtil;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * desc :hotel detail for room and special page
 */

public class HotelDetailRoomOrSpecialActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tv_banner_length)
    TextView tvBannerLength;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;


    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_en_name)
    TextView tvEnName;

    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.btn_ask_op)
    Button btnAskOp;

    /**
     * Set only on the room path; askopOnClick reads it together with position.
     */
    VillDetail villDetail;
    private String name;
    /**
     * Index into the room list of villDetail; it is 0 when the extra is absent.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail_room_or_special);
        ButterKnife.bind(this);
        initState();
        collapsingToolbarLayout.setTitle(" ");
        setUpToolBar(toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.icon_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAfterTransition();
            }
        });
        List<String> imgList = new ArrayList<>();
        // Any type other than "room" falls through to the special branch, which reads the
        // "special" extra instead.
        if (getIntent().getStringExtra("type").equals("room")) {
            villDetail = Parcels.unwrap(getIntent().getParcelableExtra("room"));
            position = getIntent().getIntExtra("position", 0);
            // The position must be a valid index into the room list, or get throws.
            VillDetail.DataEntity.RoomInfoEntity room = villDetail.getData().getRoom_info().get(position);
            tvName.setText(room.getRoom_name());
            tvContent.setText(room.getContent());
            // Example: a price of 880 formats to ¥880 followed by the suffix. The span starts
            // after the currency sign and the digits, at 1 + 3 = 4, and runs to the end, so only
            // the suffix is drawn at 12dp.
            String price = String.format("¥%d/晚起", room.getPrice());
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(
                    price
            );
            // smaller text for the suffix after the amount
            stringBuilder.setSpan(new AbsoluteSizeSpan(12, true), String.valueOf(room.getPrice()).length() + 1, price.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvPrice.setText(stringBuilder);
            // The banner holds a single image, so the page counter is hidden on both paths.
            tvBannerLength.setVisibility(View.GONE);
            imgList.add(room.getImg());
            name = room.getRoom_name();
        } else {
            VillDetail.DataEntity.DetailInfoEntity special = Parcels.unwrap(getIntent().getParcelableExtra("special"));
            tvName.setText(special.getTitle());
            tvContent.setText(special.getContent());
            // Hiding the ask button keeps askopOnClick from running without villDetail and
            // position.
            btnAskOp.setVisibility(View.GONE);
            tvBannerLength.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
            imgList.add(special.getImg());
            name = special.getTitle();
        }
        // The adapter gets the application context and the one collected image.
        viewPager.setAdapter(new BannerPagerAdapter(getApplicationContext(), imgList));

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initPresenter() {

    }

    /**
     * Passes the whole VillDetail and the room index rather than the room alone, because the order
     * screen needs both.
     */
    public static void startHotelDetailRoom(Activity activity, VillDetail villDetail, int position) {
        Intent intent = new Intent(activity, HotelDetailRoomOrSpecialActivity.class);
        intent.putExtra("room", Parcels.wrap(villDetail));
        intent.putExtra("position", position);
        intent.putExtra("type", "room");
        activity.startActivity(intent);
    }

    /**
     * Only the special item travels, so the opened page has no villDetail.
     */
    public static void startHotelDetailSpecial(Activity activity, VillDetail.DataEntity.DetailInfoEntity special) {
        Intent intent = new Intent(activity, HotelDetailRoomOrSpecialActivity.class);
        intent.putExtra("special", Parcels.wrap(special));
        intent.putExtra("type", "special");
        activity.startActivity(intent);
    }

    /**
     * Opens the order screen for the same room and logs the detail_to_order analytics event.
     */
    @OnClick(R.id.btn_ask_op)
    public void askopOnClick(View view) {
        HotelOrderActivity.startHotelOrderActivity(this, villDetail, position);
        AnalysisUtil.onEvent(getApplicationContext(), "detail_to_order");
    }


    /**
     * The menu is inflated, but its reset item is disabled and given an empty title, so it shows
     * no text and does not react.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_secondary_dest, menu);
        MenuItem resetMenu = menu.findItem(R.id.reset);
        resetMenu.setEnabled(false);
        resetMenu.setTitle("");
        return super.onCreateOptionsMenu(menu);
    }
}
