/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.garvatro.tokenization.model;

public final class ExpiryDate {
    public ExpiryDate(int month, int year) {
    }
}
