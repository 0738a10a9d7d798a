/*
 * Handles failures of an order details request for OrderDetailsActivity. A server error shows an
 * error dialog with the message. A network error offers a retry that calls loadOrderDetails again
 * with the same stored argument.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.listeners.RequestErrorListener;
import com.like.likecard.helpers.AppGlobals;

class DetailsErrorListener implements RequestErrorListener {

    final OrderDetailsActivity activity;
    final KProgressHUD hud;
    final String first;

    DetailsErrorListener(OrderDetailsActivity activity, KProgressHUD hud, String first) {
        this.activity = activity;
        this.hud = hud;
        this.first = first;
    }

    @Override
    public void onError(int responseCode, Object errorMessage) {
        try { hud.i(); } catch (Exception e) { e.printStackTrace(); }

        // The dialog text is the localized error string, a newline, then errorMessage turned into
        // text by string concatenation.
        AppGlobals.showDialog(this.activity, 2, this.activity.getString(R.string.error) + "\n" + errorMessage, null);
    }

    @Override
    public void onNetworkError(VolleyError volleyError) {
        try { hud.i(); } catch (Exception e) { e.printStackTrace(); }

        AppGlobals.showRetryDialog(this.activity, new DetailsRetryCallback(this));
    }

}
