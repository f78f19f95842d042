/*
 * Stand-in for Google Fit's DataSet (play-services-fitness, not served here): the data points of
 * one type.
 */
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataSet {

    private final DataType dataType;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    public DataSet(DataType dataType, DataPoint... dataPoints) {
        this.dataType = dataType;
        this.dataPoints.addAll(Arrays.asList(dataPoints));
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }

    public boolean isEmpty() {
        return dataPoints.isEmpty();
    }
}
