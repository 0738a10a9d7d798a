/*
 * Wires the providers for an address element screen from a builder module, an options module, a
 * listener, a Context and the activity args. Every provider is built in the constructor from
 * values assigned before it, so the statement order follows the dependencies. Providers wrapped in
 * DoubleCheck compute their value once per component and return it after that. The others, such as
 * the KHolder and JHolder factories and analyticsProvider, build a new value on every get.
 */
package app.injection.factories;

import android.content.Context;

import com.stripe.android.common.taptoadd.j0_2;
import com.stripe.android.common.taptoadd.l0_2;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;
import com.stripe.android.paymentsheet.addresselement.i2_2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import factory.ModuleFactory;
import factory.SwitchingFactory;

import modules.BuilderModule;
import modules.OptionsModule;

import providers.ProviderFactory;

public final class AddressElementComponent {
    /**
     * The field initializer sets this before the constructor body runs, so KFactory and JFactory
     * always find it when their get builds a holder.
     */
    public final AddressElementComponent selfRef = this;
    public final Provider schemaProvider;
    public final KFactory kHolderProvider;
    public final JFactory jHolderProvider;
    public final Provider dependencyProvider;
    public final Provider serviceProvider;
    public final com.stripe.android.core.networking.p networkClientProvider;
    public final InstanceFactory contextInstance;
    public final MultiProvider analyticsProvider;
    public final Provider autocompleteProvider;
    public final Provider argsContractProvider;
    public final AddressElementActivityContract.Args args;

    public AddressElementComponent(
            BuilderModule stripeBuilder,
            OptionsModule options,
            TranscriptDialogListener listener,
            Context context,
            AddressElementActivityContract.Args args
    ) {
        this.args = args;
        this.schemaProvider = DoubleCheck.provider(i2_2.a);
        this.kHolderProvider = new KFactory(this);
        this.jHolderProvider = new JFactory(this);
        // ProviderKeys.provider6 is a shared static factory; wrapping it here gives this component
        // its own cached value.
        Provider configProvider = DoubleCheck.provider(ProviderKeys.provider6);
        this.dependencyProvider = DoubleCheck.provider(new j0_2(options, configProvider, 5));
        this.serviceProvider = DoubleCheck.provider(new l0_2(stripeBuilder, 12));
        this.networkClientProvider = new com.stripe.android.core.networking.p(this.dependencyProvider,
                this.serviceProvider, 1);
        this.contextInstance = InstanceFactory.create(context);
        // Key 2 makes first read the Context and return e0_2.a of it. Key 3 makes second put the
        // first provider itself, not its value, into a y_2, so analyticsProvider yields a new y_2
        // on each get.
        MultiProvider first = new MultiProvider(this.contextInstance, 2);
        MultiProvider second = new MultiProvider(first, 3);
        this.analyticsProvider = second;
        Provider eventConsumer = DoubleCheck.provider(new ProviderFactory(listener, 1));
        com.stripe.android.common.taptoadd.n eventHandler = new com.stripe.android.common.taptoadd.n(
                this.contextInstance, this.analyticsProvider, eventConsumer, 2);
        Provider clientProvider = DoubleCheck.provider(new SwitchingFactory(this.networkClientProvider, eventHandler,
                this.serviceProvider, 8));
        this.autocompleteProvider = DoubleCheck.provider(new ModuleFactory(listener, clientProvider, 29));
        // Wraps the same args object kept in the args field so that AutocompleteFactory can read
        // it.
        InstanceFactory savedStateHandle = InstanceFactory.create(args);
        // Cached once, so the autocomplete object, or null when args.b or its g is null, is built
        // on the first get only.
        this.argsContractProvider = DoubleCheck.provider(new AutocompleteFactory(listener, this.contextInstance,
                savedStateHandle));
    }
}
