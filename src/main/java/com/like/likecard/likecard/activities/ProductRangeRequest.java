package com.like.likecard.likecard.activities;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** POST of the top-up products of a country whose prices fall between two bounds (0 is no bound). */
public final class ProductRangeRequest extends BaseRequest {
    public final String countryIso;
    public final Double minPrice;
    public final Double maxPrice;

    public ProductRangeRequest(TopupActivity context, TopupActivity activity, String url, Response.Listener listener,
                               Response.ErrorListener errorListener, String countryIso, Double minPrice, Double maxPrice) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.countryIso = countryIso;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    @Override
    public final Map getParams() {
        Map<String, String> params = new HashMap<>();
        try {
            params.put("countryIso", countryIso);
            params.put("minPrice", String.valueOf(minPrice));
            params.put("maxPrice", String.valueOf(maxPrice));
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(ProductRangeRequest.class.getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
