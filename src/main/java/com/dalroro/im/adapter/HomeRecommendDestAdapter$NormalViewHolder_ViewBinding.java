/*
 * Connects NormalViewHolder's itemNameTextView to the TextView with id recommend_dest_name, and
 * nulls it on unbind. Unbinding a second time throws IllegalStateException.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class HomeRecommendDestAdapter$NormalViewHolder_ViewBinding implements Unbinder {
    private HomeRecommendDestAdapter.NormalViewHolder target;

    public HomeRecommendDestAdapter$NormalViewHolder_ViewBinding(HomeRecommendDestAdapter.NormalViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing from source, or if the view found there is not a TextView.
        target.itemNameTextView = Utils.findRequiredViewAsType(source, R.id.recommend_dest_name, "field 'itemNameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeRecommendDestAdapter.NormalViewHolder target = this.target;
        // Because target is cleared below, a repeated unbind always reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemNameTextView = null;
    }
}
