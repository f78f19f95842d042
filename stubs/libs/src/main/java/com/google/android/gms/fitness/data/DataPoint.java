/*
 * Stand-in for Google Fit's DataPoint (play-services-fitness, not served here): field values of one
 * reading.
 */
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;

public final class DataPoint {

    private final Map<Field, Value> values = new HashMap<>();

    /** A reading of one integer field (the stand-in history's step totals). */
    public DataPoint(Field field, int value) {
        values.put(field, new Value(value));
    }

    public Value getValue(Field field) {
        return values.get(field);
    }
}
