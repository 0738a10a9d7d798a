/* Stand-in for the address format builder (the Stripe address form as the app names it; not served in this form). */
package com.stripe.android.uicore.address;

import java.util.List;

public final class n {
    private n() {
    }

    /** A country's address format: its code and fields. */
    public static Object a(String countryCode, List fields) {
        return new Object[]{countryCode, fields};
    }
}
