package com.like.likecard.likecard.activities;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** POST of the price of one amount of the chosen top-up product, for the typed number. */
public final class PriceRequest extends BaseRequest {
    public final TopupActivity activity;
    public final Double price;

    public PriceRequest(TopupActivity context, TopupActivity activity, String url, Response.Listener listener,
                        Response.ErrorListener errorListener, Double price) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.price = price;
    }

    @Override
    public final Map getParams() {
        Map<String, String> params = new HashMap<>();
        try {
            params.put("skuCode", activity.selectedProduct == null ? "" : activity.selectedProduct.skuCode);
            params.put("price", String.valueOf(price));
            params.put("mobile", activity.mobileInput.getText() == null ? "" : activity.mobileInput.getText().toString());
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(PriceRequest.class.getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
