/*
 * Serializable region header. multi is a String, so test it with equals("1") rather than as a
 * number or boolean.
 */
package com.dalroro.im.data;

import java.io.Serializable;

/**
 * A region of CheckDestData. multi is the picker mode: "0" single choice, "1" multiple.
 */
public class InfoDestDataEntity implements Serializable {
    private String name;
    private String en_name;
    private String multi;

    public String getName() {
        return name;
    }

    public String getEn_name() {
        return en_name;
    }

    public String getMulti() {
        return multi;
    }
}
