/* Stand-in for a titled section of form fields (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.uicore.elements;

import com.stripe.android.core.strings.IdentifierResolvableString;

import java.util.List;

public final class r3 {
    private r3() {
    }

    /** A titled section of fields. */
    public static Object a(IdentifierResolvableString title, List fields) {
        return fields;
    }
}
