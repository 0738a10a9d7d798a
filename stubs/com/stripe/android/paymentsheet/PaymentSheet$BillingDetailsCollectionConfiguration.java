/* Stand-in for which billing details the form collects (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.paymentsheet;

public class PaymentSheet$BillingDetailsCollectionConfiguration {
    public enum CollectionMode { Automatic, Never, Always }

    public enum AddressCollectionMode { Automatic, Never, Full }

    public CollectionMode a = CollectionMode.Automatic;
    public CollectionMode b = CollectionMode.Automatic;
    public CollectionMode c = CollectionMode.Automatic;
    public AddressCollectionMode d = AddressCollectionMode.Automatic;
}
