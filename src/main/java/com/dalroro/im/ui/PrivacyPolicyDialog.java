/*
 * Shows a privacy consent dialog with intro text, a checkbox line and confirm and cancel buttons.
 * Both texts contain tappable agreement titles that open WebViewActivity. Confirm reaches
 * doConfirm only after the checkbox image has been toggled on; otherwise it shows a toast. Cancel
 * and every key press are reported through ClickListenerInterface, which setClicklistener must
 * supply before the user can touch the dialog.
 */
package com.dalroro.im.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalroro.im.R;
import com.dalroro.im.ui.activity.WebViewActivity;
import com.dalroro.im.util.DisplayUtil;

public class PrivacyPolicyDialog extends Dialog {

    private String title;
    /**
     * Must be an Activity, because the link handlers cast it to Activity to start WebViewActivity.
     */
    private Context context;

    private TextView tvContent;     //message内容
    private TextView tvAgreement;
    private ImageView ivCheck;

    /**
     * Starts false, so confirm stays blocked until the user taps the checkbox.
     */
    private boolean isCheck = false;
    /**
     * Kept as a field because resetImgState changes its background along with the checkbox.
     */
    private Button btnCall;

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Light_Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only in init, so they exist only once the dialog has been created.
        init();
    }

    public void init() {
        //获取布局
        View view = LayoutInflater.from(context).inflate(R.layout.privacy_dialog, null);
        //设置自定义布局
        setContentView(view);
        // Replaces the theme's window background so only the inflated layout's own drawing shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvContent = view.findViewById(R.id.tv_content);
        tvAgreement = view.findViewById(R.id.tv_login_agreement);
        ivCheck = view.findViewById(R.id.iv_login_agreement);
        btnCall = view.findViewById(R.id.btn_sure);
        Button btnCancel = view.findViewById(R.id.btn_cancel);

        tvContent.setText(makeContentSpan());

        tvAgreement.setText(makeIsCheckSpan());

        // ClickableSpan receives taps only with LinkMovementMethod; without it the links render
        // but do nothing.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());



        // One listener class serves all three views and dispatches on the view id.
        ivCheck.setOnClickListener(new clickListener());
        btnCall.setOnClickListener(new clickListener());
        btnCancel.setOnClickListener(new clickListener());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With TOP gravity, lp.y is an offset from the top edge, here 131dp converted to pixels.
        dialogWindow.setGravity(Gravity.TOP);
        context.getResources().getDisplayMetrics();
        lp.y = DisplayUtil.dip2px(context, 131);
        dialogWindow.setAttributes(lp);
    }


    /**
     * 设置按钮监听
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * 按钮接口,确定和取消按钮
     */
    public interface ClickListenerInterface {

        /**
         * Called only when confirm is pressed while the checkbox is on.
         */
        public void doConfirm();

        /**
         * Called from the cancel button whatever the checkbox state.
         */
        public void doCancel();

        /**
         * Called from onKeyDown for any key.
         */
        public void systemCancel();     //系统取消
    }

    /**
     * Null until setClicklistener runs; the handlers call it without checking.
     */
    private ClickListenerInterface clickListenerInterface;

    /**
     * 按钮监听器
     */
    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_login_agreement:
                    // Toggles the consent flag and refreshes the icons at once so the state and
                    // visuals never drift apart.
                    isCheck = !isCheck;
                    resetImgState();
                    break;
                case R.id.btn_sure:
                    if (isCheck) {
                        clickListenerInterface.doConfirm();
                    } else {
                        // Unchecked confirm only shows a toast asking the user to agree or cancel;
                        // the dialog stays open.
                        Toast.makeText(context, "请阅读并同意后再继续操作或点击取消退出服务", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.btn_cancel:
                    PrivacyPolicyDialog.this.clickListenerInterface.doCancel();
                    break;
            }
        }
    }


    /**
     * Maps isCheck to the checkbox icon and the confirm button background, selected or not.
     */
    private void resetImgState() {
        if (isCheck) {
            ivCheck.setImageResource(R.mipmap.icon_is_select_check);
            btnCall.setBackgroundResource(R.drawable.bg_permission_dialog_sure_btn_select);
        } else {
            ivCheck.setImageResource(R.mipmap.icon_is_no_select_check);
            btnCall.setBackgroundResource(R.drawable.bg_privacy_dialog_sure_btn);
        }

    }



    /**
     * 文字和颜色的操作
     */
    private SpannableStringBuilder makeContentSpan() {
        // Builds the intro paragraph with both agreement titles as links; each span covers the
        // whole bracketed title.
        SpannableStringBuilder content = new SpannableStringBuilder();

        content.append("感谢您使用悦行定制旅行APP!\n");
        content.append("我们非常重视隐私和个人信息保护。请您先认真阅读且勾选同意");

        SpannableString userAgreement = new SpannableString("《用户服务协议》");
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after the title, such as the joining
        // word, from being pulled into the link.
        userAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.startWebViewActivity((Activity) context, "https://m.tripapp.example/zhuanti/app_user.html");
            }
        }, 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreement.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.policy_text_color)), 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.append(userAgreement);
        content.append("和");

        SpannableString privacyPolicy = new SpannableString("《悦行APP个人信息保护政策》");
        privacyPolicy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.startWebViewActivity((Activity) context, "https://m.tripapp.example/zhuanti/app_privacy.html");
            }
        }, 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.policy_text_color)), 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.append(privacyPolicy);

        content.append("，并点击“确定”以确认我们的信息处理规则，再开始使用我们的服务。");

        return content;
    }


    /**
     * 文字和颜色的操作
     */
    private SpannableStringBuilder makeIsCheckSpan() {
        // Builds the shorter line beside the checkbox with the same two links, so tapping either
        // text opens the same pages.
        SpannableStringBuilder isCheckContent = new SpannableStringBuilder();

        isCheckContent.append("我已阅读并同意");


        SpannableString userAgreement = new SpannableString("《用户服务协议》");
        userAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.startWebViewActivity((Activity) context, "https://m.tripapp.example/zhuanti/app_user.html");
            }
        }, 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreement.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.policy_text_color)), 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        isCheckContent.append(userAgreement);
        isCheckContent.append("及");

        SpannableString privacyPolicy = new SpannableString("《悦行APP个人信息保护政策》");
        privacyPolicy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.startWebViewActivity((Activity) context, "https://m.tripapp.example/zhuanti/app_privacy.html");
            }
        }, 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.policy_text_color)), 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        isCheckContent.append(privacyPolicy);

        return isCheckContent;
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports systemCancel before default handling for every key, including Back; super's
        // result still decides whether the key is consumed.
        PrivacyPolicyDialog.this.clickListenerInterface.systemCancel();
        return super.onKeyDown(keyCode, event);
    }
}
