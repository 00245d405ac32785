/*
 * Holds only a list of tag names, null until set.
 */
package com.dalroro.im.data;

import java.util.List;

/**
 * The theme tags of a destination.
 */
public class DesthomeTag {
    private List<String> tag;

    public List<String> getTag() {
        return tag;
    }
}
