/* Stand-in for the Stripe SDK (the version the app targets is not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.stripe.android.payments.core.authentication.threeds2;

import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

import kotlin.jvm.functions.Function1;

/** The 3-D Secure challenge's result handler: hands the result on. */
public final class h {
    private final Function1 onResult;

    public h(Function1 onResult) {
        this.onResult = onResult;
    }

    public Object invoke(ChallengeResult result) {
        return onResult.invoke(result);
    }
}
