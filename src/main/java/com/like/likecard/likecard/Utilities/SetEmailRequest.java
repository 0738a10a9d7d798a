package com.like.likecard.likecard.Utilities;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/** POST that sets the user's e-mail with the code the server sent to it. */
public final class SetEmailRequest extends BaseRequest {
    public final String email;
    public final String otp;
    public final LikeActivity activity;

    public SetEmailRequest(LikeActivity context, String url, Response.Listener listener, Response.ErrorListener errorListener, String email, String otp,
            LikeActivity activity) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.email = email;
        this.otp = otp;
        this.activity = activity;
    }

    @Override
    public Map getParams() {
        Map params = new HashMap();
        try {
            params.put("email", email);
            params.put("otp", otp);
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
