/* Stand-in for a field error message (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.uicore.elements;

public class l1_2 {
    public final int a;
    public final Object[] b;

    public l1_2(int message, Object[] args) {
        this.a = message;
        this.b = args;
    }
}
