/*
 * Holds one IMModel reference as its own type; it has the same shape as IMModelTo and differs only
 * by class.
 */
package com.dalroro.im.data;

public class ImmodelFrom {
    IMModel imModel;

    public ImmodelFrom(IMModel imModel) {
        this.imModel = imModel;
    }

    public IMModel getImModel() {
        return imModel;
    }

    public void setImModel(IMModel imModel) {
        this.imModel = imModel;
    }
}
