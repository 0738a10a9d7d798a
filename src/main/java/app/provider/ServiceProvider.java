/*
 * Supplies a dependency chosen by an integer id. Id 0 builds a client object from an HTTP
 * configuration, and any other id reads payment method metadata from a view model held by the
 * wrapped provider.
 */
package app.provider;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.f4;

import io.ktor.client.f_2;

import config.HttpClientConfig;

public final class ServiceProvider implements dagger.internal.c_2 {

    public final int providerId;

    public final dagger.internal.a_2 provider;

    public ServiceProvider(dagger.internal.a_2 provider, int providerId) {
        this.providerId = providerId;
        this.provider = provider;
    }

    // The id selects which dependency this provider builds.
    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                HttpClientConfig httpClientConfig = dagger.internal.b_2.a(provider);
                // Calling getClass() makes a null configuration fail here with a
                // NullPointerException.
                httpClientConfig.getClass();
                return new f_2(httpClientConfig, 6);
            default:
                // Every id other than 0 lands here, so the wrapped provider must yield an f4 view
                // model, or the cast fails.
                com.stripe.android.paymentsheet.viewmodels.b_2 viewModel = (f4) provider.get();
                viewModel.getClass();
                return (PaymentMethodMetadata) viewModel.x.getValue();
        }
    }
}
