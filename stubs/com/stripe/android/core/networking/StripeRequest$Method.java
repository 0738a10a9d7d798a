/* Stand-in for an HTTP request method (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.core.networking;

public enum StripeRequest$Method {
    GET("GET"), POST("POST"), DELETE("DELETE");

    private final String code;

    StripeRequest$Method(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
