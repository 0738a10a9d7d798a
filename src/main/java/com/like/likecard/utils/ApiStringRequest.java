package com.like.likecard.utils;

import android.app.Activity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.like.likecard.callbacks.ErrorCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A store request of the G2 screens. Beside the screen's own params (getParams) it sends who asks:
 * agent, app version, language, device, store country and the stored email and password. A server
 * error (an HTTP error status) goes to the callback's server error with the body; no answer goes
 * to its network error. The kind is 0 for the store's calls, 1 for the competitions' (CX) calls.
 */
public class ApiStringRequest extends StringRequest {

    /** 0: a store call; 1: a competitions (CX) call. */
    public final int kind;
    protected final Activity activity;

    public ApiStringRequest(int kind, Activity activity, int method, String url, Response.Listener<String> listener, ErrorCallback errorCallback) {
        this(kind, activity, method, url, listener, errorCallback, false);
    }

    /** With the caller's own handling of a failure. */
    protected ApiStringRequest(int kind, Activity activity, int method, String url, Response.Listener<String> listener,
                               Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.kind = kind;
        this.activity = activity;
    }

    /** With errorItself, a server error hands the callback the VolleyError itself rather than the answer's body. */
    protected ApiStringRequest(int kind, Activity activity, int method, String url, Response.Listener<String> listener, ErrorCallback errorCallback,
                               boolean errorItself) {
        super(method, url, listener, error -> {
            NetworkResponse answer = error.networkResponse;
            if (answer != null) {
                ErrorCallback.server(errorCallback, answer.statusCode, errorItself ? error : new String(answer.data, StandardCharsets.UTF_8));
            } else {
                ErrorCallback.network(errorCallback, error);
            }
        });
        this.kind = kind;
        this.activity = activity;
    }

    /** What every store call says about the caller. */
    public static Map<String, String> commonParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("agent", "android");
        params.put("appVersion", "1");
        params.put("langId", "en".equals(AppHelper.language) ? "1" : "tr".equals(AppHelper.language) ? "3" : "2");
        params.put("deviceId", AppHelper.deviceId);
        params.put("storeCountryId", AppHelper.prefs.getString("storeCountryId", ""));
        params.put("email", AppHelper.prefs.getString("email", ""));
        params.put("password", AppHelper.prefs.getString("password", ""));
        params.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        return params;
    }

    /** The competitions' calls (kind 1) say who asks in their headers, as their bodies are the screens' own JSON. */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new LinkedHashMap<>(super.getHeaders());
        if (kind == 1) {
            headers.put("email", AppHelper.prefs.getString("email", ""));
            headers.put("password", AppHelper.prefs.getString("password", ""));
            headers.put("Accept-Language", String.valueOf(AppHelper.language));
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        try {
            byte[] body = getBody();
            if (body != null && body.length > 0 && (body[0] == '{' || body[0] == '[')) return "application/json; charset=utf-8";
        } catch (AuthFailureError e) {
            e.printStackTrace();
        }
        return super.getBodyContentType();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> all = commonParams();
        Map<String, String> own = getParams();
        if (own != null) all.putAll(own);
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : all.entrySet()) {
                if (body.length() > 0) body.append('&');
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }
}
