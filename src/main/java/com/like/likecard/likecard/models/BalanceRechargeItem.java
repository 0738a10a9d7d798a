/*
 * Immutable pair of sku and title, with the fluent accessors sku() and title(). Equality and
 * hashing use both fields.
 */
package com.like.likecard.likecard.models;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

import lombok.Value;
import lombok.experimental.Accessors;

@Value
@Accessors(fluent = true)
public class BalanceRechargeItem extends ErrorLogger implements Serializable {

    String sku;
    String title;

    public BalanceRechargeItem(String sku, String title) {
        super(0);
        this.sku = sku;
        this.title = title;
    }

    /**
     * Returns false for null or any other type; null fields match only null.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof BalanceRechargeItem) {
            BalanceRechargeItem item = (BalanceRechargeItem) o;
            return Objects.equals(sku, item.sku) && Objects.equals(title, item.title);
        }
        return false;
    }

    /**
     * Computed as hash(title) + 31 * hash(sku). For example, with a null sku the result is just
     * the title's string hash.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(title) + Objects.hashCode(sku) * 31;
    }

    @Override
    public final String toString() {
        return "BalanceRechargeItem[sku=" + sku + ", title=" + title + "]";
    }
}
