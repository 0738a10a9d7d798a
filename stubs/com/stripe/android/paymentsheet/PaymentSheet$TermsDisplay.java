/* Stand-in for when the mandate terms show (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.paymentsheet;

public enum PaymentSheet$TermsDisplay {
    AUTOMATIC, NEVER
}
