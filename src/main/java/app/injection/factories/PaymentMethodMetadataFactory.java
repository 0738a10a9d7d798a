/*
 * Factory whose get call fetches the payment option arguments from the provider each time, takes
 * the payment method metadata from a nested entry, passes it to TokenAndFolderHelpers.f and
 * returns it.
 */
package app.injection.factories;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.PaymentOptionContract;

public final class PaymentMethodMetadataFactory implements dagger.internal.c_2 {

    public final dagger.internal.g argsProvider;

    public PaymentMethodMetadataFactory(InjectionModule module, dagger.internal.d argsProvider) {
        this.argsProvider = argsProvider;
    }

    @Override
    public final Object get() {
        PaymentOptionContract.Args args = (PaymentOptionContract.Args) this.argsProvider.get();
        // If the outer entry is null, this line throws NullPointerException before the helper
        // runs.
        PaymentMethodMetadata metadata = args.a.e;
        app.helpers.TokenAndFolderHelpers.f(metadata);
        return metadata;
    }
}
