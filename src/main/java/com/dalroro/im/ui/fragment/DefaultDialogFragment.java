/*
 * Stores the dialog's settings in fields through setters that return the fragment, then builds an
 * AlertDialog from them when the fragment manager asks for its dialog. The setters must run before
 * showDialog, because onCreateDialog is the only place that reads the fields.
 */
package com.dalroro.im.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A plain title, message and two-button dialog, set up with chained setters and shown with
 * showDialog.
 */
public class DefaultDialogFragment extends DialogFragment {

    private String title;
    private String message;
    /**
     * Both cancel flags start true, so by default the back key and a tap outside dismiss the
     * dialog.
     */
    private boolean cancel = true;
    private boolean cancelOnTouchOutside = true;
    /**
     * Zero means no background resource, and onCreateDialog then leaves the window background as
     * it is.
     */
    private int backGround;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private String positiveText;
    private DialogInterface.OnClickListener positiveListener;

    public DefaultDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public DefaultDialogFragment setMessage(String message) {
        this.message = message;
        return this;
    }

    public DefaultDialogFragment setCancel(boolean cancel) {
        this.cancel = cancel;
        return this;
    }

    public DefaultDialogFragment setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        return this;
    }

    /**
     * The resource (a colour or drawable) behind the dialog.
     */
    public DefaultDialogFragment setBackGround(int backGround) {
        this.backGround = backGround;
        return this;
    }

    /**
     * A null text leaves the button out. The listener may be null, and the AlertDialog still
     * dismisses when the button is pressed.
     */
    public DefaultDialogFragment setNegativeListener(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public DefaultDialogFragment setPositiveListener(String text, DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public void showDialog(FragmentManager manager) {
        // Uses a fixed tag, so every instance shown this way has the same tag in the manager.
        show(manager, "DefaultDialogFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Goes through DialogFragment.setCancelable so that it governs the back key; touches
        // outside the dialog are set on the dialog further down.
        setCancelable(cancel);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message);
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        AlertDialog dialog = builder.create();
        // Set on the created dialog because the builder has no such option.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        if (backGround != 0) {
            dialog.getWindow().setBackgroundDrawableResource(backGround);
        }
        return dialog;
    }
}
