/* Stand-in for a text given by a resource id (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.core.strings;

public class IdentifierResolvableString {
    public final int resourceId;

    public IdentifierResolvableString(int resourceId) {
        this.resourceId = resourceId;
    }
}
