/*
 * Request body for adding a food to favourites, filled once through the constructor and with no
 * getters.
 */
package com.elnevik.sugosure.data.model.favourites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFavouritesRequest {
    @SerializedName("food_item_id")
    @Expose
    private Integer foodItemId;

    private String food;
    private String servingsize;
    private String quantity;

    private String imageurl;

    public AddFavouritesRequest(Integer foodItemId, String food, String servingsize, String quantity, String imageurl) {
        this.foodItemId = foodItemId;
        this.food = food;
        this.servingsize = servingsize;
        this.quantity = quantity;
        // A null image URL is replaced with an empty string, so the stored value is never null.
        this.imageurl = imageurl != null ? imageurl : "";
    }
}
