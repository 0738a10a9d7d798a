/*
 * Builds a Volley POST whose form body carries the product ids and a hash over those params. The
 * success and error callbacks are passed to BaseRequest, and Volley reads the body from getParams.
 */
package com.like.likecard.likecard.activities;

import android.util.Log;

import com.android.volley.Request;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

public final class ProductsPostRequest extends BaseRequest {
    public final String productIds;

    public ProductsPostRequest(LCActivity context, String url,
                               ProductCheckoutCallback apiCallback,
                               ApiCallback2 errorCallback, String productIds) {
        // A POST, so getParams supplies the form body.
        super(context, Request.Method.POST, url, apiCallback, errorCallback);
        this.productIds = productIds;
    }

    @Override
    public final Map getParams() {
        HashMap params = new HashMap();
        try {
            params.put("productsIds", this.productIds);
            // The hash is computed while the map holds only productsIds, so it covers that entry
            // but not its own.
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));

        } catch (Exception e) {
            // If hashing throws, the error is logged and the map is still returned, holding
            // productsIds without the hash.
            Log.d(ProductsPostRequest.class.getSimpleName(), "Unexpected error", e);
        }

        return params;
    }
}
