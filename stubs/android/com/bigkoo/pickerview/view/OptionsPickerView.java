// Stand-in for Android-PickerView's options picker (com.bigkoo.pickerview.view.OptionsPickerView),
// which is not served. A small working widget built in code: up to three NumberPicker columns in a
// Dialog, with Cancel (android.R.id.button2) and confirm (android.R.id.button1) buttons; confirm
// hands the chosen positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final LinearLayout container;
    private final NumberPicker[] columns = new NumberPicker[3];

    public OptionsPickerView(Context context, final OnOptionsSelectListener selectListener,
                             final OnOptionsSelectChangeListener changeListener) {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setId(android.R.id.button2);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View gap = new View(context);
        Button confirm = new Button(context);
        confirm.setId(android.R.id.button1);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onOptionsSelect(columns[0].getValue(), columns[1].getValue(), columns[2].getValue(), v);
                }
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        container.addView(bar);

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < columns.length; i++) {
            columns[i] = new NumberPicker(context);
            columns[i].setWrapSelectorWheel(false);
            columns[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (changeListener != null) {
                        changeListener.onOptionsSelectChanged(columns[0].getValue(), columns[1].getValue(), columns[2].getValue());
                    }
                }
            });
            row.addView(columns[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(row);

        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    /** Fills the columns; a null list leaves its column out. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<?>[] items = {options1Items, options2Items, options3Items};
        for (int i = 0; i < columns.length; i++) {
            NumberPicker column = columns[i];
            column.setDisplayedValues(null);
            column.setMinValue(0);
            if (items[i] == null || items[i].isEmpty()) {
                column.setMaxValue(0);
                column.setVisibility(View.GONE);
                continue;
            }
            String[] labels = new String[items[i].size()];
            for (int j = 0; j < labels.length; j++) {
                // Labels come from String.valueOf; the library's wheels show getPickerViewText()
                // for IPickerViewData items instead.
                labels[j] = String.valueOf(items[i].get(j));
            }
            column.setMaxValue(labels.length - 1);
            column.setDisplayedValues(labels);
            column.setVisibility(View.VISIBLE);
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int i = 0; i < columns.length; i++) {
            columns[i].setValue(Math.min(options[i], columns[i].getMaxValue()));
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
