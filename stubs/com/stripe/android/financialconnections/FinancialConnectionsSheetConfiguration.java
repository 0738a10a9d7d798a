/* Stand-in for the payment gateway SDK (not served): the bank-connection sheet's settings, which
 * app/payments/results/SheetLauncher passes on. */
package com.stripe.android.financialconnections;

public class FinancialConnectionsSheetConfiguration {
}
