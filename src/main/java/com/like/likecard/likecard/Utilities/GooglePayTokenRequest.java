package com.like.likecard.likecard.Utilities;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * POST of a Google Pay token to the card gateway's token service ({"type": "googlepay",
 * "token_data": ...}); the gateway's address is the app's server setting.
 */
public final class GooglePayTokenRequest extends StringRequest {
    private final JSONObject body;

    public GooglePayTokenRequest(Response.Listener<String> listener, Response.ErrorListener errorListener, JSONObject body) {
        super(Request.Method.POST, ApiConfig.baseUrl + "/tokens", listener, errorListener);
        this.body = body;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }
}
