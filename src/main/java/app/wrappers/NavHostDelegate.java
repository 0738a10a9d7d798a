/*
 * Binds a NavHostController and, when invoked with no arguments, passes it to the billing address
 * form helper for selector 0 or to the payment form helper for any other selector, returning that
 * helper's result.
 */
package app.wrappers;

import androidx.navigation.NavHostController;

import com.garvatro.frames.screen.billingaddress.billingaddressform.BillingAddressFormScreenKt;
import com.garvatro.frames.screen.paymentform.PaymentFormScreenKt;

public final class NavHostDelegate implements functions.ConfirmationRequest {
    public final int selector;
    public final NavHostController navController;

    public NavHostDelegate(NavHostController navController, int selector) {
        this.selector = selector;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0 -> {
                return BillingAddressFormScreenKt.a(navController);
            }
            // Any non-zero selector, negatives included, lands here.
            default -> {
                return PaymentFormScreenKt.a(navController);
            }
        }
    }
}
