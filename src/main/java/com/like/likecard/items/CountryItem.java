/*
 * Holds a country's id and name. The SerializedName tags fix the JSON keys that Gson reads and
 * writes, so renaming the Java fields leaves the JSON format unchanged.
 */
package com.like.likecard.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountryItem implements Serializable {
    @SerializedName("id")
    public final String id;
    @SerializedName("countryName")
    public final String countryName;

    public CountryItem(String id, String countryName) {
        this.id = id;
        this.countryName = countryName;
    }
}
