package com.like.likecard.likecard.activities;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** The balance log request: which movements (type) and which page, signed like the other G3 requests. */
public final class BalanceRequest extends BaseRequest {
    private final String type;
    private final int page;

    public BalanceRequest(LCActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener, String type, int page) {
        super(activity, Request.Method.POST, url, listener, errorListener);
        this.type = type;
        this.page = page;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type", type == null ? "" : type);
        params.put("page", String.valueOf(page));
        params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        return params;
    }
}
