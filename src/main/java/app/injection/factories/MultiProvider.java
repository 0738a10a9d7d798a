/*
 * Dagger factory that serves many unrelated bindings from one class: the int key fixed at
 * construction picks, on each get, how the single delegate provider is used. Most keys call
 * delegate.get, then check or cast the value and either return it or wrap it in a new object. Keys
 * 3 and 4 wrap the delegate itself. Key 5 and any key outside 0 to 10 register a string and yield
 * null. Nothing is cached, so callers that need a single instance wrap this factory in
 * DoubleCheck, as PaymentSheetComponent does for key 6.
 */
package app.injection.factories;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.e0_2;

import dagger.internal.Factory;

import handlers.ActivityHolder;
import handlers.ActivityReference;
import handlers.HandlerHolder;
import handlers.HandlerState;
import handlers.StateHolder;

import java.util.LinkedHashMap;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import registry.AnalyticsRegistry;

import repository.ConfirmationRepository;

public final class MultiProvider implements Factory {
    public final int providerKey;
    public final dagger.internal.Provider delegate;

    // The key selects which dependency is built from the delegate.
    @Override
    public final Object get() {
        Object result;
        Provider wrapper;
        switch (this.providerKey) {
            case 0:
                wrapper = (Provider)this.delegate;
                // Key 0 passes the delegate's value through after the null check, without building
                // anything.
                com.stripe.android.paymentsheet.addresselement.analytics.d tracker =
                        (com.stripe.android.paymentsheet.addresselement.analytics.d)wrapper.get();
                tracker.getClass();
                return tracker;
            case 1:
                wrapper = (Provider)this.delegate;
                Context context = (Context)wrapper.get();
                context.getClass();
                result = new com.stripe.android.core.frauddetection.c_2(context, 6);
                return result;
            case 2:
                wrapper = (Provider)this.delegate;
                context = (Context)wrapper.get();
                context.getClass();
                PaymentConfiguration.Companion.getClass();
                // Key 2 reads a Context and returns e0_2.a of it; AddressElementComponent feeds
                // this provider into a key 3 MultiProvider.
                result = e0_2.a(context);
                return result;
            case 3:
                wrapper = (Provider)this.delegate;
                wrapper.getClass();
                // Keys 3 and 4 do not call delegate.get here; the provider itself goes into a new
                // y_2 together with the same number.
                result = new com.stripe.android.paymentelement.confirmation.intent.y_2(wrapper, 3);
                return result;
            case 4:
                wrapper = (Provider)this.delegate;
                wrapper.getClass();
                result = new com.stripe.android.paymentelement.confirmation.intent.y_2(wrapper, 4);
                return result;
            case 5:
                wrapper = (Provider)this.delegate;
                String key = (String)wrapper.get();
                key.getClass();
                LinkedHashMap entries = AnalyticsRegistry.ENTRIES;
                // Registers the string the delegate gave and returns nothing, so this binding
                // yields null; PaymentSheetComponent uses it with linkAccountProvider as the
                // delegate.
                AnalyticsRegistry.register(key);
                return null;
            case 6:
                wrapper = (Provider)this.delegate;
                SavedStateHandle sHandle = (SavedStateHandle)wrapper.get();
                sHandle.getClass();
                result = new com.stripe.android.link.account.g(sHandle);
                return result;
            case 7:
                wrapper = (Provider)this.delegate;
                ConfirmationRepository repo = (ConfirmationRepository)wrapper.get();
                // There is no null check here, so a null repository goes into the HandlerHolder as
                // it is.
                result = new HandlerHolder(repo);
                return result;
            case 8:
                wrapper = (Provider)this.delegate;
                ScheduledExecutorService ses = (ScheduledExecutorService)wrapper.get();
                // After passing the executor to the helper, this returns the same executor the
                // delegate gave.
                app.helpers.TokenAndFolderHelpers.f(ses);
                return ses;
            case 9:
                wrapper = (Provider)this.delegate;
                result = wrapper.get();
                return new StateHolder((HandlerState)result);
            case 10:
                wrapper = (Provider)this.delegate;
                result = wrapper.get();
                return new ActivityHolder((ActivityReference)result);
            // Any key other than 0 to 10, negative ones included, falls here and behaves exactly
            // like key 5.
            default:
                wrapper = (Provider)this.delegate;
                key = (String)wrapper.get();
                key.getClass();
                entries = AnalyticsRegistry.ENTRIES;
                AnalyticsRegistry.register(key);
                return null;
        }
    }

    public MultiProvider(dagger.internal.Provider delegate, int providerKey) {
        this.providerKey = providerKey;
        this.delegate = delegate;
    }
}
