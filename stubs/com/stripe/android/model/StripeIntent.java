/* Stand-in for a payment or setup intent (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.model;

public interface StripeIntent {
}
