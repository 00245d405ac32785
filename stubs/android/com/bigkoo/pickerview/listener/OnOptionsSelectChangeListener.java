// Stand-in for Android-PickerView's change listener
// (com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener), which is not served.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
