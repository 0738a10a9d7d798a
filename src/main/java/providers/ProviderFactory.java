/*
 * Supplies one dependency per instance through get(), with the kind fixed at construction choosing
 * among constant flags, single-name sets, shared static values, newly built objects and a UUID
 * string. Several branches pass their value through TokenAndFolderHelpers.f before returning it.
 * The value is computed again on every call, so caching, if any, happens in whatever holds the
 * factory.
 */
package providers;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.LocaleListCompat;

import bacs.BacsWrapper;

import com.stripe.android.core.networking.e;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.z_2;

import concurrency.CoroutineContextProvider;
import concurrency.CoroutineScopeHolder;

import dagger.internal.c_2;

import dispatch.ContextDispatcher;

import flags.FeatureFlags;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.collections.y0_2;

import kotlinx.coroutines.internal.m;
import kotlinx.coroutines.m0_2;

import payments.PaymentMethodConfirmer;

import repositories.ConfirmationRepository;

import results.BooleanResult;

import threading.PoolThreadFactory;
import threading.SharedComponent;

public final class ProviderFactory
implements c_2 {
    // Selects which dependency get() supplies
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 8 and 15 to 19 build a new object on every call, while kinds 4, 5, 9, 13, 20 and 21
     * return the same static or enum value each time.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                // Reached only for kinds below 0 or above 23, since 0 to 23 all have cases; it
                // returns Boolean.FALSE, as kinds 2, 6, 7, 11 and 14 do.
                return Boolean.FALSE;
            }
            case 23: {
                // Kinds 1, 3, 10 and 23 each return the Set built by y0_2.a from one fixed name.
                return (Set) y0_2.a("CustomerSheet");
            }
            case 22: {
                // The result does not depend on the flag read: Boolean.FALSE.booleanValue() is
                // false, so this branch returns BooleanResult.disabled every time.
                FeatureFlags.flag.get();
                return Boolean.FALSE.booleanValue() ? BooleanResult.enabled : BooleanResult.disabled;
            }
            case 21: {
                app.helpers.TokenAndFolderHelpers.f(com.stripe.android.core.utils.c_2.b);
                return com.stripe.android.core.utils.c_2.b;
            }
            case 20: {
                CoroutineContextProvider coroutineContextProvider = m0_2.a;
                app.helpers.TokenAndFolderHelpers.f(CoroutineScopeHolder.instance);
                return CoroutineScopeHolder.instance;
            }
            case 19: {
                z_2 bacsValue = z_2.a;
                return new BacsWrapper(bacsValue);
            }
            case 18: {
                // Each call creates a separate pool with five core threads made by
                // PoolThreadFactory; the pool is not shared, so the receiver owns its shutdown.
                ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(5, new PoolThreadFactory());
                app.helpers.TokenAndFolderHelpers.f(scheduledExecutorService);
                return scheduledExecutorService;
            }
            case 17: {
                // The Handler posts to the main thread's looper, whatever thread calls get.
                return new Handler(Looper.getMainLooper());
            }
            case 16: {
                return new ConfirmationRepository();
            }
            case 15: {
                return new SharedComponent();
            }
            case 14: {
                return Boolean.FALSE;
            }
            case 13: {
                CoroutineContextProvider coroutineContextProvider = m0_2.a;
                ContextDispatcher dispatcher = m.a;
                app.helpers.TokenAndFolderHelpers.f(dispatcher);
                return dispatcher;
            }
            case 12: {
                // An empty preferred-locale list turns into null, so the result is the first
                // locale or null; for example, [ar, en] gives ar and [] gives null.
                LocaleListCompat localeList = LocaleListCompat.getAdjustedDefault();
                LocaleListCompat localeListOrNull = localeList;
                if (localeList.isEmpty()) {
                    localeListOrNull = null;
                }
                return localeListOrNull != null ? localeListOrNull.get(0) : null;
            }
            case 11: {
                return Boolean.FALSE;
            }
            case 10: {
                return (Set) y0_2.a("PaymentSheet");
            }
            case 9: {
                EventReporter.Mode mode = EventReporter.Mode.Complete;
                app.helpers.TokenAndFolderHelpers.f(mode);
                return mode;
            }
            case 8: {
                return new PaymentMethodConfirmer();
            }
            case 7: {
                return Boolean.FALSE;
            }
            case 6: {
                return Boolean.FALSE;
            }
            case 5: {
                app.helpers.TokenAndFolderHelpers.f(com.stripe.android.core.utils.c_2.b);
                return com.stripe.android.core.utils.c_2.b;
            }
            case 4: {
                EventReporter.Mode mode = EventReporter.Mode.Custom;
                app.helpers.TokenAndFolderHelpers.f(mode);
                return mode;
            }
            case 3: {
                return (Set) y0_2.a("PaymentElement.Autocomplete");
            }
            case 1: {
                return (Set) y0_2.a("PaymentSheet.AddressController");
            }
            case 2: {
                return Boolean.FALSE;
            }
            case 0: 
        }
        // Kind 0 falls through to here and returns the 36-character string form of a UUID.
        UUID uuid = e.g;
        return uuid.toString();
    }

    /**
     * Takes the same kind as the one-argument constructor; the first argument is not stored.
     */
    public ProviderFactory(Object ignored, int kind) {
        this.kind = kind;
    }
}
