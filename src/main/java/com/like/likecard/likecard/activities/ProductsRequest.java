package com.like.likecard.likecard.activities;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** POST of a product list, signed with userBodyParam: the products of a category, or a search page. */
public final class ProductsRequest extends BaseRequest {
    public final String categoryId;
    public final String keyWord;
    public final int page;

    /** The products of one category. */
    public ProductsRequest(Context context, ProductsActivity activity, String url, Response.Listener listener,
                           Response.ErrorListener errorListener, String categoryId) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.categoryId = categoryId;
        this.keyWord = null;
        this.page = 0;
    }

    /** One page of the products whose names hold the key word. */
    public ProductsRequest(SearchProductsActivity activity, String url, Response.Listener listener,
                           Response.ErrorListener errorListener, String keyWord, int page) {
        super(activity, Request.Method.POST, url, listener, errorListener);
        this.categoryId = null;
        this.keyWord = keyWord;
        this.page = page;
    }

    @Override
    public final Map getParams() {
        Map<String, String> params = new HashMap<>();
        try {
            params.put("storeId", LikeCardUtilities.prefs.getString("storeId", ""));
            if (keyWord != null) {
                params.put("keyWord", keyWord);
                params.put("page", String.valueOf(page));
            } else {
                params.put("categoryId", categoryId);
            }
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(ProductsRequest.class.getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
