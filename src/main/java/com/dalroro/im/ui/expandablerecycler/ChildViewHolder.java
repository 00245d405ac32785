/*
 * Marks a row as a child, so ExpandableRecyclerAdapter hands it to onBindChildViewHolder; it adds
 * nothing to the base holder.
 */
package com.dalroro.im.ui.expandablerecycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one child row in an ExpandableRecyclerAdapter.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
