/* Stand-in for a form element (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.ui.core.elements;

public class y_2 {
    public y_2(Object... args) {
    }
}
