/*
 * Immutable, serializable cart row holding prices, totals, VAT and reward points as strings, plus
 * an offer flag with an expiry date, the offer's ProductWinnerItem list and a VIP plus price mark.
 * The shorter constructor delegates to the full one with the VIP plus mark set to false.
 */
package com.like.likecard.items;

import java.io.Serializable;
import java.util.ArrayList;

public class CartItem implements Serializable {
    public final String cartRowId;
    public final String shoppingType;
    public final String itemPriceWithVat;
    public final String itemId;
    public final String itemOldPrice;
    public final String itemPrice;
    public final String itemTotalPrice;
    public final String itemImage;
    public final String itemName;
    public final String quantityOrdered;
    public final String rewardPoints;
    public final String totalWithVat;
    public final String productVat;
    public final boolean isOffer;
    public final String offerExpireDate;
    /**
     * Stored by reference with no copy, so later changes made through the caller's list show up
     * here as well.
     */
    public final ArrayList<ProductWinnerItem> offerProducts;
    public final boolean isVipPlusPrice;

    /**
     * The argument order differs from the field order: itemPriceWithVat, declared third, is the
     * thirteenth argument, after totalWithVat and productVat. The two booleans sit next to each
     * other, isOffer before isVipPlusPrice, so swapping them still compiles.
     */
    public CartItem(String cartRowId, String shoppingType, String itemId, String itemName, String itemOldPrice,
                    String itemPrice, String itemTotalPrice, String itemImage, String quantityOrdered,
                    String rewardPoints, String totalWithVat, String productVat, String itemPriceWithVat, boolean isOffer, boolean isVipPlusPrice, String offerExpireDate, ArrayList<ProductWinnerItem> offerProducts) {
        this.cartRowId = cartRowId;
        this.offerExpireDate = offerExpireDate;
        this.shoppingType = shoppingType;
        this.itemPriceWithVat = itemPriceWithVat;
        this.itemId = itemId;
        this.itemName = itemName;
        this.isVipPlusPrice = isVipPlusPrice;
        this.totalWithVat = totalWithVat;
        this.productVat = productVat;
        this.itemOldPrice = itemOldPrice;
        this.isOffer = isOffer;
        this.offerProducts = offerProducts;
        this.itemPrice = itemPrice;
        this.itemTotalPrice = itemTotalPrice;
        this.itemImage = itemImage;
        this.quantityOrdered = quantityOrdered;
        this.rewardPoints = rewardPoints;
    }

    // The G1 cart's form: no VIP price mark.
    public CartItem(String cartRowId, String shoppingType, String itemId, String itemName, String itemOldPrice,
                    String itemPrice, String itemTotalPrice, String itemImage, String quantityOrdered,
                    String rewardPoints, String totalWithVat, String productVat, String itemPriceWithVat, boolean isOffer, String offerExpireDate, ArrayList<ProductWinnerItem> offerProducts) {
        // Passes false into the isVipPlusPrice slot, between isOffer and offerExpireDate, so rows
        // built with this form always have isVipPlusPrice false.
        this(cartRowId, shoppingType, itemId, itemName, itemOldPrice, itemPrice, itemTotalPrice, itemImage, quantityOrdered,
                rewardPoints, totalWithVat, productVat, itemPriceWithVat, isOffer, false, offerExpireDate, offerProducts);
    }
}
