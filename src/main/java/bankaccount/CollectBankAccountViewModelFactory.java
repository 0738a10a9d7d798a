/*
 * Assembles the objects needed to collect a bank account. The constructor stores the application
 * and contract arguments and sets up two providers. createViewModel then reads those providers to
 * build a request factory, a helper combining the logger with a coroutine context, and the final l
 * instance. The request surface is fixed to PaymentElement, and an empty set is passed throughout.
 */
package bankaccount;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.helpers.TokenAndFolderHelpers;
import com.stripe.android.common.taptoadd.j0_2;
import com.stripe.android.common.taptoadd.l0_2;
import com.stripe.android.core.networking.t;
import com.stripe.android.networking.RequestSurface;
import com.stripe.android.networking.f_2;
import com.stripe.android.networking.l;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract;

import core.SdkLogger;
import dagger.internal.g;
import injection.ArgsValueProvider;
import modules.CoroutineContextModule;
import modules.LoggingModule;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.p2;

public final class CollectBankAccountViewModelFactory
{
    public final Application application;
    public final CollectBankAccountContract.Args args;
    public final g coroutineContext;
    public final g repository;

    public CollectBankAccountViewModelFactory(CoroutineContextModule sdkComponent, f_2 requestFactory, LoggingModule connectionProvider, Application application, p2 stateFlow, SavedStateHandle savedStateHandle, CollectBankAccountContract.Args args)
    {
        this.application = application;
        this.args = args;
        // The coroutine context is built from sdkComponent and the value 12. createViewModel reads
        // it twice: once for the view model and once for the helper t.
        coroutineContext = dagger.internal.b_2.c(new l0_2(sdkComponent, 12));
        // The logger provider uses the static ViewModelDispatchers.dispatcher, so every factory
        // shares that single SwitchingProvider instance.
        repository = dagger.internal.b_2.c(new j0_2(connectionProvider, ViewModelDispatchers.dispatcher, 5));
    }

    public l createViewModel()
    {
        try
        {
            // Two separate ArgsValueProvider instances wrap the same args; this one goes to the
            // view model, and the one below goes to the request factory.
            ArgsValueProvider argsProvider = new ArgsValueProvider(this.args, 1);
            RequestSurface surface = RequestSurface.PaymentElement;
            TokenAndFolderHelpers.f(surface);
            kotlin.coroutines.g context = (kotlin.coroutines.g) this.coroutineContext.get();

            // The same empty set is handed to both the request factory and the view model.
            EmptySet set = EmptySet.INSTANCE;
            TokenAndFolderHelpers.f(set);
            ArgsValueProvider requestArgsProvider = new ArgsValueProvider(this.args, 1);
            TokenAndFolderHelpers.f(set);

            com.stripe.android.networking.e requestFactory = new com.stripe.android.networking.e(this.application, requestArgsProvider, set);
            SdkLogger repository = (SdkLogger) this.repository.get();

            kotlin.coroutines.g executorContext = (kotlin.coroutines.g) this.coroutineContext.get();
            t t = new t(repository, executorContext);

            // The logger provider is read a second time, here to pass the logger straight to the
            // view model rather than through t.
            SdkLogger apiRepository = (SdkLogger) this.repository.get();
            return new l(this.application, argsProvider, surface, context, set, requestFactory, t, apiRepository);
        }
        catch (Throwable throwable)
        {
            // Any throwable, checked or not, leaves the method unchanged through rethrow. Callers
            // therefore see the original exception type even though no throws clause is declared.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th)
            throws T {
        throw (T) th;
    }
}
