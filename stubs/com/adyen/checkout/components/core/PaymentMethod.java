/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.adyen.checkout.components.core;

public final class PaymentMethod {
    private final String type;

    public PaymentMethod(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
