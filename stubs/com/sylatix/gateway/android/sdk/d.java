/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.sylatix.gateway.android.sdk;

/** The gateway's answer to a payment request. */
public interface d {
    void onComplete();

    void onError(Throwable error);

    void onSuccess();
}
