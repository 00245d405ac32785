/*
 * Serializable, so it can be put in a Bundle. ischeck is the only field with a setter, and it
 * starts as false.
 */
package com.dalroro.im.data;

import java.io.Serializable;

/**
 * A destination of a CheckDestData region; ischeck marks it as picked.
 */
public class DestinationDataEntity implements Serializable {
    private String name;
    private String en_name;
    private boolean ischeck;

    public String getName() {
        return name;
    }

    public String getEn_name() {
        return en_name;
    }

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
