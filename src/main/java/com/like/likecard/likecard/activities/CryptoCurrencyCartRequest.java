/*
 * Builds the POST body for a crypto currency cart request. It sends the activity's cartValue plus
 * a userBodyParam hash computed over that value, and passes the URL, response handler and error
 * callback to BaseRequest.
 */
package com.like.likecard.likecard.activities;

import android.util.Log;

import com.android.volley.Request;

import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

public final class CryptoCurrencyCartRequest extends BaseRequest
{
    public final PaymentCryptoCurrenciesActivity activity;

    /**
     * The first activity supplies cartValue when the params are built; the second is passed to
     * BaseRequest.
     */
    public CryptoCurrencyCartRequest(final PaymentCryptoCurrenciesActivity activity, final PaymentCryptoCurrenciesActivity context, final String url, final ResponseHandler responseHandler, final ApiCallback2 errorCallback) {
        super(context, Request.Method.POST, url, responseHandler, errorCallback);
        this.activity = activity;
    }

    @Override
    public final Map getParams() {
        final HashMap hashMap = new HashMap();
        try {
            hashMap.put("cartValue", this.activity.cartValue);
            // generateRequestHash sees only cartValue, because the put evaluates its argument
            // before userBodyParam is inserted. Moving this line above the cartValue put would
            // change what is hashed.
            hashMap.put("userBodyParam", AppUtilities.generateRequestHash(hashMap));
        }
        catch (Exception ex) {
            // If reading cartValue or hashing throws, the map is still returned with whatever was
            // inserted before the failure.
            Log.d(CryptoCurrencyCartRequest.class.getSimpleName(), "Unexpected error", ex);
        }
        return hashMap;
    }
}
