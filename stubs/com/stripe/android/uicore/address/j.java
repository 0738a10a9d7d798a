/* Stand-in for an address field schema (the Stripe address form as the app names it; not served in this form). */
package com.stripe.android.uicore.address;

public class j {
    public final boolean required;
    public final NameType nameType;

    public j(boolean required, NameType nameType) {
        this.required = required;
        this.nameType = nameType;
    }
}
