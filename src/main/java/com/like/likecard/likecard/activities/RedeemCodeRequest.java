package com.like.likecard.likecard.activities;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** Redeems a charge code into the wallet balance. */
public final class RedeemCodeRequest extends BaseRequest {
    private final String code;

    public RedeemCodeRequest(LCActivity activity, LCActivity activity2, String url, Response.Listener listener, Response.ErrorListener errorListener, String code) {
        super(activity, Request.Method.POST, url, listener, errorListener);
        this.code = code;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        return params;
    }
}
