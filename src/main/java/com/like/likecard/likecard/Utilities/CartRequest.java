package com.like.likecard.likecard.Utilities;

import com.android.volley.Request;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;

import helpers.ErrorLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request carrying cartId plus a userBodyParam hash. Errors are logged against errorActivity, not
 * the activity given to the superclass.
 */
public final class CartRequest extends BaseRequest {

    public final String cartId;
    public final LCActivity activity;

    public CartRequest(LCActivity activity, String url, ApiResponseHandler responseListener, SavedCartErrorListener errorListener, String cartId, LCActivity errorActivity) {
        super(activity, Request.Method.POST, url, responseListener, errorListener);
        this.cartId = cartId;
        this.activity = errorActivity;
    }

    @Override
    public final Map getParams() {
        Map<String, String> p = new HashMap<>();
        try {
            p.put("cartId", cartId);
            // Generate hashKey and add it to the params
            String hashKey = AppUtilities.generateRequestHash(p);
            p.put("userBodyParam", hashKey);
        } catch (Exception e) {
            ErrorLogger.w(activity, "Unexpected error", e);
        }
        return p;
    }

}
