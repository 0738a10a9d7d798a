/*
 * Immutable snapshot of one product line in a saved cart, carrying pricing (base, new, with VAT,
 * VAT value), offer data, stock, reward points and the saved quantity. Every numeric value stays a
 * string as received, so callers parse it when they need arithmetic.
 */
package com.like.likecard.items;

import java.io.Serializable;
import java.util.ArrayList;

public class SavedCartProductItem implements Serializable {
    public final String productId;
    public final String categoryId;
    public final String productName;
    public final String productPrice;
    public final String productNewPrice;
    public final String priceWithVat;
    public final boolean isOffer;
    public final String productAmazonImage;
    public final String productCurrency;
    public final String offerExpireDate;
    /**
     * The list reference is stored as given, so changes its owner makes to that list show through
     * here even though the field is final.
     */
    public final ArrayList<ProductWinnerItem> offerProducts;
    public final boolean in_stock;
    public final String rewardPoints;
    public final String vat_value;
    public final String savedCartQty;

    /**
     * Arguments are positional and their order differs from the field order, e.g. isOffer comes
     * after vat_value and savedCartQty is last; with two booleans and many strings, swapped
     * arguments still compile.
     */
    public SavedCartProductItem(
            String productId, String categoryId, String productName,
            String productPrice, String productNewPrice, String priceWithVat,
            String productAmazonImage, String productCurrency, boolean in_stock,
            String rewardPoints, String vat_value, boolean isOffer,
            String offerExpireDate, ArrayList<ProductWinnerItem> offerProducts,
            String savedCartQty
    ) {
        this.productId = productId;
        this.savedCartQty = savedCartQty;
        this.categoryId = categoryId;
        this.vat_value = vat_value;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productNewPrice = productNewPrice;
        this.isOffer = isOffer;
        this.offerProducts = offerProducts;
        this.priceWithVat = priceWithVat;
        this.productAmazonImage = productAmazonImage;
        this.productCurrency = productCurrency;
        this.offerExpireDate = offerExpireDate;
        this.in_stock = in_stock;
        this.rewardPoints = rewardPoints;
    }
}
