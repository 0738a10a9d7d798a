/* Stand-in for a form element (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.uicore.elements;

public class p0_2 {
    public p0_2(Object... args) {
    }
}
