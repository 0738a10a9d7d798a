/* Stand-in for the placeholder form fields (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.paymentsheet.forms;

import com.stripe.android.paymentsheet.PaymentSheet$BillingDetailsCollectionConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet$TermsDisplay;
import com.stripe.android.ui.core.elements.FormItemSpec;
import com.stripe.android.ui.core.elements.PlaceholderSpec;

import java.util.List;

public final class k {
    private k() {
    }

    /** The spec a placeholder field stands for; the stand-in has none, so the field adds nothing. */
    public static FormItemSpec a(PlaceholderSpec.PlaceholderField field, List hidden, boolean mandate,
                                 PaymentSheet$BillingDetailsCollectionConfiguration billing, PaymentSheet$TermsDisplay terms) {
        return null;
    }
}
