/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.stripe.android.model.ConfirmPaymentIntentParams;

public class Stripe {
    private boolean started;

    public Stripe(Context context, String publishableKey) {
    }

    /** No payment page opens here: the confirmation is noted and its result is an unpaid one. */
    public void confirmPayment(Activity activity, ConfirmPaymentIntentParams params) {
        started = true;
    }

    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (!started) return false;
        started = false;
        callback.onError(new IllegalStateException("Payment not completed"));
        return true;
    }
}
