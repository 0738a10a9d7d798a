/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
    public static PaymentMethodCreateParams c(Card card) {
        return new PaymentMethodCreateParams();
    }

    public static PaymentMethodCreateParams create(Card card) {
        return c(card);
    }

    public static final class Card {
        public Card(String number, Integer expMonth, Integer expYear, String cvc, Object token, Object attribution, Object networks, int flags) {
        }

        public static final class Builder {
            private String number, cvc;
            private Integer expMonth, expYear;

            public Builder setNumber(String number) {
                this.number = number;
                return this;
            }

            public Builder setExpiryMonth(Integer expMonth) {
                this.expMonth = expMonth;
                return this;
            }

            public Builder setExpiryYear(Integer expYear) {
                this.expYear = expYear;
                return this;
            }

            public Builder setCvc(String cvc) {
                this.cvc = cvc;
                return this;
            }

            public Card build() {
                return new Card(number, expMonth, expYear, cvc, null, null, null, 0);
            }
        }
    }
}
