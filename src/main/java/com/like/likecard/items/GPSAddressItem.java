/*
 * Holds a location's code and name. Gson's SerializedName tags keep the JSON keys independent of
 * the Java field names.
 */
package com.like.likecard.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GPSAddressItem implements Serializable {
    @SerializedName("code")
    public final String code;
    @SerializedName("name")
    public final String name;

    public GPSAddressItem(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
