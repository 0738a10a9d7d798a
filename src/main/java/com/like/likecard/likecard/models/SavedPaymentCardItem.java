/*
 * Immutable saved payment card whose id, card, token and brand strings are set once in the
 * constructor and read through same-named accessors. Gson's @SerializedName maps each field and
 * accessor to the JSON key of the same name. equals, hashCode and toString all use the four fields
 * in the order id, card, token, brand, so cards with equal fields compare equal and print alike.
 */
package com.like.likecard.likecard.models;

import com.google.gson.annotations.SerializedName;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class SavedPaymentCardItem extends ErrorLogger implements Serializable {
    @SerializedName("id")
    private final String id;
    @SerializedName("card")
    private final String card;
    @SerializedName("token")
    private final String token;
    @SerializedName("brand")
    private final String brand;

    public SavedPaymentCardItem(String id, String card, String token, String brand) {
        super(0);
        this.id = id;
        this.card = card;
        this.token = token;
        this.brand = brand;
    }

    @SerializedName("brand")
    public String brand() {
        return brand;
    }

    @SerializedName("card")
    public String card() {
        return card;
    }

    /**
     * Two cards match only when all four fields match, with null matching only null; a null or
     * non-SavedPaymentCardItem argument returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof SavedPaymentCardItem) {
            SavedPaymentCardItem item = (SavedPaymentCardItem) o;
            if (Objects.equals(id, item.id) && Objects.equals(card, item.card) && Objects.equals(token, item.token)
                    && Objects.equals(brand, item.brand)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        String card = this.card;
        String token = this.token;
        String brand = this.brand;
        // Seeds with id's hash times 31, where a null id counts as 0, then folds card and token in
        // that order through ErrorLogger.combineHash, passing 31 each time. brand's hash is added
        // last, and the fields read are exactly the ones equals compares.
        int partial = ErrorLogger.combineHash(ErrorLogger.combineHash(Objects.hashCode(id) * 31, 31, card), 31, token);
        return Objects.hashCode(brand) + partial;
    }

    @SerializedName("id")
    public String id() {
        return id;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String card = this.card;
        String token = this.token;
        String brand = this.brand;
        // values must stay index-aligned with the split names; the output reads
        // SavedPaymentCardItem[id=..., card=..., token=..., brand=...], with null fields printed
        // as null.
        Object[] values = new Object[4];
        int i = 0;
        values[0] = id;
        values[1] = card;
        values[2] = token;
        values[3] = brand;
        // Component names, in the same order as the values above
        String[] names;
        if ("id;card;token;brand".length() == 0) {
            names = new String[0];
        } else {
            names = "id;card;token;brand".split(";");
        }
        StringBuilder builder = new StringBuilder("SavedPaymentCardItem[");
        for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

    @SerializedName("token")
    public String token() {
        return token;
    }
}
