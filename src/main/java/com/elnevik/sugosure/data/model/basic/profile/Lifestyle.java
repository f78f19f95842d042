/*
 * Carries the lifestyle part of a patient profile as Gson decodes it: alcohol and smoking answers,
 * allergies, height, weight and its date, blood pressure and BMI. Every value is a string exactly
 * as received, so numeric ones such as height or weight must be parsed by the caller before any
 * arithmetic.
 */
package com.elnevik.sugosure.data.model.basic.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Lifestyle {

    @SerializedName("alcohol")
    @Expose
    private String alcohol;
    @SerializedName("allergy")
    @Expose
    private String allergy;
    /**
     * bmi is stored as sent rather than derived from height and weight here, so calling setHeight
     * or setWeight does not change it.
     */
    @SerializedName("bmi")
    @Expose
    private String bmi;
    /**
     * bp arrives as one string, so splitting it into separate readings is left to the caller.
     */
    @SerializedName("bp")
    @Expose
    private String bp;
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("smokes")
    @Expose
    private String smokes;
    @SerializedName("weight")
    @Expose
    private String weight;
    /**
     * weightdate pairs with weight, but setting either one leaves the other untouched.
     */
    @SerializedName("weightdate")
    @Expose
    private String weightdate;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBp() {
        return bp;
    }

    public void setBp(String bp) {
        this.bp = bp;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getSmokes() {
        return smokes;
    }

    public void setSmokes(String smokes) {
        this.smokes = smokes;
    }

    public String getAlcohol() {
        return alcohol;
    }

    public void setAlcohol(String alcohol) {
        this.alcohol = alcohol;
    }

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public String getWeightdate() {
        return weightdate;
    }

    public void setWeightdate(String weightdate) {
        this.weightdate = weightdate;
    }

}
