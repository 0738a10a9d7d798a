/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.adyen.checkout.components.core;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodsApiResponse {
    private final List<PaymentMethod> methods = new ArrayList<>();

    public List<PaymentMethod> getPaymentMethods() {
        return methods;
    }
}
