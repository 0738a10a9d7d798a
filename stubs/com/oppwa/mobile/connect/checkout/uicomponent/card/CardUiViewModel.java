/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.oppwa.mobile.connect.checkout.uicomponent.card;

import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.provider.model.BinInfo;

/** The card form's state: the last card-number prefix looked up and its answer. */
public class CardUiViewModel {
    public String binPrefix;
    public BinInfo binInfo;
    public PaymentError binError;

    public static void a(CardUiViewModel model, String prefix, BinInfo info, PaymentError error) {
        model.binPrefix = prefix;
        model.binInfo = info;
        model.binError = error;
    }
}
