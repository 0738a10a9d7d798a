package com.like.likecard.likecard.activities;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** The signed-in user's saved addresses. */
public final class UserAddressesRequest extends BaseRequest {

    public UserAddressesRequest(Context context, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(context, method, url, listener, errorListener);
    }

    @Override
    public Map getParams() {
        Map params = new HashMap();
        try {
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
