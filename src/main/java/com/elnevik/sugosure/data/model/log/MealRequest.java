/*
 * Request body for logging a meal, built through one of two constructors. The first takes a
 * favourite id and can mark the meal to be saved as a favourite. The second takes a food item id
 * instead.
 */
package com.elnevik.sugosure.data.model.log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MealRequest {

    @SerializedName("food")
    @Expose
    private String food;

    @SerializedName("food_item_id")
    @Expose
    private Integer foodItemId;

    @SerializedName("servingsize")
    @Expose
    private String servingsize;

    @SerializedName("quantity")
    @Expose
    private String quantity;

    @SerializedName("timestamp")
    @Expose
    private Long timestamp;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("favouriteid")
    @Expose
    private String favouriteid;

    @SerializedName("save_to_favourites")
    @Expose
    private Boolean saveToFavourites;

    public MealRequest(String food, String quantity, Long timestamp, String image, String servingsize, String favouriteid) {
        this.food = food;
        this.quantity = quantity;
        this.timestamp = timestamp;
        this.image = image;
        this.servingsize = servingsize;
        this.favouriteid = favouriteid;

        // Null and empty ids both leave saveToFavourites null rather than false. For example,
        // favouriteid "12" sets it to true, while "" leaves it null.
        if (favouriteid != null && !favouriteid.equals("")) {
            this.saveToFavourites = true;
        }
    }

    /**
     * foodItemId is set only here. The first constructor leaves it null, and this one leaves
     * favouriteid and saveToFavourites null.
     */
    public MealRequest(String food, Integer foodItemId, String quantity, Long timestamp, String image, String servingsize) {
        this.food = food;
        this.foodItemId = foodItemId;
        this.quantity = quantity;
        this.timestamp = timestamp;
        this.image = image;
        this.servingsize = servingsize;
    }
}
