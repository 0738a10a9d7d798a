/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.oppwa.mobile.connect.provider;

/** Submits nothing: the transaction listener is never told of a payment. */
public final class OppPaymentProvider {
    public OppPaymentProvider(android.content.Context context, Connect.ProviderMode mode) {
    }

    public void setThreeDSWorkflowListener(Object listener) {
    }

    public void submitTransaction(Transaction transaction, Object listener) {
    }
}
