/* Stand-in for the customer part of the payment method metadata (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.lpmfoundations.paymentmethod;

import com.stripe.android.common.model.PaymentMethodRemovePermission;

public class CustomerMetadata {
    /** Whether the customer's saved payment methods are shown. */
    public boolean d;

    public static class Permissions {
        public PaymentMethodRemovePermission a;
        /** May the last saved payment method be removed. */
        public boolean b;
        /** May a saved payment method be updated. */
        public boolean c;
    }
}
