/* Stand-in for the payment method metadata (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.lpmfoundations.paymentmethod;

import com.stripe.android.model.StripeIntent;

public class PaymentMethodMetadata {
    public StripeIntent a;
    public CustomerMetadata p;
}
