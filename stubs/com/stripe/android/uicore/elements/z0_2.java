/* Stand-in for a form element (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.uicore.elements;

public class z0_2 {
    public z0_2(Object... args) {
    }
}
