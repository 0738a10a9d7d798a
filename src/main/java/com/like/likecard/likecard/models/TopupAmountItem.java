/*
 * Plain mutable holder for one amount option: price and its currency, received amount and its
 * currency with and without tax, VAT value, price with VAT, country code and an information text.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public class TopupAmountItem implements Serializable {

    public String countryCode;
    public String information;
    public Double price;
    public String priceCurrency;
    public Double priceWithVat;
    public String receiveCurrency;
    public Double receiveAmount;
    public Double receiveAmountExcludingTax;
    public Double vatValue;

    /**
     * Parameter order differs from the field declaration order, so callers must follow this
     * signature; the Double values are boxed and may be null, which throws when unboxed to double.
     */
    public TopupAmountItem(
            Double price,
            String priceCurrency,
            String receiveCurrency,
            Double receiveAmount,
            Double receiveAmountExcludingTax,
            String countryCode,
            String information,
            Double vatValue,
            Double priceWithVat) {
        this.price = price;
        this.priceCurrency = priceCurrency;
        this.receiveCurrency = receiveCurrency;
        this.receiveAmount = receiveAmount;
        this.receiveAmountExcludingTax = receiveAmountExcludingTax;
        this.countryCode = countryCode;
        this.information = information;
        this.vatValue = vatValue;
        this.priceWithVat = priceWithVat;
    }
}
