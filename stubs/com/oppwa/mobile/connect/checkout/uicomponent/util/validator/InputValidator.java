/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.oppwa.mobile.connect.checkout.uicomponent.util.validator;

public class InputValidator {
    public interface Watcher {
        void onValidationResult(String error);
    }
}
