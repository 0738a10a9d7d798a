/* Stand-in for the state a payment method form is built from (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.lpmfoundations.paymentmethod;

import com.stripe.android.paymentsheet.PaymentSheet$BillingDetailsCollectionConfiguration;

import java.util.LinkedHashMap;

public class f0_2 {
    public String g;
    public LinkedHashMap c = new LinkedHashMap();
    public PaymentSheet$BillingDetailsCollectionConfiguration i = new PaymentSheet$BillingDetailsCollectionConfiguration();
    public boolean j;
    public Object e;
    public Object o;
}
