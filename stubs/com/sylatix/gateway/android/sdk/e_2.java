/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.sylatix.gateway.android.sdk;

/** The gateway's answer to a session update, under its short name. */
public interface e_2 {
    void a(GatewayMap response);

    void onError(Throwable throwable);
}
