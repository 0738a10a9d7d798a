/*
 * Error listener for createOrder requests: it closes the order HUD and then either shows the error
 * or, on an authentication error, refreshes the login with a RetryCallback built on this listener.
 * Its fields keep the activity, the HUD and every createOrder argument, named notes and
 * rememberCard here.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.items.CreditCard;
import com.like.likecard.items.PaymentMethodItem;

class RetryErrorListener implements ApiErrorListener {

    final BuyRiyalPaymentMethodsActivity activity;
    final KProgressHUD hud;
    final PaymentMethodItem item;
    final String notes;
    final CreditCard card;
    final String rememberCard;
    final String sessionId;
    final String bfs3dId;

    RetryErrorListener(BuyRiyalPaymentMethodsActivity activity, KProgressHUD hud, PaymentMethodItem item, String notes, CreditCard card, String rememberCard, String sessionId, String bfs3dId) {
        this.activity = activity;
        this.hud = hud;
        this.item = item;
        this.notes = notes;
        this.card = card;
        this.rememberCard = rememberCard;
        this.sessionId = sessionId;
        this.bfs3dId = bfs3dId;
    }

    @Override
    public void onError(Object data) {
        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The localized error title is followed by the error object's string form on a new line.
        AppUtils.showMessageDialog(activity,2,activity.getString(R.string.error)+"\n"+data, null);
    }

    @Override
    public void onAuthError(VolleyError error) {
        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The callback receives this listener, and with it the stored activity, HUD and order
        // arguments.
        AppUtils.refreshLogin(activity,new RetryCallback(this));
    }
}
