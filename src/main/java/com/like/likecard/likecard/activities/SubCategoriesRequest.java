package com.like.likecard.likecard.activities;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** POST of the category tree under one parent, signed with userBodyParam. */
public final class SubCategoriesRequest extends BaseRequest {
    public final SubCategoriesActivity activity;
    public final String categoryId;

    public SubCategoriesRequest(SubCategoriesActivity context, SubCategoriesActivity activity, String url,
                                Response.Listener listener, Response.ErrorListener errorListener, String categoryId) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public final Map getParams() {
        Map<String, String> params = new HashMap<>();
        try {
            params.put("storeId", LikeCardUtilities.prefs.getString("storeId", ""));
            params.put("categoryParentId", categoryId);
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(SubCategoriesRequest.class.getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
