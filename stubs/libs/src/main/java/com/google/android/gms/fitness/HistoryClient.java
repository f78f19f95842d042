/*
 * Stand-in for Google Fit's HistoryClient (play-services-fitness, not served here).
 * readData answers an aggregate request with one bucket per bucketByTime interval of the
 * requested range, each holding a data set for every aggregated type: the step deltas hold one
 * point with the steps recorded in that interval (StepHistory), or none when there are none.
 * Without an account it fails (SIGN_IN_REQUIRED).
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryClient {

    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        if (account == null) {
            return Fitness.signInRequired();
        }
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long step = request.getBucketDuration(TimeUnit.MILLISECONDS);
        List<Bucket> buckets = new ArrayList<>();
        if (step > 0) {
            for (long bucketStart = start; bucketStart < end; bucketStart += step) {
                List<DataSet> dataSets = new ArrayList<>();
                for (DataType type : request.getAggregatedDataTypes()) {
                    int steps = type == DataType.TYPE_STEP_COUNT_DELTA ? StepHistory.between(bucketStart, Math.min(bucketStart + step, end)) : 0;
                    dataSets.add(steps > 0 ? new DataSet(type, new DataPoint(Field.FIELD_STEPS, steps)) : new DataSet(type));
                }
                buckets.add(new Bucket(bucketStart, dataSets));
            }
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }
}
