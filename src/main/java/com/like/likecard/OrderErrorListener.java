/*
 * Error handler for createOrder's request. It keeps every argument of the failed order together
 * with the activity and its HUD. A callback error shows the error text. A network-level failure
 * opens the login dialog with a RetryCallback over this listener, and a successful login calls
 * createOrder again with the same values.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CreditCard;
import com.like.likecard.items.PaymentMethodItem;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.utils.AppHelper;

class OrderErrorListener implements ErrorCallback {

    /**
     * Package-visible so that RetryCallback can read them when it rebuilds the createOrder call.
     */
    final PaymentMethodItem item;
    final CreditCard card;
    final LCBuyRiyalPaymentMethodsActivity activity;
    final KProgressHUD hud;
    final String notes;
    final String rememberCard;
    final String sessionId;
    final String bfs3dId;

    OrderErrorListener(LCBuyRiyalPaymentMethodsActivity activity,
                                       KProgressHUD hud,
                                       PaymentMethodItem pm,
                                       String notes,
                                       CreditCard card,
                                       String rememberCard,
                                       String sessionId,
                                       String bfs3dId) {
        this.activity = activity;
        this.hud = hud;
        this.item = pm;
        this.notes = notes;
        this.card = card;
        this.rememberCard = rememberCard;
        this.sessionId = sessionId;
        this.bfs3dId = bfs3dId;
    }

    @Override
    public void onError(int errorCode, Object errorObject) {
        try {
            hud.i();
        }
       catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.showDialog(activity, activity.errorDialogType,
                activity.getString(R.string.error) + "\n" + errorObject, null);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            hud.i();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // After a successful login, RetryCallback.onSuccess falls through to this listener and
        // re-sends the order; cancelling does nothing.
        AppHelper.showLoginDialog(activity, new RetryCallback(this));
    }
}
