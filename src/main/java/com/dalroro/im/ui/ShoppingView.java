/*
 * The constructor adds three TextViews in a row: minus, count and plus. The buttons change num
 * through setTextNum and then pass the updated value to the listener.
 */
package com.dalroro.im.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A count between a minus and a plus button. It never goes below 1, and each change is reported
 * to the listener with the new count.
 */
public class ShoppingView extends LinearLayout {

    private final TextView numView;
    /**
     * Starts at 0 with an empty count until setTextNum is called.
     */
    private int num;
    private ShoppingClickListener listener;

    public interface ShoppingClickListener {
        void onAddClick(int num);

        void onMinusClick(int num);
    }

    public ShoppingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        addButton("－").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 the minus does nothing and tells no one.
                if (num > 1) {
                    setTextNum(num - 1);
                    // Reports the value after the change: 3 becomes 2 and onMinusClick gets 2.
                    if (listener != null) listener.onMinusClick(num);
                }
            }
        });
        numView = addButton("");
        addButton("＋").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper limit is applied.
                setTextNum(num + 1);
                if (listener != null) listener.onAddClick(num);
            }
        });
    }

    private TextView addButton(String text) {
        TextView view = new TextView(getContext());
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        // 16 in sp, the default unit of setTextSize(float).
        view.setTextSize(16);
        view.setText(text);
        addView(view);
        return view;
    }

    /**
     * Updates the count without telling the listener, so values set from code are not reported.
     */
    public void setTextNum(int num) {
        this.num = num;
        numView.setText(String.valueOf(num));
    }

    public void setOnShoppingClickListener(ShoppingClickListener listener) {
        this.listener = listener;
    }
}
