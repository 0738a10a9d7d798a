/*
 * Factory whose get call fetches the payment sheet arguments from its provider each time, passes
 * their string entry to TokenAndFolderHelpers.f and returns it; the component stores it as
 * argsParser.
 */
package app.injection.factories;

import com.stripe.android.paymentsheet.PaymentSheetContract;

public final class PaymentSheetStringFactory implements dagger.internal.c_2 {

    public final dagger.internal.g argsProvider;

    public PaymentSheetStringFactory(LoginController loginController, dagger.internal.d argsProvider) {
        this.argsProvider = argsProvider;
    }

    @Override
    public final Object get() {
        PaymentSheetContract.Args args = (PaymentSheetContract.Args) this.argsProvider.get();
        String value = args.c;
        app.helpers.TokenAndFolderHelpers.f(value);
        return value;
    }
}
