/*
 * Collects a contact name and phone number to submit a travel demand as an order. One of two
 * static starters packs the trip details into the intent. onCreate prefills the form from
 * UserPrefs and keeps the finish button enabled only while both fields hold text. A finish tap
 * validates the fields, stores the contact and passes everything to the presenter. When the
 * presenter reports success through startMyOrder, the screen returns result 4004 and opens
 * IMActivity for the new order number.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.dalroro.im.R;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.presenter.PersonDetailDemandPresenter;
import com.dalroro.im.ui.view.PersonDetailDemandContract;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.ImeUtils;
import com.dalroro.im.util.UserPrefs;
import com.dalroro.im.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PersonDetailDemandActivity extends BaseActivity implements PersonDetailDemandContract.View {


    @BindView(R.id.edit_name)
    EditText editTextName;
    @BindView(R.id.edit_phone_num)
    EditText editTextPhoneNum;
    @BindView(R.id.btn_finish)
    Button finishBtn;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    PersonDetailDemandContract.Presenter presenter;

    /**
     * Checks run phone first, so an invalid number reports the phone error even when the name is
     * also empty. Only when both pass is the contact saved to UserPrefs, ahead of the order
     * request, so the next visit prefills it.
     */
    @OnClick({R.id.btn_finish})
    public void finishBtn(View view) {
        if (Utils.isPhoneNumberValid(editTextPhoneNum.getText().toString())) {
            String name = editTextName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                showToast(getString(R.string.name_error));
            } else {
                UserPrefs.getInstance(getApplicationContext()).setUserName(name);
                UserPrefs.getInstance(getApplicationContext()).setPhone(editTextPhoneNum.getText().toString());
                // Missing int extras arrive here as 0 and missing string extras as null.
                presenter.saveOrder(getIMToken(), getIntent().getStringExtra("dest"),
                        name, editTextPhoneNum.getText().toString(), getIntent().getIntExtra("adults", 0), getIntent().getIntExtra("children", 0),
                        getIntent().getIntExtra("days", 0), getIntent().getStringExtra("startTime"), getIntent().getStringExtra("demand"),
                        getIntent().getStringExtra("trip_id"));
                // The "ticket" extra, set only by startPersonInfoByTicket, decides which analytics
                // event marks the submission.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("ticket"))) {
                    AnalysisUtil.onEvent(getApplicationContext(),"tickets_order_finish");
                } else {
                    AnalysisUtil.onEvent(getApplicationContext(),"phone_to_order");
                }

            }
        } else {
            showToast(getString(R.string.mobile_format_error));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_detail_demand);
        ButterKnife.bind(this);
        setUpToolBar(toolbar);
        toolbar.setTitle("详细需求");
        toolbar.setNavigationIcon(R.mipmap.ico_back_top1);
        editTextName.setText(UserPrefs.getInstance(getApplicationContext()).getUserName());
        editTextPhoneNum.setText(UserPrefs.getInstance(getApplicationContext()).getPhone());
        editTextName.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImeUtils.showIme(editTextName);
            }
        },500);
        // One consumer serves both fields because it rereads both EditTexts instead of using the
        // emitted text. For example, a filled name with an empty phone leaves the button disabled
        // with the hint_color background.
        Consumer consumer = new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) {
                if (!TextUtils.isEmpty(editTextName.getText().toString()) && !TextUtils.isEmpty(editTextPhoneNum.getText().toString())) {
                    finishBtn.setEnabled(true);
                    finishBtn.setBackgroundResource(R.color.accent);
                } else {
                    finishBtn.setEnabled(false);
                    finishBtn.setBackgroundResource(R.color.hint_color);
                }
            }
        };
        // debounce emits only after a field has been quiet for 400 ms, and it emits on RxJava's
        // computation scheduler, so observeOn moves the check to the main thread before the button
        // is touched. Both subscriptions go to the presenter, whose unsubscribe runs in onDestroy.
        presenter.addSubscribe(RxTextView.textChanges(editTextName).debounce(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer));
        presenter.addSubscribe(RxTextView.textChanges(editTextPhoneNum).debounce(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer));
    }

    @Override
    public void initPresenter() {
        presenter = new PersonDetailDemandPresenter(getApplicationContext(), this);
    }



    /**
     * Starts for a result with request code 22, so the caller can receive the 4004 result set in
     * startMyOrder.
     */
    public static void startPersonInfo(Activity context, String dest, int adults, int children, int days, String startTime, String demand, String id) {
        Intent intent = new Intent(context, PersonDetailDemandActivity.class);
        intent.putExtra("dest", dest);
        intent.putExtra("adults", adults);
        intent.putExtra("children", children);
        intent.putExtra("days", days);
        intent.putExtra("startTime", startTime);
        intent.putExtra("demand", demand);
        intent.putExtra("trip_id", id);

        context.startActivityForResult(intent, 22);

    }

    /**
     * Same extras as startPersonInfo plus a non-empty "ticket" marker, which switches the
     * analytics event recorded on submit.
     */
    public static void startPersonInfoByTicket(Activity context, String dest, int adults, int children, int days, String startTime, String demand, String id) {
        Intent intent = new Intent(context, PersonDetailDemandActivity.class);
        intent.putExtra("dest", dest);
        intent.putExtra("adults", adults);
        intent.putExtra("children", children);
        intent.putExtra("days", days);
        intent.putExtra("startTime", startTime);
        intent.putExtra("demand", demand);
        intent.putExtra("trip_id", id);
        intent.putExtra("ticket", "ticket");

        context.startActivityForResult(intent, 22);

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
    public void showToastView(String error) {
        showToast(error);
    }

    @Override
    public void startMyOrder(String ordernum) {
        // The result is set before finish so that it reaches the caller; IMActivity is still
        // started afterwards because finish only schedules the close.
        setResult(4004);
        finish();
        IMActivity.startIMActivity(PersonDetailDemandActivity.this, ordernum);
    }

    @Override
    public void setPresenter(PersonDetailDemandContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }
}
