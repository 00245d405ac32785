/*
 * Adds only the usual two constructors; CompoundButton itself flips the checked state on each
 * click and reports it to an OnCheckedChangeListener.
 */
package com.dalroro.im.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off button: a tap toggles its checked state. Its background shows the state.
 */
public class SwitchButton extends CompoundButton {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
