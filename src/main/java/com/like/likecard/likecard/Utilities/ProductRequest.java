package com.like.likecard.likecard.Utilities;

import com.android.volley.Request;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;

import helpers.ErrorLogger;
import app.callbacks2.SessionHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request carrying productId plus a userBodyParam hash. Errors are logged against errorActivity,
 * not the activity handed to the superclass.
 */
public final class ProductRequest extends BaseRequest {

    public final String productId;
    public final LCActivity activity;

    public ProductRequest(LCActivity activity, String url, CheckoutResponseListener responseListener, SessionHelper errorListener, String productId, LCActivity errorActivity) {
        super(activity, Request.Method.POST, url, responseListener, errorListener);
        this.productId = productId;
        this.activity = errorActivity;
    }

    @Override
    public final Map getParams() {
        Map<String, String> p = new HashMap<>();
        try {
            p.put("productId", productId);
            // Generate hashKey and add it to the params
            String hashKey = AppUtilities.generateRequestHash(p);
            p.put("userBodyParam", hashKey);
        } catch (Exception e) {
            ErrorLogger.w(activity, "Unexpected error", e);
        }
        return p;
    }

}
