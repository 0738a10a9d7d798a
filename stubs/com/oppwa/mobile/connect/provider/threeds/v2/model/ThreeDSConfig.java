/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.oppwa.mobile.connect.provider.threeds.v2.model;

public final class ThreeDSConfig {
    public static final class Builder {
        public ThreeDSConfig build() {
            return new ThreeDSConfig();
        }
    }
}
