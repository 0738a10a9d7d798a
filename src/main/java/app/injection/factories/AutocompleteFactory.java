/*
 * Dagger factory that builds an autocomplete object for the address element from a Context
 * provider and the activity args. It returns null unless args.b and its g value are both set.
 * Otherwise it assembles a network executor and a request factory around the application context,
 * wraps them in an AutocompleteApiClient and passes that client, the original context and the g
 * value to b_2.b. Nothing is cached here; AddressElementComponent wraps this factory in
 * DoubleCheck.
 */
package app.injection.factories;

import android.content.Context;

import autocompleteapi.AutocompleteApiClient;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;
import com.stripe.android.paymentsheet.addresselement.AddressLauncher$Configuration;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.m0_2;

import logging.NetworkLogger;
import logging.NetworkLoggers;

import scheduling.BaseDispatcher;
import scheduling.IoDispatcher;

public final class AutocompleteFactory implements Factory {
    public final Provider contextProvider;
    public final InstanceFactory argsFactory;

    public AutocompleteFactory(TranscriptDialogListener listener, InstanceFactory contextProvider,
            InstanceFactory argsFactory) {
        this.contextProvider = contextProvider;
        this.argsFactory = argsFactory;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // The args are read straight from the instance field rather than through get.
        AddressElementActivityContract.Args args = (AddressElementActivityContract.Args) this.argsFactory.instance;
        context.getClass();
        args.getClass();
        AddressLauncher$Configuration config = args.b;
        // Example: args whose b is set but whose b.g is null fail the inner test and get returns
        // null; a null b returns null the same way.
        if (config != null) {
            String key = config.g;
            if (key != null) {
                EmptySet set = EmptySet.INSTANCE;
                set.getClass();
                // The request factory and its c_2 helper get the application context, while b_2.b
                // still receives the context passed in.
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                BaseDispatcher defaultDispatcher = m0_2.a;
                IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                app.helpers.TokenAndFolderHelpers.f(ioDispatcher);
                NetworkLogger logger = NetworkLoggers.DEFAULT;
                com.stripe.android.core.networking.t executor = new com.stripe.android.core.networking.t(logger,
                        ioDispatcher);
                com.stripe.android.networking.e requestFactory = new com.stripe.android.networking.e(
                        applicationContext,
                        new com.stripe.android.core.frauddetection.c_2(applicationContext, 5),
                        set
                );
                return com.stripe.android.ui.core.elements.autocomplete.b_2.b(context, key,
                        new AutocompleteApiClient(executor, requestFactory));
            }
        }
        return null;
    }
}
