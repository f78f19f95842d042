/*
 * Part of the Google Fit stand-in (play-services-fitness, not served here): the steps this device
 * records once the Recording API is subscribed. They come from the device's step counter sensor,
 * which counts steps since boot: each reading adds its rise over the one before as the steps taken
 * at that moment. A device without a step counter records nothing.
 */
package com.google.android.gms.fitness;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

final class StepHistory implements SensorEventListener {

    private static final StepHistory DEVICE = new StepHistory();

    private final List<long[]> steps = new ArrayList<>(); // {time in ms, steps}
    private SensorManager sensors;
    private float lastCount = -1;

    /** Starts recording from the device's step counter, once per device. */
    static synchronized void record(Context context) {
        SensorManager sensors = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter == null || sensors == DEVICE.sensors) {
            return;
        }
        DEVICE.sensors = sensors;
        DEVICE.steps.clear();
        DEVICE.lastCount = -1;
        sensors.registerListener(DEVICE, counter, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /** Steps recorded from start (inclusive) to end (exclusive), in ms since the epoch. */
    static synchronized int between(long start, long end) {
        int total = 0;
        for (long[] entry : DEVICE.steps) {
            if (entry[0] >= start && entry[0] < end) {
                total += (int) entry[1];
            }
        }
        return total;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        synchronized (StepHistory.class) {
            float count = event.values[0];
            if (lastCount >= 0 && count > lastCount) {
                steps.add(new long[]{System.currentTimeMillis(), (long) (count - lastCount)});
            }
            lastCount = count;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
