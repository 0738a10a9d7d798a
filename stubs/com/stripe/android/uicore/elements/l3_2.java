/* Stand-in for a group of form elements (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.uicore.elements;

import java.util.List;

public abstract class l3_2 implements w3_2 {
    public List b;
}
