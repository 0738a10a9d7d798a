/* Stand-in for the address formats by country code (none in the stand-in) (the Stripe address form as the app names it; not served in this form). */
package com.stripe.android.uicore.address;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public static final Map<String, a_2> a = new LinkedHashMap<>();

    private b_2() {
    }
}
