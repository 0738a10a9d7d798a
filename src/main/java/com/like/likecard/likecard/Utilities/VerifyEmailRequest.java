package com.like.likecard.likecard.Utilities;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/** POST that verifies the user's e-mail with the code sent to it; fallback is sent when given. */
public final class VerifyEmailRequest extends BaseRequest {
    public final String email;
    public final String otp;
    public final String fallback;
    public final LikeActivity activity;

    public VerifyEmailRequest(LikeActivity context, String url, Response.Listener listener, Response.ErrorListener errorListener, String email, String otp, String fallback,
            LikeActivity activity) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.email = email;
        this.otp = otp;
        this.fallback = fallback;
        this.activity = activity;
    }

    @Override
    public Map getParams() {
        Map params = new HashMap();
        try {
            params.put("email", email);
            params.put("otp", otp);
            if (fallback != null && !fallback.isEmpty()) params.put("fallback", fallback);
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
