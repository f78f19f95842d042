/*
 * Request body that changes the subclassification and timestamp of an existing glucose reading,
 * identified by id.
 */
package com.elnevik.sugosure.data.model.log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BloodGlucoseUpdateRequest {
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("timestamp")
    private Long timestamp;

    @Expose
    @SerializedName("subclassification")
    private String subclassification;

    /**
     * The argument order (id, subclassification, timestamp) differs from the field order, so
     * callers pass the label before the time.
     */
    public BloodGlucoseUpdateRequest(Integer id, String subclassification, Long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
        this.subclassification = subclassification;
    }
}
