/* Stand-in for a card brand (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.model;

public enum CardBrand {
    Visa, MasterCard, Unknown
}
