package com.like.likecard.likecard.activities;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Map;

/** Asks for the user's saved cards of the card screen's payment method (POST). */
public final class SavedCardsRequest extends BaseRequest {
    public final SubmitCreditCardActivity activity;

    public SavedCardsRequest(SubmitCreditCardActivity activity, SubmitCreditCardActivity context, String url,
            Response.Listener listener, Response.ErrorListener errorListener) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getParams() {
        HashMap params = new HashMap();
        try {
            params.put("paymentMethodId", activity.paymentMethod == null ? "" : activity.paymentMethod.methodId());
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(SavedCardsRequest.class.getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
