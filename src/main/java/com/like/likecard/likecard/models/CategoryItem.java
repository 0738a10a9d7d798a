/*
 * A category node with final fields read from JSON, where @SerializedName ties each field to a
 * JSON key. The childs and featured_childs lists hold nested CategoryItem nodes, so categories
 * form a tree. Besides display text, image, colour and size strings, a node carries image ads,
 * feature strings, campaign URLs and two flags. Because the children are CategoryItem too, equals,
 * hashCode and toString descend through the whole tree: their cost grows with its size, and a node
 * that contains itself would recurse until the stack overflows.
 */
package com.like.likecard.likecard.models;

import app.util.ToStringParts;

import com.google.gson.annotations.SerializedName;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class CategoryItem extends ErrorLogger implements Serializable {

    /**
     * Gson matches these annotation values to JSON keys. Here they equal the field names, so a
     * renamed field keeps its JSON key as long as the annotation value is left unchanged.
     */
    @SerializedName("id")
    private final String id;
    @SerializedName("categoryName")
    private final String categoryName;
    @SerializedName("categoryImage")
    private final String categoryImage;
    @SerializedName("mobile_block_background_color")
    private final String mobile_block_background_color;
    @SerializedName("block_size_android")
    private final String block_size_android;
    @SerializedName("adjustAndroid")
    private final String adjustAndroid;
    @SerializedName("howToUse")
    private final String howToUse;
    @SerializedName("categoryLink")
    private final String categoryLink;
    @SerializedName("categoryType")
    private final String categoryType;
    /**
     * Nothing here replaces a null list with an empty one, so a null childs stays null and callers
     * that iterate must check for it.
     */
    @SerializedName("childs")
    private final ArrayList<CategoryItem> childs;
    @SerializedName("featured_childs")
    private final ArrayList<CategoryItem> featured_childs;
    /**
     * Ads are compared and hashed through ImageAdItem's own equals and hashCode, so this node's
     * equality also depends on that class.
     */
    @SerializedName("image_ads")
    private final ArrayList<ImageAdItem> image_ads;
    /**
     * isTopup and viewOnProfile are primitives, so unlike the strings and lists they cannot be
     * null, and equals compares them with ==.
     */
    @SerializedName("isTopup")
    private final boolean isTopup;
    @SerializedName("features")
    private final ArrayList<String> features;
    @SerializedName("campaignUrl")
    private final String campaignUrl;
    @SerializedName("campaignBtnIconCollapsedURL")
    private final String campaignBtnIconCollapsedURL;
    @SerializedName("campaignBtnIconExpandedURL")
    private final String campaignBtnIconExpandedURL;
    @SerializedName("topupCategoryImage")
    private final String topupCategoryImage;
    @SerializedName("campaignPosition")
    private final String campaignPosition;
    @SerializedName("viewOnProfile")
    private final boolean viewOnProfile;

    @SerializedName("id")
    public String id() {
        return id;
    }

    @SerializedName("categoryName")
    public String categoryName() {
        return categoryName;
    }

    @SerializedName("categoryImage")
    public String categoryImage() {
        return categoryImage;
    }

    @SerializedName("mobile_block_background_color")
    public String mobile_block_background_color() {
        return mobile_block_background_color;
    }

    @SerializedName("block_size_android")
    public String block_size_android() {
        return block_size_android;
    }

    @SerializedName("adjustAndroid")
    public String adjustAndroid() {
        return adjustAndroid;
    }

    @SerializedName("howToUse")
    public String howToUse() {
        return howToUse;
    }

    @SerializedName("categoryLink")
    public String categoryLink() {
        return categoryLink;
    }

    @SerializedName("categoryType")
    public String categoryType() {
        return categoryType;
    }

    @SerializedName("childs")
    public ArrayList<CategoryItem> childs() {
        return childs;
    }

    @SerializedName("featured_childs")
    public ArrayList<CategoryItem> featured_childs() {
        return featured_childs;
    }

    @SerializedName("image_ads")
    public ArrayList<ImageAdItem> image_ads() {
        return image_ads;
    }

    @SerializedName("isTopup")
    public boolean isTopup() {
        return isTopup;
    }

    @SerializedName("features")
    public ArrayList<String> features() {
        return features;
    }

    @SerializedName("campaignUrl")
    public String campaignUrl() {
        return campaignUrl;
    }

    @SerializedName("campaignBtnIconCollapsedURL")
    public String campaignBtnIconCollapsedURL() {
        return campaignBtnIconCollapsedURL;
    }

    @SerializedName("campaignBtnIconExpandedURL")
    public String campaignBtnIconExpandedURL() {
        return campaignBtnIconExpandedURL;
    }

    @SerializedName("topupCategoryImage")
    public String topupCategoryImage() {
        return topupCategoryImage;
    }

    @SerializedName("campaignPosition")
    public String campaignPosition() {
        return campaignPosition;
    }

    @SerializedName("viewOnProfile")
    public boolean viewOnProfile() {
        return viewOnProfile;
    }

    /**
     * Stores all twenty arguments as given, without copying any of the four lists, so the caller's
     * lists become part of this node's state.
     */
    public CategoryItem(String id, String categoryName, String categoryImage, String mobile_block_background_color,
                        String block_size_android, String adjustAndroid, String howToUse,
                        String categoryLink, String categoryType, ArrayList<CategoryItem> childs,
                        ArrayList<CategoryItem> featured_childs, ArrayList<ImageAdItem> image_ads,
                        boolean isTopup, ArrayList<String> features, String campaignUrl,
                        String campaignBtnIconCollapsedURL, String campaignBtnIconExpandedURL,
                        String topupCategoryImage, String campaignPosition, boolean viewOnProfile) {
        super(0);
        this.id = id;
        this.categoryName = categoryName;
        this.categoryImage = categoryImage;
        this.mobile_block_background_color = mobile_block_background_color;
        this.block_size_android = block_size_android;
        this.adjustAndroid = adjustAndroid;
        this.howToUse = howToUse;
        this.categoryLink = categoryLink;
        this.categoryType = categoryType;
        this.childs = childs;
        this.featured_childs = featured_childs;
        this.image_ads = image_ads;
        this.isTopup = isTopup;
        this.features = features;
        this.campaignUrl = campaignUrl;
        this.campaignBtnIconCollapsedURL = campaignBtnIconCollapsedURL;
        this.campaignBtnIconExpandedURL = campaignBtnIconExpandedURL;
        this.topupCategoryImage = topupCategoryImage;
        this.campaignPosition = campaignPosition;
        this.viewOnProfile = viewOnProfile;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof CategoryItem) {
            CategoryItem other = (CategoryItem) o;
            // The flags are compared first so the && chain can end cheaply before any list
            // comparison, which walks child nodes recursively. Lists compare element by element in
            // order, so the same children in a different order are unequal.
            return isTopup == other.isTopup && viewOnProfile == other.viewOnProfile
                    && Objects.equals(id, other.id)
                    && Objects.equals(categoryName, other.categoryName)
                    && Objects.equals(categoryImage, other.categoryImage)
                    && Objects.equals(mobile_block_background_color, other.mobile_block_background_color)
                    && Objects.equals(block_size_android, other.block_size_android)
                    && Objects.equals(adjustAndroid, other.adjustAndroid)
                    && Objects.equals(howToUse, other.howToUse)
                    && Objects.equals(categoryLink, other.categoryLink)
                    && Objects.equals(categoryType, other.categoryType)
                    && Objects.equals(childs, other.childs)
                    && Objects.equals(featured_childs, other.featured_childs)
                    && Objects.equals(image_ads, other.image_ads)
                    && Objects.equals(features, other.features)
                    && Objects.equals(campaignUrl, other.campaignUrl)
                    && Objects.equals(campaignBtnIconCollapsedURL, other.campaignBtnIconCollapsedURL)
                    && Objects.equals(campaignBtnIconExpandedURL, other.campaignBtnIconExpandedURL)
                    && Objects.equals(topupCategoryImage, other.topupCategoryImage)
                    && Objects.equals(campaignPosition, other.campaignPosition);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean components first, then strings and lists, each folded in with factor 31
        int result = ToStringParts.foldBooleanHash(viewOnProfile, Boolean.hashCode(isTopup) * 31, 31);
        result = ErrorLogger.combineHash(result, 31, id);
        result = ErrorLogger.combineHash(result, 31, categoryName);
        result = ErrorLogger.combineHash(result, 31, categoryImage);
        result = ErrorLogger.combineHash(result, 31, mobile_block_background_color);
        result = ErrorLogger.combineHash(result, 31, block_size_android);
        result = ErrorLogger.combineHash(result, 31, adjustAndroid);
        result = ErrorLogger.combineHash(result, 31, howToUse);
        result = ErrorLogger.combineHash(result, 31, categoryLink);
        result = ErrorLogger.combineHash(result, 31, categoryType);
        // The four lists are folded in directly: list hash plus running value, times 31. An empty
        // list hashes to 1 and a null one to 0, so empty and null childs give different results,
        // just as equals treats them as different; a non-empty childs list hashes each child
        // CategoryItem in turn.
        result = (Objects.hashCode(childs) + result) * 31;
        result = (Objects.hashCode(featured_childs) + result) * 31;
        result = (Objects.hashCode(image_ads) + result) * 31;
        result = (Objects.hashCode(features) + result) * 31;
        result = ErrorLogger.combineHash(result, 31, campaignUrl);
        result = ErrorLogger.combineHash(result, 31, campaignBtnIconCollapsedURL);
        result = ErrorLogger.combineHash(result, 31, campaignBtnIconExpandedURL);
        result = ErrorLogger.combineHash(result, 31, topupCategoryImage);
        // The last component is added without a multiply, and a null campaignPosition adds 0.
        return Objects.hashCode(campaignPosition) + result;
    }

    @Override
    public final String toString() {
        // Twenty values in the same order as the twenty names below, which the loop pairs by
        // position. Nested children print through their own toString, so a deep tree produces a
        // long, nested string.
        Object[] values = {id, categoryName, categoryImage, mobile_block_background_color, block_size_android,
                adjustAndroid, howToUse, categoryLink, categoryType, childs, featured_childs, image_ads, isTopup,
                features, campaignUrl, campaignBtnIconCollapsedURL, campaignBtnIconExpandedURL, topupCategoryImage,
                campaignPosition, viewOnProfile};
        String fieldNames = "id;categoryName;categoryImage;mobile_block_background_color;block_size_android;adjustAndroid;howToUse;categoryLink;categoryType;childs;featured_childs;image_ads;isTopup;features;campaignUrl;campaignBtnIconCollapsedURL;campaignBtnIconExpandedURL;topupCategoryImage;campaignPosition;viewOnProfile";
        // Splitting on ";" gives twenty names, matching the twenty values. With fewer names the
        // trailing values would be dropped; with more, values[i] would throw
        // ArrayIndexOutOfBoundsException.
        String[] names = fieldNames.length() == 0 ? new String[0] : fieldNames.split(";");
        StringBuilder builder = new StringBuilder("CategoryItem[");
        // Entries are joined with ", " and wrapped in CategoryItem[...], for example
        // CategoryItem[id=5, categoryName=..., childs=[], ..., viewOnProfile=false].
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
