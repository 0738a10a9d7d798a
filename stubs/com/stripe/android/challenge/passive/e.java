/* Stand-in for an internal task of the payment SDK's passive challenge (not served in this version). */
package com.stripe.android.challenge.passive;

public class e {
    public void invoke() {
    }
}
