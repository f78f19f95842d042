/*
 * An RxBusEvent carrying one BloodGlucoseControl update to subscribers.
 */
package com.elnevik.sugosure.data.event;

import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;

public class UpdateBgEvent implements RxBusEvent {

    private BloodGlucoseControl mBloodGlucoseControl;

    /**
     * The reference is stored as given, so the sender and receivers share one object, and any
     * later change to it is seen by all of them.
     */
    public UpdateBgEvent(BloodGlucoseControl bloodGlucoseControlUpdate) {
        mBloodGlucoseControl = bloodGlucoseControlUpdate;
    }

    public BloodGlucoseControl getBloodGlucoseControl() {
        return mBloodGlucoseControl;
    }

}
