/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.adyen.checkout.core;

public final class Environment {
    public static final Environment EUROPE = new Environment();
}
