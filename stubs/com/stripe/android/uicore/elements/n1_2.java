/* Stand-in for a form field's raw value (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.uicore.elements;

public class n1_2 {
}
