package com.like.likecard.likecard.Utilities;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/** POST that asks the server to send a code to the e-mail the user wants to set. */
public final class SetUserEmailRequest extends BaseRequest {
    public final String email;
    public final LikeActivity activity;

    public SetUserEmailRequest(LikeActivity context, String url, Response.Listener listener, Response.ErrorListener errorListener, String email,
            LikeActivity activity) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.email = email;
        this.activity = activity;
    }

    @Override
    public Map getParams() {
        Map params = new HashMap();
        try {
            params.put("email", email);
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
