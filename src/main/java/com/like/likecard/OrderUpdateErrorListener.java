/*
 * Handles failures of an order update request for LCOrderDetailsActivity. A server error shows an
 * error dialog with the message. A network error offers a retry that calls updateOrder again.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.listeners.RequestErrorListener;
import com.like.likecard.helpers.AppGlobals;

class OrderUpdateErrorListener implements RequestErrorListener {

    final LCOrderDetailsActivity activity;
    final KProgressHUD hud;
    /**
     * The five arguments of the failed updateOrder call, stored in call order so
     * OrderUpdateRetryCallback can replay it unchanged.
     */
    final String first, second, third, fourth, fifth;

    OrderUpdateErrorListener(LCOrderDetailsActivity activity, KProgressHUD hud, String first, String second, String third, String fourth, String fifth) {
        this.activity = activity;
        this.hud = hud;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public void onError(int responseCode, Object errorMessage) {
        try { hud.i(); } catch (Exception e) { e.printStackTrace(); }

        AppGlobals.showDialog(this.activity, 2, this.activity.getString(R.string.error) + "\n" + errorMessage, null);
    }

    @Override
    public void onNetworkError(VolleyError volleyError) {
        try { hud.i(); } catch (Exception e) { e.printStackTrace(); }

        // A new callback is built for each network error; it holds this listener and therefore the
        // same five arguments.
        AppGlobals.showRetryDialog(this.activity, new OrderUpdateRetryCallback(this));
    }

}
