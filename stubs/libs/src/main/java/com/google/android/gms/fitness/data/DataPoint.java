/*
 * Stand-in for Google Fit's DataPoint (play-services-fitness, not served here): field values of one
 * reading. The stand-in history has no readings, so none is ever made here.
 */
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;

public final class DataPoint {

    private final Map<Field, Value> values = new HashMap<>();

    public Value getValue(Field field) {
        return values.get(field);
    }
}
