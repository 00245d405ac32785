/*
 * Holds one integer has_order value, zero until setHas_order is called.
 */
package com.dalroro.im.data;

public class CheckOrder {
    private int has_order;

    public int getHas_order() {
        return has_order;
    }

    public void setHas_order(int has_order) {
        this.has_order = has_order;
    }

}
