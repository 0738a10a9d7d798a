/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.oppwa.mobile.connect.core.nfc.model;

/** A card read by tapping it on the phone: number and expiry. */
public class CardDetails {
    public final String number;
    public final String expiry;

    public CardDetails(String number, String expiry) {
        this.number = number;
        this.expiry = expiry;
    }
}
