/*
 * Has getters only. status reads 0 when unset, which counts as not done.
 */
package com.dalroro.im.data;

/**
 * Answer of change_order_frmsite: status 1 means done, otherwise info says why not.
 */
public class ChangeOrderFrmsite {
    private int status;
    private String info;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }
}
