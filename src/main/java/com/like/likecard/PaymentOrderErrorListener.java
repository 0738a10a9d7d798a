package com.like.likecard;

import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.f.ApiErrorListener;
import com.like.likecard.g.AppUtils;
import com.like.likecard.items.CreditCard;
import com.like.likecard.items.PaymentMethodItem;
import com.like.likecard.items.SavedCreditCardItem;

/** The failure of PaymentMethodsActivity's create-order request: an error answer is shown, a lost connection may be retried. */
class PaymentOrderErrorListener implements ApiErrorListener {
    final PaymentMethodsActivity activity;
    final KProgressHUD hud;
    final PaymentMethodItem item;
    final String notes;
    final CreditCard card;
    final SavedCreditCardItem savedCard;
    final String cvvCode;
    final String rememberCard;

    PaymentOrderErrorListener(PaymentMethodsActivity activity, KProgressHUD hud, PaymentMethodItem item, String notes, CreditCard card, SavedCreditCardItem savedCard, String cvvCode, String rememberCard) {
        this.activity = activity;
        this.hud = hud;
        this.item = item;
        this.notes = notes;
        this.card = card;
        this.savedCard = savedCard;
        this.cvvCode = cvvCode;
        this.rememberCard = rememberCard;
    }

    @Override
    public void onRequestError(Object error) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + error, null);
    }

    @Override
    public void onNetworkError(VolleyError error) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.handleConnectionError(activity, result -> activity.createOrder(item, notes, card, savedCard, cvvCode, rememberCard));
    }
}
