/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.oppwa.mobile.connect.provider;

public final class Transaction {
    public final Object params;

    public Transaction(Object params) {
        this.params = params;
    }
}
