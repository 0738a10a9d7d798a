/* Stand-in for an address field kind (the Stripe address form as the app names it; not served in this form). */
package com.stripe.android.uicore.address;

public enum FieldType {
    AddressLine1, AddressLine2, Locality, PostalCode, AdministrativeArea, Name
}
