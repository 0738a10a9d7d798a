/* Stand-in for an obfuscated name inside the Stripe SDK (its analytics request factory); the SDK is not served. */
package com.stripe.android.networking;

import java.util.HashMap;
import java.util.Map;

public class e {
    /** The request for an event: its name with the parameters. */
    public Map<String, Object> a(analytics.TrackedEvent event, Map<String, ?> params) {
        Map<String, Object> request = new HashMap<>(params);
        request.put("event", event.name);
        return request;
    }
}
