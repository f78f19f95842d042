/*
 * Request body that wraps a list of activities. The Java field name differs from the JSON key
 * "activities", and that key is what serialization writes.
 */
package com.elnevik.sugosure.data.model.log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExerciseRequest {

    @SerializedName("activities")
    @Expose
    private List<ActivityRequest> activityRequests;

    public ExerciseRequest(List<ActivityRequest> activityRequests) {
        this.activityRequests = activityRequests;
    }
}
