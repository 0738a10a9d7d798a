package com.like.likecard.helpers;

import android.app.Activity;

import com.android.volley.Response;
import com.like.likecard.callbacks.ErrorCallback;

/** A store request whose server errors hand the callback the VolleyError itself (status code and all). */
public class ApiRequest extends com.like.likecard.utils.ApiStringRequest {
    public ApiRequest(int kind, Activity activity, int method, String url, Response.Listener<String> listener, ErrorCallback errorCallback) {
        super(kind, activity, method, url, listener, errorCallback, true);
    }
}
