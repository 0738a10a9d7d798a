package com.like.likecard.likecard.Utilities;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/** POST that sets or resets the passcode; fallback is the code that allows a reset. */
public final class PasscodeRequest extends BaseRequest {
    public final String passcode;
    public final String fallback;
    public final LikeActivity activity;

    public PasscodeRequest(LikeActivity context, String url, Response.Listener listener, Response.ErrorListener errorListener,
                           String passcode, String fallback, LikeActivity activity) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.passcode = passcode;
        this.fallback = fallback;
        this.activity = activity;
    }

    @Override
    public Map getParams() {
        Map params = new HashMap();
        try {
            params.put("passcode", passcode);
            if (fallback != null && !fallback.isEmpty()) params.put("oldPasscode", fallback);
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
