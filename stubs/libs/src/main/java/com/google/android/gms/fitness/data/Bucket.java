/*
 * Stand-in for Google Fit's Bucket (play-services-fitness, not served here): one time slice of an
 * aggregate read, holding a data set for each aggregated type.
 */
package com.google.android.gms.fitness.data;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Bucket {

    private final long startTimeMillis;
    private final List<DataSet> dataSets;

    public Bucket(long startTimeMillis, List<DataSet> dataSets) {
        this.startTimeMillis = startTimeMillis;
        this.dataSets = dataSets;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startTimeMillis, TimeUnit.MILLISECONDS);
    }

    /** The data set of that type, or null when the bucket holds none. */
    public DataSet getDataSet(DataType dataType) {
        for (DataSet dataSet : dataSets) {
            if (dataSet.getDataType() == dataType) {
                return dataSet;
            }
        }
        return null;
    }
}
