/*
 * Groups the bg, bp and weight validation objects that Gson maps from the matching JSON keys.
 * Unlike the sibling models it is not Parcelable, and its setters let callers replace each part
 * after parsing.
 */
package com.elnevik.sugosure.data.model.corepatient;

import com.elnevik.sugosure.data.model.corepatient.validations.Bg;
import com.elnevik.sugosure.data.model.corepatient.validations.Bp;
import com.elnevik.sugosure.data.model.corepatient.validations.Weight;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Validations {

    @Expose
    @SerializedName("bg")
    private Bg bg;
    @Expose
    @SerializedName("bp")
    private Bp bp;
    @Expose
    @SerializedName("weight")
    private Weight weight;

    public Bg getBg() {
        return bg;
    }

    public void setBg(Bg bg) {
        this.bg = bg;
    }

    public Bp getBp() {
        return bp;
    }

    public void setBp(Bp bp) {
        this.bp = bp;
    }

    public Weight getWeight() {
        return weight;
    }

    public void setWeight(Weight weight) {
        this.weight = weight;
    }
}
