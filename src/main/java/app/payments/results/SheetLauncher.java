/*
 * Declares a single callback that opens a financial connections sheet from a configuration and an
 * elements session context.
 */
package app.payments.results;

import com.stripe.android.financialconnections.ElementsSessionContext;
import com.stripe.android.financialconnections.FinancialConnectionsSheetConfiguration;

public interface SheetLauncher {
    void launch(
            FinancialConnectionsSheetConfiguration configuration,
            ElementsSessionContext elementsSessionContext
    );
}
