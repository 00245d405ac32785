/*
 * A Dialog that shows a phone number and forwards its confirm and cancel buttons to a
 * ClickListenerInterface; the dialog itself decides nothing.
 */
package com.dalroro.im.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalroro.im.R;

/**
 * Asks whether to call the given phone number; the listener gets the answer.
 */
public class ConfirmDialog extends Dialog {

    private final String phone;
    /**
     * May stay null. Each click reads it at click time, so it can be set before or after the
     * dialog is shown.
     */
    private ClickListenerInterface clickListenerInterface;

    public ConfirmDialog(Context context, String phone) {
        super(context);
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_dialog);
        ((TextView) findViewById(R.id.tv_phone)).setText(phone);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    // Neither button dismisses the dialog here; the listener must do that if it is
                    // wanted.
                    clickListenerInterface.doConfirm();
                }
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                }
            }
        });
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }
}
