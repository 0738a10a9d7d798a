package com.like.likecard.helpers;

import android.app.Activity;

import com.android.volley.Response;
import com.like.likecard.callbacks.ErrorCallback;

/** utils.ApiStringRequest under the name these screens import. */
public class ApiStringRequest extends com.like.likecard.utils.ApiStringRequest {
    public ApiStringRequest(int kind, Activity activity, int method, String url, Response.Listener<String> listener, ErrorCallback errorCallback) {
        super(kind, activity, method, url, listener, errorCallback);
    }
}
