/*
 * Collects optional trip preferences (a hotel star level, a flight cabin class and up to 140
 * characters of free text) and sends them as one newline-joined string through the presenter,
 * keyed by the order_sn extra of the launch Intent. The two RadioGroup listeners store the chosen
 * labels in mtxtstart and mtxtticket, and btn_sure_next reads those plus the typed text. If all
 * three are empty, or the user taps skip, the screen closes with result 4004 and opens IMActivity
 * for the order_id extra instead. Keyboard show/hide callbacks and touch dispatch keep the text
 * box's focus, cursor and scroll position in step with the keyboard.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroro.im.R;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.SaveOrder;
import com.dalroro.im.presenter.CompleteDemandPresenter;
import com.dalroro.im.ui.CustomScrollView;
import com.dalroro.im.ui.view.CompleteDemandContract;
import com.dalroro.im.util.SoftKeyBoardListener;
import com.dalroro.im.util.UtilHelpers;

/**
 * 完善需求客户界面
 */

public class CompleteDemandActivity extends BaseActivity implements CompleteDemandContract.View {
    /**
     * Set by initPresenter or setPresenter; it must be non-null before btn_sure_next is tapped
     * with any content, since onClickKnow then calls updateDemand on it.
     */
    CompleteDemandContract.Presenter presenter;
    @BindView(R.id.rg_start_level)
    RadioGroup startradiogroup;
    @BindView(R.id.rg_ticket)
    RadioGroup ticketradiogroup;
    @BindView(R.id.ev_demand)
    EditText mdemandtext;
    @BindView(R.id.edit)
    RelativeLayout mDemandRl;
    @BindView(R.id.rl_bottom_flage)
    RelativeLayout mmenubottomRl;
    @BindView(R.id.ScrollView)
    CustomScrollView scrollView;
    /**
     * Labels for the chosen star level and cabin class; they stay null until a radio button is
     * picked, and the click handler treats null as an absent part.
     */
    private String mtxtstart = null;
    private String mtxtticket = null;
    private String mtxtdemand = null;

    @OnClick({R.id.rl_tool_back, R.id.rl_tool_skip, R.id.btn_sure_next,R.id.edit})
    public void onClickKnow(View view){
        switch (view.getId()){
            case R.id.rl_tool_back:
                finish();
                break;
            case R.id.rl_tool_skip:
                // finish only schedules closing, so the IM screen is still opened below; 4004 is
                // what the caller's onActivityResult receives for request 22.
                setResult(4004);
                finish();
                //直接跳转到IM
                IMActivity.startIMActivity(this,getIntent().getStringExtra("order_id") );
                break;
            case R.id.btn_sure_next:
                StringBuffer sb = new StringBuffer();
                mtxtdemand = mdemandtext.getText().toString();
                // All three parts empty means there is nothing to send, so this takes the same
                // exit as skip.
                if(TextUtils.isEmpty(mtxtstart) && TextUtils.isEmpty(mtxtticket) && TextUtils.isEmpty(mtxtdemand)){
                    setResult(4004);
                    finish();
                    //直接跳转到IM
                    IMActivity.startIMActivity(this,getIntent().getStringExtra("order_id") );
                    return;
                }

                // The seven cases below exclude each other and cover every other combination,
                // joining the non-empty parts with newlines in the fixed order star, ticket, text;
                // e.g. a four-star choice and the text "quiet room" with no cabin gives
                // "酒店:四星级\nquiet room". Text of only spaces counts as non-empty here.
                if(!TextUtils.isEmpty(mtxtstart) && TextUtils.isEmpty(mtxtticket) && TextUtils.isEmpty(mtxtdemand))
                    sb.append(mtxtstart);

                if(!TextUtils.isEmpty(mtxtstart) && !TextUtils.isEmpty(mtxtticket) && TextUtils.isEmpty(mtxtdemand))
                    sb.append(mtxtstart+"\n").append(mtxtticket);


                if(!TextUtils.isEmpty(mtxtstart) && !TextUtils.isEmpty(mtxtticket) && !TextUtils.isEmpty(mtxtdemand))
                    sb.append(mtxtstart+"\n").append(mtxtticket+"\n").append(mtxtdemand);

                if(TextUtils.isEmpty(mtxtstart) && !TextUtils.isEmpty(mtxtticket) && TextUtils.isEmpty(mtxtdemand))
                    sb.append(mtxtticket);

                if(TextUtils.isEmpty(mtxtstart) && !TextUtils.isEmpty(mtxtticket) && !TextUtils.isEmpty(mtxtdemand))
                    sb.append(mtxtticket+"\n").append(mtxtdemand);

                if(TextUtils.isEmpty(mtxtstart) && TextUtils.isEmpty(mtxtticket) && !TextUtils.isEmpty(mtxtdemand))
                    sb.append(mtxtdemand);

                if(!TextUtils.isEmpty(mtxtstart) && TextUtils.isEmpty(mtxtticket) && !TextUtils.isEmpty(mtxtdemand))
                    sb.append(mtxtstart+"\n").append(mtxtdemand);

                // Sends the joined text with the order_sn extra; this branch neither finishes the
                // screen nor opens IM, while startMyOrder does both.
                presenter.updateDemand(getIMToken(),getIntent().getStringExtra("order_sn"),sb.toString());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_demand);
        ButterKnife.bind(this);
        //设置可输入文本最大字符
        mdemandtext.setFilters(new InputFilter[]{new MaxTextLengthFilter(141)});
        //设置酒店星级选中事件
        startradiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the three known ids set a label; any other id, such as -1 after the group
                // is cleared, leaves the earlier label in place.
                switch (i){
                    case R.id.start_level_one:
                        mtxtstart = "酒店:三星级";
                        break;
                    case R.id.start_level_two:
                        mtxtstart = "酒店:四星级";
                        break;
                    case R.id.start_level_three:
                        mtxtstart = "酒店:五星级";
                        break;
                }
            }
        });
        //设置机票仓位事件
        ticketradiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Same rule as the star group: an unmatched id keeps the previous cabin label.
                switch (i){
                    case R.id.ticket_one:
                        mtxtticket = "机票舱位:经济舱";
                        break;
                    case R.id.ticket_two:
                        mtxtticket = "机票舱位:商务舱";
                        break;
                    case R.id.ticket_three:
                        mtxtticket = "机票舱位:头等舱";
                        break;
                }
            }
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Posted so the scroll runs after layout has adjusted to the keyboard; scrollTo
                // puts the bottom edge of mmenubottomRl at the top of the visible area, then the
                // text box takes focus and shows its cursor.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, mmenubottomRl.getBottom());
                        mdemandtext.requestFocus();
                        mdemandtext.setCursorVisible(true);
                    }
                });
            }

            @Override
            public void keyBoardHide(int height) {
                // Mirrors the show path: focus and cursor are dropped at once, while the reset to
                // the top is posted to run after layout.
                mdemandtext.clearFocus();
                mdemandtext.setCursorVisible(false);
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, 0);
                    }
                });
            }
        });

    }

    /**
     * Caps the text length and shows its own toast whenever an input is cut; the screen's toast,
     * which showToast uses, stays as it is.
     */
    class MaxTextLengthFilter implements InputFilter {

        private int mMaxLength;
        private Toast toast;

        public MaxTextLengthFilter(int max) {
            // Stored as one less than given, so 141 allows 140 characters; the toast is built once
            // here and reused on every overflow.
            mMaxLength = max-1;
            toast = Toast.makeText(CompleteDemandActivity.this, "输入字符超出限制", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // keep is the room left once the replaced span is removed: with 138 characters,
            // nothing selected and a 5-character paste, keep = 140 - 138 = 2, so the toast shows
            // and only the first 2 pasted characters are inserted.
            int keep = mMaxLength - (dest.length() - (dend - dstart));
            CharSequence cs = source;
            int hopeKeepLen = end - start;
            if (keep < hopeKeepLen) {
                toast.show();
            }
            // keep at or below zero rejects the whole input, while returning null below tells the
            // framework to accept source unchanged.
            if (keep <= 0) {
                cs = "";
            } else if (keep >= hopeKeepLen) {
                return null;
            } else {
                cs = cs.subSequence(start, start + keep);
            }
            return cs;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed on to super, so normal touch
        // handling continues whether or not the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (UtilHelpers.isHideInput(v, ev)) {
                HideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void HideSoftInput(IBinder token) {
        // A view that is not attached has no window token, so nothing is done then;
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
        if (token != null) {
            mdemandtext.clearFocus();
            mdemandtext.setCursorVisible(false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void startMyOrder() {
        // Same exit as skip: result 4004, close, then open IMActivity with the order_id extra.
        setResult(4004);
        finish();
        //直接跳转到IM
        IMActivity.startIMActivity(this,getIntent().getStringExtra("order_id") );
    }

    @Override
    public void showToastView(String message) {
        showToast(message);
    }

    @Override
    public void initPresenter() {
        presenter = new CompleteDemandPresenter(getApplicationContext(), this);
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void setPresenter(CompleteDemandContract.Presenter presenter) {
        this.presenter = presenter;
    }

    //跳转到完善需求页面
    public static void startCompleteDemandActivity(Activity activity, SaveOrder saveOrder){
        // Both extras come from saveOrder.getData(), and request code 22 lets the caller tell this
        // screen's result apart; back and rl_tool_back set no result, so the caller then gets
        // RESULT_CANCELED.
        Intent intent = new Intent(activity,CompleteDemandActivity.class);
        intent.putExtra("order_sn",saveOrder.getData().getOrder_sn());
        intent.putExtra("order_id",saveOrder.getData().getOrder_id());
        activity.startActivityForResult(intent, 22);
    }
}
