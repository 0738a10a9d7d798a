package com.like.likecard.likecard.activities;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** Asks the payment methods for the cart, one product or a wallet charge. */
public final class PaymentMethodsRequest extends BaseRequest {
    public PaymentMethodsRequest(LCActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener, LCActivity owner) {
        super(activity, Request.Method.POST, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("singleProductId", PaymentMethodsActivity.singleProductId == null ? "" : PaymentMethodsActivity.singleProductId);
        params.put("chargeAmount", PaymentMethodsActivity.chargeAmount == null ? "" : PaymentMethodsActivity.chargeAmount);
        params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        return params;
    }
}
