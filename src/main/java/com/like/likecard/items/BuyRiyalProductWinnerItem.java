/*
 * Serializable item that holds either a product offer or a winner entry, depending on which
 * constructor built it. The product constructor fills ids, prices, VAT, image, currency, stock and
 * the disabled flag. The winner constructors fill the winner name, gift and dates, leaving the
 * product strings null and both booleans false. Every field except type can be changed after
 * construction.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class BuyRiyalProductWinnerItem implements Serializable {

    /**
     * The only final field, and the only one that every constructor sets.
     */
    public final String type;
    public String offerId;
    public String productId;
    public String productName;
    public String oldPrice;
    public String newPrice;
    public String newPriceWithVat;
    public String vat_value;
    public boolean in_stock;
    public String productAmazonImage;
    public String productCurrency;
    public boolean isDisabled;
    public String winner_name;
    public String gift_desc;
    public String gift_image;
    public String endDate;
    public String win_date;

    /**
     * Product form: the winner fields stay null. Prices and VAT are kept as strings, so any
     * arithmetic needs parsing first.
     */
    public BuyRiyalProductWinnerItem(String offerId, String productId, String productName, String oldPrice,
                                     String newPrice, String newPriceWithVat, String vat_value, String productAmazonImage,
                                     String productCurrency, String type, boolean in_stock, boolean isDisabled) {
        this.productCurrency = productCurrency;
        this.offerId = offerId;
        this.productId = productId;
        this.productName = productName;
        this.vat_value = vat_value;
        this.isDisabled = isDisabled;
        this.oldPrice = oldPrice;
        this.newPrice = newPrice;
        this.newPriceWithVat = newPriceWithVat;
        this.productAmazonImage = productAmazonImage;
        this.type = type;
        this.in_stock = in_stock;
    }

    /**
     * Winner form: every product string stays null, and in_stock and isDisabled stay false.
     */
    public BuyRiyalProductWinnerItem(String type, String winner_name, String gift_desc, String gift_image, String endDate, String win_date) {
        this.win_date = win_date;
        this.type = type;
        this.winner_name = winner_name;
        this.gift_desc = gift_desc;
        this.endDate = endDate;
        this.gift_image = gift_image;

    }

    /** The G1 screen's winner form: no win date. */
    public BuyRiyalProductWinnerItem(String type, String winner_name, String gift_desc, String gift_image, String endDate) {
        // Delegates with an empty win date, so win_date is an empty string here rather than null.
        this(type, winner_name, gift_desc, gift_image, endDate, "");
    }
}
