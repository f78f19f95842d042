package com.elnevik.sugosure.data.model.log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One exercise from the search suggestions. met (metabolic equivalent) may be null. The selected
 * flag is local list state and not part of the server's data.
 */
public class ExerciseDetail {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("met")
    @Expose
    private Double met;

    private boolean isSelected = false;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getMet() {
        return met;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
