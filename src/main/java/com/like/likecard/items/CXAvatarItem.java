/*
 * Immutable avatar record whose id and url fields map to the JSON keys id and url through Gson's
 * SerializedName.
 */
package com.like.likecard.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CXAvatarItem implements Serializable {

    @SerializedName("id")
    public final String id;

    @SerializedName("url")
    public final String url;


    public CXAvatarItem(String id, String url) {
        this.id = id;
        this.url = url;
    }
}
