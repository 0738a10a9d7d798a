/*
 * Plain mutable holder for one product's name, provider and SKU code, its minimum and maximum
 * price and received amount with their currencies, and text settings for processing mode,
 * redemption mechanism and validity period.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public class TopupProductItem implements Serializable {

    /**
     * Boolean and Double fields are boxed, so each may be null; reading one into a primitive
     * without a null check throws NullPointerException.
     */
    public Boolean enableAmountInput;
    public Double max_price;
    public String max_priceCurrency;
    public Double max_receiveAmount;
    public String max_receiveCurrency;
    public Double min_price;
    public String min_priceCurrency;
    public Double min_receiveAmount;
    public String min_receiveCurrency;
    public String name;
    public String processingMode;
    public String provider;
    public String redemptionMechanism;
    public String skuCode;
    public String validityPeriod;

    /**
     * enableAmountInput is the last parameter but the first field assigned; each max_ value comes
     * before its min_ counterpart, and nothing checks that a min_ value is at most its max_ value.
     */
    public TopupProductItem(
            String name,
            String provider,
            String skuCode,
            Double max_price,
            String max_priceCurrency,
            String max_receiveCurrency,
            Double max_receiveAmount,
            Double min_price,
            String min_priceCurrency,
            String min_receiveCurrency,
            Double min_receiveAmount,
            String processingMode,
            String redemptionMechanism,
            String validityPeriod,
            Boolean enableAmountInput) {
        this.enableAmountInput = enableAmountInput;
        this.name = name;
        this.provider = provider;
        this.skuCode = skuCode;
        this.max_price = max_price;
        this.max_priceCurrency = max_priceCurrency;
        this.max_receiveCurrency = max_receiveCurrency;
        this.max_receiveAmount = max_receiveAmount;
        this.min_price = min_price;
        this.min_priceCurrency = min_priceCurrency;
        this.min_receiveCurrency = min_receiveCurrency;
        this.min_receiveAmount = min_receiveAmount;
        this.processingMode = processingMode;
        this.redemptionMechanism = redemptionMechanism;
        this.validityPeriod = validityPeriod;
    }
}
