/*
 * Serializable competition category whose fields Gson maps from the JSON keys id, title and
 * competitions. id and title are final, while the competitions list can be replaced after
 * construction.
 */
package com.like.likecard.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CXCategoryItem implements Serializable {

    @SerializedName("id")
    public final String id;

    @SerializedName("title")
    public final String title;

    @SerializedName("competitions")
    public ArrayList<CXCompetitionItem> competitions;

    public CXCategoryItem(String id, String title, ArrayList<CXCompetitionItem> competitions) {
        this.id = id;
        this.competitions = competitions;
        this.title = title;
    }
}
