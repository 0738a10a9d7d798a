package com.like.likecard.likecard.Utilities;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** POST, in the background, of the apps installed on the device. */
public final class InstalledAppsRequest extends BaseRequest {
    public final ArrayList appsList;
    public final LikeActivity activity;

    public InstalledAppsRequest(LikeActivity context, String url, Response.Listener listener, Response.ErrorListener errorListener, ArrayList appsList,
            LikeActivity activity) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.appsList = appsList;
        this.activity = activity;
    }

    @Override
    public Map getParams() {
        Map params = new HashMap();
        try {
            params.put("apps", LikeCardUtilities.gson.toJson(appsList));
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
