/* Stand-in for the payment gateway SDK (not served): the payment session's context, which
 * app/payments/results/SheetLauncher passes on. */
package com.stripe.android.financialconnections;

public class ElementsSessionContext {
}
