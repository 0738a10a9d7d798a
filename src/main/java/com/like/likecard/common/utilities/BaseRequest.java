package com.like.likecard.common.utilities;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * The store API's request: a string request that carries the app's headers (language, store,
 * device, the signed-in user's token or the guest marks). Subclasses add their form fields.
 */
public class BaseRequest extends StringRequest {

    public final Context context;

    public BaseRequest(Context context, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.context = context;
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils2.buildRequestHeaders(context);
    }
}
