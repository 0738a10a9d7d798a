/* Stand-in for a form element that takes raw text (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.uicore.elements;

public interface a3_2 {
    Object e(String text);
}
