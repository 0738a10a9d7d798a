/*
 * Receives the gateway's reply to the card-data session update started by GatewaySessionListener.
 * On success it passes the copied payment data to the activity's 3-D enrollment check if the
 * network is up, and otherwise shows a no-connection toast. On error it shows the payment_failed
 * alert.
 */
package com.like.likecard;

import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CreditCard;
import com.like.likecard.items.PaymentMethodItem;
import com.like.likecard.items.SavedCreditCardItem;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.sylatix.gateway.android.sdk.GatewayCallback;
import com.sylatix.gateway.android.sdk.GatewayMap;

class PaymentCallback implements GatewayCallback {
    final PaymentMethodsActivity activity;
    final PaymentMethodItem paymentMethod;
    final SavedCreditCardItem savedCard;
    final String securityCode;
    final String reference;
    final String extraData;
    final CreditCard card;
    final KProgressHUD hud;

    /**
     * Takes the request data from the listener's final fields and keeps the separate hud that was
     * shown during the gateway call.
     */
    PaymentCallback(GatewaySessionListener listener, KProgressHUD hud) {
        this.activity = listener.activity;
        this.paymentMethod = listener.paymentMethod;
        this.savedCard = listener.savedCard;
        this.securityCode = listener.securityCode;
        this.reference = listener.reference;
        this.extraData = listener.extraData;
        this.card = listener.card;
        this.hud = hud;
    }

    @Override
    public void onSuccess(GatewayMap response) {
        try {
            // Hud errors are only logged here and in onError, so the follow-up step or alert still
            // runs.
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //session updated with the card details
        if(UiUtils.isNetworkAvailable(activity)){
            // Both card and savedCard are passed exactly as GatewaySessionListener received them,
            // so check3DEnrollment gets the same source of funds that went into the session.
            activity.check3DEnrollment(
                    paymentMethod,
                    reference,
                    card,
                    savedCard,
                    securityCode,
                    extraData
            );
        } else {
            Toast.makeText(activity,
                    activity.getString(R.string.no_connection),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        //payment failed
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any gateway error ends in the same generic alert; the throwable's details go only to the
        // log.
        AppUtils.showAlertDialog(activity, 2, activity.getString(R.string.payment_failed), null);
        throwable.printStackTrace();
    }
}
