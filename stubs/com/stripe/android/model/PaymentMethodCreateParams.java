/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
    public static PaymentMethodCreateParams c(Card card) {
        return new PaymentMethodCreateParams();
    }

    public static final class Card {
        public Card(String number, Integer expMonth, Integer expYear, String cvc, Object token, Object attribution, Object networks, int flags) {
        }
    }
}
