/* Stand-in for a form element in a group (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.uicore.elements;

public interface a4_2 extends w3_2 {
}
