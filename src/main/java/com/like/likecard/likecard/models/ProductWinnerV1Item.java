/*
 * Concrete subclass of the abstract ProductWinner that adds no fields or behaviour. Its
 * constructor forwards all nineteen arguments, in the same order, to the parent's sell-price
 * constructor, so instances carry the sell-price fields and nested info objects while type,
 * categoryId and the full-form price fields keep their defaults.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductWinnerV1Item extends ProductWinner implements Serializable {

    public ProductWinnerV1Item(String productId, String productName, String vipPlusPrice, String originalPrice, String sellPrice,
                               String productImage, String productCurrency, Boolean inStock,
                               Boolean optionalFieldsExist, ArrayList<OptionalFieldItem> productOptionalFields,
                               String sellPriceWithVat, String vatValue, boolean isOffer, String rewardPoints,
                               Boolean isFavouriteProduct, Boolean allowGuestOrder, BuyWinInfoItem buyWinInfo,
                               CategoryInfoItem categoryInfo, ProductInfoItem productInfo) {
        super(productId, productName, vipPlusPrice, originalPrice, sellPrice, productImage,
                productCurrency, inStock, optionalFieldsExist, productOptionalFields, sellPriceWithVat,
                vatValue, isOffer, rewardPoints, isFavouriteProduct, allowGuestOrder, buyWinInfo,
                categoryInfo, productInfo);
    }
}
