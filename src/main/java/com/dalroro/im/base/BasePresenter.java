/*
 * Lifecycle contract for presenters, which start work on subscribe and release it on unsubscribe.
 */
package com.dalroro.im.base;

public interface BasePresenter {

    void subscribe();

    void unsubscribe();
}
