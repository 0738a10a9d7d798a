/*
 * Serializable category tree node whose fields Gson maps from JSON. The childs and featured_childs
 * lists nest further CategoryItem values, and image_ads holds ImageAdItem entries. The shorter
 * constructor sets the link and type to empty strings and gives fresh empty lists for featured
 * children and ads.
 */
package com.like.likecard.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryItem implements Serializable {

    @SerializedName("id")
    public final String id;
    @SerializedName("categoryName")
    public final String categoryName;
    @SerializedName("categoryImage")
    public final String categoryImage;
    @SerializedName("mobile_block_background_color")
    public final String mobile_block_background_color;
    @SerializedName("block_size_android")
    public final String block_size_android;
    @SerializedName("adjustAndroid")
    public final String adjustAndroid;
    @SerializedName("categoryLink")
    public final String categoryLink;
    @SerializedName("howToUse")
    public final String howToUse;
    @SerializedName("description")
    public final String description;
    @SerializedName("categoryType")
    public final String categoryType;
    /**
     * Recursive: each child is itself a CategoryItem, so the tree's depth comes from the data. The
     * lists are kept by reference, not copied.
     */
    @SerializedName("childs")
    public final ArrayList<CategoryItem> childs;
    @SerializedName("featured_childs")
    public final ArrayList<CategoryItem> featured_childs;
    @SerializedName("image_ads")
    public final ArrayList<ImageAdItem> image_ads;


    // constructor
    public CategoryItem(String id, String categoryName, String categoryImage,
                        String mobile_block_background_color, String block_size_android, String adjustAndroid, String howToUse,
                        String description, String categoryLink, String categoryType,
                        ArrayList<CategoryItem> childs, ArrayList<CategoryItem> featured_childs,
                        ArrayList<ImageAdItem> image_ads) {
        // Parameter order places howToUse before description, and categoryLink and categoryType
        // after them, unlike the field order. All are strings, so a swapped argument still
        // compiles.
        this.categoryLink = categoryLink;
        this.howToUse = howToUse;
        this.featured_childs = featured_childs;
        this.description = description;
        this.id = id;
        this.categoryType = categoryType;
        this.categoryName = categoryName;
        this.image_ads = image_ads;
        this.adjustAndroid = adjustAndroid;
        this.categoryImage = categoryImage;
        this.childs = childs;
        this.mobile_block_background_color = mobile_block_background_color;
        this.block_size_android = block_size_android;
    }

    // The older home screen's form: no link, type, featured children or banners.
    public CategoryItem(String id, String categoryName, String categoryImage, String mobile_block_background_color, String block_size_android, String adjustAndroid, String howToUse, String description, ArrayList<CategoryItem> childs) {
        // Example: a call with children list C gives categoryLink and categoryType as empty
        // strings, childs as C, and featured_childs and image_ads as new empty lists. Callers can
        // therefore loop over those two lists without null checks.
        this(id, categoryName, categoryImage, mobile_block_background_color, block_size_android, adjustAndroid, howToUse, description, "", "", childs, new ArrayList<>(), new ArrayList<>());
    }
}
