/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    public static String publishableKey;

    public static void init(Context context, String key) {
        publishableKey = key;
    }
}
