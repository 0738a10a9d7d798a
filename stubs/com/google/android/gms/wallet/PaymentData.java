/*
 * Stand-in for Google Pay's PaymentData (the wallet library is not served). No payment sheet runs
 * here, so an answer carries payment data only when a test's own call put it in the intent.
 */
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    public static final String EXTRA = "com.google.android.gms.wallet.PaymentData";
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent intent) {
        return intent == null || intent.getStringExtra(EXTRA) == null ? null : new PaymentData(intent.getStringExtra(EXTRA));
    }

    public String toJson() {
        return json;
    }
}
