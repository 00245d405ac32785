/*
 * Reads the page count and current page from the attached pager on every draw; the page-change
 * listener only invalidates, so a new selection repaints the row.
 */
package com.dalroro.im.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager, centred in a row; the current page's dot has the selected
 * colour, the others a translucent grey.
 */
public class DotPageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int selectedDotColor = 0xffffffff;
    private ViewPager viewPager;

    public DotPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3 dp in pixels: density 2 gives a radius of 6 px.
        radius = 3 * getResources().getDisplayMetrics().density;
    }

    public void setSelectedDotColor(int color) {
        selectedDotColor = color;
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a pager with an adapter is set.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float step = radius * 4;
        // Centre of the first dot, chosen so the row sits in the middle: width 300, radius 6 and 3
        // pages give step 24 and x = (300 - 48) / 2 = 126, so centres at 126, 150 and 174.
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? selectedDotColor : 0x80cccccc);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
