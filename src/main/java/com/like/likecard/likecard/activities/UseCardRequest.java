package com.like.likecard.likecard.activities;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.like.likecard.likecard.models.SavedPaymentCardItem;

import java.util.HashMap;
import java.util.Map;

/** Pays with a saved card through the card gateway. */
public final class UseCardRequest extends BaseRequest {
    private final SavedPaymentCardItem card;
    private final PaymentMethodItem method;

    public UseCardRequest(LCActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener,
                          SavedPaymentCardItem card, PaymentMethodItem method) {
        super(activity, Request.Method.POST, url, listener, errorListener);
        this.card = card;
        this.method = method;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("methodId", method.methodId());
        params.put("savedCardId", card == null ? "" : card.id());
        params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        return params;
    }
}
