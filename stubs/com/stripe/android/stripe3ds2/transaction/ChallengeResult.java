/* Stand-in for the Stripe SDK (the version the app targets is not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.stripe.android.stripe3ds2.transaction;

/** The outcome of a 3-D Secure challenge. */
public class ChallengeResult {
}
