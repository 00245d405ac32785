/*
 * Holds the tag items and the set of selected positions, and asks its TagFlowLayout to restyle the
 * tags whenever the selection is replaced.
 */
package com.dalroro.im.ui.tag;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Gives a TagFlowLayout one view per tag, and which tags are selected.
 */
public abstract class TagAdapter<T> {

    private final List<T> tags;
    /**
     * Read directly by TagFlowLayout.showSelected; duplicate positions collapse into one.
     */
    final Set<Integer> selected = new HashSet<>();
    /**
     * Set by TagFlowLayout.setAdapter, and null before that.
     */
    TagFlowLayout layout;

    public TagAdapter(List<T> tags) {
        this.tags = tags;
    }

    public TagAdapter(T[] tags) {
        // Copies the array into a new list.
        this(new ArrayList<>(Arrays.asList(tags)));
    }

    int getCount() {
        return tags.size();
    }

    T getItem(int position) {
        return tags.get(position);
    }

    /**
     * Marks exactly these tags as selected.
     */
    public void setSelectedList(int... positions) {
        selected.clear();
        for (int position : positions) {
            selected.add(position);
        }
        // Before setAdapter there is no layout, but the selection is kept and setAdapter applies
        // it. Called with no positions, it clears every tag.
        if (layout != null) {
            layout.showSelected();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T tag);
}
