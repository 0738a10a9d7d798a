package com.like.likecard.likecard.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A product or a winner row of the product lists, built through the base class's listing and
 * winner constructors. It adds no state of its own.
 */
public class ProductWinnerItem extends ProductWinner implements Serializable {

    public ProductWinnerItem(String type, String productId, String categoryId, String productName, String vipPlusPrice,
                             String productPrice, String productNewPrice, String productCurrentQuantity,
                             String productImage, String productCurrency, Boolean in_stock,
                             Boolean optionalFieldsExist, ArrayList<OptionalFieldItem> productOptionalFields,
                             String priceWithVat, String productVat, String vat_value,
                             boolean isNewOffer, boolean isOffer, String offerExpireDate,
                             boolean isBuyWin, ArrayList<ProductWinner> offerProducts, String rewardPoints,
                             String buyWinSoldAmount, String buyWinTotalAmount,
                             String days, String hours, String minutes, String seconds, String buyWinType,
                             String mordetails, String googlePayMethod, String countryCode, String productCurrencyEn,
                             String moreDetails2, String moreDetails2Title,
                             Boolean isFavouriteProduct, Boolean allowGuestOrder, Boolean imageFitXY) {
        super(type, productId, categoryId, productName, vipPlusPrice, productPrice, productNewPrice, productCurrentQuantity,
                productImage, productCurrency, in_stock, optionalFieldsExist, productOptionalFields, priceWithVat, productVat,
                vat_value, isNewOffer, isOffer, offerExpireDate, isBuyWin, offerProducts, rewardPoints, buyWinSoldAmount,
                buyWinTotalAmount, days, hours, minutes, seconds, buyWinType, mordetails, googlePayMethod, countryCode,
                productCurrencyEn, moreDetails2, moreDetails2Title, isFavouriteProduct, allowGuestOrder, imageFitXY);
    }

    public ProductWinnerItem(String type, String winner_name, String gift_desc, String gift_image, String win_date) {
        super(type, winner_name, gift_desc, gift_image, win_date);
    }
}
