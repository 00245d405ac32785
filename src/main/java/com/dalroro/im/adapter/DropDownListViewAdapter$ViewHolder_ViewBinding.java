/*
 * Sets the ViewHolder's mText from the row view, and throws, naming the field, if
 * R.id.tv_drop_down_name is absent or is not a TextView. unbind clears the field and may be called
 * only once; a second call throws.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class DropDownListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DropDownListViewAdapter.ViewHolder target;

    public DropDownListViewAdapter$ViewHolder_ViewBinding(DropDownListViewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mText = Utils.findRequiredViewAsType(source, R.id.tv_drop_down_name, "field 'mText'", TextView.class);
    }

    @Override
    public void unbind() {
        DropDownListViewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mText = null;
    }
}
