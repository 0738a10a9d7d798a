package com.like.likecard.likecard.Utilities;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.models.ProductWinner;

import java.util.HashMap;
import java.util.Map;

/**
 * POST that creates the order paid by Apple Pay: the product (or the cart), the order type and
 * action, the wallet's nonce, and the checksum (timestamp and signature) built by
 * AppUtilities.createApplePayOrder.
 */
public final class ApplePayRequest extends BaseRequest {
    public final String timestamp;
    public final ProductWinner winner;
    public final String orderType;
    public final String action;
    public final Boolean isDirectBuy;
    public final LCActivity activity;

    public ApplePayRequest(LCActivity context, String url, Response.Listener listener, Response.ErrorListener errorListener, String timestamp,
                           ProductWinner winner, String orderType, String action, Boolean isDirectBuy, LCActivity activity) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.timestamp = timestamp;
        this.winner = winner;
        this.orderType = orderType;
        this.action = action;
        this.isDirectBuy = isDirectBuy;
        this.activity = activity;
    }

    @Override
    public Map getParams() {
        Map params = new HashMap();
        try {
            if (Boolean.TRUE.equals(isDirectBuy) && winner != null) params.put("productId", winner.productId);
            params.put("directBuy", Boolean.TRUE.equals(isDirectBuy) ? "1" : "0");
            params.put("orderType", orderType);
            params.put("action", action);
            params.put("nonce", AppUtilities.applePayNonce);
            params.put("timestamp", timestamp);
            params.put("signature", AppUtilities.requestSignature);
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(getClass().getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
