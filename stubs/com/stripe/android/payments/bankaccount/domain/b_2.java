/* Stand-in for the Stripe SDK (the version the app targets is not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.stripe.android.payments.bankaccount.domain;

import kotlin.jvm.functions.Function1;

/** The bank-account linking launcher: a is told the sheet's result. */
public final class b_2 {
    public final Function1 a;

    public b_2(Function1 a) {
        this.a = a;
    }
}
