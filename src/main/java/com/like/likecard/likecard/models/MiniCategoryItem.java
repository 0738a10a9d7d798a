/*
 * Holds a category record in final fields whose Gson @SerializedName keys equal the field names,
 * so renaming a Java field leaves the JSON key unchanged as long as the annotation value stays.
 * The constructor serves code that builds items directly. equals, hashCode and toString cover the
 * same eight fields, so all three must change together when a field is added or removed. Strings
 * may be null; the isTopup primitive cannot be.
 */
package com.like.likecard.likecard.models;

import com.google.gson.annotations.SerializedName;

import base.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class MiniCategoryItem extends ErrorLogger   implements Serializable {
    @SerializedName("id")
    private final String id;
    @SerializedName("categoryName")
    private final String categoryName;
    @SerializedName("amazonImage")
    private final String amazonImage;
    @SerializedName("backgroundColor")
    private final String backgroundColor;
    @SerializedName("categoryParentId")
    private final String categoryParentId;
    @SerializedName("categoryLink")
    private final String categoryLink;

    @SerializedName("isTopup")
    private final boolean isTopup;
    @SerializedName("topupCategoryImage")
    private final String topupCategoryImage;

    /**
     * Values are stored as passed; only isTopup is a primitive, so it is the one field that can
     * never be null.
     */
    public MiniCategoryItem(String id, String categoryName, String amazonImage, String backgroundColor, String categoryParentId, String categoryLink, boolean isTopup, String topupCategoryImage) {
        super(0);
        this.id = id;
        this.categoryName = categoryName;
        this.amazonImage = amazonImage;
        this.backgroundColor = backgroundColor;
        this.categoryParentId = categoryParentId;
        this.categoryLink = categoryLink;
        this.isTopup = isTopup;
        this.topupCategoryImage = topupCategoryImage;
    }

    @SerializedName("id")
    public String id() {
        return id;
    }

    @SerializedName("categoryName")
    public String categoryName() {
        return categoryName;
    }

    @SerializedName("amazonImage")
    public String amazonImage() {
        return amazonImage;
    }

    @SerializedName("backgroundColor")
    public String backgroundColor() {
        return backgroundColor;
    }

    @SerializedName("categoryParentId")
    public String categoryParentId() {
        return categoryParentId;
    }

    @SerializedName("categoryLink")
    public String categoryLink() {
        return categoryLink;
    }


    @SerializedName("isTopup")
    public boolean isTopup() {
        return isTopup;
    }
    @SerializedName("topupCategoryImage")
    public String topupCategoryImage() {
        return topupCategoryImage;
    }

    /**
     * The primitive is compared with == first, so a mismatch there skips the String comparisons;
     * each String goes through Objects.equals, so two nulls count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof MiniCategoryItem)) {
            return false;
        }
        MiniCategoryItem other = (MiniCategoryItem) o;
        return isTopup == other.isTopup && Objects.equals(id, other.id)
                && Objects.equals(categoryName, other.categoryName) && Objects.equals(amazonImage, other.amazonImage)
                && Objects.equals(backgroundColor, other.backgroundColor)
                && Objects.equals(categoryParentId, other.categoryParentId)
                && Objects.equals(categoryLink, other.categoryLink)
                && Objects.equals(topupCategoryImage, other.topupCategoryImage);
    }

    @Override
    public final int hashCode() {
        // Seeds from the boolean: true gives 1231 * 31 = 38161 and false gives 1237 * 31 = 38347.
        // Each String field then passes through ErrorLogger.mixHash with the same factor 31.
        int hash = Boolean.hashCode(isTopup) * 31;
        hash = ErrorLogger.mixHash(hash, 31, id);
        hash = ErrorLogger.mixHash(hash, 31, categoryName);
        hash = ErrorLogger.mixHash(hash, 31, amazonImage);
        hash = ErrorLogger.mixHash(hash, 31, backgroundColor);
        hash = ErrorLogger.mixHash(hash, 31, categoryParentId);
        hash = ErrorLogger.mixHash(hash, 31, categoryLink);
        // topupCategoryImage is added last without a further multiply; null adds 0.
        return Objects.hashCode(topupCategoryImage) + hash;
    }

    @Override
    public final String toString() {
        Object[] values = {id, categoryName, amazonImage, backgroundColor, categoryParentId, categoryLink, isTopup,
                topupCategoryImage};
        // The labels must stay aligned with the values array, since the loop reads values by its
        // index into names. An item with isTopup true and all Strings null prints as
        // MiniCategoryItem[id=null, ..., isTopup=true, topupCategoryImage=null].
        String[] names = "id;categoryName;amazonImage;backgroundColor;categoryParentId;categoryLink;isTopup;topupCategoryImage"
                .split(";");
        StringBuilder builder = new StringBuilder("MiniCategoryItem[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

}
