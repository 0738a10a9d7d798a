/* Stand-in for a form field id (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.uicore.elements;

public class IdentifierSpec {
}
