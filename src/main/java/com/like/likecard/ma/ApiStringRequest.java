package com.like.likecard.ma;

import android.app.Activity;

import com.android.volley.Response;
import com.like.likecard.callbacks.ErrorCallback;

/** utils.ApiStringRequest under the name these screens import. */
public class ApiStringRequest extends com.like.likecard.utils.ApiStringRequest {
    public ApiStringRequest(int kind, Activity activity, int method, String url, Response.Listener<String> listener, ErrorCallback errorCallback) {
        super(kind, activity, method, url, listener, errorCallback);
    }

    /** With the screen's own handling of a failure (a lambda over the VolleyError). */
    public ApiStringRequest(int kind, Activity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(kind, activity, method, url, listener, errorListener);
    }
}
