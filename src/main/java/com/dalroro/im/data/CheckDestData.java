/*
 * Serializable holder pairing one InfoDestDataEntity with a list of DestinationDataEntity items;
 * both fields stay null until their setters are called.
 */
package com.dalroro.im.data;

import java.io.Serializable;
import java.util.List;

public class CheckDestData implements Serializable {
    private InfoDestDataEntity info;
    private List<DestinationDataEntity> data;

    public InfoDestDataEntity getInfo() {
        return info;
    }

    public void setInfo(InfoDestDataEntity info) {
        this.info = info;
    }

    public List<DestinationDataEntity> getData() {
        return data;
    }

    public void setData(List<DestinationDataEntity> data) {
        this.data = data;
    }
}
