/*
 * Keeps a parent row's expanded flag and turns a tap into an adapter call, then updates the flag
 * and lets subclasses react.
 */
package com.dalroro.im.ui.expandablerecycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one parent row in an ExpandableRecyclerAdapter. A tap on the row expands or collapses
 * its children.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by ExpandableRecyclerAdapter.onCreateViewHolder before the holder is bound; the tap
     * handler needs it.
     */
    ExpandableRecyclerAdapter adapter;
    private boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean expand = !expanded;
                // The adapter changes its rows first, then the flag and the hook follow.
                // onExpansionToggled receives the new state whether it is true or false.
                adapter.setParentExpanded(getAdapterPosition(), expand);
                setExpanded(expand);
                onExpansionToggled(expand);
            }
        });
    }

    /**
     * Sets the shown state without animation, as on bind.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Called after a tap has changed the state to expanded.
     */
    public void onExpansionToggled(boolean expanded) {
    }
}
