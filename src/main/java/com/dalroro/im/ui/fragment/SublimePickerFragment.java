/*
 * Inflates the picker layout, binds it, and starts the picker with the options from the fragment
 * arguments and a single listener. The listener passes both outcomes to the optional callback.
 * After a cancel it also dismisses the dialog, but after a set it does not.
 */
package com.dalroro.im.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.dalroro.im.R;

/**
 * Dialog around the SublimePicker. It shows the options passed under "SUBLIME_OPTIONS" and hands
 * the picked range to the callback; cancelling closes the dialog, while a picked range leaves
 * closing to the callback.
 */
public class SublimePickerFragment extends DialogFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null before that.
     */
    @BindView(R.id.sublime_picker)
    SublimePicker mSublimePicker;

    /**
     * May be left unset, in which case both outcomes skip the call.
     */
    Callback mCallback;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sublime_picker, container, false);
        ButterKnife.bind(this, view);
        // Without arguments the picker gets null options.
        SublimeOptions options = getArguments() == null ? null : (SublimeOptions) getArguments().getParcelable("SUBLIME_OPTIONS");
        mSublimePicker.initializePicker(options, mListener);
        return view;
    }

    /**
     * Created along with the fragment, so it already exists when onCreateView passes it to the
     * picker.
     */
    SublimeListenerAdapter mListener = new SublimeListenerAdapter() {
        @Override
        public void onCancelled() {
            if (mCallback != null) {
                mCallback.onCancelled();
            }
            // Dismisses even when there is no callback, so a cancel always closes the dialog.
            dismiss();
        }

        @Override
        public void onDateTimeRecurrenceSet(SublimePicker sublimePicker, SelectedDate selectedDate, int hourOfDay, int minute,
                                            SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule) {
            // There is no dismiss here; the callback must close the dialog if it should go.
            if (mCallback != null) {
                mCallback.onDateTimeRecurrenceSet(selectedDate, hourOfDay, minute, recurrenceOption, recurrenceRule);
            }
        }
    };

    public interface Callback {
        void onCancelled();

        void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute,
                                     SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule);
    }
}
