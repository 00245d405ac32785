/*
 * Connects BlankViewHolder's parent field to the FrameLayout with id parent in the item view, and
 * nulls it again on unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class HomeDestinationAdapter$BlankViewHolder_ViewBinding implements Unbinder {
    private HomeDestinationAdapter.BlankViewHolder target;

    public HomeDestinationAdapter$BlankViewHolder_ViewBinding(HomeDestinationAdapter.BlankViewHolder target, View source) {
        this.target = target;

        // Throws if source has no view with this id, or if that view is not a FrameLayout.
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HomeDestinationAdapter.BlankViewHolder target = this.target;
        // The first unbind clears target, so any repeated call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent = null;
    }
}
