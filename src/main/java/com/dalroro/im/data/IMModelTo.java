/*
 * Wraps one IMModel as a distinct type, holding the reference that was passed in rather than a
 * copy.
 */
package com.dalroro.im.data;

public class IMModelTo {
    IMModel imModel;

    public IMModelTo(IMModel imModel) {
        this.imModel = imModel;
    }

    public IMModel getImModel() {
        return imModel;
    }

    public void setImModel(IMModel imModel) {
        this.imModel = imModel;
    }
}
