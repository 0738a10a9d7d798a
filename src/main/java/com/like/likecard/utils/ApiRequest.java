package com.like.likecard.utils;

import android.app.Activity;

import com.android.volley.Response;
import com.like.likecard.callbacks.ErrorCallback;

/** The same store or competitions request as ApiStringRequest, under the name these screens use. */
public class ApiRequest extends ApiStringRequest {
    public ApiRequest(int kind, Activity activity, int method, String url, Response.Listener<String> listener, ErrorCallback errorCallback) {
        super(kind, activity, method, url, listener, errorCallback);
    }
}
