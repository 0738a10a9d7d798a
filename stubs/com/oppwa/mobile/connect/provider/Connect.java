/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.oppwa.mobile.connect.provider;

public final class Connect {
    public enum ProviderMode { LIVE, TEST }
}
