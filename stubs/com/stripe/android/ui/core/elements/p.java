/* Stand-in for a form element (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.ui.core.elements;

public class p {
    public p(Object... args) {
    }
}
