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

/** Sends the one-time code of a mobile payment for an order. */
public final class VerifyOtpRequest extends BaseRequest {
    private final PaymentMethodItem method;
    private final String orderNumber, otpCode;

    public VerifyOtpRequest(LCActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener,
                            PaymentMethodItem method, String orderNumber, String otpCode, LCActivity owner) {
        super(activity, Request.Method.POST, url, listener, errorListener);
        this.method = method;
        this.orderNumber = orderNumber;
        this.otpCode = otpCode;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("methodId", method.methodId());
        params.put("orderNumber", orderNumber);
        params.put("otp", otpCode);
        params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        return params;
    }
}
