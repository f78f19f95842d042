/*
 * Supplies the RxJava schedulers used for computation, I/O and UI work.
 */
package com.elnevik.sugosure.scheduler;

import io.reactivex.Scheduler;

public interface BaseSchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();

}
