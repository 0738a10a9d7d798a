/*
 * Builds, in its constructor, the provider graph for a payment sheet screen from a networking
 * module, an injection module, a builder module, an options module, the Application, a
 * SavedStateHandle and the payment option args. The inputs enter the graph as InstanceFactory
 * values, and each later provider takes earlier ones, so the statement order follows the
 * dependencies. Providers wrapped in DoubleCheck compute once per component and then return the
 * same value. The rest, such as the MultiProvider and k1_2 fields, build a new value on each get.
 * Creator and form providers keep a reference to this component and read its fields only when they
 * are later asked to build.
 */
package app.injection.factories;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.common.taptoadd.b0_2;
import com.stripe.android.common.taptoadd.j0_2;
import com.stripe.android.common.taptoadd.l0_2;
import com.stripe.android.link.k1_2;
import com.stripe.android.link.v0_2;
import com.stripe.android.networking.f_2;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.e0_2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import factory.ModuleFactory;

import modules.BuilderModule;
import modules.OptionsModule;

import providers.ProviderFactory;

public final class PaymentSheetComponent {
    /**
     * The field initializer assigns this before the constructor body runs, so the providers built
     * below that capture this component already see self set.
     */
    public final PaymentSheetComponent self = this;
    public final Provider handleProvider;
    public final Provider configProvider;
    public final Provider eventProvider;
    public final InstanceFactory applicationInstance;
    public final b0_2 taptoaddFactory;
    public final MultiProvider sessionProvider;
    public final PrimaryCreatorProvider accountProvider;
    public final InstanceFactory argsInstance;
    public final LinkAccountFactory linkAccountProvider;
    public final l0_2 repositoryProvider;
    public final MultiProvider loggerProvider;
    public final PaymentMethodFactory paymentMethodProvider;
    public final com.stripe.android.common.taptoadd.n stateHolder;
    public final com.stripe.android.core.networking.p apiClientProvider;
    public final com.stripe.android.common.analytics.experiment.c_2 experimentProvider;
    public final com.stripe.android.core.networking.p sessionApiProvider;
    public final k1_2 linkRepositoryProvider;
    public final Provider linkViewModelProvider;
    public final Provider contextProvider;
    public final com.stripe.android.common.taptoadd.n confirmationHolder;
    public final Provider formProvider;
    public final Provider analyticsProvider;
    public final Provider googlePayProvider;
    public final Provider paymentOptionProvider;
    public final Provider googlePayLauncherProvider;
    public final MultiProvider sheetProvider;
    public final Provider clientProvider;
    public final Provider linkRepositoryFactory;
    public final ModuleFactory handleFactory;

    public PaymentSheetComponent(
            f_2 networkingModule,
            InjectionModule injectionModule,
            BuilderModule stripeBuilder,
            OptionsModule options,
            Application application,
            SavedStateHandle savedState,
            PaymentOptionContract.Args args
    ) {
        InstanceFactory savedStateHandle = InstanceFactory.create(savedState);
        // Key 6 turns the SavedStateHandle into a link.account.g; the DoubleCheck keeps one such
        // object per component.
        MultiProvider first = new MultiProvider(savedStateHandle, 6);
        this.handleProvider = DoubleCheck.provider(first);
        // This component's own cached copy of the shared ProviderKeys.provider6, used only to
        // build configProvider.
        Provider configKeyProvider = DoubleCheck.provider(ProviderKeys.provider6);
        this.configProvider = DoubleCheck.provider(new j0_2(options, configKeyProvider, 5));
        this.eventProvider = DoubleCheck.provider(new l0_2(stripeBuilder, 12));
        this.applicationInstance = InstanceFactory.create(application);
        this.taptoaddFactory = new b0_2(injectionModule, this.applicationInstance, 9);
        // Runs MultiProvider's key 2 path on whatever taptoaddFactory yields, building a new
        // result on each get because it is not cached.
        this.sessionProvider = new MultiProvider(this.taptoaddFactory, 2);
        // The creator reads googlePayLauncherProvider only when create is called, so that field
        // being assigned far below does not matter once construction ends; a create call before
        // the constructor finishes would see null.
        this.accountProvider = new PrimaryCreatorProvider(this);
        this.argsInstance = InstanceFactory.create(args);
        LinkAccountFactory linkAccountHolder = new LinkAccountFactory(injectionModule, this.argsInstance);
        this.linkAccountProvider = linkAccountHolder;
        l0_2 linkRepo = new l0_2(networkingModule, 3);
        this.repositoryProvider = linkRepo;
        k1_2 innerAccount = new k1_2(linkAccountProvider, linkRepo, 0);
        // Key 3 puts the sessionProvider provider itself, not its value, into a y_2; sheetProvider
        // below does the same with key 4.
        MultiProvider loggingAgent = new MultiProvider(sessionProvider, 3);
        this.loggerProvider = loggingAgent;
        PaymentMethodFactory paymentMethodHolder = new PaymentMethodFactory(injectionModule, this.argsInstance);
        this.paymentMethodProvider = paymentMethodHolder;
        com.stripe.android.common.taptoadd.n txnHolder = new com.stripe.android.common.taptoadd.n(taptoaddFactory,
                loggerProvider, paymentMethodProvider, 2);
        this.stateHolder = txnHolder;
        // These local copies read fields assigned above; reading them before those assignments
        // would pass null.
        Provider eventProv = this.eventProvider;
        Provider configProv = this.configProvider;
        com.stripe.android.core.networking.p eventHandler = new com.stripe.android.core.networking.p(configProv,
                eventProv, 1);
        this.apiClientProvider = eventHandler;
        com.stripe.android.common.analytics.experiment.c_2 analyticsHelper =
                new com.stripe.android.common.analytics.experiment.c_2(taptoaddFactory, loggerProvider,
                        repositoryProvider, eventProvider, paymentMethodProvider, stateHolder, apiClientProvider,
                        configProvider);
        this.experimentProvider = analyticsHelper;
        com.stripe.android.core.networking.p queryHandler = new com.stripe.android.core.networking.p(
                apiClientProvider, stateHolder, 4);
        this.sessionApiProvider = queryHandler;
        k1_2 cacheHandler = new k1_2(experimentProvider, queryHandler, 1);
        // linkRepositoryProvider nests three k1_2 layers: keys 0 and 1 build innerAccount and
        // cacheHandler, and key 2 joins them. None of the three is wrapped in DoubleCheck, so each
        // get on linkRepositoryProvider goes through all of them again.
        this.linkRepositoryProvider = new k1_2(innerAccount, cacheHandler, 2);
        ModuleFactory networkClient = new ModuleFactory(taptoaddFactory, 4);
        Provider analyticsAgent = DoubleCheck.provider(networkClient);
        // accountProvider is a PrimaryCreatorProvider, so v0_2 receives a source of
        // ComponentCreator objects with key 0 bound to this component.
        this.linkViewModelProvider = DoubleCheck.provider(new v0_2(accountProvider, linkAccountProvider,
                linkRepositoryProvider, analyticsAgent));
        ProviderFactory appContext = new ProviderFactory(injectionModule, 4);
        Provider networkClient2 = DoubleCheck.provider(appContext);
        this.contextProvider = networkClient2;
        com.stripe.android.common.taptoadd.n analyticsConfig = new com.stripe.android.common.taptoadd.n(
                taptoaddFactory, eventProvider, configProvider, 9);
        this.confirmationHolder = analyticsConfig;
        Provider customerProv = DoubleCheck.provider(ProviderKeys.provider5);
        this.formProvider = customerProv;
        // Key 5 casts linkAccountProvider's value to String, registers it in AnalyticsRegistry and
        // yields null, so the analytics c_2 receives a provider whose get has that side effect.
        MultiProvider sessionIdHolder = new MultiProvider(linkAccountProvider, 5);
        ModuleFactory prefsAgent = new ModuleFactory(taptoaddFactory, 2);
        PaymentMethodMetadataFactory initArgs = new PaymentMethodMetadataFactory(injectionModule, argsInstance);
        com.stripe.android.paymentsheet.analytics.c_2 orchHandler = new com.stripe.android.paymentsheet.analytics.c_2(
                taptoaddFactory, contextProvider, apiClientProvider, confirmationHolder, stateHolder, formProvider,
                sessionIdHolder, eventProvider, prefsAgent, initArgs);
        this.analyticsProvider = DoubleCheck.provider(orchHandler);
        com.stripe.android.googlepaylauncher.e gpHandler = new com.stripe.android.googlepaylauncher.e(
                experimentProvider, sessionProvider, configProvider, sessionApiProvider, eventProvider,
                paymentMethodProvider, 7);
        this.googlePayProvider = DoubleCheck.provider(gpHandler);
        PaymentSheetComponent psComp = this;
        // Passing this while the constructor is still running hands out a partly built component;
        // EmbeddedFormProvider reads self only when its get is called.
        EmbeddedFormProvider embeddedHandler = new EmbeddedFormProvider(psComp);
        ModuleFactory embeddedManager = new ModuleFactory(embeddedHandler, 3);
        Provider paymentHolder = DoubleCheck.provider(embeddedManager);
        e0_2 obHandler = new e0_2(paymentHolder);
        this.paymentOptionProvider = DoubleCheck.provider(obHandler);
        com.stripe.android.googlepaylauncher.e gpWrapper = new com.stripe.android.googlepaylauncher.e(
                apiClientProvider, stateHolder, sessionApiProvider, eventProvider, configProvider, formProvider, 1);
        this.googlePayLauncherProvider = DoubleCheck.provider(gpWrapper);
        MultiProvider fragmentHandler = new MultiProvider(sessionProvider, 4);
        this.sheetProvider = fragmentHandler;
        // Takes the same config and event inputs as apiClientProvider but with 5 instead of 1, and
        // is cached below.
        com.stripe.android.core.networking.p registry = new com.stripe.android.core.networking.p(configProvider,
                eventProvider, 5);
        this.clientProvider = DoubleCheck.provider(registry);
        ProviderFactory secondaryHandler = new ProviderFactory(options, 12);
        Provider clientConfig = DoubleCheck.provider(secondaryHandler);
        // Gathers the application, repository, logger, sheet, experiment, client, event and
        // session API providers, plus a cached ProviderFactory built from options, and is cached
        // once per component.
        com.stripe.android.link.repositories.b_2 bargs = new com.stripe.android.link.repositories.b_2(
                applicationInstance, repositoryProvider, loggerProvider, sheetProvider, experimentProvider,
                clientProvider, eventProvider, clientConfig, sessionApiProvider, 0);
        this.linkRepositoryFactory = DoubleCheck.provider(bargs);
        // Not wrapped in DoubleCheck, so it is built anew on each get, unlike most of the fields
        // above.
        this.handleFactory = new ModuleFactory(applicationInstance, 24);
    }
}
