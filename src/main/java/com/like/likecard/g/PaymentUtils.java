package com.like.likecard.g;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Optional;

/** The Google Pay request these screens hand the wallet: card payments, the total and its country and currency. */
public class PaymentUtils {
    public static final BigDecimal amountMultiplier = new BigDecimal(100);

    public static Optional<JSONObject> buildPaymentDataRequest(long priceCents, String countryCode, String currency) {
        try {
            JSONObject card = new JSONObject()
                    .put("type", "CARD")
                    .put("parameters", new JSONObject()
                            .put("allowedAuthMethods", new JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
                            .put("allowedCardNetworks", new JSONArray().put("MASTERCARD").put("VISA")));
            JSONObject transaction = new JSONObject()
                    .put("totalPrice", new BigDecimal(priceCents).divide(amountMultiplier, 2, RoundingMode.HALF_EVEN).toString())
                    .put("totalPriceStatus", "FINAL")
                    .put("countryCode", countryCode)
                    .put("currencyCode", currency);
            return Optional.of(new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0)
                    .put("allowedPaymentMethods", new JSONArray().put(card))
                    .put("transactionInfo", transaction));
        } catch (JSONException e) {
            return Optional.empty();
        }
    }
}
