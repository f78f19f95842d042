/*
 * Request body for a batch of blood glucose readings that share one timestamp.
 */
package com.elnevik.sugosure.data.model.log;

import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BloodGlucoseRequest {

    @SerializedName("bg")
    private List<BloodGlucoseControl> bg;

    @Expose
    @SerializedName("timestamp")
    private Long timestamp;

    public BloodGlucoseRequest(List<BloodGlucoseControl> bg, Long timestamp) {
        this.bg = bg;
        this.timestamp = timestamp;
    }

    /**
     * Returns the list passed to the constructor, not a copy, so changes made through it also
     * change the request.
     */
    public List<BloodGlucoseControl> getBg() {
        return bg;
    }
}
