/*
 * Reads a title, an optional notice and a wrapped list from its intent, and lists the items with
 * HotelDetailDialogAdapter. The two static starters build that intent and share start, which
 * launches the screen for a result. The request code a caller passes therefore arrives both as the
 * adapter's type and in the caller's onActivityResult.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroro.im.R;
import com.dalroro.im.adapter.HotelDetailDialogAdapter;
import com.dalroro.im.data.VillDetail;

import java.util.List;

import org.parceler.Parcels;

/**
 * A villa's room prices (type 3003) or discounts (type 3002) over the detail screen. The request
 * code doubles as the type, which HotelDetailDialogAdapter uses to pick its rows.
 */
public class HotelDetailDialogActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.relativelayout)
    RelativeLayout relativelayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail_dialog);
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("title"));
        String notice = getIntent().getStringExtra("notice");
        // A missing or empty notice hides the text. The discount starter never puts a notice, so
        // the discount dialog always takes this branch.
        if (TextUtils.isEmpty(notice)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(notice);
        }
        // The list is raw because it holds either room or discount entries, whichever the starter
        // wrapped.
        List list = Parcels.unwrap(getIntent().getParcelableExtra("list"));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // If the intent has no type, 0 is passed to the adapter.
        recyclerview.setAdapter(new HotelDetailDialogAdapter(this, list, getIntent().getIntExtra("type", 0)));
    }

    // A tap outside the panel closes the dialog.
    @OnClick(R.id.parentPanel)
    public void parentOnClick(View view) {
        finish();
    }

    @OnClick(R.id.image_exit)
    public void exitOnClick(View view) {
        finish();
    }

    public static void startHotelDetailDialogByPrice(Activity activity, String title, String notice, List<VillDetail.DataEntity.RoomInfoEntity> list, int requestCode) {
        Intent intent = new Intent(activity, HotelDetailDialogActivity.class);
        intent.putExtra("notice", notice);
        // Only the price starter adds a notice. Note that its title, notice and list come in a
        // different order from the discount starter's list then title.
        start(activity, intent, title, list, requestCode);
    }

    public static void startHotelDetailDialogByDiscount(Activity activity, List<VillDetail.DataEntity.DiscountEntity> list, String title, int requestCode) {
        start(activity, new Intent(activity, HotelDetailDialogActivity.class), title, list, requestCode);
    }

    /**
     * requestCode goes into the intent as type and is also used to start the screen. For example,
     * a call with 3002 gives both type 3002 and request code 3002.
     */
    private static void start(Activity activity, Intent intent, String title, List list, int requestCode) {
        intent.putExtra("title", title);
        intent.putExtra("list", Parcels.wrap(list));
        intent.putExtra("type", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }
}
