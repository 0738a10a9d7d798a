/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.sylatix.gateway.android.sdk;

/** A card source of funds of the card gateway. */
public final class c_2 {
}
