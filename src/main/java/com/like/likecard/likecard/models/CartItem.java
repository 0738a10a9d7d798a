/*
 * A shopping-cart line kept in final fields: identifiers, name, image, quantity, reward points,
 * several price and VAT amounts held as text, two flags, and an optional offer with its expiry and
 * product list. The constructor is the only place values are set, and the accessors return them as
 * stored. equals, hashCode and toString each cover all seventeen fields, so a new field must be
 * added to all three and to both toString lists.
 */
package com.like.likecard.likecard.models;

import app.util.ToStringParts;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class CartItem extends ErrorLogger implements Serializable {
    private final String cartRowId;

    public String cartRowId() {
        return cartRowId;
    }


    private final String shoppingType;
    private final String itemId;

    public String shoppingType() {
        return shoppingType;
    }


    /**
     * Reads the isOffer field declared further down; Java allows this because declaration order
     * matters to field initializers, not to method bodies.
     */
    public boolean isOffer() {
        return isOffer;
    }

    /**
     * Prices, quantities and points are strings, so nothing is parsed here and comparisons are
     * textual: "10" and "10.0" count as different values in equals.
     */
    private final String itemName;
    private final String itemOldPrice;
    private final String itemPrice;
    private final String itemTotalPrice;
    private final String itemImage;
    private final String quantityOrdered;
    private final String rewardPoints;
    private final String totalWithVat;
    private final String productVat;
    private final String itemPriceWithVat;
    private final boolean isOffer;
    private final boolean isVipPlusPrice;


    public String itemId() {
        return itemId;
    }

    public String itemName() {
        return itemName;
    }

    public String itemOldPrice() {
        return itemOldPrice;
    }

    public String itemPrice() {
        return itemPrice;
    }

    public String itemTotalPrice() {
        return itemTotalPrice;
    }

    public String itemImage() {
        return itemImage;
    }

    public String quantityOrdered() {
        return quantityOrdered;
    }

    public String rewardPoints() {
        return rewardPoints;
    }

    public String totalWithVat() {
        return totalWithVat;
    }

    public String productVat() {
        return productVat;
    }

    public String itemPriceWithVat() {
        return itemPriceWithVat;
    }


    public boolean isVipPlusPrice() {
        return isVipPlusPrice;
    }

    private final String offerExpireDate;

    public String offerExpireDate() {
        return offerExpireDate;
    }

    private final ArrayList<ProductWinnerItem> offerProducts;

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this
     * item's equals and hashCode results.
     */
    public ArrayList<ProductWinnerItem> offerProducts() {
        return offerProducts;
    }


    /**
     * Stores every argument as given, with no null checks or parsing; offerProducts keeps the
     * caller's list reference, so the caller and this item share one list.
     */
    public CartItem(String cartRowId, String shoppingType, String itemId,
                    String itemName, String itemOldPrice, String itemPrice,
                    String itemTotalPrice, String itemImage, String quantityOrdered,
                    String rewardPoints, String totalWithVat, String productVat,
                    String itemPriceWithVat, boolean isOffer, boolean isVipPlusPrice,
                    String offerExpireDate, ArrayList<ProductWinnerItem> offerProducts) {
        super(0);
        this.cartRowId = cartRowId;
        this.shoppingType = shoppingType;
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemOldPrice = itemOldPrice;
        this.itemPrice = itemPrice;
        this.itemTotalPrice = itemTotalPrice;
        this.itemImage = itemImage;
        this.quantityOrdered = quantityOrdered;
        this.rewardPoints = rewardPoints;
        this.totalWithVat = totalWithVat;
        this.productVat = productVat;
        this.itemPriceWithVat = itemPriceWithVat;
        this.isOffer = isOffer;
        this.isVipPlusPrice = isVipPlusPrice;
        this.offerExpireDate = offerExpireDate;
        this.offerProducts = offerProducts;

    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof CartItem) {
            CartItem other = (CartItem) o;
            // The two boolean comparisons come first, so the && chain can stop before any string
            // or list comparison. offerProducts is compared with ArrayList.equals element by
            // element in order, so the same products in a different order make the items unequal.
            return isOffer == other.isOffer && isVipPlusPrice == other.isVipPlusPrice
                    && Objects.equals(cartRowId, other.cartRowId) && Objects.equals(shoppingType, other.shoppingType)
                    && Objects.equals(itemId, other.itemId) && Objects.equals(itemName, other.itemName)
                    && Objects.equals(itemOldPrice, other.itemOldPrice) && Objects.equals(itemPrice, other.itemPrice)
                    && Objects.equals(itemTotalPrice, other.itemTotalPrice)
                    && Objects.equals(itemImage, other.itemImage)
                    && Objects.equals(quantityOrdered, other.quantityOrdered)
                    && Objects.equals(rewardPoints, other.rewardPoints)
                    && Objects.equals(totalWithVat, other.totalWithVat)
                    && Objects.equals(productVat, other.productVat)
                    && Objects.equals(itemPriceWithVat, other.itemPriceWithVat)
                    && Objects.equals(offerExpireDate, other.offerExpireDate)
                    && Objects.equals(offerProducts, other.offerProducts);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean components first, then the strings, each folded in with factor 31
        int result = ToStringParts.foldBooleanHash(isVipPlusPrice, Boolean.hashCode(isOffer) * 31, 31);
        result = ErrorLogger.combineHash(result, 31, cartRowId);
        result = ErrorLogger.combineHash(result, 31, shoppingType);
        result = ErrorLogger.combineHash(result, 31, itemId);
        result = ErrorLogger.combineHash(result, 31, itemName);
        result = ErrorLogger.combineHash(result, 31, itemOldPrice);
        result = ErrorLogger.combineHash(result, 31, itemPrice);
        result = ErrorLogger.combineHash(result, 31, itemTotalPrice);
        result = ErrorLogger.combineHash(result, 31, itemImage);
        result = ErrorLogger.combineHash(result, 31, quantityOrdered);
        result = ErrorLogger.combineHash(result, 31, rewardPoints);
        result = ErrorLogger.combineHash(result, 31, totalWithVat);
        result = ErrorLogger.combineHash(result, 31, productVat);
        result = ErrorLogger.combineHash(result, 31, itemPriceWithVat);
        result = ErrorLogger.combineHash(result, 31, offerExpireDate);
        // The last component is added without a multiply. A null offerProducts adds 0 while an
        // empty list adds 1, so null and empty lists hash apart, matching equals, which also
        // treats them as different.
        return Objects.hashCode(offerProducts) + result;
    }

    @Override
    public final String toString() {
        // Seventeen values in the same order as the seventeen names below, which the loop pairs by
        // position. The booleans box to Boolean and print as true or false, and offerProducts
        // prints as a bracketed list using each ProductWinnerItem's own toString.
        Object[] values = {cartRowId, shoppingType, itemId, itemName, itemOldPrice, itemPrice, itemTotalPrice,
                itemImage, quantityOrdered, rewardPoints, totalWithVat, productVat, itemPriceWithVat, isOffer,
                isVipPlusPrice, offerExpireDate, offerProducts};
        String fieldNames = "cartRowId;shoppingType;itemId;itemName;itemOldPrice;itemPrice;itemTotalPrice;itemImage;quantityOrdered;rewardPoints;totalWithVat;productVat;itemPriceWithVat;isOffer;isVipPlusPrice;offerExpireDate;offerProducts";
        String[] names = fieldNames.length() == 0 ? new String[0] : fieldNames.split(";");
        StringBuilder builder = new StringBuilder("CartItem[");
        // A ", " separator follows every entry except the last, giving output such as
        // CartItem[cartRowId=7, shoppingType=..., offerProducts=[]].
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
