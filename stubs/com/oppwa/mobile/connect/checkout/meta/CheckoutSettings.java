/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.oppwa.mobile.connect.checkout.meta;

public final class CheckoutSettings {
    public CheckoutSettings(String checkoutId, Object paymentBrands, com.oppwa.mobile.connect.provider.Connect.ProviderMode mode) {
    }

    public void setThreeDS2Config(Object config) {
    }
}
