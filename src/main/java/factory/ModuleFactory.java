/*
 * Builds one of 29 numbered single-dependency bindings, or a default, on each get call. The case
 * index fixed at construction picks the branch, and the one held provider supplies its input. Most
 * branches wrap the provider's value in a new object. Several only register a string with the
 * analytics registry and yield null. Case 24 returns a process-wide attestor created lazily by
 * getAttestor, and case 27 prefers a handler loaded by reflection over the provided one.
 */
package factory;

import android.app.Application;
import android.content.Context;

import analytics.AnalyticsRegistry;

import attestation.AttestationRepository;
import attestation.AttestationSingleton;

import com.google.android.instantapps.InstantApps;
import com.stripe.android.core.utils.k;
import com.stripe.android.e0_2;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.account.h;
import com.stripe.android.link.account.p;
import com.stripe.android.link.b0_2;
import com.stripe.android.link.m1_2;
import com.stripe.android.paymentelement.confirmation.intent.y_2;
import com.stripe.android.paymentelement.confirmation.j0_2;
import com.stripe.android.payments.core.authentication.i;
import com.stripe.android.paymentsheet.j;
import com.stripe.android.paymentsheet.state.s;
import com.stripe.android.shoppay.ShopPayActivityContract;
import com.stripe.android.ui.core.elements.j2_2;
import com.stripe.android.uicore.elements.i4_2;
import com.stripe.attestation.e;

import dagger.internal.g;

import dispatchers.CoroutineDispatchers;

import java.util.Objects;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

import results.BooleanResult;

import wrappers.LinkConfigurationWrapper;

/**
 * Factory that builds one of several single-dependency bindings, selected by {@link #caseIndex}.
 */
public final class ModuleFactory implements dagger.internal.c_2 {

    /**
     * Chooses the branch in get; any value outside 0 to 28 falls to the default branch, which
     * returns the provider's value after a cast.
     */
    public final int caseIndex;
    public final g provider;

    /**
     * Both fields are final, so a given factory takes the same branch on every get call.
     */
    public ModuleFactory(g provider, int i) {
        this.caseIndex = i;
        this.provider = provider;
    }

    public ModuleFactory(Object obj, g provider, int i) {
        this.caseIndex = i;
        this.provider = provider;
    }

    /**
     * Returns the attestor kept in the singleton's static field and creates it on first use; once
     * the field is set, the unlocked read returns at once without locking.
     */
    public static com.stripe.attestation.d getAttestor(Application application) {
        // getClass only dereferences the argument, so a null application throws a
        // NullPointerException here before the singleton is touched.
        application.getClass();
        AttestationSingleton singleton = AttestationSingleton.INSTANCE;
        com.stripe.attestation.d attestationManager = AttestationSingleton.attestor;
        if (attestationManager != null) {
            return attestationManager;
        }
        // Create the shared instance once, under the singleton's lock
        synchronized (singleton) {
            // Reread inside the lock, because another thread may have stored an attestor between
            // the unlocked check and entering the block; without this, two instances could be
            // built.
            com.stripe.attestation.d created = AttestationSingleton.attestor;
            if (created == null) {
                created = new com.stripe.attestation.d(
                new i4_2(18),
                        new e(application));
                // Stored before the lock is released, so later callers return it from the unlocked
                // check above.
                AttestationSingleton.attestor = created;
            }
            return created;
        }
    }

    @Override
    public final Object get() {
        Object obj;
        switch (this.caseIndex) {
            case 0: {
                // Registration is the only effect; the binding's value is null, so anything
                // injecting it receives no object.
                AnalyticsRegistry.register(
                        ((String)provider.get()));
                obj = null;

            } break;
            case 1: {
                // getClass throws if the provider is null; the provider itself, not its value, is
                // handed on, so the new object can resolve it later.
                provider.getClass();
                obj= new com.stripe.android.common.taptoadd.b_2(provider, 2);
            } break;
            case 2: {
                obj = new k((Context)provider.get());
            } break;
            case 3: {
                obj = new m1_2((AttestationRepository)provider.get());
            } break;
            case 4: {
                obj = new p((Context)provider.get());
            } break;
            case 5: {
                obj = new com.stripe.android.link.analytics.b_2(
                        (com.stripe.android.link.analytics.d)provider.get());
            } break;
            case 6: {
                obj = new j0_2((j)provider.get());
            } break;
            case 7: {
                // Same registration-only pattern as case 0, repeated in cases 8, 9 and 22.
                AnalyticsRegistry.register(
                        ((String)provider.get()));
                obj = null;
            } break;
            case 8: {
                AnalyticsRegistry.register(
                        (String)provider.get());
                obj = null;
            } break;
            case 9: {
                AnalyticsRegistry.register(
                        (String)provider.get());
                obj = null;
            } break;
            case 10: {
                obj = new com.stripe.android.paymentelement.confirmation.link.c_2((h)provider.get());
            } break;
            case 11: {
                obj = e0_2.a((Context)provider.get());
            } break;
            case 12: {
                // As in case 1, the provider is null-checked and passed on unresolved.
                provider.getClass();
                obj= new y_2(provider, 2);
            } break;
            case 13: {
                obj = new com.stripe.android.payments.core.authentication.c_2((Function1) provider.get());
            } break;
            case 14: {
                obj = new i(
                        (Function1)provider.get());
            } break;
            case 15: {
                obj = new com.stripe.android.paymentsheet.state.i(
                        (b0_2)provider.get());
            } break;
            case 16: {
                obj = new s(
                        (com.stripe.android.paymentsheet.repositories.c_2)provider.get());
            } break;
            case 17: {
                obj = new ShopPayActivityContract((String)provider.get());
            } break;
            case 18: {
                obj = new j2_2((CoroutineDispatchers)provider.get());
            } break;
            case 19: {
                obj = new LinkConfigurationWrapper((LinkConfiguration)provider.get());
            } break;
            case 20: {
                // Maps the Boolean to one of two shared constants, so true yields
                // BooleanResult.TRUE and false yields FALSE; a null value throws when unboxed.
                obj = ((Boolean)provider.get()).booleanValue()?BooleanResult.TRUE:BooleanResult.FALSE;
            } break;
            case 21: {
                // Builds its value from a Context in the same way as case 11.
                obj = e0_2.a((Context)provider.get());
            } break;
            case 22: {
                AnalyticsRegistry.register(
                        (String)provider.get());
                obj = null;
            } break;
            case 23: {
                obj = new com.stripe.android.paymentelement.confirmation.link.c_2((com.stripe.android.link.account.b_2) provider.get());
            } break;
            case 24: {
                // Because it goes through getAttestor, every call returns the same attestor once
                // it exists, even from different factory instances.
                obj = getAttestor((Application)provider.get());
            } break;
            case 25: {
                Context context = (Context) provider.get();
                // Only the package name string is passed on; requireNonNull throws if the Context
                // reports none.
                obj = new com.stripe.android.payments.a_2(Objects.requireNonNull(context.getPackageName()));
            } break;
            case 26: {
                // The boolean result is autoboxed to a Boolean.
                obj = InstantApps.isInstantApp((Context)provider.get());
            } break;
            case 27: {
                // The provided handler serves as the fallback when the reflective load fails.
                i fallbackHandler = (i) provider.get();
                Object result;
                // Prefer the WeChat Pay handler when its module is on the classpath
                try {
                    // Any Throwable from the lookup, constructor access, construction or the cast
                    // below, such as a ClassNotFoundException when the class is absent, is caught
                    // and turned into a failure result.
                    Object handler = Class.forName("com.stripe.android.payments.wechatpay.WeChatPayNextActionHandler")
                            .getConstructor().newInstance();
                    result = Result.constructor_impl((com.stripe.android.payments.core.authentication.d) handler);
                } catch (Throwable error) {
                    result = app.util.StringJoins.g(error);
                }
                com.stripe.android.payments.core.authentication.d nextActionHandler =
                        (com.stripe.android.payments.core.authentication.d) (!Result.isFailure_impl(result) ? result : fallbackHandler);
                app.helpers.TokenAndFolderHelpers.f(nextActionHandler);
                obj = nextActionHandler;
            } break;
            case 28: {
                // Returns the application's package name as a plain String.
                obj = ((Application)provider.get()).getPackageName();
            } break;
            default: {
                obj = (com.stripe.android.paymentsheet.addresselement.analytics.d) provider.get();
            } break;
        }
        return obj;
    }

}
