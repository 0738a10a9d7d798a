package com.like.likecard.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A country an account can be registered in: its id, name and dialling code. */
public class RegCountryItem implements Serializable {
    @SerializedName("id")
    public final String id;
    @SerializedName("name")
    public final String name;
    @SerializedName("code")
    public final String code;

    public RegCountryItem(String id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }
}
