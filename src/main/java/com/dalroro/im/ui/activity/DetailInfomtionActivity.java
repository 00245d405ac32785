/*
 * Picker results land in the shared fields adults, children, days and startTime, which saveOrder
 * and startPersonInfo both read when the order leaves this screen. The intent extras demand,
 * trip_id and ticket are passed along unchanged. Result code 4004 closes this screen and is handed
 * up to the caller, which started it with request code 22.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalroro.im.R;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.presenter.DetailInfomtionPresenter;
import com.dalroro.im.ui.fragment.SublimePickerFragment;
import com.dalroro.im.ui.view.DetailInfomtionContract;
import com.dalroro.im.util.UserPrefs;
import com.dalroro.im.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Order form for destinations chosen elsewhere (search, a country, a trip or a flight deal): date
 * and party size are picked here, contact details come from the stored ones or from
 * PersonDetailDemandActivity, then the order is saved and the chat opens.
 */
public class DetailInfomtionActivity extends BaseActivity implements DetailInfomtionContract.View {

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 is computed in int and fits, being below 2^31 - 1.
     */
    private static final long DAY_MILLIS = 1000 * 60 * 60 * 24;

    @BindView(R.id.tv_dest)
    TextView destTextView;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.tv_time_pickler)
    TextView timepicklerTextView;
    @BindView(R.id.tv_men_num)
    TextView menNumberTextView;
    @BindView(R.id.ll_linkmen)
    RelativeLayout rllinkmen;
    @BindView(R.id.ll_phonenumber)
    RelativeLayout rlphonenumber;
    @BindView(R.id.tv_select)
    ImageView mdestView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Assigned by initPresenter or setPresenter; both write this one field.
     */
    DetailInfomtionContract.Presenter presenter;
    OptionsPickerView pvOptions;
    /**
     * One instance is reused for every tap, which is why the click handler checks isAdded before
     * showing it.
     */
    SublimePickerFragment pickerFrag = new SublimePickerFragment();
    SublimeOptions options = new SublimeOptions();
    /**
     * Wheel labels: adults run 1 to 30 and children 0 to 30, so a wheel index maps to a count as
     * index + 1 and as index.
     */
    ArrayList<String> adultnums = new ArrayList<>();
    ArrayList<String> childnums = new ArrayList<>();

    String dest;
    /**
     * Defaults match the initial picker state: 2 adults, no children, 3 days; startTime stays null
     * until a range is confirmed, and an empty string is sent while it is null.
     */
    int adults = 2;
    int children = 0;
    int days = 3;
    SpannableStringBuilder startTime;

    @OnClick({R.id.rl_btn, R.id.tv_time_pickler, R.id.ll_time, R.id.tv_men_num, R.id.rl_top_back})
    public void onClickKnow(View view) {
        switch (view.getId()) {
            case R.id.rl_btn:
                // With a non-empty stored phone the order is saved right away; otherwise the
                // presenter, built with this view, checks the user first, and saveOrder and
                // startPersonInfo are both view-contract methods it can reach.
                if (!TextUtils.isEmpty(UserPrefs.getInstance(getApplicationContext()).getPhone())) {
                    saveOrder();
                } else {
                    presenter.checkUserInfo(getIMToken());
                }
                break;
            case R.id.tv_time_pickler:
            case R.id.ll_time:
                // The callback is set on every tap; showing the fragment while it is still added
                // would add the same fragment twice, hence the early return.
                pickerFrag.setCallback(mFragmentCallback);
                if (pickerFrag.isAdded()) {
                    return;
                }
                Bundle args = new Bundle();
                // The options carry the date-only mode, range picking and the initial range set in
                // onCreate.
                args.putParcelable("SUBLIME_OPTIONS", options);
                pickerFrag.setArguments(args);
                pickerFrag.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                pickerFrag.show(getSupportFragmentManager(), "SUBLIME_PICKER");
                break;
            case R.id.tv_men_num:
                pvOptions.show();
                break;
            case R.id.rl_top_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_infomtion);
        ButterKnife.bind(this);
        titleTextView.setText("提交需求");
        // The destinations are given by the caller; the contact fields are asked for on their own
        // screen when none are stored.
        dest = TextUtils.join("、", getIntent().getStringArrayListExtra("names"));
        destTextView.setText(dest);
        mdestView.setVisibility(View.GONE);
        rllinkmen.setVisibility(View.GONE);
        rlphonenumber.setVisibility(View.GONE);

        // The initial range runs from now to two days later, the shortest range the callback
        // accepts.
        options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);
        options.setCanPickDateRange(true);
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(startDate.getTimeInMillis() + 2 * DAY_MILLIS);
        options.setDateParams(startDate, endDate);

        for (int i = 1; i <= 30; i++) {
            adultnums.add(i + "人");
        }
        for (int i = 0; i <= 30; i++) {
            childnums.add(i + "人");
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Adult labels start at 1 and children at 0: indices 2 and 1 give 3 adults and 1
                // child, and the child part of the label is left out when there are none.
                adults = options1 + 1;
                children = options2;
                menNumberTextView.setText(children != 0 ? adults + "成人、" + children + "儿童" : adults + "成人");
            }
        }).isDialog(true).build();
        pvOptions.setNPicker(adultnums, childnums, null);
        // Indices 1 and 0 show 2 adults and 0 children, matching the field defaults.
        pvOptions.setSelectOptions(1, 0, 1);
    }

    SublimePickerFragment.Callback mFragmentCallback = new SublimePickerFragment.Callback() {
        // A cancelled pick keeps the previous range, days and startTime.
        @Override
        public void onCancelled() {
        }

        @Override
        public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute,
                                            SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule) {
            Calendar startdate = selectedDate.getStartDate();
            // Whole days are counted by dividing epoch milliseconds by DAY_MILLIS; abs makes the
            // order of the two ends irrelevant. Epoch days 100 and 102 give a gap of 2 and days 3.
            long dayGap = Math.abs(selectedDate.getEndDate().getTimeInMillis() / DAY_MILLIS - startdate.getTimeInMillis() / DAY_MILLIS);
            // Fewer than 3 days: shows a toast, leaves the picker open and keeps the earlier
            // values.
            if (dayGap < 2) {
                showToast("最少选择3天");
                return;
            }
            days = (int) dayGap + 1;
            // Calendar.MONTH is zero-based, hence the + 1; only the year goes through
            // Utils.applyBoldStyle.
            startTime = Utils.applyBoldStyle(String.valueOf(startdate.get(Calendar.YEAR)))
                    .append("年").append(String.valueOf(startdate.get(Calendar.MONTH) + 1))
                    .append("月").append(String.valueOf(startdate.get(Calendar.DAY_OF_MONTH)))
                    .append("日   ").append(String.valueOf(days)).append("天");
            timepicklerTextView.setText(startTime);
            pickerFrag.dismiss();
        }
    };

    @Override
    public void initPresenter() {
        presenter = new DetailInfomtionPresenter(getApplicationContext(), this);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showToastView(String msg) {
        showToast(msg);
    }

    @Override
    public void saveOrder() {
        UserPrefs prefs = UserPrefs.getInstance(getApplicationContext());
        // Name and phone come from the stored preferences; demand and trip_id are null when the
        // starter did not put them.
        presenter.saveOrder(getIMToken(), dest, prefs.getUserName(), prefs.getPhone(), adults, children, days,
                startTime == null ? "" : startTime.toString(), getIntent().getStringExtra("demand"), getIntent().getStringExtra("trip_id"));
    }

    @Override
    public void startPersonInfo() {
        String time = startTime == null ? "" : startTime.toString();
        // Only the presence of the ticket extra counts, and only
        // startDetailInfomtionActivityByTickets puts it.
        if (getIntent().hasExtra("ticket")) {
            PersonDetailDemandActivity.startPersonInfoByTicket(this, dest, adults, children, days, time,
                    getIntent().getStringExtra("demand"), getIntent().getStringExtra("trip_id"));
        } else {
            PersonDetailDemandActivity.startPersonInfo(this, dest, adults, children, days, time,
                    getIntent().getStringExtra("demand"), getIntent().getStringExtra("trip_id"));
        }
    }

    @Override
    public void startMyOrder(String orderId) {
        // The result is set before finish so the caller gets 4004, and then the chat opens for the
        // saved order.
        setResult(4004);
        finish();
        IMActivity.startIMActivity(this, orderId);
    }

    @Override
    public void setPresenter(DetailInfomtionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The contact screen saved the order and opened the chat: this form is done as well.
        if (resultCode == 4004) {
            setResult(4004);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    public static void startDetailInfomtionActivity(Activity activity, ArrayList<String> names) {
        // Request code 22; 4004 comes back once the order is saved here or on the contact screen.
        activity.startActivityForResult(new Intent(activity, DetailInfomtionActivity.class).putStringArrayListExtra("names", names), 22);
    }

    public static void startDetailInfomtionActivityByCountry(Activity activity, ArrayList<String> names) {
        // Starts the same form as startDetailInfomtionActivity, with no extra.
        startDetailInfomtionActivity(activity, names);
    }

    /** The flight deal's description goes with the order as the user's demand. */
    public static void startDetailInfomtionActivityByTickets(Activity activity, ArrayList names, String demand) {
        activity.startActivityForResult(new Intent(activity, DetailInfomtionActivity.class).putStringArrayListExtra("names", names)
                .putExtra("demand", demand).putExtra("ticket", "ticket"), 22);
    }

    public static void startDetailInfomtionActivityByID(Activity activity, ArrayList names, String tripId) {
        // The trip id goes with the order and on to the contact screen.
        activity.startActivityForResult(new Intent(activity, DetailInfomtionActivity.class).putStringArrayListExtra("names", names)
                .putExtra("trip_id", tripId), 22);
    }
}
