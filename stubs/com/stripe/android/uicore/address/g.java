/* Stand-in for one field of an address format (the Stripe address form as the app names it; not served in this form). */
package com.stripe.android.uicore.address;

public class g {
    public static final Object Companion = new Object();
    public final FieldType type;
    public final boolean required;
    public final j schema;

    public g(FieldType type, boolean required, j schema) {
        this.type = type;
        this.required = required;
        this.schema = schema;
    }
}
