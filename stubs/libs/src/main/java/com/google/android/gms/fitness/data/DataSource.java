/*
 * Stand-in for Google Fit's DataSource (play-services-fitness, not served here): names a stream of
 * one data type (type, stream name, owning package). The stand-in history reads no stream.
 */
package com.google.android.gms.fitness.data;

/**
 * Names one stream of a data type; build() here checks nothing, unlike Google Fit, whose builder
 * rejects a missing data type.
 */
public final class DataSource {

    public static final int TYPE_DERIVED = 1;

    private final DataType dataType;
    private final int type;
    private final String streamName;
    private final String appPackageName;

    private DataSource(Builder builder) {
        this.dataType = builder.dataType;
        this.type = builder.type;
        this.streamName = builder.streamName;
        this.appPackageName = builder.appPackageName;
    }

    @Override
    public String toString() {
        return type + ":" + dataType + ":" + appPackageName + ":" + streamName;
    }

    public static final class Builder {

        private DataType dataType;
        private int type;
        private String streamName = "";
        private String appPackageName;

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public Builder setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public DataSource build() {
            return new DataSource(this);
        }
    }
}
