/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.stripe.android.model;

public final class ConfirmPaymentIntentParams {
    public static ConfirmPaymentIntentParams a(PaymentMethodCreateParams params, String clientSecret) {
        return new ConfirmPaymentIntentParams();
    }

    public static ConfirmPaymentIntentParams b(String paymentMethodId, String clientSecret) {
        return new ConfirmPaymentIntentParams();
    }

    public void c(boolean savePaymentMethod) {
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodCreateParams(PaymentMethodCreateParams params, String clientSecret) {
        return a(params, clientSecret);
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodId(String paymentMethodId, String clientSecret) {
        return b(paymentMethodId, clientSecret);
    }

    public void setSavePaymentMethod(boolean savePaymentMethod) {
        c(savePaymentMethod);
    }

    public enum SetupFutureUsage {
        OnSession, OffSession, Blank, None
    }
}
