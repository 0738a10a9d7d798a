/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.oppwa.mobile.connect.payment.card;

public class BaseCardPaymentParams {
    /** A security code of three or four digits. */
    public static boolean isCvvValid(String cvv) {
        return cvv != null && cvv.matches("\\d{3,4}");
    }
}
