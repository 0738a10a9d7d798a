package com.like.likecard.likecard.activities;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.like.likecard.likecard.models.SavedPaymentCardItem;

import java.util.HashMap;
import java.util.Map;

/** Sends the card component's payment data of an order. */
public final class AdyenPaymentRequest extends BaseRequest {
    private final String orderNumber;
    private final Object paymentData;

    public AdyenPaymentRequest(LCActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener,
                               String orderNumber, Object paymentData, PaymentMethodItem method) {
        super(activity, Request.Method.POST, url, listener, errorListener);
        this.orderNumber = orderNumber;
        this.paymentData = paymentData;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("orderNumber", orderNumber);
        params.put("paymentData", paymentData == null ? "" : String.valueOf(paymentData));
        params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        return params;
    }
}
