/*
 * Dagger factory that builds an autocomplete object from a Context provider and
 * AutocompleteContract.Args on every get. It takes the c value of the args as the key without
 * checking it. It then builds the same executor, request factory and AutocompleteApiClient stack
 * as AutocompleteFactory and returns whatever b_2.b gives for the context, the key and the client.
 */
package app.injection.factories;

import android.content.Context;

import autocompleteapi.AutocompleteApiClient;

import com.stripe.android.paymentsheet.addresselement.AutocompleteContract;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.m0_2;

import logging.NetworkLogger;
import logging.NetworkLoggers;

import scheduling.BaseDispatcher;
import scheduling.IoDispatcher;

public final class AutocompleteProvider implements Factory {
    public final Provider contextProvider;
    public final InstanceFactory argsFactory;

    @Override
    public final Object get() {
        Context context = (Context)this.contextProvider.get();
        // Read directly from the instance field; the getClass() calls below throw
        // NullPointerException if the context or the args are null.
        AutocompleteContract.Args args = (AutocompleteContract.Args) this.argsFactory.instance;
        context.getClass();
        args.getClass();
        String key = args.c;
        EmptySet set = EmptySet.INSTANCE;
        set.getClass();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        BaseDispatcher defaultDispatcher = m0_2.a;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        app.helpers.TokenAndFolderHelpers.f(ioDispatcher);
        NetworkLogger logger = NetworkLoggers.DEFAULT;
        // The executor takes the shared default logger and the IO dispatcher.
        com.stripe.android.core.networking.t executor = new com.stripe.android.core.networking.t(logger, ioDispatcher);
        com.stripe.android.networking.e requestFactory = new com.stripe.android.networking.e(
                applicationContext,
                new com.stripe.android.core.frauddetection.c_2(applicationContext, 5),
                set
        );
        return com.stripe.android.ui.core.elements.autocomplete.b_2.b(context, key,
                new AutocompleteApiClient(executor, requestFactory));
    }

    public AutocompleteProvider(Provider contextProvider, InstanceFactory argsFactory) {
        this.contextProvider = contextProvider;
        this.argsFactory = argsFactory;
    }
}
