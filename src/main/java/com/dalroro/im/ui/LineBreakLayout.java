/*
 * setLables adds one TextView per string; onMeasure and onLayout then walk the children with the
 * same line-breaking rule, the first to total the height and the second to place each label, so
 * the two loops must stay identical.
 */
package com.dalroro.im.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lays out one label per string, left to right, breaking to a new line where a label no longer
 * fits. A tap on a label goes to the hosting activity when it implements OnItemClickListener.
 */
public class LineBreakLayout extends ViewGroup {
    /**
     * 8 dp, used as the gap between labels and between lines and, halved, as the labels' vertical
     * padding.
     */
    private final int space;
    private OnItemClickListener listener;

    public LineBreakLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = Math.round(8 * getResources().getDisplayMetrics().density);
        // The listener is taken from the context once, here; there is no setter, so with a context
        // that does not implement the interface, taps are not reported.
        if (context instanceof OnItemClickListener) {
            listener = (OnItemClickListener) context;
        }
    }

    /** Shows the labels, after the ones shown so far when append is true, else in their place. */
    public void setLables(List<String> labels, boolean append) {
        if (!append) {
            removeAllViews();
        }
        for (final String label : labels) {
            TextView textView = new TextView(getContext());
            textView.setText(label);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setPadding(space, space / 2, space, space / 2);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.SearchHistoryonItemClick(label);
                    }
                }
            });
            addView(textView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Breaks only when the label would pass the right edge and the line already holds one,
            // so a label wider than the line gets a line to itself. Width 200, space 16, labels
            // 90, 90, 50: x goes 0, 106, 212; 106 + 90 = 196 fits, 212 + 50 does not, so the third
            // starts line two.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight + space;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + space;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Height is the last line's top plus its height, 0 with no children; the width is always
        // the size given by the spec.
        setMeasuredDimension(width, resolveSize(y + lineHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight + space;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + space;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface OnItemClickListener {
        void SearchHistoryonItemClick(String content);
    }
}
