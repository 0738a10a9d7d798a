/* Stand-in for an obfuscated name inside the Stripe SDK (its analytics request executor); the SDK is not served. */
package com.stripe.android.core.networking;

import java.util.ArrayList;
import java.util.List;

public class t {
    /** Requests handed over; analytics are not sent anywhere from here. */
    public final List<Object> sent = new ArrayList<>();

    public void a(Object request) {
        sent.add(request);
    }
}
