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

/** Opens a card gateway session for the chosen method. */
public final class CreateSessionRequest extends BaseRequest {
    private final PaymentMethodItem method;

    public CreateSessionRequest(LCActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener, PaymentMethodItem method) {
        super(activity, Request.Method.POST, url, listener, errorListener);
        this.method = method;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("methodId", method.methodId());
        params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        return params;
    }
}
