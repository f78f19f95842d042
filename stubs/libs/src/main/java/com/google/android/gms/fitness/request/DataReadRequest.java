/*
 * Stand-in for Google Fit's DataReadRequest (play-services-fitness, not served here): an aggregate
 * read of some data types over a time range, cut into buckets of a fixed duration.
 */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {

    private final List<DataType> aggregatedDataTypes;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final long bucketDurationMillis;

    private DataReadRequest(Builder builder) {
        this.aggregatedDataTypes = Collections.unmodifiableList(new ArrayList<>(builder.aggregatedDataTypes));
        this.startTimeMillis = builder.startTimeMillis;
        this.endTimeMillis = builder.endTimeMillis;
        this.bucketDurationMillis = builder.bucketDurationMillis;
    }

    /** The output type of each aggregate, in the order asked. */
    public List<DataType> getAggregatedDataTypes() {
        return aggregatedDataTypes;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startTimeMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endTimeMillis, TimeUnit.MILLISECONDS);
    }

    /** 0 when no bucketing was asked for. */
    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucketDurationMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {

        private final List<DataType> aggregatedDataTypes = new ArrayList<>();
        private long startTimeMillis;
        private long endTimeMillis;
        private long bucketDurationMillis;

        // The stand-in history holds no stream, so only the output type matters.
        public Builder aggregate(DataSource dataSource, DataType outputDataType) {
            aggregatedDataTypes.add(outputDataType);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            bucketDurationMillis = timeUnit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            startTimeMillis = timeUnit.toMillis(start);
            endTimeMillis = timeUnit.toMillis(end);
            return this;
        }

        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
