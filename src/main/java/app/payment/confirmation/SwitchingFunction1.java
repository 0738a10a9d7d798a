/*
 * Packs many unrelated one-argument callbacks into one class: two values captured at construction
 * plus a kind number pick the body that invoke runs on its single argument. Kind 0 launches the
 * CVC screen for the saved-card confirmation flow, and kind 1 turns a card-scan activity result
 * into a scan outcome. Kind 2 copies analytics pipeline settings onto a config object, and kinds 3
 * to 28 forward both captured values and the argument, in that order, to a static library helper.
 * Every other kind configures an HTTP client. The class holds no state beyond its three final
 * fields.
 */
package app.payment.confirmation;

import app.cardscan.CardScanController;
import app.cardscan.CardScanResult;
import app.cardscan.ScanCompleted;
import app.cardscan.ScanDismissed;
import app.cardscan.ScanFailed;
import app.cardscan.ScanListener;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import androidx.activity.result.ActivityResult;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.Operations;
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavHostKt;
import androidx.sqlite.SQLiteConnection;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;

import app.analytics.PipelinesConfig;
import app.callbacks2.EventBatch;
import app.cart.DateTimeFormatBuilder;

import com.algolia.client.configuration.CompressionType;
import com.google.android.gms.wallet.CreditCardExpirationDate;
import com.google.android.gms.wallet.PaymentCardRecognitionResult;
import com.segment.analytics.kotlin.core.Settings;
import com.segment.analytics.kotlin.core.f_2;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler$Args;
import com.stripe.android.paymentsheet.PaymentSheet$Appearance;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionContract;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.j0_2;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.l;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.n;
import com.stripe.android.ui.core.cardscan.CardScanActivityResultException;
import com.stripe.android.ui.core.cardscan.CardScanParseException;
import com.stripe.android.uicore.image.j;

import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.o0_2;
import io.ktor.client.plugins.s0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.b0_2;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import org.slf4j.Logger;

import app.functions.ConfirmationRequest;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;

/**
 * The captured values are typed Object and cast per kind, so pairing a kind with the wrong
 * captured types fails with ClassCastException only when invoke runs, not at construction.
 */
public final class SwitchingFunction1 implements Function1 {
    // selects which lambda body invoke runs
    public final int kind;
    /**
     * First captured operand of the chosen body; for kinds 3 to 28 it is the helper's first
     * argument.
     */
    public final Object firstArg;
    /**
     * Second captured operand; for kinds 3 to 28 it is the helper's second argument, followed by
     * invoke's own argument.
     */
    public final Object secondArg;

    /**
     * The parameter order differs from the field order: the kind comes last here.
     */
    public SwitchingFunction1(Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg) {


        // Bodies that only cause side effects return Unit.INSTANCE; forwarding kinds return
        // whatever their helper returns.
        Unit unit = Unit.INSTANCE;

        Object secondArg = this.secondArg;
        Object one = this.firstArg;

        switch (this.kind) {
            // Kind 0: firstArg is the launcher holder and secondArg the confirmation args, as
            // built by CvcRecollectionConfirmation.b; the argument carries the data for the CVC
            // screen.
            case 0: {
                n cvc = (n) one;
                ConfirmationHandler$Args args = (ConfirmationHandler$Args) secondArg;
                l recollectionData = (l) arg;
                recollectionData.getClass();
                PaymentSheet$Appearance appearance = args.b.F;
                // The last value passed to the screen's Args is the negation of args.c.Y(); for
                // example, Y() false passes true.
                boolean liveMode = args.c.Y();
                j0_2 launcherHolder = (j0_2) cvc;
                appearance.getClass();
                // A null a field in the data is replaced with an empty string before the screen
                // arguments are built.
                launcherHolder.a.launch(new CvcRecollectionContract.Args(recollectionData.a == null ? "" : recollectionData.a, recollectionData.b, appearance, !liveMode));
                return unit;
            }
            // Kind 1: firstArg is the scan controller, secondArg the callback that receives the
            // outcome, and the argument the activity result.
            case 1: {
                CardScanController controller = (CardScanController) one;
                Function1 listener = (Function1) secondArg;
                ActivityResult result = (ActivityResult) arg;
                result.getClass();
                // Cleared before any branch, so the controller is marked as not launched on every
                // outcome, including the early return below.
                controller.launched = false;

                ScanListener scanListener = controller.listener;
                // Defaults to dismissed, which stands when the result code is 0, the platform's
                // cancel code.
                Object scanResult = ScanDismissed.INSTANCE;

                // -1 is the platform's OK code, and only an OK result with data is parsed. Code -1
                // without data skips this branch, and the next one reports a failure with code=-1,
                // hasData=false.
                if (result.getResultCode() == -1 && result.getData() != null) {
                    Intent intent = result.getData();
                    if (intent == null) {
                        listener.invoke(scanResult);
                        return unit;
                    }

                    // A null parse result leaves the PAN null and so produces a parse failure.
                    PaymentCardRecognitionResult card = PaymentCardRecognitionResult.getFromIntent(intent);

                    String pan = card != null ? card.getPan() : null;
                    CreditCardExpirationDate expirationDate = card != null ? card.getCreditCardExpirationDate() : null;

                    // A found PAN completes the scan even without an expiry date; month and year
                    // are then passed as null.
                    scanResult = (pan != null)
                            ? new ScanCompleted(new CardScanResult(pan, expirationDate != null ? expirationDate.getMonth() : null, expirationDate != null ? expirationDate.getYear() : null))
                            : new ScanFailed(new CardScanParseException("PAN not found in PaymentCardRecognitionResult"));
                } else if (result.getResultCode() != 0) {
                    // Any code other than OK and cancel, for example 5, becomes a failure whose
                    // message records the code and whether data came back.
                    scanResult = new ScanFailed(new CardScanActivityResultException(
                            "Invalid activity result: code=" + result.getResultCode() + ", hasData=" + (result.getData() != null)
                    ));
                }

                // The controller's listener is notified before the callback, with one listener
                // method chosen per outcome type.
                if (scanResult instanceof ScanCompleted) scanListener.onStarted();
                else if (scanResult instanceof ScanDismissed) scanListener.onDismissed();
                else if (scanResult instanceof ScanFailed) scanListener.onLaunchError(((ScanFailed) scanResult).error);
                else {
                    com.like.likecard.yahala.BottomBarInsetsListener.throwNoWhenBranchMatched();
                    return null;
                }


                // The callback receives the same outcome object the listener was told about.
                listener.invoke(scanResult);
                return unit;

            }
            // Kind 2: firstArg is the pipeline settings, secondArg a value stored unchanged into
            // the config's m field, and the argument the config being built.
            case 2: {
                PipelinesConfig payload = (PipelinesConfig) one;
                j imageDownloader = (j) secondArg;
                f_2 config = (f_2) arg;
                config.getClass();
                // The flush settings are copied straight across, and i is set to false whatever
                // the input.
                config.e = payload.flushAt;
                config.f = payload.flushInterval;
                config.g = payload.flushPolicies;
                config.i = false;

                // Existing settings go to Settings.a together with a one-entry object under a
                // fixed destination key; when there are none, a new Settings is built from that
                // object alone.
                Settings previousSettings = config.h;
                if (previousSettings != null) {
                    JsonObjectBuilder builder = new JsonObjectBuilder();
                    builder.put("Customer.io Data Pipelines", com.segment.analytics.kotlin.core.g.a);
                    JsonObject destinationSettings = builder.build();
                    config.h = Settings.a(previousSettings, destinationSettings);
                } else {
                    JsonObjectBuilder builder = new JsonObjectBuilder();
                    builder.put("Customer.io Data Pipelines", com.segment.analytics.kotlin.core.g.a);
                    JsonObject destinationSettings = builder.build();
                    config.h = new Settings(destinationSettings, null, null, null, 62);
                }

                // Lifecycle tracking and both hosts come from the same pipeline settings.
                config.d = payload.trackApplicationLifecycleEvents;
                config.j = payload.apiHost;
                config.k = payload.cdnHost;

                config.m = imageDownloader;
                return unit;
            }
            // Kinds 3 to 8 forward animation and transition helpers whose last argument is a
            // DisposableEffectScope, or an AnimationScope for kind 4.
            case 3:
                return InfiniteTransitionKt.a((InfiniteTransition) one, (InfiniteTransition.TransitionAnimationState) secondArg, (DisposableEffectScope) arg);
            case 4:
                return SuspendAnimationKt.f((TwoArgFunction) one, (TwoWayConverter) secondArg, (AnimationScope) arg);
            case 5: {
                Transition changedTransition = (Transition) secondArg;
                b0_2 coroutineScope = (b0_2) one;
                return Transition.d(coroutineScope, changedTransition, (DisposableEffectScope) arg);
            }

            case 6: {
                Transition extra = (Transition) one;
                Transition main = (Transition) secondArg;
                DisposableEffectScope scope = (DisposableEffectScope) arg;
                return TransitionKt.b(extra, main, scope);

            }

            case 7: {
                Transition transition = (Transition) one;
                Transition.DeferredAnimation deferred = (Transition.DeferredAnimation) secondArg;
                DisposableEffectScope scope = (DisposableEffectScope) arg;
                return TransitionKt.a(transition, deferred, scope);

            }

            case 8: {
                Transition transition = (Transition) one;
                Transition.TransitionAnimationState animationState = (Transition.TransitionAnimationState) secondArg;
                DisposableEffectScope scope = (DisposableEffectScope) arg;
                return TransitionKt.e(transition, animationState, scope);

            }

            // Kind 9 forwards a context-menu helper, with the invoke argument used as an Offset
            // position.
            case 9: {
                ConfirmationRequest request = (ConfirmationRequest) one;
                ContextMenuState contextMenuState = (ContextMenuState) secondArg;
                Offset position = (Offset) arg;
                return ContextMenuArea_androidKt.d(request, contextMenuState, position);

            }

            // Kinds 10 and 11 forward Recomposer helpers; kind 10 expects a Throwable both as
            // secondArg and as the argument.
            case 10: {
                Recomposer recomposer = (Recomposer) one;
                Throwable exceptionInUnconfinedBlock = (Throwable) secondArg;
                Throwable composerException = (Throwable) arg;
                return Recomposer.c(recomposer, exceptionInUnconfinedBlock, composerException);

            }

            case 11: {
                ControlledComposition composition = (ControlledComposition) one;
                MutableScatterSet modifiedValues = (MutableScatterSet) secondArg;
                Object invalidations = arg;
                return Recomposer.b(composition, modifiedValues, invalidations);

            }

            // Kinds 12 and 13 forward their values unchanged; for kind 13, a null argument passes
            // the Integer cast and is handed on as null.
            case 12: {
                Operations operations = (Operations) one;
                String iterator = (String) secondArg;
                Object object = arg;
                return Operations.a(operations, iterator, object);

            }

            case 13: {
                Parcel parcel = (Parcel) one;
                ClassLoader loader = (ClassLoader) secondArg;
                Integer size = (Integer) arg;
                return SnapshotStateList$Companion$CREATOR$1.a(parcel, loader, size);

            }

            // Kinds 14 and 15 forward font-resolution work keyed by a TypefaceRequest.
            case 14: {
                FontFamilyResolverImpl resolver = (FontFamilyResolverImpl) one;
                TypefaceRequest firstKey = (TypefaceRequest) secondArg;
                Function1 callback = (Function1) arg;
                return FontFamilyResolverImpl.a(resolver, firstKey, callback);

            }

            case 15: {
                TypefaceRequestCache cache = (TypefaceRequestCache) one;
                TypefaceRequest key = (TypefaceRequest) secondArg;
                TypefaceResult result = (TypefaceResult) arg;
                return TypefaceRequestCache.a(cache, key, result);

            }

            // Kind 16 takes an EditCommand on both sides of the EditProcessor: one captured, one
            // passed to invoke.
            case 16: {
                EditCommand command = (EditCommand) one;
                EditProcessor editProcessor = (EditProcessor) secondArg;
                EditCommand selectionBackup = (EditCommand) arg;
                return EditProcessor.a(command, editProcessor, selectionBackup);

            }

            // Kind 17 forwards a view-binding helper with the fragment, a three-argument inflate
            // function and the Context given to invoke.
            case 17: {
                Fragment fragment = (Fragment) one;
                ThreeArgFunction inflate = (ThreeArgFunction) secondArg;
                Context context = (Context) arg;
                return AndroidViewBindingKt.j(fragment, inflate, context);

            }

            // Kinds 18 to 20 forward navigation helpers; kinds 19 and 20 expect a
            // DisposableEffectScope as the argument.
            case 18: {
                NavDestination destination = (NavDestination) one;
                NavController controller = (NavController) secondArg;
                NavOptionsBuilder builder = (NavOptionsBuilder) arg;
                return NavController.c(destination, controller, builder);

            }

            case 19: {
                State currentShownEntry = (State) one;
                ComposeNavigator provider = (ComposeNavigator) secondArg;
                DisposableEffectScope observer = (DisposableEffectScope) arg;
                return NavHostKt.r(currentShownEntry, provider, observer);

            }

            case 20: {
                NavHostController finalNavController = (NavHostController) one;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) secondArg;
                DisposableEffectScope observer = (DisposableEffectScope) arg;
                return NavHostKt.x(finalNavController, lifecycleOwner, observer);

            }

            // Kinds 21 to 28 forward WorkManager persistence helpers, and in each one the invoke
            // argument must be an SQLiteConnection.
            case 21: {
                DependencyDao_Impl dao = (DependencyDao_Impl) one;
                Dependency entity = (Dependency) secondArg;
                SQLiteConnection connection = (SQLiteConnection) arg;
                return DependencyDao_Impl.b(dao, entity, connection);

            }

            case 22: {
                PreferenceDao_Impl dao = (PreferenceDao_Impl) one;
                Preference entity = (Preference) secondArg;
                SQLiteConnection connection = (SQLiteConnection) arg;
                return PreferenceDao_Impl.c(dao, entity, connection);

            }

            case 23: {
                SystemIdInfoDao_Impl dao = (SystemIdInfoDao_Impl) one;
                SystemIdInfo entity = (SystemIdInfo) secondArg;
                SQLiteConnection connection = (SQLiteConnection) arg;
                return SystemIdInfoDao_Impl.e(dao, entity, connection);

            }

            case 24: {
                WorkNameDao_Impl dao = (WorkNameDao_Impl) one;
                WorkName entity = (WorkName) secondArg;
                SQLiteConnection connection = (SQLiteConnection) arg;
                return WorkNameDao_Impl.c(dao, entity, connection);

            }

            case 25: {
                WorkProgressDao_Impl dao = (WorkProgressDao_Impl) one;
                WorkProgress progress = (WorkProgress) secondArg;
                SQLiteConnection connection = (SQLiteConnection) arg;
                return WorkProgressDao_Impl.d(dao, progress, connection);

            }

            // Kinds 26 and 27 capture plain values instead of a DAO: progress data or a work
            // state, plus a work spec id.
            case 26: {
                Data progressData = (Data) one;
                String workSpecId = (String) secondArg;
                SQLiteConnection connection = (SQLiteConnection) arg;
                return WorkSpecDao_Impl.R(progressData, workSpecId, connection);

            }

            case 27: {
                WorkInfo.State state = (WorkInfo.State) one;
                String id = (String) secondArg;
                SQLiteConnection connection = (SQLiteConnection) arg;
                return WorkSpecDao_Impl.d(state, id, connection);

            }

            case 28: {
                WorkTagDao_Impl dao = (WorkTagDao_Impl) one;
                WorkTag workTag = (WorkTag) secondArg;
                SQLiteConnection connection = (SQLiteConnection) arg;
                return WorkTagDao_Impl.a(dao, workTag, connection);

            }

            // Default: any kind outside 0 to 28, negative ones included, configures an HTTP
            // client. firstArg supplies its secondary field as the log level and its payload field
            // as the compression type.
            default: {
                EventBatch ktorState = (EventBatch) one;
                DateTimeFormatBuilder callback = (DateTimeFormatBuilder) secondArg;
                io.ktor.client.c_2 client = (io.ktor.client.c_2) arg;
                // A null client throws here before any setting is applied.
                client.getClass();
                // Content negotiation is set up first, with a block bound to the same state.
                client.a(io.ktor.client.plugins.contentnegotiation.d.d_2,
                        new com.algolia.client.configuration.internal.c_2(ktorState, 0));

                // Logging is set up only when the level is not NONE.
                if (((LogLevel) ktorState.secondary) != LogLevel.NONE)
                    client.a(io.ktor.client.plugins.logging.i.c, new com.algolia.client.configuration.internal.c_2(ktorState, 1));

                // secondArg is used only here, wrapped before being passed on.
                client.a(s0.b,
                        new androidx.camera.core.impl.utils.a_2(callback, 18));

                client.a(o0_2.b,
                        new io.customer.messaginginapp.gist.presentation.c_2(5));

                // The response-validation block is built from the state and then wrapped again
                // before it is passed on.
                com.algolia.client.configuration.internal.a_2 responseValidation = new com.algolia.client.configuration.internal.a_2(ktorState, 2);
                // reading the field makes sure the plugins' logger class is initialized
                Logger logger = io.ktor.client.plugins.f_2.a;
                client.a(io.ktor.client.plugins.e.b,
                        new io.ktor.client.plugins.g(responseValidation, 1));

                client.g = true;
                // GZIP is the only compression type that adds the extra entry; any other type, or
                // a null payload, leaves it out.
                if (((CompressionType) ktorState.payload) == CompressionType.GZIP)
                    client.a(com.algolia.client.configuration.internal.b_2.a, new io.customer.messaginginapp.gist.presentation.c_2(5));


                // Returns Unit; the client is changed in place.
                return unit;
            }

        }

    }
}
