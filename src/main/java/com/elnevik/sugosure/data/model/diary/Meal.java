/*
 * Adds meal fields to Diary's timestamp. Gson fills them all when parsing, while the constructor
 * builds a meal in code. The timestamp field is private to Diary, so it can only be set through
 * setTimestamp. notes has no constructor parameter, so a meal built in code keeps null notes.
 */
package com.elnevik.sugosure.data.model.diary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A logged meal, built on Diary for its timestamp. Calories of -1 or a type of "aggregated" mean
 * there is no calorie count to show.
 */
public class Meal extends Diary {

    @SerializedName("food")
    @Expose
    private String food;
    /**
     * A primitive int: when the key is absent, Gson leaves it at 0, not -1. A missing count
     * therefore reads as zero calories rather than "no count".
     */
    @SerializedName("calories")
    @Expose
    private int calories;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("notes")
    @Expose
    private String notes;

    public Meal(String food, int calories, long timestamp, String imageurl, String quantity, String type) {
        super();
        this.food = food;
        this.calories = calories;
        this.imageurl = imageurl;
        this.quantity = quantity;
        this.type = type;
        // The long is boxed into Diary's Long, so a meal built here never has a null timestamp.
        setTimestamp(timestamp);
    }

    public String getFood() {
        return food;
    }

    public int getCalories() {
        return calories;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getType() {
        return type;
    }

    public String getNotes() {
        return notes;
    }
}
