package com.like.likecard.likecard.activities;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** Saves the current cart under a name. */
public final class ProductOrderCallback extends BaseRequest {
    private final String cartName;

    public ProductOrderCallback(LCActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener, String cartName) {
        super(activity, Request.Method.POST, url, listener, errorListener);
        this.cartName = cartName;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("name", cartName);
        params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        return params;
    }
}
