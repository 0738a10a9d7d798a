package com.like.likecard.likecard.activities;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** POST that checks the address's phone number before the address is saved. */
public final class VerifyPhoneRequest extends BaseRequest {
    public final UpsertAddressActivity activity;

    public VerifyPhoneRequest(UpsertAddressActivity activity, Context context, String url, Response.Listener listener,
                              Response.ErrorListener errorListener) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getParams() {
        Map params = new HashMap();
        try {
            params.put("phone", activity.pendingAddress);
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
