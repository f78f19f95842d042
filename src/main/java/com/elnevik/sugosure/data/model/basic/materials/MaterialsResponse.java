/*
 * Wraps the list under the JSON key "materials". A missing key leaves getMaterials() returning
 * null, so check it before iterating.
 */
package com.elnevik.sugosure.data.model.basic.materials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The education material categories.
 */
public class MaterialsResponse {

    @SerializedName("materials")
    @Expose
    private List<Material> materials;

    public List<Material> getMaterials() {
        return materials;
    }
}
