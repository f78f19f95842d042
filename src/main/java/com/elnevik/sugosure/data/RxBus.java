/*
 * A process-wide event bus built on one BehaviorSubject. Senders call postEvent and listeners
 * subscribe through eventObserver to the same subject. Each new subscriber first receives the
 * latest event posted before it subscribed.
 */
package com.elnevik.sugosure.data;

import com.elnevik.sugosure.data.event.RxBusEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class RxBus {

    private final BehaviorSubject<RxBusEvent> mRxBusEvents = BehaviorSubject.create();
    private static RxBus instance;

    private RxBus() {

    }

    /**
     * The first call builds the instance, and every later call returns that same object.
     */
    public static RxBus create() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public void postEvent(RxBusEvent event) {
        mRxBusEvents.onNext(event);
    }

    public Observable<RxBusEvent> eventObserver() {
        return mRxBusEvents;
    }
}
