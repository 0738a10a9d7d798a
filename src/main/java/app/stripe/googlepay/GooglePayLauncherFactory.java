/*
 * Builds Google Pay launcher objects from a stored context, logger and coroutine dispatchers.
 * Callers then supply only the environment and card filters on each call. Each create call returns
 * a new instance.
 */
package app.stripe.googlepay;

import android.content.Context;

import com.stripe.android.CardBrandFilter;
import com.stripe.android.CardFundingFilter;
import com.stripe.android.GooglePayJsonFactory$BillingAddressParameters;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;

import core.SdkLogger;
import dispatchers.CoroutineDispatchers;

public final class GooglePayLauncherFactory implements CustomerSheetConfig
{
    public final Context context;
    public final SdkLogger config;
    public final CoroutineDispatchers provider;

    public GooglePayLauncherFactory(Context context, SdkLogger config, CoroutineDispatchers provider)
    {
        this.context = context;
        this.config = config;
        this.provider = provider;
    }

    public com.stripe.android.googlepaylauncher.d create(GooglePayEnvironment environment, CardFundingFilter cardFundingFilter, CardBrandFilter cardBrandFilter)
    {
        // Billing-address parameters are fixed at false, Format.Min, false, and both following
        // flags are true. These values apply to every launcher this factory makes; only the
        // environment and the two filters vary.
        return new com.stripe.android.googlepaylauncher.d(context, environment, new GooglePayJsonFactory$BillingAddressParameters(false, GooglePayJsonFactory$BillingAddressParameters.Format.Min, false), true, true, provider, config, cardBrandFilter, cardFundingFilter);
    }
}
