/* Stand-in for an HTTP request (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.core.networking;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public abstract class u0_2 {
    /** Headers sent with every method. */
    public abstract Map a();

    public abstract StripeRequest$Method b();

    /** Extra headers of a POST, or null. */
    public abstract Map c();

    /** Whether responses may be cached. */
    public abstract boolean e();

    /** Writes the POST body. */
    public abstract void g(OutputStream out) throws IOException;
}
