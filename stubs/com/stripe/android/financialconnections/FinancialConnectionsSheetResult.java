/* Stand-in for the Stripe SDK (the version the app targets is not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.stripe.android.financialconnections;

/** What the bank-account linking sheet gives back (it never links one here). */
public class FinancialConnectionsSheetResult {
}
