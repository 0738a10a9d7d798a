package com.like.likecard.g;

import android.app.Activity;

import com.android.volley.Response;
import com.like.likecard.listeners.ApiErrorListener;

/** utils.ApiRequest under the name these screens import. */
public class ApiRequest extends com.like.likecard.utils.ApiRequest {
    public ApiRequest(Activity activity, int method, String url, Response.Listener<String> listener, ApiErrorListener errorListener) {
        super(activity, method, url, listener, errorListener);
    }

    public ApiRequest(Activity activity, int method, String url, Response.Listener<String> listener, com.like.likecard.callbacks.ErrorCallback errorCallback) {
        super(activity, method, url, listener, errorCallback);
    }
}
