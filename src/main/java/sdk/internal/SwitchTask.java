/*
 * Dispatches one invoke call to one of thirty branches chosen by kind, 0 to 28 plus a default, and
 * each branch casts the two stored values to the types it needs. Some branches act only through
 * side effects on Compose, navigation, WorkManager or Stripe payment objects and return unit.
 * Others return a value: case 0 a preferences name, cases 1 to 12 a callee's result, case 14 an
 * HTTPS response, case 17 a handler map and case 22 a new c0_2. kind and both values are final, so
 * every call on one instance takes the same branch. Any throwable raised inside invoke leaves
 * through rethrow unchanged.
 */
package sdk.internal;

import android.content.Context;

import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.compose.ui.text.d;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;
import androidx.work.impl.utils.StatusRunnable;

import com.garvatro.frames.screen.countrypicker.CountryItem;
import com.garvatro.frames.screen.countrypicker.CountryPickerScreenKt;
import com.stripe.android.common.taptoadd.TapToAddMode;
import com.stripe.android.common.taptoadd.ui.e0_2;
import com.stripe.android.common.taptoadd.ui.f_2;
import com.stripe.android.common.taptoadd.ui.h;
import com.stripe.android.common.taptoadd.ui.l0_2;
import com.stripe.android.common.ui.g;
import com.stripe.android.core.exception.APIConnectionException;
import com.stripe.android.core.exception.StripeException;
import com.stripe.android.core.networking.r;
import com.stripe.android.core.networking.r0_2;
import com.stripe.android.core.networking.s0;
import com.stripe.android.core.networking.t;
import com.stripe.android.core.networking.u0_2;
import com.stripe.android.core.networking.v;
import com.stripe.android.core.networking.v0_2;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.payments.core.analytics.ErrorReporter$UnexpectedErrorEvent;
import com.stripe.android.paymentsheet.PaymentSheet$PaymentMethodLayout;
import com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers;
import com.stripe.android.paymentsheet.PaymentSheetViewModel$CheckoutIdentifier;
import com.stripe.android.paymentsheet.b4;
import com.stripe.android.paymentsheet.f4;
import com.stripe.android.paymentsheet.g1_2;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.c0_2;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingState;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.x_2;
import com.stripe.android.paymentsheet.ui.i6_2;
import com.stripe.android.paymentsheet.ui.n0_2;
import com.stripe.android.paymentsheet.ui.y0_2;
import com.stripe.android.paymentsheet.verticalmode.m;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.UUID;

import javax.inject.Provider;
import javax.net.ssl.HttpsURLConnection;

import kotlin.Result;
import kotlin.a0_2;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.b0_2;
import kotlinx.coroutines.channels.i;
import kotlinx.coroutines.flow.w2_2;
import kotlinx.coroutines.m0_2;

import ach.UsBankAccountHandler;
import app.callbacks2.EventLogBuilder;
import dispatchers.CoroutineContextProvider;
import dispatchers.CoroutineScopeHolder;
import errors.ConnectionExceptionFactory;
import errors.StripeExceptionFactory;
import events.Event;
import functions.ConfirmationRequest;
import logging.BooleanResult;
import logging.Logger;
import logging.RequestLogger;
import payments.DefaultPaymentMethodRepository;
import payments.PaymentMethodRepository;
import reporting.ErrorParams;

/**
 * Runs one of several small callbacks, selected by {@code kind}, on the two captured values.
 */
public final class SwitchTask implements ConfirmationRequest {
    /**
     * Chooses the branch in invoke; 0 to 28 have their own case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;

    /**
     * Holds the second constructor parameter. Its real type depends on kind and is checked only by
     * the cast in that branch, so a mismatch surfaces as ClassCastException when invoke runs.
     */
    public final Object first;

    /**
     * Holds the first constructor parameter and is cast per branch in the same way as first.
     */
    public final Object second;

    /**
     * Always selects case 17, with the authenticator source as first and the context as second.
     */
    public SwitchTask(com.stripe.android.payments.core.authentication.a_2 authenticatorSource, Context context) {
        this.kind = 17;
        this.first = authenticatorSource;
        this.second = context;
    }

    /**
     * Parameters come as second, first, kind, the reverse of the field order. SdkPreferences
     * passes its context, itself and 0, so second holds the Context and first the SdkPreferences,
     * as case 0 expects.
     */
    public SwitchTask(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        // The catch around the whole switch lets branches throw checked exceptions, such as the
        // MalformedURLException or IOException from opening the URL in case 14, although invoke
        // declares none.
        try {
            a0_2 unit = a0_2.a;
            switch (this.kind) {
                // Builds the preferences name from the fixed prefix, the package name, a dot and
                // sdkName; package com.example.app with sdkName main gives the prefix followed by
                // com.example.app.main.
                case 0: {
                    StringBuilder stringBuilder = new StringBuilder("io.customer.sdk.");
                    Context context = (Context) this.second;
                    stringBuilder.append(context.getPackageName());
                    stringBuilder.append('.');
                    SdkPreferences sdkPreferences = (SdkPreferences) this.first;
                    stringBuilder.append(sdkPreferences.sdkName);
                    return stringBuilder.toString();
                }
                // Cases 1 to 12 each pass the two values, cast to the callee's parameter types, to
                // one static method and return whatever it returns.
                case 1:
                    return AnimateAsStateKt.a((i) this.second, this.first);
                case 2:
                    return LazyStaggeredGridItemProviderKt.b((State) this.second, (LazyStaggeredGridState) this.first);
                case 3:
                    return TextFieldSelectionState.b((TextFieldSelectionState) this.second, (Handle) this.first);
                case 4:
                    return TextFieldSelectionState_androidKt.c((b0_2) this.second, (Function1) this.first);
                case 5:
                    return ComposerImpl.a((ComposerImpl) this.second, (MovableContentStateReference) this.first);
                case 6:
                    return Recomposer.d((MutableScatterSet) this.second, (ControlledComposition) this.first);
                case 7:
                    return CompositionErrorContextImpl.a((CompositionErrorContextImpl) this.second, this.first);
                case 8:
                    return NavController.NavControllerNavigatorState.a(
                            (NavController.NavControllerNavigatorState) this.second, (NavBackStackEntry) this.first);
                case 9:
                    return DialogHostKt.d((DialogNavigator) this.second, (NavBackStackEntry) this.first);
                case 10:
                    return CancelWorkRunnable.c((WorkManagerImpl) this.second, (UUID) this.first);
                case 11:
                    return StatusRunnable.e((Function1) this.second, (WorkDatabase) this.first);
                case 12:
                    return CountryPickerScreenKt.a((Function1) this.second, (CountryItem) this.first);
                // Builds a screen state for the given payment method, taking the mode and metadata
                // from the builder's arguments, and hands the wrapped screen to a handler fetched
                // from the provider on every call.
                case 13: {
                    EventLogBuilder eventLogBuilder = (EventLogBuilder) this.second;
                    PaymentMethod paymentMethod = (PaymentMethod) this.first;
                    l0_2 handler = (l0_2) ((Provider) eventLogBuilder.handlerProvider).get();
                    f_2 arguments = (f_2) eventLogBuilder.arguments;
                    // The provider's get has already run when these null checks throw, so a null
                    // payment method still costs one handler lookup.
                    arguments.getClass();
                    paymentMethod.getClass();
                    TapToAddMode tapToAddMode = arguments.a;
                    PaymentMethodMetadata paymentMethodMetadata = arguments.b;
                    h state = new h(tapToAddMode, paymentMethod, paymentMethodMetadata);
                    com.stripe.android.common.taptoadd.ui.i0_2 screen = new com.stripe.android.common.taptoadd.ui.i0_2(state);
                    handler.a(new e0_2(screen));
                    return unit;
                }
                // Performs one request over HTTPS and returns the response, or logs the failure
                // and throws.
                case 14: {
                    v client = (v) this.second;
                    u0_2 request = (u0_2) this.first;
                    ((r) client.b).getClass();
                    request.getClass();
                    d connectionSetup = new d(6);
                    String url = request.f();
                    URLConnection urlConnection = new URL(url).openConnection();
                    urlConnection.getClass();
                    // A URL whose connection is not HTTPS, such as a plain http one, fails this
                    // cast with ClassCastException.
                    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
                    // The setup callback sees the connection and the request before the response
                    // is read by the call to c below.
                    connectionSetup.invoke(httpsURLConnection, request);
                    r0_2 connection = new s0(httpsURLConnection);
                    String requestUrl = request.f();
                    RequestLogger logger = client.e;
                    Object outcome;
                    // Success and failure are folded into one outcome, so the logging and the
                    // exception conversion below happen in a single place.
                    try {
                        v0_2 response = connection.c();
                        logger.info(response.toString());
                        outcome = Result.constructor_impl(response);
                    } catch (Throwable failure) {
                        outcome = app.util.StringJoins.g(failure);
                    }
                    Throwable error = Result.exceptionOrNull_impl(outcome);
                    if (error == null) {
                        return (v0_2) outcome;
                    }
                    logger.error("Exception while making Stripe API request", error);
                    // Only I/O failures are converted: a SocketTimeoutException becomes a
                    // connection exception naming requestUrl, while a RuntimeException from c is
                    // rethrown as it was.
                    if (error instanceof IOException) {
                        ConnectionExceptionFactory factory = APIConnectionException.Companion;
                        IOException ioException = (IOException) error;
                        factory.getClass();
                        error = ConnectionExceptionFactory.create(requestUrl, ioException);
                    }
                    throw error;
                }
                // Passes the stored text to the stored function and returns unit.
                case 15:
                    ((Function1) this.second).invoke((String) this.first);
                    return unit;
                case 16: {
                    Function1 function = (Function1) this.second;
                    ConfirmationRequest content = (ConfirmationRequest) this.first;
                    // The content is wrapped in a g built with 3, then in a composable lambda
                    // instance made with the given key and true, and the function receives that
                    // lambda.
                    function.invoke(ComposableLambdaKt.composableLambdaInstance(-1604931859, true, new g(content, 3)));
                    return unit;
                }
                // Returns the registered next-action handlers when authenticatorSource.c is true
                // and an empty map when it is false. If the lookup fails, it reports an error and
                // returns an empty map.
                case 17: {
                    com.stripe.android.payments.core.authentication.a_2 authenticatorSource =
                            (com.stripe.android.payments.core.authentication.a_2) this.first;
                    Context context = (Context) this.second;
                    boolean useNextActionHandlers = authenticatorSource.c;
                    Map handlers;
                    // The registered handlers are looked up reflectively; when that fails the
                    // error is reported and an empty map is used instead.
                    try {
                        if (useNextActionHandlers) {
                            PaymentSheetNextActionHandlers instance = PaymentSheetNextActionHandlers.INSTANCE;
                            // The handlers are read through the static INSTANCE field and its
                            // no-argument get method, so a renamed field or method lands in the
                            // catch below.
                            Object holder = PaymentSheetNextActionHandlers.class.getDeclaredField("INSTANCE").get(null);
                            Object registered = holder.getClass().getDeclaredMethod("get", new Class[0])
                                    .invoke(holder, new Object[0]);
                            // A null result fails here and a non-Map result fails at the cast;
                            // both are caught below like any other lookup error.
                            registered.getClass();
                            handlers = (Map) registered;
                        } else {
                            handlers = kotlin.collections.s0.c();
                        }
                    } catch (Exception exception) {
                        // The report request comes from a request factory built on the application
                        // context and an empty product usage set. It is passed to a of an executor
                        // built from the logger and the work scope.
                        EmptySet productUsage = EmptySet.INSTANCE;
                        // A null context throws here, inside the catch block, so that exception
                        // escapes invoke in place of the lookup error.
                        context.getClass();
                        productUsage.getClass();
                        Context applicationContext = context.getApplicationContext();
                        applicationContext.getClass();
                        CoroutineContextProvider ioContext = m0_2.a;
                        CoroutineScopeHolder workContext = CoroutineScopeHolder.INSTANCE;
                        app.helpers.TokenAndFolderHelpers.f(workContext);
                        Logger executorLogger = BooleanResult.logger;
                        t executor = new t(executorLogger, workContext);
                        com.stripe.android.core.frauddetection.c_2 fraudDetection =
                                new com.stripe.android.core.frauddetection.c_2(applicationContext, 5);
                        com.stripe.android.networking.e requestFactory =
                                new com.stripe.android.networking.e(applicationContext, fraudDetection, productUsage);
                        ErrorReporter$UnexpectedErrorEvent event =
                                ErrorReporter$UnexpectedErrorEvent.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND;
                        StripeException.Companion.getClass();
                        // The report names the missing-authenticators event and carries error
                        // parameters built from the exception once it is converted to a
                        // StripeException, with no extra parameters.
                        StripeException stripeException = StripeExceptionFactory.create(exception);
                        Map additionalParams = kotlin.collections.s0.c();
                        event.getClass();
                        executor.a(requestFactory.a(event,
                                kotlin.collections.s0.i(ErrorParams.fromException(stripeException), additionalParams)));
                        // The caller still gets a map, so a failed lookup looks the same as having
                        // no handlers.
                        handlers = kotlin.collections.s0.c();
                    }
                    return handlers;
                }
                // Reports the current selection only when one is set, then calls B() either way.
                case 18: {
                    g1_2 viewModel = (g1_2) this.second;
                    com.stripe.android.paymentsheet.analytics.d eventReporter =
                            (com.stripe.android.paymentsheet.analytics.d) this.first;
                    PaymentSelection selection = (PaymentSelection) viewModel.B.getValue();
                    if (selection != null) {
                        ((com.stripe.android.paymentsheet.analytics.b_2) eventReporter).s(selection);
                    }
                    viewModel.B();
                    return unit;
                }
                // Reports the selection if there is one. It then either calls the repository's
                // launch for a saved payment method, with a b4 result callback, or passes the
                // selection to D.
                case 19: {
                    f4 sheetViewModel = (f4) this.second;
                    PaymentMethodRepository paymentMethodRepository = sheetViewModel.S;
                    com.stripe.android.paymentsheet.analytics.d eventReporter =
                            (com.stripe.android.paymentsheet.analytics.d) this.first;
                    w2_2 selectionFlow = sheetViewModel.B;
                    PaymentSelection selection = (PaymentSelection) selectionFlow.getValue();
                    if (selection != null) {
                        ((com.stripe.android.paymentsheet.analytics.b_2) eventReporter).s(selection);
                    }
                    PaymentSelection currentSelection = (PaymentSelection) selectionFlow.getValue();
                    if (currentSelection instanceof PaymentSelection.Saved) {
                        PaymentMethod paymentMethod = ((PaymentSelection.Saved) currentSelection).a;
                        PaymentMethodMetadata metadata = (PaymentMethodMetadata) sheetViewModel.x.getValue();
                        if (metadata != null) {
                            StripeIntent stripeIntent = metadata.a;
                            // Launching needs a saved selection, present metadata, shouldLaunch
                            // true, a layout other than Horizontal and a current screen that is
                            // not a navigation.h. For example, a saved card with shouldLaunch true
                            // in the Horizontal layout skips the launch and goes to D.
                            if (((DefaultPaymentMethodRepository) paymentMethodRepository).shouldLaunch(stripeIntent, paymentMethod)
                                    && !(sheetViewModel.r() == PaymentSheet$PaymentMethodLayout.Horizontal
                                            || sheetViewModel.y.g.b.invoke() instanceof com.stripe.android.paymentsheet.navigation.h)) {
                                b4 onResult = new b4(sheetViewModel, 0);
                                ((DefaultPaymentMethodRepository) paymentMethodRepository).launch(paymentMethod, onResult);
                                return unit;
                            }
                        }
                    }
                    // Reached for a null or new selection, for missing metadata or when any launch
                    // condition fails, so the selection passed to D may be null.
                    sheetViewModel.D(currentSelection, PaymentSheetViewModel$CheckoutIdentifier.SheetBottomBuy);
                    return unit;
                }
                // Passes the stored event to the stored function.
                case 20:
                    ((Function1) this.second).invoke((Event) this.first);
                    return unit;
                // Hands the first value, uncast, to g of the navigation object.
                case 21:
                    ((com.stripe.android.paymentsheet.navigation.c_2) this.second).g(this.first);
                    return unit;
                // Builds a new c0_2 from the fields of r, with the stored handler in the fourth
                // slot and r.l narrowed to a US bank account selection.
                case 22: {
                    com.stripe.android.paymentsheet.paymentdatacollection.ach.r r =
                            (com.stripe.android.paymentsheet.paymentdatacollection.ach.r) this.second;
                    UsBankAccountHandler handler = (UsBankAccountHandler) this.first;
                    // A previous selection of any other kind, such as a card, is passed on as null
                    // rather than kept.
                    PaymentSelection previousSelection = r.l;
                    PaymentSelection.New.USBankAccount uSBankAccount =
                            previousSelection instanceof PaymentSelection.New.USBankAccount
                                    ? (PaymentSelection.New.USBankAccount) previousSelection : null;
                    // Arguments follow the constructor's order, not the field letters: r.d comes
                    // tenth and r.k comes before r.j, so any new field must be placed by position.
                    return new c0_2(r.a, r.b, r.c, handler, r.e, r.f, r.g, r.h, r.i, r.d, uSBankAccount, r.k, r.j,
                            r.v, r.u, r.w, r.x, r.y, r.z, r.A);
                }
                // Runs the second value's invoke before the first's; if the second throws, the
                // first never runs.
                case 23: {
                    ConfirmationRequest confirmationRequest1 = (ConfirmationRequest) this.second;
                    ConfirmationRequest confirmationRequest2 = (ConfirmationRequest) this.first;
                    confirmationRequest1.invoke();
                    confirmationRequest2.invoke();
                    return unit;
                }
                // Calls n on the x_2 held in the activity's w only when the polled state's c is
                // Failed; any other state does nothing.
                case 24: {
                    PollingActivity pollingActivity = (PollingActivity) this.second;
                    if (((com.stripe.android.paymentsheet.paymentdatacollection.polling.r) ((State) this.first).getValue()).c
                            == PollingState.Failed) {
                        ((x_2) pollingActivity.w.getValue()).n();
                    }
                    return unit;
                }
                // Wraps the String a of the current state value in an e and hands it to
                // screenState.a.
                case 25: {
                    n0_2 screenState = (n0_2) this.second;
                    String value = ((com.stripe.android.paymentsheet.ui.b_2) ((MutableState) this.first).getValue()).a;
                    screenState.a(new com.stripe.android.paymentsheet.ui.e(value));
                    return unit;
                }
                // Builds a screen state from the view model and the metadata, then passes it,
                // wrapped in navigation.e, to f of the view model's y.
                case 26: {
                    com.stripe.android.paymentsheet.viewmodels.b_2 viewModel =
                            (com.stripe.android.paymentsheet.viewmodels.b_2) this.second;
                    n0_2 screenState = com.stripe.android.paymentsheet.ui.r.c(viewModel, (PaymentMethodMetadata) this.first);
                    viewModel.y.f(new com.stripe.android.paymentsheet.navigation.e(screenState));
                    return unit;
                }
                // Runs t only while the flag is false. With the flag false, t runs and the flag
                // becomes true, so a second call finds true and skips t. A null Boolean throws on
                // unboxing.
                case 27: {
                    com.stripe.android.paymentsheet.paymentdatacollection.ach.r r1 =
                            (com.stripe.android.paymentsheet.paymentdatacollection.ach.r) this.second;
                    MutableState mutableState = (MutableState) this.first;
                    if (!(Boolean) mutableState.getValue()) {
                        r1.t.invoke();
                    }
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
                // Clears the flag before notifying the interactor with i6_2.a, so the state is
                // already false when c runs.
                case 28: {
                    MutableState mutableState = (MutableState) this.second;
                    y0_2 interactor = (y0_2) this.first;
                    mutableState.setValue(Boolean.FALSE);
                    interactor.c(i6_2.a);
                    return unit;
                }
                // Reached by any kind outside 0 to 28; wraps the string a of the first value in a
                // vertical-mode v0_2 and hands it to b of the interactor.
                default: {
                    m interactor = (m) this.second;
                    String str = ((com.stripe.android.lpmfoundations.luxe.d) this.first).a;
                    interactor.b(new com.stripe.android.paymentsheet.verticalmode.v0_2(str));
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves invoke unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Throws its argument as it is: the cast to T is erased, so no check runs and checked
     * exceptions pass without a throws clause. The RuntimeException return type only lets callers
     * write throw rethrow, and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
