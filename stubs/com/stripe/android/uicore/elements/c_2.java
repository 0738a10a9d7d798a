/* Stand-in for a text field that can be turned on or off (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.uicore.elements;

public class c_2 {
    public boolean enabled = true;

    public void b(boolean enabled) {
        this.enabled = enabled;
    }
}
