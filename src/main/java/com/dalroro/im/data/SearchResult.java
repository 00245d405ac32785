/*
 * Has setters only. edit starts as false, meaning a picked suggestion.
 */
package com.dalroro.im.data;

/**
 * A search suggestion; edit marks text the user typed rather than picked.
 */
public class SearchResult {
    private String name;
    private boolean edit;

    public void setName(String name) {
        this.name = name;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
