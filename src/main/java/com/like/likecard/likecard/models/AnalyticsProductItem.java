/*
 * Immutable analytics product record holding an id, name, price, currency, value and quantity. The
 * numbers are boxed, so each may be null. Equality covers all six fields. The Double fields
 * compare through Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package com.like.likecard.likecard.models;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

import lombok.Value;
import lombok.experimental.Accessors;

@Value
@Accessors(fluent = true)
public class AnalyticsProductItem extends ErrorLogger implements Serializable {

    String ID;
    String NAME;
    Double PRICE;
    String CURRENCY;
    Double VALUE;
    Long QUANTITY;

    /**
     * Copies the lowercase parameters into the uppercase fields. Lombok's fluent accessors keep
     * the uppercase names, for example PRICE().
     */
    public AnalyticsProductItem(String id, String name, Double price, String currency, Double value, Long quantity) {
        super(0);
        ID = id;
        NAME = name;
        PRICE = price;
        CURRENCY = currency;
        VALUE = value;
        QUANTITY = quantity;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AnalyticsProductItem) {
            AnalyticsProductItem item = (AnalyticsProductItem) o;
            return Objects.equals(ID, item.ID) && Objects.equals(NAME, item.NAME) && Objects.equals(PRICE, item.PRICE)
                    && Objects.equals(CURRENCY, item.CURRENCY) && Objects.equals(VALUE, item.VALUE)
                    && Objects.equals(QUANTITY, item.QUANTITY);
        }
        return false;
    }

    /**
     * Mixes fields in a different layout from the sibling models. The PRICE and VALUE hashes are
     * added and multiplied by 31 inline rather than through combineHash. All six fields still take
     * part, so equal items hash alike.
     */
    @Override
    public final int hashCode() {
        int hash = ErrorLogger.combineHash(Objects.hashCode(ID) * 31, 31, NAME);
        hash = ErrorLogger.combineHash((Objects.hashCode(PRICE) + hash) * 31, 31, CURRENCY);
        hash = (Objects.hashCode(VALUE) + hash) * 31;
        return Objects.hashCode(QUANTITY) + hash;
    }

    @Override
    public final String toString() {
        return "AnalyticsProductItem[ID=" + ID + ", NAME=" + NAME + ", PRICE=" + PRICE
                + ", CURRENCY=" + CURRENCY + ", VALUE=" + VALUE + ", QUANTITY=" + QUANTITY + "]";
    }
}
