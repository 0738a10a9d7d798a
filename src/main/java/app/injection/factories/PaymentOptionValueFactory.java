/*
 * Factory that returns one entry of the payment option arguments unchanged. It reads them from the
 * provider's field and does not call a helper, unlike the string factory.
 */
package app.injection.factories;

import com.stripe.android.paymentsheet.PaymentOptionContract;

public final class PaymentOptionValueFactory implements dagger.internal.c_2 {

    public final dagger.internal.d argsProvider;

    public PaymentOptionValueFactory(InjectionModule module, dagger.internal.d argsProvider) {
        this.argsProvider = argsProvider;
    }

    @Override
    public final Object get() {
        PaymentOptionContract.Args args = (PaymentOptionContract.Args) this.argsProvider.a;
        return args.f;
    }
}
