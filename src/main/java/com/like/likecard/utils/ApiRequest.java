package com.like.likecard.utils;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.like.likecard.listeners.ApiErrorListener;

/** A store request of the oldest screens: their own params, their failure split by its kind. */
public class ApiRequest extends StringRequest {
    protected final Activity activity;

    public ApiRequest(Activity activity, int method, String url, Response.Listener<String> listener, ApiErrorListener errorListener) {
        super(method, url, listener, error -> {
            if (error.networkResponse != null) errorListener.onError(error);
            else errorListener.onVolleyError(error);
            errorListener.onFailure(error);
            errorListener.onErrorResponse(error);
        });
        this.activity = activity;
    }
}
