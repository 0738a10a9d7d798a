/* Stand-in for the customer's saved payment methods (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.paymentsheet.state;

import java.util.List;

public class CustomerState {
    public List b;
}
