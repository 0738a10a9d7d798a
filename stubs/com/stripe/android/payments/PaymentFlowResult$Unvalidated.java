/* Stand-in for the Stripe SDK (the version the app targets is not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.stripe.android.payments;

/** A payment flow's result before it is checked (it never carries a payment here). */
public class PaymentFlowResult$Unvalidated {
}
