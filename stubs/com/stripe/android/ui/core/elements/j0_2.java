/* Stand-in for the field controller a bank sort code uses (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.ui.core.elements;

public class j0_2 {
    public static final j0_2 a = new j0_2();
}
