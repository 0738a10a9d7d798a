package com.like.likecard.likecard.Utilities;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.likecard.models.ProductWinner;

import java.util.HashMap;
import java.util.Map;

/** POST that adds one product to the user's favourites, signed with userBodyParam. */
public final class OrderRatingListener extends BaseRequest {
    public final ProductWinner winner;
    public final LCActivity activity;

    public OrderRatingListener(LCActivity context, String url, Response.Listener listener, Response.ErrorListener errorListener,
                               ProductWinner winner, LCActivity activity) {
        super(context, Request.Method.POST, url, listener, errorListener);
        this.winner = winner;
        this.activity = activity;
    }

    @Override
    public final Map getParams() {
        Map<String, String> params = new HashMap<>();
        try {
            params.put("productId", winner.productId);
            params.put("userBodyParam", AppUtilities.generateRequestHash(params));
        } catch (Exception e) {
            Log.d(OrderRatingListener.class.getSimpleName(), "Unexpected error", e);
        }
        return params;
    }
}
