/*
 * Builds a request whose only body parameter is userBodyParam, produced by
 * AppUtilities.generateRequestHash. The constructor hands the activity, method, URL, listener and
 * callback straight to BaseRequest.
 */
package com.like.likecard.likecard.activities;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import callbacks.ActionCallback;

import java.util.HashMap;
import java.util.Map;

public final class BodyParamsRequest extends BaseRequest
{
    @Override
    public final Map getParams() {
        final HashMap hashMap = new HashMap();
        try {
            // The put evaluates its argument before inserting, so generateRequestHash receives an
            // empty map. If it throws, the error is logged and an empty map is sent.
            hashMap.put("userBodyParam", AppUtilities.generateRequestHash(hashMap));
        }
        catch (Exception ex) {
            Log.d(BodyParamsRequest.class.getSimpleName(), "Unexpected error", ex);
        }
        return hashMap;
    }

    public BodyParamsRequest(final AppCompatActivity activity, final int method, final String url, final Response.Listener listener, final ActionCallback actionCallback) {
        super(activity, method, url, listener, actionCallback);
    }
}
