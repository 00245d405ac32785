/*
 * Passes every posted object through one PublishSubject, and toObservable filters the stream by
 * class. A subscriber sees only events posted after it subscribed, of the given class or its
 * subclasses.
 */
package com.dalroro.im.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An app-wide event bus: what is posted goes to every current subscriber of its class.
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    /**
     * toSerialized lets post be called from several threads without breaking the subject's
     * ordering of onNext calls.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
