package com.like.likecard.likecard.Utilities;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;

import java.util.HashMap;
import java.util.Map;

/** POST of a sign-in again with the stored e-mail and password, signed by AppUtilities.login. */
public final class LoginRequest extends BaseRequest {
    public final LikeActivity activity;

    public LoginRequest(LikeActivity context, String url, Response.Listener listener, Response.ErrorListener errorListener, LikeActivity activity) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getParams() {
        Map params = new HashMap();
        try {
            params.put("loginType", "0");
            params.put("email", LikeCardUtilities.prefs.getString("email", ""));
            params.put("password", LikeCardUtilities.prefs.getString("password", ""));
            params.put("time", AppUtilities.requestTimestamp);
            params.put("hash", AppUtilities.requestSignature);
            params.put("deviceId", LikeCardUtilities.deviceId);
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
