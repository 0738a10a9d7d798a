/*
 * Immutable token set that Gson maps from access_token, refresh_token and expires_in; expires_in
 * stays a string rather than a number.
 */
package com.like.likecard.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CXTokenItem implements Serializable {

    @SerializedName("access_token")
    public final String access_token;

    @SerializedName("refresh_token")
    public final String refresh_token;

    @SerializedName("expires_in")
    public final String expires_in;


    /**
     * Takes expires_in first, unlike the field order. All three parameters are strings, so
     * swapping them is not caught at compile time.
     */
    public CXTokenItem(String expires_in, String access_token, String refresh_token) {
        this.expires_in = expires_in;
        this.access_token = access_token;
        this.refresh_token = refresh_token;
    }
}
