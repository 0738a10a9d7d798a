/*
 * Factory that returns the string entry of the payment option arguments, after passing it to
 * TokenAndFolderHelpers.f.
 */
package app.injection.factories;

import com.stripe.android.paymentsheet.PaymentOptionContract;

public final class PaymentOptionStringFactory implements dagger.internal.c_2 {

    public final dagger.internal.d argsProvider;

    public PaymentOptionStringFactory(InjectionModule module, dagger.internal.d argsProvider) {
        this.argsProvider = argsProvider;
    }

    @Override
    public final Object get() {
        // Reads the provider's field directly instead of calling get, unlike the sheet factories;
        // the cast throws ClassCastException if that field holds another type.
        PaymentOptionContract.Args args = (PaymentOptionContract.Args) this.argsProvider.a;
        String value = args.g;
        app.helpers.TokenAndFolderHelpers.f(value);
        return value;
    }
}
