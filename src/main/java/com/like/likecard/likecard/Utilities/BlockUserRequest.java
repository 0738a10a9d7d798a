package com.like.likecard.likecard.Utilities;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.BaseRequest;

import java.util.HashMap;
import java.util.Map;

/** POST, in the background, that reports this device for blocking: the encrypted key and iv, the reason and its details. */
public final class BlockUserRequest extends BaseRequest {
    public final String key;
    public final String iv;
    public final String reason;
    public final String extra;
    public final LikeActivity activity;

    public BlockUserRequest(LikeActivity context, String url, Response.Listener listener, Response.ErrorListener errorListener, String key, String iv, String reason, String extra,
            LikeActivity activity) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.key = key;
        this.iv = iv;
        this.reason = reason;
        this.extra = extra;
        this.activity = activity;
    }

    @Override
    public Map getParams() {
        Map params = new HashMap();
        try {
            params.put("key", key);
            params.put("iv", iv);
            params.put("reason", reason);
            params.put("extra", extra);
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
