/*
 * Builds a hotel booking form from the VillDetail passed in the launching Intent. The form
 * collects a room type, an adult count, a stay range, an optional discount and a free-text note.
 * Room types are picked from a list in a bottom sheet, discounts from a second list shown inline,
 * and dates from a SublimePicker dialog that sets startTime and days. On submit, orderInfo folds
 * these into a text summary that goes to the presenter, either directly through saveOrder or
 * through the user-info path when no phone is stored. behavior, options, adapter and
 * mFragmentCallback are assigned only inside onCreate's villDetail check, so the click handlers
 * rely on that object having been non-null.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.dalroro.im.R;
import com.dalroro.im.adapter.SelectRoomTypeAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.VillDetail;
import com.dalroro.im.presenter.HotelOrderPresenter;
import com.dalroro.im.ui.ShoppingView;
import com.dalroro.im.ui.fragment.SublimePickerFragment;
import com.dalroro.im.ui.view.HotelOrderContract;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.UserPrefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcels;

/**
 * Listens to layout changes of the root view so it can react when the soft keyboard resizes the
 * screen.
 */
public class HotelOrderActivity extends BaseActivity implements HotelOrderContract.View, View.OnLayoutChangeListener {


    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.divider3)
    View divider3;
    @BindView(R.id.shoppingview_num)
    ShoppingView shoppingviewNum;
    @BindView(R.id.btn_contact_me)
    Button btnContactMe;
    @BindView(R.id.root_view)
    CoordinatorLayout rootView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.tv_living_time)
    TextView tvLivingTime;
    @BindView(R.id.divider4)
    View divider4;
    @BindView(R.id.edit_demand)
    EditText editDemand;
    @BindView(R.id.bottom_sheet)
    NestedScrollView bottomSheet;
    @BindView(R.id.divider_botttom)
    View dividerBotttom;
    @BindView(R.id.recyclerview_bottom)
    RecyclerView recyclerView;
    @BindView(R.id.scrim)
    View scrim;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.discount_label)
    TextView discountLabel;
    @BindView(R.id.recyclerview_discount)
    RecyclerView recyclerViewDiscount;
    @BindView(R.id.title_anchor)
    TextView titleAnchor;
    @BindView(R.id.image_close)
    ImageView imageClose;

    /**
     * Applied to editDemand as an InputFilter.LengthFilter in onCreate, so the note appended by
     * orderInfo never exceeds 140 characters.
     */
    private static final int EDITTEXT_MAX_LENGTH = 140;

    VillDetail villDetail;

    //住几天可以选择
    private static long LIMIT_MIN_DAYS_MILLIS = 48 * 60 * 60 * 1000;

    /**
     * Starts at 2 to match shoppingviewNum.setTextNum(2) in onCreate; the add and minus listeners
     * overwrite it with the widget's current count.
     */
    int adults = 2;

    HotelOrderContract.Presenter presenter;

    String roomType;
    /**
     * Sent as is when no date was picked; a valid pick in the date callback replaces it.
     */
    int days = 3;
    /**
     * Stays null until a valid range is picked, and is then sent as an empty string by saveOrder
     * and startPersonInfo.
     */
    SpannableStringBuilder startTime;

    /**
     * Reused for every opening; timePicker sets its callback and arguments again before each show.
     */
    SublimePickerFragment pickerFrag = new SublimePickerFragment();

    BottomSheetBehavior behavior;

    SublimeOptions options;
    SublimePickerFragment.Callback mFragmentCallback;
    SelectRoomTypeAdapter adapter;
    SelectRoomTypeAdapter.OnItemClickCallBack roomCallBack;
    SelectRoomTypeAdapter.OnItemClickCallBack discountCallBack;

    /**
     * Both lists are built lazily on first use; roomIndex and discountIndex are positions in them,
     * not in villDetail's data.
     */
    List<String> roomList;
    List<String> discountList;
    int roomIndex = 0;
    int discountIndex = 0;


    /**
     * Hiding the sheet triggers the STATE_HIDDEN branch of the callback, which clears the scrim
     * and brings the contact button back.
     */
    @OnClick(R.id.image_close)
    public void closeBottom(View view) {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @OnClick(R.id.scrim)
    public void closeBottomScrim(View view) {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }


    /**
     * options and mFragmentCallback are only created in onCreate, so this relies on a non-null
     * villDetail.
     */
    @OnClick(R.id.tv_living_time)
    public void timePicker(View view) {
        pickerFrag.setCallback(mFragmentCallback);
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUBLIME_OPTIONS", options);
        pickerFrag.setArguments(bundle);
        pickerFrag.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        pickerFrag.show(getSupportFragmentManager(), "SUBLIME_PICKER");
    }


    /**
     * A room type is required first; with zero rooms in villDetail roomType stays null and only
     * the toast appears.
     */
    @OnClick(R.id.btn_contact_me)
    public void contactMe(View view) {
        if (TextUtils.isEmpty(roomType)) {
            showToast("请选择房型");
        } else {
            // Without a stored phone number the order is not sent here; the presenter is asked to
            // check the user instead, and startPersonInfo is the view callback for completing that
            // information.
            if (TextUtils.isEmpty(UserPrefs.getInstance(getApplicationContext()).getPhone())) {
                //没有手机号，先检查用户信息
                presenter.checkUserInfo(getIMToken());
            } else {
                //有手机号，直接下单
                saveOrder();
            }
        }

    }

    @OnClick(R.id.tv_room)
    public void selectRoom(View view) {
        showRoomDialog();
    }

    @OnClick(R.id.btn_pick_room)
    public void confirm(View view) {
        // Picking a row updates roomType and the label at once, so closing the sheet any other way
        // keeps them in line.
        tvRoom.setText(roomType);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_order);
        ButterKnife.bind(this);


        setUpToolBar(toolbar);
        // The extra is written by startHotelOrderActivity with Parcels.wrap, so it must be
        // unwrapped the same way.
        villDetail = Parcels.unwrap(getIntent().getParcelableExtra("villDetail"));

        if (villDetail != null) {
            tvToolbar.setText(villDetail.getData().getName());
            toolbar.setNavigationIcon(R.mipmap.ico_back_top1);

            // The sheet starts hidden and is opened only by showRoomDialog.
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    switch (newState) {
                        // Reverses showRoomDialog, which hid btnContactMe while the sheet was
                        // open.
                        case BottomSheetBehavior.STATE_HIDDEN:
                            scrim.animate().alpha(0).setDuration(500).start();
                            scrim.setVisibility(View.GONE);
                            btnContactMe.setVisibility(View.VISIBLE);
                            break;
                        case BottomSheetBehavior.STATE_EXPANDED:
                            scrim.animate().alpha(100).setDuration(500).start();
                            scrim.setVisibility(View.VISIBLE);
                            break;
                        // A collapsed state is turned straight into hidden, so the sheet is only
                        // ever fully open or closed.
                        case BottomSheetBehavior.STATE_COLLAPSED:
                            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {

                }
            });

            LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);

            adapter = new SelectRoomTypeAdapter(getApplicationContext(), new ArrayList<String>());

            recyclerView.setAdapter(adapter);

            // -1 means the caller passed no room, as in the two-argument startHotelOrderActivity.
            int roomPosition = getIntent().getIntExtra("roomPosition", -1);
            int roomCount = villDetail.getData().getRoom_info().size();
            if (roomPosition != -1) {
                roomIndex = roomPosition;
                roomType = villDetail.getData().getRoom_info().get(roomPosition).getRoom_name();
                tvRoom.setText(roomType);
                scrim.setVisibility(View.GONE);
            } else {
                // With several rooms and no preselection, the first room is chosen and the sheet
                // opens so the user can change it; with exactly one room it is chosen silently.
                if (roomCount > 1) {
                    roomType = villDetail.getData().getRoom_info().get(0).getRoom_name();
                    tvRoom.setText(roomType);
                    showRoomDialog();
                } else if (roomCount == 1) {
                    roomType = villDetail.getData().getRoom_info().get(0).getRoom_name();
                    tvRoom.setText(roomType);
                    scrim.setVisibility(View.GONE);
                }
            }


            // With no discounts, the whole discount section is hidden and discountIndex stays 0.
            if (villDetail.getData().getDiscount().isEmpty()) {
                divider1.setVisibility(View.GONE);
                discountLabel.setVisibility(View.GONE);
                recyclerViewDiscount.setVisibility(View.GONE);
            } else {

                LinearLayoutManager discountManager = new LinearLayoutManager(getApplicationContext());
                discountManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerViewDiscount.setLayoutManager(discountManager);

                SelectRoomTypeAdapter discountAdapter = new SelectRoomTypeAdapter(getApplicationContext(), new ArrayList<String>());

                recyclerViewDiscount.setAdapter(discountAdapter);

                if (discountList == null) {

                    int size = villDetail.getData().getDiscount().size();
                    discountList = new ArrayList<>(size);

                    for (int i = 0; i < size; i++) {
                        //优惠部分
                        discountList.add(String.format("%s 优惠日期：(%s～%s)", villDetail.getData().getDiscount().get(i).getTitle(), villDetail.getData().getDiscount().get(i).getStart_date()
                                , villDetail.getData().getDiscount().get(i).getEnd_date()));
                    }

                    // The extra row sits at index equal to the discount count; for two discounts,
                    // rows 0 and 1 are discounts and row 2 is this one, which orderInfo recognises
                    // by discountIndex >= size.
                    discountList.add(getString(R.string.reject_discount));


                    discountCallBack = new SelectRoomTypeAdapter.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(int result) {
                            discountIndex = result;
                        }
                    };
                }


                discountAdapter.setData(discountList);
                discountAdapter.setOnItemClickCallBack(discountCallBack);
                discountAdapter.setCheckItem(discountIndex);
            }

            shoppingviewNum.setTextNum(2);
            shoppingviewNum.setOnShoppingClickListener(new ShoppingView.ShoppingClickListener() {
                @Override
                public void onAddClick(int num) {
                    adults = num;
                }

                @Override
                public void onMinusClick(int num) {
                    adults = num;
                }
            });

            // Posting defers this to the message queue, so focusability is switched on only after
            // onCreate has returned.
            scrim.post(new Runnable() {
                @Override
                public void run() {
                    editDemand.setFocusable(true);
                    editDemand.setFocusableInTouchMode(true);
                }
            });

            editDemand.setFilters(new InputFilter[]{new InputFilter.LengthFilter(EDITTEXT_MAX_LENGTH)});

            // Removed again in onDestroy.
            rootView.addOnLayoutChangeListener(this);

            options = new SublimeOptions();
            options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);

            options.setCanPickDateRange(true);

            // The picker receives now and now plus 48 hours as its start and end dates, the same
            // span the callback requires as a minimum.
            long time = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.setTimeInMillis(LIMIT_MIN_DAYS_MILLIS + time);
            options.setDateParams(calendar, calendarEnd);
            mFragmentCallback = new SublimePickerFragment.Callback() {
                @Override
                public void onCancelled() {

                }

                @Override
                public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                                    int hourOfDay, int minute,
                                                    SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                                    String recurrenceRule) {

                    Calendar calendarStart = selectedDate.getStartDate();
                    Calendar calendarEnd = selectedDate.getEndDate();

                    // Ranges shorter than 48 hours are refused with a toast and the dialog is left
                    // open.
                    long daysMillis = calendarEnd.getTimeInMillis() - calendarStart.getTimeInMillis();
                    if (daysMillis < LIMIT_MIN_DAYS_MILLIS) {
                        showToast("最少选择3天");
                    } else {

                        // Counts both end days: a 48-hour span gives 172800000 / 86400000 = 2,
                        // plus 1 = 3 days.
                        days = (int) (daysMillis / (24 * 60 * 60 * 1000)) + 1;
                        // Calendar.MONTH is zero-based, hence the +1; the text reads as year,
                        // month, day, then the day count.
                        startTime = new SpannableStringBuilder(String.valueOf(calendarStart.get(Calendar.YEAR))).append("年")
                                .append(String.valueOf(calendarStart.get(Calendar.MONTH) + 1)).append("月")
                                .append(String.valueOf(calendarStart.get(Calendar.DATE))).append("日")
                                .append("   ").append(String.valueOf(days)).append("天");

                        tvLivingTime.setText(startTime);
                        // Dismissed only on a valid range, so an invalid pick keeps the dialog on
                        // screen.
                        pickerFrag.dismiss();
                    }
                }
            };
        }

    }


    @Override
    public void hideLoading() {
        progressbar.setVisibility(View.GONE);
    }

    @Override
    public void showToastView(String toast) {
        showToast(toast);
    }

    @Override
    public void onEmptyData() {

    }


    /**
     * Result code 4004 goes back to the caller that started this screen with request code 22, and
     * the IM screen is then opened for the returned trip id.
     */
    @Override
    public void startMyOrder(String tripId) {
        showToast("下单成功");
        setResult(4004);
        finish();
        IMActivity.startIMActivity(HotelOrderActivity.this, tripId);
    }


    /**
     * Passes the same adults, days, start text and orderInfo summary as saveOrder, but no
     * destination, user name or phone.
     */
    @Override
    public void startPersonInfo() {
        //补全用户信息
        PersonDetailDemandActivity.startPersonInfo(HotelOrderActivity.this,
                villDetail.getData().getName(),
                adults, 0,
                days,
                startTime == null ? "" : startTime.toString(),
                orderInfo(),
                getIntent().getStringExtra("trip_id"));
        AnalysisUtil.onEvent(getApplicationContext(), "order_edit_userinfo");
    }




    @Override
    public void showLoading() {
        progressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void initPresenter() {
        presenter = new HotelOrderPresenter(getApplicationContext(), this);
    }

    @Override
    public void setPresenter(HotelOrderContract.Presenter presenter) {

    }

    /**
     * Reads name and phone from UserPrefs at call time, so values stored after the user-info step
     * are picked up.
     */
    @Override
    public void saveOrder() {
        presenter.saveOrder(getIMToken()
                , villDetail.getData().getDestination()
                , UserPrefs.getInstance(getApplicationContext()).getUserName()
                , UserPrefs.getInstance(getApplicationContext()).getPhone()
                , adults, 0
                , days
                , startTime == null ? "" : startTime.toString()
                , orderInfo()
                , getIntent().getStringExtra("trip_id"));
        AnalysisUtil.onEvent(getApplicationContext(), "hotel_order_finish");
    }


    /**
     * Produces, for example, the hotel line, the room line, an optional discount line, then a
     * blank line and the note if one was typed.
     */
    private String orderInfo() {

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("酒店：");
        stringBuilder.append(villDetail.getData().getName());
        stringBuilder.append("\n");
        stringBuilder.append("房型：");
        stringBuilder.append(roomType);
        stringBuilder.append("\n");
        //优惠部分


        if (!villDetail.getData().getDiscount().isEmpty() && (discountIndex >= villDetail.getData().getDiscount().size())) {
            // Reached when the appended reject row was chosen, since its index is one past the
            // last discount.
            stringBuilder.append(getString(R.string.reject_discount));
        } else if (!villDetail.getData().getDiscount().isEmpty() && !villDetail.getData().getDiscount().get(discountIndex).getTitle().equals(getString(R.string.reject_discount))) {
            // A real discount is written out unless its own title equals the reject string; with
            // no discounts neither branch runs and nothing is added.
            stringBuilder.append(String.format("限时优惠：%s , %s  ——  %s", villDetail.getData().getDiscount().get(discountIndex).getTitle(), villDetail.getData().getDiscount().get(discountIndex).getStart_date()
                    , villDetail.getData().getDiscount().get(discountIndex).getEnd_date()));
            stringBuilder.append("\n");
        }

        // The note is only added when non-empty, preceded by an extra newline to set it apart.
        if (!TextUtils.isEmpty(editDemand.getText().toString())) {
            stringBuilder.append("\n");
            stringBuilder.append("备注：");
            stringBuilder.append(editDemand.getText().toString());
        }
        return stringBuilder.toString();

    }

    /**
     * Hiding the contact button here pairs with the STATE_HIDDEN branch that shows it again.
     */
    private void showRoomDialog() {

        btnContactMe.setVisibility(View.GONE);

        titleAnchor.setText(getString(R.string.room_type));


        // Built once; the callback writes roomType and the label immediately on each row click, so
        // confirm only re-sets the same text.
        if (roomList == null) {

            int size = villDetail.getData().getRoom_info().size();
            roomList = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                roomList.add(villDetail.getData().getRoom_info().get(i).getRoom_name());
            }


            roomCallBack = new SelectRoomTypeAdapter.OnItemClickCallBack() {
                @Override
                public void onItemClick(int result) {
                    roomIndex = result;
                    roomType = roomList.get(result);
                    tvRoom.setText(roomType);
                }
            };
        }


        // Data, callback and checked row are set again on every opening so the list shows the
        // current roomIndex.
        adapter.setData(roomList);
        adapter.setOnItemClickCallBack(roomCallBack);
        adapter.setCheckItem(roomIndex);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }


    /**
     * Request code 22 is matched by the result code 4004 set in startMyOrder.
     */
    public static void startHotelOrderActivity(Activity activity, VillDetail villDetail) {
        Intent intent = new Intent(activity, HotelOrderActivity.class);
        intent.putExtra("villDetail", Parcels.wrap(villDetail));
        activity.startActivityForResult(intent, 22);
    }

    /**
     * roomPosition is an index into villDetail's room_info list and becomes the initial roomIndex.
     */
    public static void startHotelOrderActivity(Activity activity, VillDetail villDetail, int roomPosition) {
        Intent intent = new Intent(activity, HotelOrderActivity.class);
        intent.putExtra("villDetail", Parcels.wrap(villDetail));
        intent.putExtra("roomPosition", roomPosition);
        activity.startActivityForResult(intent, 22);
    }

    /**
     * presenter.unsubscribe is called on every destroy, so initPresenter must have run before
     * this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
        rootView.removeOnLayoutChangeListener(this);
    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // A resize larger than a third of the screen width counts as the keyboard: at width 1080
        // the threshold is 360, so a bottom dropping from 1920 to 1200 clears the hint and scrolls
        // to the end, and rising back restores it; zero bottoms from the first layout are ignored.
        int keyHeight = DisplayUtil.getScreenWidth(getApplicationContext()) / 3;
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            editDemand.setHint("");
            scrollView.fullScroll(View.FOCUS_DOWN);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            editDemand.setHint(getString(R.string.do_u_have_extra_need));
        }
    }

    /**
     * The shared menu is reused, but its reset item is disabled and given an empty title.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_secondary_dest, menu);
        final MenuItem resetMenu = menu.findItem(R.id.reset);
        resetMenu.setEnabled(false);
        resetMenu.setTitle("");
        return super.onCreateOptionsMenu(menu);
    }
}
