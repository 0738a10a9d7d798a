/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.garvatro;

import com.garvatro.api.CheckoutApiService;

public final class CheckoutApiServiceFactory {
    private CheckoutApiServiceFactory() {
    }

    /** A service that tokenizes nothing: the request's failure callback hears that the gateway is not available. */
    public static CheckoutApiService create(String publicKey, com.garvatro.base.model.Environment environment, android.content.Context context) {
        return request -> {
            if (request.onFailure instanceof Runnable) ((Runnable) request.onFailure).run();
        };
    }
}
