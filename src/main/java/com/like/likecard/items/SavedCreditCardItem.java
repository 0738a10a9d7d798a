/*
 * Saved payment card entry that Gson maps from the JSON keys id, card, token and brand; each
 * annotation fixes its key, so renaming a field keeps the JSON mapping.
 */
package com.like.likecard.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavedCreditCardItem implements Serializable {

    @SerializedName("id")
    public final String id;

    @SerializedName("card")
    public final String card;

    @SerializedName("token")
    public final String token;

    @SerializedName("brand")
    public final String brand;

    public SavedCreditCardItem(String id, String card, String token, String brand) {
        this.id = id;
        this.card = card;
        this.token = token;
        this.brand = brand;
    }
}
