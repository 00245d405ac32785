/*
 * Keeps a private list of items behind a RecyclerView. clear and addAll are the only ways to
 * change that list, and subclasses create and bind the view holders, reading rows through getItem.
 */
package com.dalroro.im.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, like ArrayAdapter: each change notifies the list
 * unless setNotifyOnChange(false) was called.
 */
public abstract class ArrayRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Filled only by copying elements in addAll, so later changes to the caller's collection do
     * not alter the rows.
     */
    private final List<T> items = new ArrayList<>();
    /**
     * When false, clear and addAll change the list silently. The caller must then notify the
     * RecyclerView itself so the shown rows match getItemCount.
     */
    private boolean notifyOnChange = true;

    public void setNotifyOnChange(boolean notifyOnChange) {
        this.notifyOnChange = notifyOnChange;
    }

    public void clear() {
        items.clear();
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    public void addAll(Collection<? extends T> collection) {
        items.addAll(collection);
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0..getItemCount()-1.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
