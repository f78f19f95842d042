/*
 * Describes one food item as it arrives in JSON: names, ids, quantity, singular and plural serving
 * types, unit choices split into whole and fractional lists, display strings and an image URL.
 * Gson fills the annotated fields. Callers then read them through getters and adjust quantity,
 * serving, unit and selection through setters. The display strings, calorie color and image URL
 * have only getters here, so they keep their parsed values.
 */
package com.elnevik.sugosure.data.model.log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Fooddetail {
    @SerializedName("displayservingsize")
    @Expose
    private String displayservingsize;

    @SerializedName("colorcalories")
    @Expose
    private String colorcalories;

    @SerializedName("caloriesdisplay")
    @Expose
    private String caloriesdisplay;

    /**
     * Weight is kept as a String, unlike the numeric quantity, so callers parse it before doing
     * any arithmetic.
     */
    @SerializedName("weight")
    @Expose
    private String weight;

    @SerializedName("fooddisplay")
    @Expose
    private String fooddisplay;

    @SerializedName("food")
    @Expose
    private String food;

    @SerializedName("food_item_id")
    @Expose
    private Integer foodItemId;

    /**
     * Boxed Double that is null when the key is missing, so unboxing it without a check can throw.
     */
    @SerializedName("quantity")
    @Expose
    private Double quantity;

    @SerializedName("serving_type")
    @Expose
    private String servingType;

    /**
     * Stored apart from servingType. Nothing in this class chooses between the two forms, so the
     * caller picks which one to show.
     */
    @SerializedName("serving_type_plural")
    @Expose
    private String servingTypePlural;

    @SerializedName("probability")
    @Expose
    private String probability;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;
    /**
     * These two fields are concrete ArrayLists, while unitdefinitions below is a List, so their
     * setters need ArrayList arguments.
     */
    @SerializedName("unitdefinitionswhole")
    @Expose
    private ArrayList<String> unitdefinitionswhole;

    @SerializedName("unitdefinitionsfractions")
    @Expose
    private ArrayList<String> unitdefinitionsfractions;

    @SerializedName("unit")
    @Expose
    private String unit;
    /**
     * The explicit null matches the field default. Without the key the list stays null, so check
     * it before iterating.
     */
    @SerializedName("unitdefinitions")
    @Expose
    private List<String> unitdefinitions = null;

    /**
     * Selection flag with no JSON key declared; it starts false and is changed through
     * setSelected.
     */
    private boolean isSelected = false;

    public String getFood() {
        return food;
    }

    public void setFood(String food) {
        this.food = food;
    }

    public void setFoodItemId(Integer foodItemId) {
        this.foodItemId = foodItemId;
    }

    public Integer getFoodItemId() {
        return foodItemId;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public String getServingType() {
        return servingType;
    }

    public void setServingType(String servingType) {
        this.servingType = servingType;
    }

    public String getServingTypePlural() {
        return servingTypePlural;
    }

    public void setServingTypePlural(String servingTypePlural) {
        this.servingTypePlural = servingTypePlural;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getProbability() {
        return probability;
    }

    public void setProbability(String probability) {
        this.probability = probability;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<String> getUnitdefinitions() {
        return unitdefinitions;
    }

    public void setUnitdefinitions(List<String> unitdefinitions) {
        this.unitdefinitions = unitdefinitions;
    }

    public String getDisplayservingsize() {
        return displayservingsize;
    }

    public void setDisplayservingsize(String displayservingsize) {
        this.displayservingsize = displayservingsize;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns the stored list itself, so any edits made through it change this item.
     */
    public ArrayList<String> getUnitdefinitionswhole() {
        return unitdefinitionswhole;
    }

    public void setUnitdefinitionswhole(ArrayList<String> unitdefinitionswhole) {
        this.unitdefinitionswhole = unitdefinitionswhole;
    }

    public ArrayList<String> getUnitdefinitionsfractions() {
        return unitdefinitionsfractions;
    }

    public void setUnitdefinitionsfractions(ArrayList<String> unitdefinitionsfractions) {
        this.unitdefinitionsfractions = unitdefinitionsfractions;
    }

    public String getFooddisplay() {
        return fooddisplay;
    }

    public String getCaloriesdisplay() {
        return caloriesdisplay;
    }

    public String getColorcalories() {
        return colorcalories;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
