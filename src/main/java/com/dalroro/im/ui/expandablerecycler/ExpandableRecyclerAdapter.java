/*
 * Flattens a list of parents and their children into the rows a RecyclerView shows. Its state is
 * the set of expanded parent indexes, and buildRows turns that set into the row table that item
 * count, view types and binding all read. Every change to the set must rebuild the table before
 * the RecyclerView is notified, because the notify calls make it query the rows again. Parent
 * holders get a reference back to the adapter so their taps can call setParentExpanded.
 */
package com.dalroro.im.ui.expandablerecycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A RecyclerView adapter of parents, each followed by its children while it is expanded.
 * Parent and child view types share one space; isParentViewType tells them apart.
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as given, not copied; rows reflect changes to it only after buildRows runs.
     */
    private final List<P> parentList;
    /**
     * Parent indexes whose children are shown. Indexes past the end of the list can be stored but
     * produce no rows.
     */
    private final Set<Integer> expanded = new HashSet<>();
    /** One entry a shown row: {parent position, child position or -1 for the parent itself}. */
    private final List<int[]> rows = new ArrayList<>();
    private ExpandCollapseListener expandCollapseListener;

    public ExpandableRecyclerAdapter(List<P> parentList) {
        this.parentList = parentList;
        // isInitiallyExpanded is read only here, so later changes to it have no effect.
        for (int i = 0; i < parentList.size(); i++) {
            if (parentList.get(i).isInitiallyExpanded()) {
                expanded.add(i);
            }
        }
        buildRows();
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int parentPosition, P parent);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int parentPosition, int childPosition, C child);

    public int getParentViewType(int parentPosition) {
        return 0;
    }

    public int getChildViewType(int parentPosition, int childPosition) {
        return 1;
    }

    /**
     * Subclasses that return other view types must override this to match, because
     * onCreateViewHolder routes holders by it alone.
     */
    public boolean isParentViewType(int viewType) {
        return viewType == 0;
    }

    public void setExpandCollapseListener(ExpandCollapseListener expandCollapseListener) {
        this.expandCollapseListener = expandCollapseListener;
    }

    /**
     * Expands parentCount parents from startParentPosition on.
     */
    public void expandParentRange(int startParentPosition, int parentCount) {
        // Adds the range without clearing, so parents expanded earlier stay expanded; the whole
        // list is then redrawn.
        for (int i = startParentPosition; i < startParentPosition + parentCount; i++) {
            expanded.add(i);
        }
        buildRows();
        notifyDataSetChanged();
    }

    public void expandAllParents() {
        expandParentRange(0, parentList.size());
    }

    public void collapseAllParents() {
        expanded.clear();
        buildRows();
        notifyDataSetChanged();
    }

    /**
     * Shows or hides the children of the parent at this adapter position (a parent row's tap).
     */
    void setParentExpanded(int adapterPosition, boolean expand) {
        // Maps the row back to its parent index. The child rows to insert or remove sit directly
        // after this row.
        int parentPosition = rows.get(adapterPosition)[0];
        int childCount = parentList.get(parentPosition).getChildList().size();
        if (expand) {
            expanded.add(parentPosition);
            buildRows();
            // After the rebuild, the new children fill rows adapterPosition+1 through
            // adapterPosition+childCount. E.g. a parent at row 2 with 3 children inserts rows 3, 4
            // and 5.
            notifyItemRangeInserted(adapterPosition + 1, childCount);
            if (expandCollapseListener != null) expandCollapseListener.onParentExpanded(parentPosition);
        } else {
            expanded.remove(parentPosition);
            buildRows();
            notifyItemRangeRemoved(adapterPosition + 1, childCount);
            if (expandCollapseListener != null) expandCollapseListener.onParentCollapsed(parentPosition);
        }
    }

    /**
     * Rebuilds the whole table: a parent row {p, -1}, followed by {p, c} for each child when p is
     * expanded. E.g. parents A (2 children, expanded) and B (1 child, collapsed) give
     * {0,-1},{0,0},{0,1},{1,-1}, which is four rows.
     */
    private void buildRows() {
        rows.clear();
        for (int p = 0; p < parentList.size(); p++) {
            rows.add(new int[]{p, -1});
            if (expanded.contains(p)) {
                for (int c = 0; c < parentList.get(p).getChildList().size(); c++) {
                    rows.add(new int[]{p, c});
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        int[] row = rows.get(position);
        // A negative child position marks a parent row.
        return row[1] < 0 ? getParentViewType(row[0]) : getChildViewType(row[0], row[1]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (isParentViewType(viewType)) {
            PVH holder = onCreateParentViewHolder(viewGroup, viewType);
            // Only parent holders need the adapter, so they can call setParentExpanded from their
            // tap.
            holder.adapter = this;
            return holder;
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] row = rows.get(position);
        P parent = parentList.get(row[0]);
        if (row[1] < 0) {
            ((PVH) holder).setExpanded(expanded.contains(row[0]));
            onBindParentViewHolder((PVH) holder, row[0], parent);
        } else {
            onBindChildViewHolder((CVH) holder, row[0], row[1], parent.getChildList().get(row[1]));
        }
    }

    /**
     * Called only after a tap expands or collapses a parent, never by the range or all-parent
     * calls.
     */
    public interface ExpandCollapseListener {
        void onParentExpanded(int parentPosition);

        void onParentCollapsed(int parentPosition);
    }
}
