/*
 * setTags replaces every shown label with the new tags through LineBreakLayout.setLables, which
 * also handles layout and taps.
 */
package com.dalroro.im.ui;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * Shows a show's tags as labels that wrap from line to line.
 */
public class TagCloudView extends LineBreakLayout {
    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags) {
        setLables(tags, false);
    }
}
