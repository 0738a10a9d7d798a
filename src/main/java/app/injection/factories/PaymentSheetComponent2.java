/*
 * Builds, entirely in its constructor, the provider graph for a payment sheet from the incoming
 * modules, application, saved state handle and sheet contract arguments. Each statement wraps
 * providers assigned earlier into new ones, so the order of statements follows the order of
 * dependencies. Most results are kept in final fields, while single-use providers stay local. The
 * analytics factory needs the final sheet factory, which itself depends on the analytics factory;
 * a holder that is filled near the end closes this loop. Ten providers are collected into a list
 * that reaches the sheet factory through the link account factory.
 */
package app.injection.factories;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.callbacks2.ActivityTracker;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.SessionHelper;
import app.payment.confirmation.SwitchingProvider;
import app.provider.ServiceProvider;
import app.stripe.googlepay.GooglePayLauncherHolder;
import com.like.likecard.common.utilities.HashUtils;
import com.like.likecard.likecard.activities.CardActivity;
import com.stripe.android.common.taptoadd.j0_2;
import com.stripe.android.common.taptoadd.l0_2;
import com.stripe.android.googlepaylauncher.q0_2;
import com.stripe.android.link.k1_2;
import com.stripe.android.link.v0_2;
import com.stripe.android.paymentelement.confirmation.intent.b0_2;
import com.stripe.android.paymentelement.confirmation.intent.d0_2;
import com.stripe.android.payments.paymentlauncher.a0_2;
import com.stripe.android.paymentsheet.PaymentSheetContract;
import com.stripe.android.paymentsheet.e0_2;
import com.stripe.android.paymentsheet.g4;

import factory.ModuleFactory;
import factory.SwitchingFactory;
import launcher.LauncherFactory;
import modules.PaymentsModule;
import modules.ProviderModule;
import providers.MetadataModule;
import providers.ProviderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only final fields and a constructor, so every provider is fixed once construction returns
 * and nothing in the class replaces one.
 */
public final class PaymentSheetComponent2 {

    /**
     * Refers to this same instance; as a field initializer, it is set before the constructor body
     * runs.
     */
    public final PaymentSheetComponent2 self = this;
    /**
     * These fields wrap the raw constructor arguments, and later providers receive the wrappers;
     * the raw args, application and handle are not read again after being wrapped.
     */
    public final dagger.internal.d args;
    public final dagger.internal.d application;
    /**
     * Both come from ProviderKeys constants, not from constructor arguments; publishableKey must
     * exist before paymentsHandler and the API request factory, which take it.
     */
    public final dagger.internal.g config;
    public final dagger.internal.g publishableKey;
    /**
     * Built from paymentsModule and publishableKey, then passed to many later providers, from
     * requestFactory to pickerFactory.
     */
    public final dagger.internal.g paymentsHandler;
    public final dagger.internal.g providerFactory;
    /**
     * Shared by the analytics, experiment, remote, Google Pay holder, request logger,
     * cardsProvider and picker factories; paymentsHandler and providerFactory must already be
     * assigned.
     */
    public final com.stripe.android.core.networking.p requestFactory;
    public final com.stripe.android.common.taptoadd.n paymentRequestFactory;
    /**
     * savedStateFactory is built from application and cacheFactory from savedStateFactory, so the
     * two must be assigned in that order.
     */
    public final MultiProvider savedStateFactory;
    public final MultiProvider cacheFactory;
    public final dagger.internal.g keyProvider;
    /**
     * Depends on application, cacheFactory and keyProvider; remoteFactory and the Google Pay
     * holder and picker providers are built on top of it.
     */
    public final com.stripe.android.common.taptoadd.n loggerFactory;
    public final dagger.internal.g prefs;
    /**
     * Supplies the string that PaymentSheetStringFactory reads from the sheet arguments on each
     * get call; many later providers take it, so args must be wrapped first.
     */
    public final PaymentSheetStringFactory argsParser;
    public final MultiProvider sheetFactory;
    public final ModuleFactory clockProvider;
    /**
     * Created empty and handed, through a ServiceProvider, to the analytics factory before the
     * sheet factory it is later given exists.
     */
    public final dagger.internal.a_2 deferredHolder;
    /**
     * Built once and wrapped twice, as sessionFactory and stateFactory; the two wrappers are
     * separate objects around the same factory.
     */
    public final com.stripe.android.paymentsheet.analytics.c_2 analyticsFactory;
    public final dagger.internal.g sessionFactory;
    public final l0_2 optionsFactory;
    public final com.stripe.android.common.analytics.experiment.c_2 experimentFactory;
    public final com.stripe.android.core.networking.p networkFactory;
    public final com.stripe.android.core.networking.p remoteFactory;
    public final com.stripe.android.common.taptoadd.n taskFactory;
    public final ProviderFactory metadataFactory;
    public final ModuleFactory authProvider;
    public final com.stripe.android.v sheetViewModelFactory;
    public final dagger.internal.g googlePayLauncher;
    public final dagger.internal.g stateFactory;
    public final dagger.internal.g contextProvider;
    public final ModuleFactory scopeProvider;
    public final ModuleFactory resultProvider;
    public final dagger.internal.g handlerProvider;
    public final com.stripe.android.common.taptoadd.n linkSession;
    public final MultiProvider optionsStore;
    public final dagger.internal.g stripeRepository;
    public final l0_2 paymentOptionFactory;
    public final ModuleFactory customerRepository;
    public final ModuleFactory prefsRepository;
    public final com.stripe.android.common.taptoadd.n cardProvider;
    public final dagger.internal.g dataStore;
    public final dagger.internal.g viewModelFactory;
    /**
     * Assigned only after viewModelFactory, which does not take it; every provider that does take
     * it is built below that assignment.
     */
    public final dagger.internal.d savedStateHandle;
    public final dagger.internal.g embeddedFactory;
    public final com.stripe.android.core.networking.p eventFactory;
    public final com.stripe.android.v confirmationFactory;
    public final dagger.internal.d intentFactory;
    public final dagger.internal.d intentLauncher;
    public final dagger.internal.d setupFactory;
    public final dagger.internal.d paymentIntentFactory;
    public final com.stripe.android.link.account.f_2 linkAccountManager;
    public final com.stripe.android.cards.t cardsFactory;
    /**
     * Receives this component, as SecondaryFormProvider does, and is shared by taptoaddFactory and
     * linkFactory.
     */
    public final SecondaryCreatorProvider helperProvider;
    public final com.stripe.android.common.taptoadd.n taptoaddFactory;
    public final com.stripe.android.common.analytics.experiment.c_2 experimentSession;
    public final com.stripe.android.paymentelement.embedded.manage.i manageFactory;
    public final ProviderFactory rememberedProvider;
    public final SwitchingFactory moduleSwitchingFactory;
    public final SwitchingFactory multiSwitchingFactory;
    public final LauncherFactory configFactory;
    public final dagger.internal.g linkFactory;
    public final dagger.internal.g savedStateProvider;
    public final com.stripe.android.common.taptoadd.n actionFactory;
    public final l0_2 statusFactory;
    public final dagger.internal.g googlePayFactory;
    public final dagger.internal.g pickerFactory;

    /**
     * Each parameter is used only during wiring; the component keeps no module of its own, only
     * providers built from them. Java rejects reading a final field through this before it is
     * assigned, so moving a statement above one it depends on does not compile.
     */
    public PaymentSheetComponent2(
            com.stripe.android.networking.f_2 networkingModule,
            ProviderModule providerModule,
            PaymentsModule paymentsModule,
            MetadataModule metadataModule,
            com.stripe.android.lpmfoundations.luxe.c_2 luxeModule,
            LoginController loginController,
            com.stripe.android.paymentelement.confirmation.intent.z_2 confirmationModule,
            Application application,
            SavedStateHandle handle,
            PaymentSheetContract.Args args) {

        // Wrapped first because argsParser, PaymentSheetValueFactory and the sheet factory all
        // read the arguments through this wrapper.
        this.args = dagger.internal.d.a(args);
        this.application = dagger.internal.d.a(application);
        this.config = dagger.internal.b_2.c(ProviderKeys.CONFIG);
        this.publishableKey = dagger.internal.b_2.c(ProviderKeys.PUBLISHABLE_KEY);

        this.paymentsHandler = dagger.internal.b_2.c(
                new j0_2(paymentsModule, this.publishableKey, 5)
        );

        this.providerFactory = dagger.internal.b_2.c(
                new l0_2(providerModule, 12)
        );

        this.requestFactory = new com.stripe.android.core.networking.p(
                this.paymentsHandler, this.providerFactory, 1);
        this.paymentRequestFactory = new com.stripe.android.common.taptoadd.n(
                this.application, this.providerFactory, this.paymentsHandler, 9);
        this.savedStateFactory = new MultiProvider(this.application, 2);
        this.cacheFactory = new MultiProvider(this.savedStateFactory, 3);
        this.keyProvider = dagger.internal.b_2.c(ProviderKeys.KEY);
        this.loggerFactory = new com.stripe.android.common.taptoadd.n(
                this.application, this.cacheFactory, this.keyProvider, 2);
        this.prefs = dagger.internal.b_2.c(ProviderKeys.PREFS);
        this.argsParser = new PaymentSheetStringFactory(loginController, this.args);
        this.sheetFactory = new MultiProvider(this.argsParser, 5);
        this.clockProvider = new ModuleFactory(this.application, 2);
        // The holder starts empty because the analytics factory needs a provider for the sheet,
        // but the sheet factory needs sessionFactory, which wraps the analytics factory. Passing
        // the holder now and filling it later breaks that loop.
        this.deferredHolder = new dagger.internal.a_2();
        ServiceProvider serviceProvider = new ServiceProvider(this.deferredHolder, 1);
        // Takes ten providers, all built above except the ServiceProvider over the empty holder;
        // it is the common source of sessionFactory and stateFactory.
        this.analyticsFactory = new com.stripe.android.paymentsheet.analytics.c_2(
                this.application,
                this.config,
                this.requestFactory,
                this.paymentRequestFactory,
                this.loggerFactory,
                this.prefs,
                this.sheetFactory,
                this.providerFactory,
                this.clockProvider,
                serviceProvider
        );

        // Passed to linkExperimentFactory and to the final sheet factory, which ties the sheet
        // back to the analytics factory.
        this.sessionFactory = dagger.internal.b_2.c(this.analyticsFactory);
        this.optionsFactory = new l0_2(networkingModule, 3);

        // Combines eight providers; the Google Pay, view model, link repository and confirmation
        // intent helpers all take it, so it has to be built early.
        this.experimentFactory = new com.stripe.android.common.analytics.experiment.c_2(
                this.application,
                this.cacheFactory,
                this.optionsFactory,
                this.providerFactory,
                this.keyProvider,
                this.loggerFactory,
                this.requestFactory,
                this.paymentsHandler
        );
        this.networkFactory = new com.stripe.android.core.networking.p(
                this.application, this.providerFactory, 2);
        // Layers on requestFactory and loggerFactory, and is passed to many later providers, from
        // taskFactory through pickerFactory.
        this.remoteFactory = new com.stripe.android.core.networking.p(
                this.requestFactory, this.loggerFactory, 4);
        this.taskFactory = new com.stripe.android.common.taptoadd.n(
                this.application, this.paymentsHandler, this.remoteFactory, 8);
        this.metadataFactory = new ProviderFactory(metadataModule, 0);
        this.authProvider = new ModuleFactory(this.application, 28);
        // Combines experimentFactory, savedStateFactory, providerFactory, metadataFactory and
        // authProvider; viewModelFactory is its only consumer.
        this.sheetViewModelFactory = new com.stripe.android.v(
                this.experimentFactory,
                this.savedStateFactory,
                this.providerFactory,
                this.metadataFactory,
                this.authProvider
        );

        this.googlePayLauncher = dagger.internal.b_2.c(
                new com.stripe.android.googlepaylauncher.e(
                        this.experimentFactory,
                        this.savedStateFactory,
                        this.paymentsHandler,
                        this.remoteFactory,
                        this.providerFactory,
                        this.keyProvider,
                        7
                )
        );

        // A second wrapper around analyticsFactory, separate from sessionFactory; only
        // viewModelFactory takes this one.
        this.stateFactory = dagger.internal.b_2.c(this.analyticsFactory);

        // Gets this component while fields such as savedStateHandle and helperProvider are still
        // unassigned; reading them through the component at this point gives null.
        SecondaryFormProvider secondaryFormProvider = new SecondaryFormProvider(this);

        // Wraps the secondary form provider; scopeProvider, embeddedFactory, linkExperimentFactory
        // and taptoaddFactory build on it.
        this.contextProvider = dagger.internal.b_2.c(
                new ModuleFactory(secondaryFormProvider, 3)
        );

        this.scopeProvider = new ModuleFactory(this.contextProvider, 15);
        this.resultProvider = new ModuleFactory(this.googlePayLauncher, 16);

        this.handlerProvider = dagger.internal.b_2.c(
                new ModuleFactory(this.application, 4)
        );

        // Joins scopeProvider, resultProvider and handlerProvider, so all three are built just
        // above it; resultProvider itself wraps googlePayLauncher.
        this.linkSession = new com.stripe.android.common.taptoadd.n(
                this.scopeProvider,
                this.resultProvider,
                this.handlerProvider,
                6
        );

        this.optionsStore = new MultiProvider(this.savedStateFactory, 4);
        this.stripeRepository = dagger.internal.b_2.c(
                new ProviderFactory(paymentsModule, 12)
        );

        // Local and fed only into linkExperimentFactory; it takes ten dependencies, including
        // stripeRepository, which is built just before it.
        com.stripe.android.link.repositories.b_2 linkRepositoryFactory = new com.stripe.android.link.repositories.b_2(
                luxeModule,
                this.application,
                this.cacheFactory,
                this.optionsStore,
                this.optionsFactory,
                this.experimentFactory,
                this.providerFactory,
                this.paymentsHandler,
                this.stripeRepository,
                this.remoteFactory
        );

        com.stripe.android.common.analytics.experiment.c_2 linkExperimentFactory = new com.stripe.android.common.analytics.experiment.c_2(
                this.sessionFactory,
                linkRepositoryFactory,
                this.metadataFactory,
                this.providerFactory,
                this.resultProvider,
                this.contextProvider,
                this.config,
                this.paymentsHandler
        );

        // Built from luxeModule and the link experiment factory; it enters the graph only through
        // viewModelFactory.
        this.paymentOptionFactory = new l0_2(luxeModule, linkExperimentFactory, 9);
        this.customerRepository = new ModuleFactory(this.remoteFactory, 18);
        this.prefsRepository = new ModuleFactory(this.application, 24);
        this.cardProvider = new com.stripe.android.common.taptoadd.n(
                this.remoteFactory, this.application, this.providerFactory, 1);
        this.dataStore = dagger.internal.b_2.c(
                ProviderKeys.DATA_STORE);
        // Local; combines dataStore, config and sheetFactory and is passed only to
        // viewModelFactory.
        com.stripe.android.common.taptoadd.n dataStoreFactory = new com.stripe.android.common.taptoadd.n(
                this.dataStore, this.config, this.sheetFactory, 5);

        // Takes eighteen providers, so all of them must be assigned above; the result goes to the
        // final sheet factory.
        this.viewModelFactory = dagger.internal.b_2.c(
                new com.stripe.android.paymentsheet.state.p(
                        this.experimentFactory,
                        this.networkFactory,
                        this.taskFactory,
                        this.sheetViewModelFactory,
                        this.googlePayLauncher,
                        this.paymentsHandler,
                        this.stateFactory,
                        this.remoteFactory,
                        this.providerFactory,
                        this.linkSession,
                        this.paymentOptionFactory,
                        this.customerRepository,
                        this.clockProvider,
                        this.prefsRepository,
                        this.cardProvider,
                        this.savedStateFactory,
                        this.argsParser,
                        dataStoreFactory
                )
        );

        this.savedStateHandle = dagger.internal.d.a(handle);

        this.embeddedFactory = dagger.internal.b_2.c(
                new e0_2(this.contextProvider)
        );

        // Three ModuleFactory instances from the same confirmationModule and argsParser that
        // differ only in the trailing integer; they are the first three inputs of
        // confirmationFactory.
        ModuleFactory moduleFactory7 = new ModuleFactory(confirmationModule, this.argsParser, 7);
        ModuleFactory moduleFactory8 = new ModuleFactory(confirmationModule, this.argsParser, 8);
        ModuleFactory moduleFactory9 = new ModuleFactory(confirmationModule, this.argsParser, 9);
        // Built from cacheFactory and optionsStore, and passed to confirmationFactory and to each
        // confirmation intent helper that follows.
        this.eventFactory = new com.stripe.android.core.networking.p(
                this.cacheFactory, this.optionsStore, 0);
        this.confirmationFactory = new com.stripe.android.v(
                moduleFactory7,
                moduleFactory8,
                moduleFactory9,
                this.remoteFactory,
                this.eventFactory
        );

        // CardActivity is constructed directly with eventFactory here, and its only use is as the
        // input of the intent factory.
        CardActivity cardActivity = new CardActivity(this.eventFactory, 20);
        this.intentFactory = dagger.internal.d.a(new b0_2(cardActivity));

        dagger.internal.g trackerProvider = dagger.internal.b_2.c(ProviderKeys.TRACKER);
        ActivityTracker activityTracker = new ActivityTracker(
                this.experimentFactory, 2, this.eventFactory, trackerProvider);
        this.intentLauncher = dagger.internal.d.a(new com.stripe.android.paymentelement.confirmation.intent.r(activityTracker));

        SessionHelper sessionHelper = new SessionHelper(
                this.application,
                this.experimentFactory,
                this.eventFactory,
                this.clockProvider,
                6
        );
        this.setupFactory = dagger.internal.d.a(
                new com.stripe.android.paymentelement.confirmation.intent.e(sessionHelper)
        );

        HashUtils hashUtils = new HashUtils(
                this.remoteFactory, this.experimentFactory, this.eventFactory);
        this.paymentIntentFactory = dagger.internal.d.a(new d0_2(hashUtils));

        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(
                this.application, this.experimentFactory, this.eventFactory);
        dagger.internal.d callbackFactory = dagger.internal.d.a(
                new com.stripe.android.paymentelement.confirmation.intent.c_2(callbackDispatcher));
        // Gathers confirmationFactory and the five intent wrappers built just above; cardsFactory
        // is its only consumer.
        this.linkAccountManager = new com.stripe.android.link.account.f_2(
                this.confirmationFactory,
                this.intentFactory,
                this.intentLauncher,
                this.setupFactory,
                this.paymentIntentFactory,
                callbackFactory,
                2
        );

        // Combines publishableKey and keyProvider; it reaches cardsFactory through
        // paymentLauncherFactory.
        a0_2 apiRequestFactory = new a0_2(this.publishableKey, this.keyProvider);
        dagger.internal.d paymentLauncherFactory = dagger.internal.d.a(
                new com.stripe.android.payments.paymentlauncher.z_2(apiRequestFactory));

        // A second reader of the sheet arguments next to argsParser; it returns a different entry,
        // unchanged, and is passed only to cardsFactory.
        PaymentSheetValueFactory PaymentSheetValueFactory = new PaymentSheetValueFactory(loginController, this.args);
        this.cardsFactory = new com.stripe.android.cards.t(
                confirmationModule,
                this.linkAccountManager,
                paymentLauncherFactory,
                PaymentSheetValueFactory,
                this.savedStateFactory
        );

        this.helperProvider = new SecondaryCreatorProvider(this);
        this.taptoaddFactory = new com.stripe.android.common.taptoadd.n(
                this.handlerProvider, this.contextProvider, this.helperProvider, 4);

        com.stripe.android.common.taptoadd.n requestLoggerFactory = new com.stripe.android.common.taptoadd.n(
                this.requestFactory,
                this.loggerFactory,
                this.prefs,
                7
        );

        // One instance is shared by experimentSession and manageFactory.
        SwitchingProvider switchingProvider = new SwitchingProvider(10);
        this.experimentSession = new com.stripe.android.common.analytics.experiment.c_2(
                this.remoteFactory,
                this.prefsRepository,
                this.providerFactory,
                requestLoggerFactory,
                this.cacheFactory,
                this.keyProvider,
                this.authProvider,
                switchingProvider
        );

        this.manageFactory = new com.stripe.android.paymentelement.embedded.manage.i(
                this.remoteFactory,
                this.cacheFactory,
                this.keyProvider,
                switchingProvider,
                3
        );

        // Built with only a trailing integer and no dependencies, unlike the other ProviderFactory
        // instances.
        this.rememberedProvider = new ProviderFactory(19);

        // Each switching factory takes argsParser twice, once directly and once through a wrapper,
        // plus remoteFactory.
        ModuleFactory argsModuleFactory = new ModuleFactory(this.argsParser, 0);
        this.moduleSwitchingFactory = new SwitchingFactory(this.argsParser, argsModuleFactory, this.remoteFactory, 0);
        MultiProvider argsMultiProvider = new MultiProvider(this.argsParser, 11);
        this.multiSwitchingFactory = new SwitchingFactory(this.argsParser, argsMultiProvider, this.remoteFactory, 11);

        // Wrapped by GooglePayLauncherHolder and then wrapped again before it reaches
        // configFactory along with clockProvider.
        q0_2 googlePayLauncherHolder = new q0_2(
                this.application, this.taskFactory, this.loggerFactory, this.requestFactory);
        dagger.internal.d googlePayHolderFactory = dagger.internal.d.a(
                new GooglePayLauncherHolder(googlePayLauncherHolder));
        this.configFactory = new LauncherFactory(googlePayHolderFactory, this.clockProvider, 0);

        ModuleFactory moduleFactory17 = new ModuleFactory(this.argsParser, 17);
        // statusFactory holds this same object, a wrapper over a ModuleFactory built on
        // argsParser.
        l0_2 taskFactory2 = new l0_2(moduleFactory17, 7);
        this.statusFactory = taskFactory2;
        // The args-based and experiment-based link factories are merged into combinedLinkFactory,
        // which linkFactory then uses with helperProvider, argsParser and handlerProvider.
        k1_2 argsLinkFactory = new k1_2(this.argsParser, this.optionsFactory, 0);
        k1_2 experimentLinkFactory = new k1_2(this.experimentFactory, this.remoteFactory, 1);
        k1_2 combinedLinkFactory = new k1_2(argsLinkFactory, experimentLinkFactory, 2);
        this.linkFactory = dagger.internal.b_2.c(
                new v0_2(this.helperProvider, this.argsParser, combinedLinkFactory, this.handlerProvider));

        this.savedStateProvider = dagger.internal.b_2.c(
                new MultiProvider(this.savedStateHandle, 6));

        // Needs linkFactory, handlerProvider and savedStateProvider, so it is built after all
        // three; it becomes the ninth list entry below.
        this.actionFactory = new com.stripe.android.common.taptoadd.n(
                this.linkFactory,
                this.handlerProvider,
                this.savedStateProvider,
                3
        );

        // Reads the set factory's static value; the result is unused.
        int setFactoryDefault = dagger.internal.i.c;
        // The capacity equals the ten providers added below; an eleventh add would still succeed,
        // but the backing array would grow.
        int ARRAY_CAPACITY = 10;
        List populatedList = new ArrayList<>(ARRAY_CAPACITY);
        List emptyList = Collections.emptyList();

        // ArrayList keeps insertion order, so the ten providers are stored in the sequence written
        // here.
        populatedList.add(this.cardsFactory);
        populatedList.add(this.taptoaddFactory);
        populatedList.add(this.experimentSession);
        populatedList.add(this.manageFactory);
        populatedList.add(this.rememberedProvider);
        populatedList.add(this.moduleSwitchingFactory);
        populatedList.add(this.multiSwitchingFactory);
        populatedList.add(this.configFactory);
        populatedList.add(this.actionFactory);
        populatedList.add(this.statusFactory);

        // Pairs the ten-entry list with an empty list; setProviderFactory wraps the result for
        // linkAccountFactory.
        dagger.internal.i listProvider = new dagger.internal.i(populatedList, emptyList);

        l0_2 setProviderFactory = new l0_2(listProvider, 6);

        ModuleFactory networkModuleFactory = new ModuleFactory(this.networkFactory, 6);
        // Local and passed only to the sheet factory, together with cardsProvider and
        // handleFactory, which are built next.
        com.stripe.android.link.account.f_2 linkAccountFactory = new com.stripe.android.link.account.f_2(
                setProviderFactory,
                this.savedStateHandle,
                this.remoteFactory,
                this.providerFactory,
                this.paymentsHandler,
                networkModuleFactory,
                1
        );

        // Another instance of the cards class, built from different inputs than cardsFactory; only
        // the sheet factory takes it.
        com.stripe.android.cards.t cardsProvider = new com.stripe.android.cards.t(
                this.application,
                this.keyProvider,
                this.optionsFactory,
                this.requestFactory
        );
        // Joins keyProvider, argsParser and savedStateHandle, and is used only by the sheet
        // factory.
        com.stripe.android.common.taptoadd.n handleFactory = new com.stripe.android.common.taptoadd.n(
                this.keyProvider,
                this.argsParser,
                this.savedStateHandle,
                0
        );

        // Takes fourteen providers, including sessionFactory, which wraps analyticsFactory; that
        // dependency is why the analytics factory can reach this sheet factory only through
        // deferredHolder.
        g4 paymentSheetFactory = new g4(
                this.args,
                this.sessionFactory,
                this.viewModelFactory,
                this.googlePayLauncher,
                this.paymentsHandler,
                this.providerFactory,
                this.savedStateHandle,
                this.embeddedFactory,
                linkAccountFactory,
                cardsProvider,
                this.remoteFactory,
                this.dataStore,
                handleFactory,
                this.config
        );

        // Completes the delegate handed to the analytics factory above.
        dagger.internal.g paymentSheetProvider = dagger.internal.b_2.c(paymentSheetFactory);
        // Runs once every provider the sheet factory needs is in place; none of the providers
        // built after this call take the sheet factory.
        dagger.internal.a_2.a(this.deferredHolder, paymentSheetProvider);

        // Local; built over paymentsHandler and providerFactory like requestFactory, but with a
        // different trailing integer, and used only by googlePayFactory.
        dagger.internal.g cachedNetworkFactory = dagger.internal.b_2.c(
                new com.stripe.android.core.networking.p(
                        this.paymentsHandler,
                        this.providerFactory,
                        5
                )
        );

        // Reuses the link repository class without luxeModule and with a trailing integer, unlike
        // the local linkRepositoryFactory.
        this.googlePayFactory = dagger.internal.b_2.c(
                new com.stripe.android.link.repositories.b_2(
                        this.application,
                        this.optionsFactory,
                        this.cacheFactory,
                        this.optionsStore,
                        this.experimentFactory,
                        cachedNetworkFactory,
                        this.providerFactory,
                        this.stripeRepository,
                        this.remoteFactory,
                        0
                )
        );

        // Reuses the class behind googlePayLauncher with other inputs and a trailing integer;
        // nothing else in the constructor takes it.
        this.pickerFactory = dagger.internal.b_2.c(
                new com.stripe.android.googlepaylauncher.e(
                        this.requestFactory,
                        this.loggerFactory,
                        this.remoteFactory,
                        this.providerFactory,
                        this.paymentsHandler,
                        this.prefs,
                        1
                )
        );
    }
}
