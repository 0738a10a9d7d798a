/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.garvatro.tokenization.model;

public final class Card {
    public Card(ExpiryDate expiry, String holder, String number, String cvv, Object address) {
    }
}
