/*
 * Stand-in for Google Fit's DataType (play-services-fitness, not served here).
 * Only the step-count types the app names. Each knows the OAuth scope that reading it needs.
 */
package com.google.android.gms.fitness.data;

public final class DataType {

    private static final String SCOPE_ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read";

    public static final DataType TYPE_STEP_COUNT_DELTA =
            new DataType("com.google.step_count.delta", SCOPE_ACTIVITY_READ);

    public static final DataType TYPE_STEP_COUNT_CUMULATIVE =
            new DataType("com.google.step_count.cumulative", SCOPE_ACTIVITY_READ);

    /** Aggregated step deltas are step deltas: the app reads them back as TYPE_STEP_COUNT_DELTA. */
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;

    private final String name;
    private final String readScopeUri;

    private DataType(String name, String readScopeUri) {
        this.name = name;
        this.readScopeUri = readScopeUri;
    }

    public String getReadScopeUri() {
        return readScopeUri;
    }

    @Override
    public String toString() {
        return name;
    }
}
