/* Stand-in for the label of an address field (the Stripe address form as the app names it; not served in this form). */
package com.stripe.android.uicore.address;

public enum NameType {
    City, State, Province, PostalCode, Zip
}
