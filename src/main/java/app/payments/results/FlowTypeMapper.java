/*
 * Maps each kind of financial connections sheet arguments to the flow type of the same name,
 * ForData, ForInstantDebits or ForToken, by testing the concrete subclass in turn.
 */
package app.payments.results;

import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetFlowType;

public abstract class FlowTypeMapper {

    public static final FinancialConnectionsSheetFlowType flowTypeOf(
            FinancialConnectionsSheetActivityArgs args
    ) {
        if (args instanceof FinancialConnectionsSheetActivityArgs.ForData) {
            return FinancialConnectionsSheetFlowType.ForData;
        } else if (args instanceof FinancialConnectionsSheetActivityArgs.ForInstantDebits) {
            return FinancialConnectionsSheetFlowType.ForInstantDebits;
        } else if (args instanceof FinancialConnectionsSheetActivityArgs.ForToken) {
            return FinancialConnectionsSheetFlowType.ForToken;
        } else {
            com.like.likecard.yahala.BottomBarInsetsListener.throwNoWhenBranchMatched();
            // Reached only if the call above returns normally, in which case no flow type is
            // produced.
            return null;
        }
    }
}
