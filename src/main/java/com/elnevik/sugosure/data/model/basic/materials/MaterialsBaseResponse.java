/*
 * Wraps the materials payload nested under the "response" key of the reply. It has only a getter,
 * so apart from reflection, such as Gson deserialization, only this class can set it.
 */
package com.elnevik.sugosure.data.model.basic.materials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialsBaseResponse {

    /**
     * Stays null when the reply has no "response" key.
     */
    @SerializedName("response")
    @Expose
    private MaterialsResponse response;

    /**
     *
     * @return
     * The response
     */
    public MaterialsResponse getResponse() {
        return response;
    }

}
