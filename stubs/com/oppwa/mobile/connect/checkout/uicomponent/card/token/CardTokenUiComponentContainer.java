/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.oppwa.mobile.connect.checkout.uicomponent.card.token;

import android.widget.EditText;

/** The saved-card form: a field's validation message is shown on the field. */
public class CardTokenUiComponentContainer {
    public static void m0(CardTokenUiComponentContainer container, EditText field, String error) {
        field.setError(error == null || error.isEmpty() ? null : error);
    }
}
