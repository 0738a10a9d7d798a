/*
 * Builds one of eleven numbered bindings, or a default, from up to three dependency sources, with
 * the case index choosing which. Two constructors fix the index at 10 or 9, and the other two take
 * it as an argument. The same field can hold different kinds of source, depending on the case: a
 * provider read with get, a holder whose field a is read directly, or another factory cast to a
 * concrete type. Each case therefore relies on the constructor placing the right kind of object in
 * each field, and a mismatch surfaces as a ClassCastException only when get runs.
 */
package factory;

import android.os.Handler;

import androidx.activity.result.ActivityResultCaller;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.challenge.confirmation.r;
import com.stripe.android.common.taptoadd.TapToAddMode;
import com.stripe.android.common.taptoadd.b0_2;
import com.stripe.android.common.taptoadd.c0_2;
import com.stripe.android.common.taptoadd.h;
import com.stripe.android.common.taptoadd.n;
import com.stripe.android.common.taptoadd.n0_2;
import com.stripe.android.common.taptoadd.o;
import com.stripe.android.common.taptoadd.x_2;
import com.stripe.android.customersheet.analytics.m;
import com.stripe.android.customersheet.z0_2;
import com.stripe.android.link.c1_2;
import com.stripe.android.paymentelement.EmbeddedPaymentElement$Configuration;
import com.stripe.android.paymentelement.EmbeddedPaymentElement$FormSheetAction;
import com.stripe.android.paymentelement.confirmation.m0_2;
import com.stripe.android.paymentelement.embedded.manage.s;
import com.stripe.android.uicore.utils.l;

import dagger.internal.g;

import defaults.SheetDefaults;

import dispatchers.CoroutineDispatchers;

import host.ActivityAwareFactory;
import host.ActivityHolder;
import host.AppProvider;
import host.HandlerAwareFactory;
import host.HostCallbacks;
import host.HostConfig;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.flow.w2_2;

import options.HostOptions;

import app.injection.factories.MultiProvider;

import requests.ConfirmationRequest;

import scheduling.SchedulerDispatcher;
import scheduling.SharedDispatcher;

import sheet.CustomerSheetDataSource;

import tapflow.TapToAddComponentFactory;

/**
 * Factory that builds one of several bindings, selected by {@link #caseIndex}.
 */
public final class SwitchingFactory implements dagger.internal.c_2 {
    public final int caseIndex;
    public final g firstProvider;

    public final g secondProvider;

    /**
     * Typed as the broader Provider so it can hold an AppProvider or another factory; cases cast
     * it back to the type they expect.
     */
    public final Provider thirdProvider;

    /**
     * Fixes the index to 10, the case that reads a host config from this AppProvider.
     */
    public SwitchingFactory(AppProvider thirdProvider, g firstProvider, g secondProvider) {
        this.caseIndex = 10;
        this.thirdProvider = thirdProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * The third factory goes into thirdProvider and the two g arguments into first and second, in
     * that order.
     */
    public SwitchingFactory(g firstProvider, g secondProvider2, dagger.internal.c_2 thirdFactory, int i) {
        this.caseIndex = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider2;
        this.thirdProvider = thirdFactory;
    }

    /**
     * Fixes the index to 9; the activity holder goes into secondProvider and the options provider
     * into firstProvider, matching how case 9 reads them.
     */
    public SwitchingFactory(dagger.internal.d activityInstance, AppProvider appProvider, g optionsProvider) {
        this.caseIndex = 9;
        this.secondProvider = activityInstance;
        this.thirdProvider = appProvider;
        this.firstProvider = optionsProvider;
    }

    /**
     * The second argument lands in thirdProvider and the third in secondProvider, so callers must
     * pass them in this order for the case they select.
     */
    public SwitchingFactory(dagger.internal.c_2 firstFactory, dagger.internal.c_2 thirdFactory, g secondProvider, int i) {
        this.caseIndex = i;
        this.firstProvider=firstFactory;
        this.thirdProvider=thirdFactory;
        this.secondProvider=secondProvider;
    }

    @Override
    public final Object get() {
        Object obj;
        switch (this.caseIndex) {
            case 0: {
                // thirdProvider is passed as a ModuleFactory without being resolved, so the
                // listener can obtain its value when needed.
                obj = new TranscriptDialogListener((String)firstProvider.get(),
                (ModuleFactory)thirdProvider,(CoroutineDispatchers)secondProvider.get());
            } break;
            case 1: {
                // All three inputs are instance holders whose stored field a is read directly,
                // with no provider call.
                obj = new r((ConfirmationRequest)((dagger.internal.d)firstProvider).a,
					(Set)((dagger.internal.d)secondProvider).a,(kotlin.coroutines.g)((dagger.internal.d)thirdProvider).a);
            } break;
            case 2: {
                obj = new com.stripe.android.common.taptoadd.c_2((CoroutineDispatchers)firstProvider.get(),
					secondProvider,(b0_2) thirdProvider);
            } break;
            case 3: {
                x_2 repository = (x_2) firstProvider.get();
                o tapState = new o();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) secondProvider.get();
                // thirdProvider must itself be a SwitchingFactory. Its get builds the interactor
                // here, and the repository and dispatchers are resolved before the classpath
                // check, so all three are fetched even when that check fails.
                com.stripe.android.common.taptoadd.c_2 interactor =
                        (com.stripe.android.common.taptoadd.c_2) ((SwitchingFactory) thirdProvider).get();
                // Tap to Add needs the Stripe Terminal SDK on the classpath
                try {
                    Class.forName("com.stripe.stripeterminal.TerminalApplicationDelegate");
                    Class.forName("com.stripe.stripeterminal.taptopay.TapToPay");
                } catch (Exception e) {
                    // If either lookup fails, the break leaves the switch with this no-argument
                    // object and skips the constructor below.
                    obj = new n0_2();
                    break;
                }
                obj = new h(tapState, repository, coroutineDispatchers, interactor);
            } break;
            case 4: {
                m0_2 confirmationHandler = (m0_2) firstProvider.get();
                ActivityResultCaller caller = (ActivityResultCaller) ((dagger.internal.d) secondProvider).a;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) ((dagger.internal.d) thirdProvider).a;
                c0_2 launcher = new c0_2();
                // Registering the handler with the caller and lifecycle owner is a side effect;
                // the value returned is the fresh launcher, not the handler.
                confirmationHandler.f(caller, lifecycleOwner);
                obj = launcher;
            } break;
            case 5: {
                CustomerSheetDataSource dataSource = (CustomerSheetDataSource) ((n) firstProvider).get();
                com.stripe.android.lpmfoundations.luxe.c_2 luxeSpecs = new com.stripe.android.lpmfoundations.luxe.c_2(0);
                m eventReporter = (m) ((com.stripe.android.customersheet.analytics.n) secondProvider).get();
                CoroutineDispatchers coroutineDispatchers =
                        (CoroutineDispatchers) ((com.stripe.android.customersheet.analytics.n) thirdProvider).get();
                SchedulerDispatcher defaultDispatcher = kotlinx.coroutines.m0_2.a;
                SharedDispatcher sharedDispatcher = SharedDispatcher.INSTANCE;
                app.helpers.TokenAndFolderHelpers.f(sharedDispatcher);
                SheetDefaults sheetDefaults = SheetDefaults.INSTANCE;
                // Only the data source, event reporter and dispatchers come from the fields;
                // defaults, specs and the shared dispatcher are the same for every binding.
                obj = new z0_2(dataSource, sheetDefaults, luxeSpecs, eventReporter, coroutineDispatchers, sharedDispatcher);
            } break;
            case 6: {
                SavedStateHandle handle = (SavedStateHandle) firstProvider.get();
                com.stripe.android.paymentelement.embedded.d selectionHolder =
                        (com.stripe.android.paymentelement.embedded.d) secondProvider.get();
                w2_2 stateFlow = (w2_2) ((s) thirdProvider).get();
                // The provided state flow is mapped through l.g with a c1_2 transform, and only
                // field b of the selection holder is used.
                com.stripe.android.uicore.utils.d mappedFlow = l.g(stateFlow, new c1_2(23));
                obj = new com.stripe.android.paymentsheet.e(mappedFlow, handle, selectionHolder.b);
            } break;
            case 7: {
                kotlinx.coroutines.b0_2 scope = (kotlinx.coroutines.b0_2) firstProvider.get();
                EmbeddedPaymentElement$Configuration configuration = (EmbeddedPaymentElement$Configuration) secondProvider.get();
                TapToAddComponentFactory componentFactory = (TapToAddComponentFactory) ((n) thirdProvider).get();
                // The form sheet action picks the mode: Continue maps to TapToAddMode.Continue and
                // Confirm to TapToAddMode.Complete.
                EmbeddedPaymentElement$FormSheetAction formSheetAction = configuration.t;
                TapToAddMode mode;
                switch (formSheetAction) {
                    case Continue:
                        mode = TapToAddMode.Continue;
                        break;
                    case Confirm:
                        mode = TapToAddMode.Complete;
                        break;
                    default:
                        // Any other action goes to this helper, after which get returns null
                        // without creating a component.
                        com.like.likecard.yahala.BottomBarInsetsListener.throwNoWhenBranchMatched();
                        return null;
                }
                obj = componentFactory.create(scope, mode);
            } break;
            case 8: {
                obj = new com.stripe.android.paymentsheet.addresselement.analytics.d((com.stripe.android.core.networking.c_2)firstProvider.get(),
                                                  (com.stripe.android.core.networking.e) ((n)thirdProvider).get(), (kotlin.coroutines.g)secondProvider.get());
            } break;
            case 9: {
                // The activity comes straight from the holder's field a, while the activity holder
                // and options are resolved through their providers.
                obj = new ActivityAwareFactory((AppCompatActivity)((dagger.internal.d)secondProvider).a,
                                (ActivityHolder)((AppProvider)thirdProvider).get(),(HostOptions)firstProvider.get());
            } break;
            case 10: {
                // Relies on thirdProvider being an AppProvider, as the first constructor stores
                // it.
                obj = new HandlerAwareFactory((HostConfig) ((AppProvider) thirdProvider).get(),
                        (Handler)firstProvider.get(),(HostCallbacks)secondProvider.get());
            } break;
            default: {
                // Any index other than 0 to 10 lands here; thirdProvider is passed unresolved as a
                // MultiProvider, while the string and dispatchers are resolved now.
                obj = new com.stripe.android.paymentelement.confirmation.cpms.a_2((String)firstProvider.get(),(MultiProvider)thirdProvider,
                        (CoroutineDispatchers)secondProvider.get());
            } break;
        }
        return obj;
    }
}
