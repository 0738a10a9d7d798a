/*
 * Continues the saved-card flow once the gateway accepts or rejects the security-code session
 * update sent by SavedCardListener, reading all request data from that listener.
 */
package com.like.likecard;

import android.widget.Toast;

import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.sylatix.gateway.android.sdk.GatewayCallback;
import com.sylatix.gateway.android.sdk.GatewayMap;

class SecurityCodeCallback implements GatewayCallback {
    final SavedCardListener listener;

    SecurityCodeCallback(SavedCardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(GatewayMap response) {
        try {
            // The listener's hud is handled here in both outcomes, wrapped so that its errors are
            // only logged.
            listener.hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //session updated with the security code
        if(UiUtils.isNetworkAvailable(listener.activity)){

            // No typed card exists on this path, so null is passed for the card, and the saved
            // card and its security code are used instead.
            listener.activity.check3DEnrollment(
                    listener.paymentMethod,
                    listener.reference,
                    null,
                    listener.savedCard,
                    listener.securityCode,
                    listener.extraData
            );
        } else {
            Toast.makeText(listener.activity,
                    listener.activity.getString(R.string.no_connection),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            listener.hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //payment failed
        AppUtils.showAlertDialog(
                listener.activity,
                2,
                listener.activity.getString(R.string.payment_failed),
                null
        );
        throwable.printStackTrace();
    }
}
