/* Stand-in for the saved payment method removal permission (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.common.model;

public enum PaymentMethodRemovePermission {
    Full, Partial, None
}
