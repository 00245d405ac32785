package com.dalroro.im.ui.expandablerecycler;

import java.util.List;

/**
 * Provides access to a list of child objects in order to generate item Views for each child.
 */
public interface Parent<C> {

    List<C> getChildList();

    /**
     * Whether this parent's child list starts out shown, before any toggle.
     */
    boolean isInitiallyExpanded();

}
