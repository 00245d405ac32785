// Stand-in for Sublime Picker's picker view (com.appeaser.sublimepickerlibrary.SublimePicker), which
// is not served. A small working view built in code: a date picker for the start, one for the end
// (shown when the options allow a range), and Cancel (android.R.id.button2) and OK
// (android.R.id.button1) buttons that report to the listener given to initializePicker.
package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.Calendar;

public class SublimePicker extends FrameLayout {
    private final DatePicker startPicker;
    private final DatePicker endPicker;
    private final TextView endLabel;
    private SelectedDate preset;
    private SublimeListenerAdapter listener;

    public SublimePicker(Context context) {
        this(context, null);
    }

    public SublimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds its views in code and reads no attributes of its own, where the library inflates a
     * layout.
     */
    public SublimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(label("开始"));
        startPicker = datePicker();
        column.addView(startPicker);
        endLabel = label("结束");
        column.addView(endLabel);
        endPicker = datePicker();
        column.addView(endPicker);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setId(android.R.id.button2);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelled();
                }
            }
        });
        Button ok = new Button(context);
        ok.setId(android.R.id.button1);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        column.addView(buttons);

        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        addView(scroll);
    }

    public void initializePicker(SublimeOptions options, SublimeListenerAdapter listener) {
        this.listener = listener;
        preset = options == null ? null : options.getDateParams();
        if (preset == null) {
            preset = new SelectedDate(Calendar.getInstance(), Calendar.getInstance());
        }
        show(startPicker, preset.getStartDate());
        show(endPicker, preset.getEndDate());
        int endVisibility = options != null && options.canPickDateRange() ? VISIBLE : GONE;
        endLabel.setVisibility(endVisibility);
        endPicker.setVisibility(endVisibility);
    }

    private void confirm() {
        if (listener == null) {
            return;
        }
        Calendar start = picked(startPicker, preset.getStartDate());
        Calendar end = endPicker.getVisibility() == VISIBLE ? picked(endPicker, preset.getStartDate()) : (Calendar) start.clone();
        if (end.before(start)) {
            Calendar earlier = end;
            end = start;
            start = earlier;
        }
        // Hour and minute are taken from the preset start, and the recurrence is always
        // DOES_NOT_REPEAT with a null rule; the library's picker reports what its time and
        // recurrence pickers hold.
        listener.onDateTimeRecurrenceSet(this, new SelectedDate(start, end), start.get(Calendar.HOUR_OF_DAY),
                start.get(Calendar.MINUTE), SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT, null);
    }

    private TextView label(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        return label;
    }

    private DatePicker datePicker() {
        DatePicker picker = new DatePicker(getContext(), null, 0, android.R.style.Widget_DatePicker);
        picker.setCalendarViewShown(false);
        picker.setSpinnersShown(true);
        return picker;
    }

    private static void show(DatePicker picker, Calendar date) {
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    /** The picked day at the preset start's time of day, so that a range spans whole days. */
    private static Calendar picked(DatePicker picker, Calendar presetDate) {
        Calendar date = (Calendar) presetDate.clone();
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return date;
    }
}
