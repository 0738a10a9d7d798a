package com.like.likecard.utils;

import android.app.Activity;

import com.android.volley.Response;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.listeners.ApiErrorListener;

/**
 * A store request of the oldest screens: their own params, their failure split by its kind. The
 * competitions screens use it as they use ApiStringRequest (kind, activity, method ...).
 */
public class ApiRequest extends ApiStringRequest {

    public ApiRequest(Activity activity, int method, String url, Response.Listener<String> listener, ApiErrorListener errorListener) {
        super(0, activity, method, url, listener, error -> {
            if (error.networkResponse != null) errorListener.onError(error);
            else {
                errorListener.onVolleyError(error);
                errorListener.onNetworkError(error);
                errorListener.onAuthError(error);
            }
            errorListener.onFailure(error);
            errorListener.onErrorResponse(error);
        });
    }

    /** The same request with the failure split as ErrorCallback splits it (the lucky-card screen's redeem). */
    public ApiRequest(Activity activity, int method, String url, Response.Listener<String> listener, ErrorCallback errorCallback) {
        this(0, activity, method, url, listener, errorCallback);
    }

    public ApiRequest(int kind, Activity activity, int method, String url, Response.Listener<String> listener, ErrorCallback errorCallback) {
        super(kind, activity, method, url, listener, errorCallback);
    }
}
