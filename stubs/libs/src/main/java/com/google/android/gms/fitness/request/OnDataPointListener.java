/*
 * Stand-in for Google Fit's OnDataPointListener (play-services-fitness, not served here): the
 * callback for live data points. The stand-in has no sensor, so it never calls it.
 */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataPoint;

public interface OnDataPointListener {

    void onDataPoint(DataPoint dataPoint);
}
