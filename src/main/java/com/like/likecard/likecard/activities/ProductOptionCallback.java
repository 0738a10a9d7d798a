package com.like.likecard.likecard.activities;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** Applies a coupon code to the cart. */
public final class ProductOptionCallback extends BaseRequest {
    private final String couponCode;

    public ProductOptionCallback(LCActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener, String couponCode) {
        super(activity, Request.Method.POST, url, listener, errorListener);
        this.couponCode = couponCode;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("couponCode", couponCode);
        params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        return params;
    }
}
