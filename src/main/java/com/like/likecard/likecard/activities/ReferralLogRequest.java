package com.like.likecard.likecard.activities;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** POST for the signed-in user's referrals log. */
public final class ReferralLogRequest extends BaseRequest {
    public final ReferralsActivity activity;

    public ReferralLogRequest(ReferralsActivity activity, Context context, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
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
