/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.adyen.checkout.components.core;

public final class CheckoutConfiguration {
    public CheckoutConfiguration(com.adyen.checkout.core.Environment environment, String clientKey, Object a, Object b, Object c, Object d, Object config) {
    }
}
