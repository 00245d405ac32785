/*
 * Lets a user build and submit a travel demand by choosing a destination, headcounts and a date
 * range, then sends it through the presenter. onCreate fills the headcount lists, builds the
 * bottom picker dialog and the date-range options, and creates the date callback. onClickKnow
 * routes each tap, and onActivityResult writes the chosen destination into the shared dest buffer.
 * The fields adults, children, days, dest and startTime are filled by the pickers and read by
 * saveOrder and startPersonInfo when the order is sent. The contact fields are shown only when no
 * phone is stored in UserPrefs, and only startPersonInfo reads them.
 */
package com.dalroro.im.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalroro.im.R;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.SaveOrder;
import com.dalroro.im.presenter.SubmitOederPresenter;
import com.dalroro.im.ui.fragment.SublimePickerFragment;
import com.dalroro.im.ui.view.SubmitOrderContract;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ShadowDrawable;
import com.dalroro.im.util.SoftKeyBoardListener;
import com.dalroro.im.util.UserPrefs;
import com.dalroro.im.util.UtilHelpers;
import com.dalroro.im.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class SubmitDemandActivity extends BaseActivity implements SubmitOrderContract.View {

    /**
     * Request code for the destination screen; onActivityResult handles only results carrying this
     * code.
     */
    private static final int REQUESTCODE = 22;
    /**
     * 2 × 86,400,000 = 172,800,000 ms. It sets the default end date in onCreate and is the
     * smallest gap the date callback accepts.
     */
    private static long LIMIT_MIN_DAYS_MILLIS = (long) (1000 * 60 * 60 * 24*2);// 起止日期至少相隔两天

    @BindView(R.id.tv_dest)
    TextView destTextView;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.tv_time_pickler)
    TextView timepicklerTextView;

    @BindView(R.id.tv_left)
    TextView leftTextView;

    @BindView(R.id.parent)
    RelativeLayout parentLayout;
    @BindView(R.id.rl_select)
    RelativeLayout rlselectDest;
    @BindView(R.id.ll_linkmen)
    RelativeLayout rllinkmen;
    @BindView(R.id.rl_btn)
    RelativeLayout rlbtn;
    @BindView(R.id.tv_linkmen_num)
    EditText evlinkmen;
    @BindView(R.id.ll_phonenumber)
    RelativeLayout rlphonenumber;
    @BindView(R.id.tv_phonenumber)
    EditText evphonenumber;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.main_content)
    CoordinatorLayout maincontent;
    @BindView(R.id.card_view)
    RelativeLayout cardcontent;
    @BindView(R.id.tv_men_num)
    TextView menNumberTextView;
    @BindView(R.id.imageView)
    ImageView mimgView;
    @BindView(R.id.tv_select)
    ImageView mdestView;


    /**
     * Set by initPresenter or replaced through setPresenter; used for checkUserInfo, saveOrder and
     * unsubscribe.
     */
    SubmitOrderContract.Presenter presenter;
    private OptionsPickerView pvNoLinkOptions;

    /**
     * Destination text from DestinationActivity. It is emptied and refilled on each result, and an
     * empty value blocks submission.
     */
    StringBuilder dest = new StringBuilder();
    private ArrayList<String> adultnums = new ArrayList<>();
    private ArrayList<String> childnums = new ArrayList<>();

    /**
     * These defaults match the picker's start selection in initNoLinkOptionsPicker: adult index 1
     * is "2人" and child index 0 is "0人".
     */
    int adults = 2;
    int children = 0;
    /**
     * Stays 3 until the date callback accepts a range, so an order sent before any date pick
     * carries 3 days.
     */
    int days = 3;

    SublimePickerFragment pickerFrag = new SublimePickerFragment();


    /**
     * ll_time, ll_phonenumber and ll_linkmen are bound here but fall to default and do nothing.
     */
    @OnClick({R.id.rl_btn, R.id.rl_select,R.id.tv_time_pickler,R.id.tv_men_num,R.id.rl_top_back,R.id.ll_time,R.id.ll_phonenumber,R.id.ll_linkmen})
    public void onClickKnow(View view) {
        switch (view.getId()) {
            case R.id.rl_btn://提交需求
                // Submission has three outcomes: no destination gives a toast; a stored phone
                // sends the order at once with the stored name and phone; otherwise checkUserInfo
                // is called with the IM token.
                if (TextUtils.isEmpty(dest.toString())) {
                    showToast(getString(R.string.choose_dest));
                } else if (!TextUtils.isEmpty(UserPrefs.getInstance(getApplicationContext()).getPhone())) {
                    saveOrder();
                } else{
                    presenter.checkUserInfo(getIMToken());
                }
                break;
            case R.id.rl_select: //目的地选择
                startActivityForResult(new Intent(this, DestinationActivity.class), REQUESTCODE);
                break;
            case R.id.rl_top_back: //返回
                finishAfterTransition();
                break;

            case R.id.tv_time_pickler:
                // The callback is attached before the visibility check, so it is in place even
                // when the early return is taken.
                pickerFrag.setCallback(mFragmentCallback);
                // Returning while the dialog is visible stops a second show of the same fragment.
                if (pickerFrag.isVisible()) {
                    return;
                }

                Bundle args = new Bundle();
                // Passes the options built in onCreate, so the dialog opens on the range from
                // today to two days later.
                args.putParcelable("SUBLIME_OPTIONS", options);
                pickerFrag.setArguments(args);

                pickerFrag.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                pickerFrag.show(getSupportFragmentManager(), "SUBLIME_PICKER");
                break;

            case R.id.tv_men_num:
                pvNoLinkOptions.show();
                break;



            default:
                break;
        }
    }

    /**
     * Built once in onCreate and handed to the date dialog on every open.
     */
    SublimeOptions options;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The resize mode shrinks the window when the keyboard opens, which the keyboard
        // listener's scroll calls rely on.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//软键盘弹出时调整主窗口大小
        setContentView(R.layout.activity_detail_infomtion);
        ButterKnife.bind(this);
        titleTextView.setText("提交需求");

        //圆角加阴影，动态设置背景
        ShadowDrawable.setShadowDrawable(cardcontent, Color.parseColor("#ffffff"), DisplayUtil.dip2px(this, 8.0f), Color.parseColor("#1f17191D"), DisplayUtil.dip2px(this, 8.0f), 0, DisplayUtil.dip2px(this, 5.0f));

        // With no phone stored, the user must type a contact name and phone, which startPersonInfo
        // reads.
        if (TextUtils.isEmpty(UserPrefs.getInstance(getApplicationContext()).getPhone())) { //未登录
            rllinkmen.setVisibility(View.VISIBLE);//联系人
            rlphonenumber.setVisibility(View.VISIBLE); //电话
        } else { //已登录
            rllinkmen.setVisibility(View.GONE);//联系人
            rlphonenumber.setVisibility(View.GONE); //电话
        }

        // Must run before initNoLinkOptionsPicker, because setNPicker takes these lists. The lists
        // are only ever appended to, so a second call would duplicate every entry.
        getmenNumberData();
        initNoLinkOptionsPicker();

        options = new SublimeOptions();
        options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);
        options.setCanPickDateRange(true);
        long currentTimestamp = System.currentTimeMillis();

        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(currentTimestamp);
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(currentTimestamp + LIMIT_MIN_DAYS_MILLIS);
        options.setDateParams(startDate, endDate);

        // A pick is written back only when the range is long enough. Otherwise the dialog stays
        // open, and days and startTime keep their old values.
        mFragmentCallback = new SublimePickerFragment.Callback() {

            @Override
            public void onCancelled() {

            }

            @Override
            public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                                int hourOfDay, int minute,
                                                SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                                String recurrenceRule) {
                Calendar startdate = selectedDate.getStartDate();
                Calendar enddate = selectedDate.getEndDate();

                // Each date is floored to a whole UTC day. The raw offset is subtracted on both
                // sides and cancels, so gapMillis is the UTC-day gap times 86,400,000. Example:
                // start on day N and end on day N+2 gives gapMillis = 172,800,000.
                long gapMillis = Math.abs((startdate.getTimeInMillis() / (1000 * 60 * 60 * 24)) * (60 * 60 * 24 * 1000) - TimeZone.getDefault().getRawOffset() - ((enddate.getTimeInMillis() / (1000 * 60 * 60 * 24)) * (60 * 60 * 24 * 1000) - TimeZone.getDefault().getRawOffset()));

                // A gap of at least two days means at least three calendar days counting both
                // ends, which matches the "at least 3 days" toast.
                if (gapMillis < LIMIT_MIN_DAYS_MILLIS) { //进行判断
                    showToast("最少选择3天");
                    return;
                }
                // Counts both end days: a gap of 172,800,000 gives 172,800,000 / 86,400,000 + 1 =
                // 3.
                days = (int)(gapMillis / (1000 * 60 * 60 * 24)) + 1;

                // Calendar.MONTH is zero-based, so the +1 shows index 0 as month 1. Only the year
                // is bold; the day count is added after three spaces.
                startTime = Utils.applyBoldStyle(String.valueOf(startdate.get(Calendar.YEAR)))
                        .append("年")
                        .append(String.valueOf(startdate.get(Calendar.MONTH)+1))
                        .append("月")
                        .append(String.valueOf(startdate.get(Calendar.DAY_OF_MONTH)))
                        .append("日")
                        .append("   ")
                        .append(String.valueOf(days))
                        .append("天");
                timepicklerTextView.setText(startTime);

                pickerFrag.dismiss();
            }
        };
    }

    SublimePickerFragment.Callback mFragmentCallback;
    /**
     * Stays null until a valid range is picked; both saveOrder calls send "" in that case.
     */
    SpannableStringBuilder startTime;

    /**
     * Adults run from 1 to 30, so there are 30 entries and index = count − 1. Children run from 0
     * to 30, so there are 31 entries and index = count.
     */
    private void getmenNumberData() {
        // 选项1
        for (int i = 1; i <= 30; i++) {
            adultnums.add(i + "人");
        }
        // 选项2
        for (int i = 0; i <= 30; i++) {
            childnums.add(i + "人");
        }

    }

    private void initNoLinkOptionsPicker() {// 不联动的多级选项
        // On confirm, the trailing "人" is cut from each label to get the numbers. Example: "12人"
        // and "0人" give adults 12, children 0 and the text "12成人".
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String adultLabel = adultnums.get(options1);
                String childLabel = childnums.get(options2);

                String adultNum = adultLabel.substring(0, adultLabel.length() - 1);
                String childNum = childLabel.substring(0, childLabel.length() - 1);
                adults = Integer.parseInt(adultNum);
                children = Integer.parseInt(childNum);


                // The child part is shown only when the count is not zero, using the text with the
                // suffix removed.
                if (!childNum.equals("0")) {
                    menNumberTextView.setText(adultNum + "成人、" + childNum + "儿童");
                } else {
                    menNumberTextView.setText(adultNum + "成人");
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }

        })
                .isDialog(true)
                .build();

        // getDialog can return null, so the container and window changes are made only when a
        // dialog exists.
        Dialog mDialog = pvNoLinkOptions.getDialog();
        if (mDialog != null) {
            // Pins the picker content to the bottom at full width with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvNoLinkOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改为底部显示
                dialogWindow.setDimAmount(0.7f);//设置阴影深度
            }
        }


        pvNoLinkOptions.setNPicker(adultnums, childnums, null);
        // Selects 2 adults and 0 children so the wheels match the field defaults.
        pvNoLinkOptions.setSelectOptions(1, 0, 1);


        // Each handler posts its work to the scroll view's message queue so that it runs after the
        // pending layout pass.
        SoftKeyBoardListener.setListener(SubmitDemandActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Scrolls down to the bottom of the submit button and hides the image to
                        // leave room while typing.
                        scrollView.scrollTo(0, rlbtn.getBottom());
                        mimgView.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void keyBoardHide(int height) {
                scrollView.post(new Runnable() {//键盘收起后滚回顶部
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, 0);
                        mimgView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    public void initPresenter() {
        // Uses the application context, not the activity.
        presenter = new SubmitOederPresenter(getApplicationContext(), this);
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
    public void showToastView(String message) {
        showToast(message);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN; the event always goes on to super, so the touched view still
        // gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (UtilHelpers.isHideInput(v, ev)) { //需要隐藏时收起软键盘
                HideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏软件盘
     */
    private void HideSoftInput(IBinder token) {
        // A null token means there is no window to close the keyboard for, so nothing is done.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void showOrderExists() {
        //有待完成订单跳到订单列表页
        Intent intent = new Intent(SubmitDemandActivity.this, MyOrdersActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void startMyOrder(SaveOrder data) {
        showToast("下单成功");
        // Result code 4004 is set before finish so the caller receives it; onActivityResult below
        // passes the same code up when a child returns it.
        setResult(4004);
        finish();
        CompleteDemandActivity.startCompleteDemandActivity(this, data);
    }


    @Override
    public void startPersonInfo() {
        //检查输入的手机号和联系人
        if (!TextUtils.isEmpty(evphonenumber.getText().toString()) && !TextUtils.isEmpty(evlinkmen.getText().toString())) {
            if (!Utils.isPhoneNumberValid(evphonenumber.getText().toString())) {
                showToast(getString(R.string.mobile_format_error));
            } else {
                presenter.saveOrder(getIMToken(), dest.toString(), evlinkmen.getText().toString(), evphonenumber.getText().toString(), adults, children, days, startTime == null ? "" : startTime.toString(), "", "");
                // Storing the name and phone means later taps on submit find a phone and go
                // straight to saveOrder.
                UserPrefs.getInstance(getApplicationContext()).setUserName(evlinkmen.getText().toString());
                UserPrefs.getInstance(getApplicationContext()).setPhone(evphonenumber.getText().toString());
            }
            return;
        }
        // When a field is empty a toast is shown for it, so two toasts appear if both are empty.
        if(TextUtils.isEmpty(evphonenumber.getText().toString())){
            showToast(getString(R.string.write_your_number));
        }
        if (TextUtils.isEmpty(evlinkmen.getText().toString())) {
            showToast(getString(R.string.write_your_real_name));
        }
    }


    @Override
    public void saveOrder() {
        // Sends the name and phone from UserPrefs rather than the input fields, then logs an
        // "order" analytics event.
        presenter.saveOrder(getIMToken(), dest.toString(), UserPrefs.getInstance(getApplicationContext()).getUserName(), UserPrefs.getInstance(getApplicationContext()).getPhone(), adults, children, days, startTime == null ? "" : startTime.toString(), "", "");
        AnalysisUtil.onEvent(getApplicationContext(), "order");

    }

    @Override
    public void setPresenter(SubmitOrderContract.Presenter presenter) {
        this.presenter = presenter;
    }


    private boolean isFinishOrder = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the activity is torn down.
        presenter.unsubscribe();
        isFinishOrder = false;
    }

    private int recordVisibleRec = 0;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 目的地选择返回结果
        if (requestCode == REQUESTCODE) {
            switch (resultCode) {
                // Result code 4 carries the destination in the "result" extra; an empty value
                // shows mdestView again.
                case 4:
                    if (requestCode == REQUESTCODE) {
                        String result = data.getStringExtra("result");
                        if (result.equals("")) {
                            mdestView.setVisibility(View.VISIBLE);
                        } else {
                            mdestView.setVisibility(View.GONE);
                        }
                        // Clearing the buffer first means a new pick replaces the old destination
                        // instead of being added to it.
                        dest.setLength(0);
                        dest.append(result);
                        destTextView.setText(result);
                    }
                    break;
                // Passes 4004 up and closes, so each screen in the chain that handles this code
                // closes in turn.
                case 4004:
                    setResult(4004);
                    finish();
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


}
