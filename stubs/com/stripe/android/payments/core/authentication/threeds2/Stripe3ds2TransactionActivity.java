/* Stand-in for the Stripe SDK (the version the app targets is not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.stripe.android.payments.core.authentication.threeds2;

import android.app.Activity;
import android.content.Intent;

import com.stripe.android.payments.PaymentFlowResult$Unvalidated;

/** The 3-D Secure screen: l closes it with the flow's result (unpaid). */
public class Stripe3ds2TransactionActivity extends Activity {
    public final void l(PaymentFlowResult$Unvalidated result) {
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
