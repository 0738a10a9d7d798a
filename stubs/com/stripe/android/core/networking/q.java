/* Stand-in for the connection timeouts in milliseconds (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.core.networking;

public final class q {
    public static final int a = 30000;
    public static final int b = 80000;
}
