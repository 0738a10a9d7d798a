/*
 * Factory that, on each get call, fetches the payment sheet arguments from its provider and
 * returns one entry unchanged; the component passes it only to cardsFactory.
 */
package app.injection.factories;

import com.stripe.android.paymentsheet.PaymentSheetContract;

public final class PaymentSheetValueFactory implements dagger.internal.c_2 {

    public final dagger.internal.g argsProvider;

    public PaymentSheetValueFactory(LoginController loginController, dagger.internal.d argsProvider) {
        this.argsProvider = argsProvider;
    }

    @Override
    public final Object get() {
        PaymentSheetContract.Args args = (PaymentSheetContract.Args) this.argsProvider.get();
        return args.d;
    }
}
