package com.like.likecard.ma;

import org.json.JSONObject;

import java.util.Optional;

/** g.PaymentUtils under the names these screens call it by. */
public class PaymentJsonBuilder extends com.like.likecard.g.PaymentUtils {
    public static final java.math.BigDecimal centsInUnit = amountMultiplier;

    public static Optional<JSONObject> getPaymentDataRequest(long priceCents, String countryCode, String currency) {
        return buildPaymentDataRequest(priceCents, countryCode, currency);
    }
}
