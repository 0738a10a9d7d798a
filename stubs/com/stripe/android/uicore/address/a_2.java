/* Stand-in for a country's address format (the Stripe address form as the app names it; not served in this form). */
package com.stripe.android.uicore.address;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final List<g> fields = new ArrayList<>();

    public List<g> a() {
        return fields;
    }
}
