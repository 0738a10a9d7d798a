/* Stand-in for a form field (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.uicore.elements;

public interface y4_2 {
    n1_2 g();
}
