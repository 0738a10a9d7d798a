/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.stripe.android;

/** The payment session: it confirms nothing, so the result callback is never told of a payment. */
public final class p0_2 {
    public p0_2(android.content.Context context, String publishableKey) {
    }

    public void a(android.app.Activity activity, com.stripe.android.model.ConfirmPaymentIntentParams params) {
    }

    public boolean c(int requestCode, android.content.Intent data, Object callback) {
        return false;
    }
}
