/* Stand-in for a form element (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.uicore.elements;

public interface w3_2 {
    IdentifierSpec getIdentifier();
}
