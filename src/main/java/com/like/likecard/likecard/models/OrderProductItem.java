/*
 * Immutable, serializable record of one ordered product: prices, quantity and totals held as
 * strings, plus lists of serials, optional name/value fields and, recursively, the offer's own
 * product items.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;
import java.util.ArrayList;

public record OrderProductItem(
    String productId,
    String productName,
    String priceWithVat,
    String productPrice,
    String productCurrency,
    String productImage,
    ArrayList<ProductSerialItem> serials,
    String moreDetails,
    boolean isOffer,
    boolean isVipPlusPrice,
    String offerExpireDate,
    ArrayList<OrderProductItem> offerProductItems,
    String productQty,
    String rewardPoints,
    String productTotal,
    String productTotalWithVat,
    ArrayList<OrderProductOptionalFieldItem> optionalFieldItems
) implements Serializable {

}
