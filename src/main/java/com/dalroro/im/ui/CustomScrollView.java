/*
 * Uses ScrollView's own scroll callback: each position change calls onScrolling and then
 * onScrollChanged on the one listener, and re-arms a single delayed runnable that calls
 * onScrollStopped.
 */
package com.dalroro.im.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll change to its listener, and a stop once the position has
 * not changed for 100 ms.
 */
public class CustomScrollView extends ScrollView {

    private OnScrollListener onScrollListener;

    /**
     * One shared instance, so removeCallbacks can find the pending post; it reads the listener
     * when it runs, not when it is posted.
     */
    private final Runnable stopped = new Runnable() {
        @Override
        public void run() {
            if (onScrollListener != null) {
                onScrollListener.onScrollStopped();
            }
        }
    };

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScrolling();
            onScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
        // Cancelling before reposting means a fling that moves every frame yields one stop, 100 ms
        // after its last change.
        removeCallbacks(stopped);
        postDelayed(stopped, 100);
    }

    public interface OnScrollListener {
        void onScrolling();

        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onScrollStopped();
    }
}
