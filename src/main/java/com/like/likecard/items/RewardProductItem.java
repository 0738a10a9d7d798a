/*
 * Immutable product entry for a reward list; price and image stay as the unparsed strings given,
 * and availability is the only real boolean.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class RewardProductItem implements Serializable {
    public final String productId;
    public final String categoryId;
    public final String productName;
    public final String productPrice;
    public final String productImage;
    /**
     * A primitive boolean, so it can never be null, unlike the string fields.
     */
    public final boolean isAvailable;

    public RewardProductItem(
            String productId, String categoryId, String productName,
            String productPrice, String productImage, boolean isAvailable
    ) {
        this.isAvailable = isAvailable;
        this.productId = productId;
        this.categoryId = categoryId;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productImage = productImage;
    }
}
