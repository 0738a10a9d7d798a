/* Stand-in for the Stripe SDK's display helper (merged into app.payment): the currency of an intent. */
package app.payment;

import com.stripe.android.model.StripeIntent;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static String currencyOf(StripeIntent intent) {
        return null;
    }
}
