/*
 * Lets a view receive its presenter of type T.
 */
package com.dalroro.im.base;

public interface BaseView<T> {

    void setPresenter(T presenter);
}
