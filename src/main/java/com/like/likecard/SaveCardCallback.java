/*
 * Handles the failure results of an order request made through
 * LCPaymentMethodsActivity.createOrder. The constructor keeps every order argument so the request
 * can be replayed. A server error closes out the progress HUD and shows an alert with the error
 * text and the response. A network error offers a retry dialog whose listener reads these fields
 * back.
 */
package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CreditCard;
import com.like.likecard.items.PaymentMethodItem;
import com.like.likecard.items.SavedCreditCardItem;
import com.like.likecard.la.ErrorCallback;
import com.like.likecard.ma.AppHelper;

class SaveCardCallback implements ErrorCallback {
    /**
     * Fields are package-private and final because SaveCardRetryListener reads them directly to
     * rebuild the same createOrder call.
     */
    final LCPaymentMethodsActivity activity;
    final KProgressHUD hud;
    final PaymentMethodItem item;
    final String defaultNoteValue;
    final CreditCard card;
    final SavedCreditCardItem savedCard;
    final String firstValue, secondValue;

    SaveCardCallback(LCPaymentMethodsActivity activity, KProgressHUD hud, PaymentMethodItem item,
                     String defaultNoteValue, CreditCard card, SavedCreditCardItem savedCard,
                     String firstValue, String secondValue) {
        this.activity = activity;
        this.hud = hud;
        this.item = item;
        this.defaultNoteValue = defaultNoteValue;
        this.card = card;
        this.savedCard = savedCard;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void onError(int code, Object response) {
        // The HUD call sits in a try block, so an exception from it is only printed and the alert
        // still appears.
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The response is joined by string concatenation, so a null response shows as the text
        // null.
        AppHelper.showAlert(activity, 2, activity.getString(R.string.error) + "\n" + response, null);
    }

    @Override
    public void onNetworkError(VolleyError networkError) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Offer a retry that repeats the order with the same arguments
        AppHelper.showRetryDialog(activity, new SaveCardRetryListener(this));
    }
}
