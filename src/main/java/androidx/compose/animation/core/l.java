/*
 * Packs up to two captured values, an integer of changed flags and a case tag, so that one
 * two-argument callable can later run one of many composable functions with a Composer. A caller
 * picks a constructor, which fixes the tag and the stored values. Invoke then switches on the tag,
 * casts first and second to the types that case expects, and forwards them with the Composer. Tags
 * 0 to 15 pass on the stored changed value and the second invoke argument and return whatever the
 * callee returns. Tags 16 to 28 and every other tag ignore that argument, fold changed into a new
 * flag word and return Unit. No field is reassigned after construction, so repeated invocations
 * reuse the same captured values.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntSize;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.garvatro.frames.component.cardholdername.CardHolderNameComponentKt;
import com.garvatro.frames.component.cardnumber.CardNumberComponentKt;
import com.garvatro.frames.component.cvv.CvvComponentKt;
import com.garvatro.frames.component.expirydate.ExpiryDateComponentKt;
import com.garvatro.frames.component.paybutton.PayButtonComponentKt;
import com.garvatro.frames.cvvinputfield.CVVInputFieldKt;
import com.garvatro.frames.cvvinputfield.models.CVVComponentConfig;
import com.garvatro.frames.di.base.Injector;
import com.garvatro.frames.style.component.CardHolderNameComponentStyle;
import com.garvatro.frames.style.component.CardNumberComponentStyle;
import com.garvatro.frames.style.component.CvvComponentStyle;
import com.garvatro.frames.style.component.ExpiryDateComponentStyle;
import com.garvatro.frames.style.component.PayButtonComponentStyle;
import com.stripe.android.common.taptoadd.ui.c0_2;
import com.stripe.android.common.taptoadd.ui.k0_2;
import com.stripe.android.common.taptoadd.ui.r;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.customersheet.ui.e;
import com.stripe.android.customersheet.x0_2;
import com.stripe.android.link.j1_2;
import com.stripe.android.link.v;
import com.stripe.android.link.ui.a0_2;
import com.stripe.android.link.ui.i1_2;
import com.stripe.android.link.ui.z0_2;
import com.stripe.android.link.ui.PrimaryButtonState;
import com.stripe.android.link.ui.signup.j;
import com.stripe.android.link.ui.wallet.DefaultPaymentUI;
import com.stripe.android.link.ui.wallet.v0_2;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentsheet.PaymentSheet$ButtonThemes;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.q;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.x_2;
import com.stripe.android.paymentsheet.ui.n0_2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.ConfirmationRequest;
import functions.ThreeArgFunction;
import functions.TwoArgFunction;

/**
 * ComposableLambda bridge for Compose $composer + $changed arguments.
 */
public final class l implements TwoArgFunction {

    /**
     * Selects the branch in invoke. The first constructor always sets 7, and any value outside 0
     * to 28, negative ones included, reaches the default branch.
     */
    public final int tag;
    /**
     * Its runtime type must match the cast of the chosen tag. A mismatch is not caught at
     * construction; invoke throws ClassCastException when the cast runs.
     */
    public final Object first;
    /**
     * Cast per tag like first, except that tag 0 passes it on as a plain Object.
     */
    public final Object second;
    /**
     * Tags 0 to 15 pass this value through unmodified. Later tags OR in the lowest bit and run it
     * through updateChangedFlags before passing it on.
     */
    public final int changed;

    /**
     * Fixes tag 7, so invoke forwards the argument array and the N-ary lambda to
     * ComposableLambdaNImpl.a. The array reference itself is stored, so later writes to that array
     * by the caller are seen by invoke.
     */
    public l(Object[] arguments, int changed, ComposableLambdaNImpl lambda) {
        this.tag = 7;
        this.first = arguments;
        this.changed = changed;
        this.second = lambda;
    }

    /**
     * The tag decides how invoke casts first and second, so a caller must pair each tag with
     * values of the types its case expects.
     */
    public l(Object first, Object second, int changed, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Every branch casts rawComposer to Composer. Only tags 0 to 15 unbox rawInt to int, where a
     * null throws NullPointerException and a non-Integer throws ClassCastException. The other
     * branches never read it.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawInt) {
        switch (this.tag) {
            case 0: {
                Transition transition = (Transition) this.first;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                // Passes second uncast, so its type is checked only by the callee.
                return Transition.b(transition, this.second, changed, composer, value);
            }
            case 1: {
                Modifier modifier = (Modifier) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                return CanvasKt.b(modifier, function, changed, composer, value);
            }
            case 2: {
                ContextMenuScope scope = (ContextMenuScope) this.first;
                ContextMenuColors colors = (ContextMenuColors) this.second;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                return ContextMenuScope.a(scope, colors, changed, composer, value);
            }
            case 3: {
                ProvidedValue providedValue = (ProvidedValue) this.first;
                TwoArgFunction content = (TwoArgFunction) this.second;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                // Tags 3, 4 and 5 differ only in what first holds: one ProvidedValue, an array of
                // them, or a whole CompositionLocalContext. Each pairs it with a TwoArgFunction as
                // content.
                return CompositionLocalKt.a(providedValue, content, changed, composer, value);
            }
            case 4: {
                ProvidedValue[] providedValues = (ProvidedValue[]) this.first;
                TwoArgFunction content = (TwoArgFunction) this.second;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                return CompositionLocalKt.c(providedValues, content, changed, composer, value);
            }
            case 5: {
                CompositionLocalContext context = (CompositionLocalContext) this.first;
                TwoArgFunction content = (TwoArgFunction) this.second;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                return CompositionLocalKt.b(context, content, changed, composer, value);
            }
            case 6: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.first;
                // The cast to Object is a no-op, so any value, including null, gets through to
                // ComposableLambdaImpl.o.
                Object argument = (Object) this.second;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                return ComposableLambdaImpl.o(lambda, argument, changed, composer, value);
            }
            case 7: {
                Object[] arguments = (Object[]) this.first;
                ComposableLambdaNImpl lambda = (ComposableLambdaNImpl) this.second;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                // Argument order differs from field order here: the array, then changed, then the
                // lambda, then the Composer and the unboxed int.
                return ComposableLambdaNImpl.a(arguments, changed, lambda, composer, value);
            }
            case 8: {
                List list = (List) this.first;
                Collection collection = (Collection) this.second;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                return DialogHostKt.e(list, collection, changed, composer, value);
            }
            case 9: {
                SaveableStateHolder holder = (SaveableStateHolder) this.first;
                TwoArgFunction content = (TwoArgFunction) this.second;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                return NavBackStackEntryProviderKt.b(holder, content, changed, composer, value);
            }
            case 10: {
                CardHolderNameComponentStyle style = (CardHolderNameComponentStyle) this.first;
                Injector injector = (Injector) this.second;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                // Tags 10 to 14 each pair a component style with an Injector in second, so the
                // style must match the tag. For example, tag 12 needs a CvvComponentStyle and tag
                // 14 a PayButtonComponentStyle.
                return CardHolderNameComponentKt.a(style, injector, changed, composer, value);
            }
            case 11: {
                CardNumberComponentStyle style = (CardNumberComponentStyle) this.first;
                Injector injector = (Injector) this.second;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                return CardNumberComponentKt.a(style, injector, changed, composer, value);
            }
            case 12: {
                CvvComponentStyle style = (CvvComponentStyle) this.first;
                Injector injector = (Injector) this.second;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                return CvvComponentKt.a(style, injector, changed, composer, value);
            }
            case 13: {
                ExpiryDateComponentStyle style = (ExpiryDateComponentStyle) this.first;
                Injector injector = (Injector) this.second;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                return ExpiryDateComponentKt.a(style, injector, changed, composer, value);
            }
            case 14: {
                PayButtonComponentStyle style = (PayButtonComponentStyle) this.first;
                Injector injector = (Injector) this.second;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                return PayButtonComponentKt.b(style, injector, changed, composer, value);
            }
            case 15: {
                CVVComponentConfig config = (CVVComponentConfig) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                return CVVInputFieldKt.a(config, function, changed, composer, value);
            }
            case 16: {
                CardBrand cardBrand = (CardBrand) this.first;
                String text = (String) this.second;
                Composer composer = (Composer) rawComposer;
                // Sets the lowest bit of changed before updateChangedFlags. For example, changed =
                // 6 gives 6 | 1 = 7, which is what updateChangedFlags receives, and every later
                // branch repeats this step. Only the Composer goes along with it; the invoke int
                // argument is dropped.
                r.b(cardBrand, text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                // Returns Unit.INSTANCE instead of any callee result, as every later branch does,
                // so callers of tags 16 and up always get Unit.
                return Unit.INSTANCE;
            }
            case 17: {
                k0_2 state = (k0_2) this.first;
                ConfirmationRequest request = (ConfirmationRequest) this.second;
                Composer composer = (Composer) rawComposer;
                c0_2.b(state, request, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                x0_2 state = (x0_2) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) rawComposer;
                e.e(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                v state = (v) this.first;
                com.stripe.android.uicore.elements.bottomsheet.h sheetState =
                        (com.stripe.android.uicore.elements.bottomsheet.h) this.second;
                Composer composer = (Composer) rawComposer;
                // The sheet-state type is written with its full package name because it is not
                // imported.
                j1_2.a(state, sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                String text = (String) this.first;
                PaymentSheet$ButtonThemes.LinkButtonTheme theme = (PaymentSheet$ButtonThemes.LinkButtonTheme) this.second;
                Composer composer = (Composer) rawComposer;
                // Tags 20, 21 and 22 all take a LinkButtonTheme in second and call a0_2.g, a0_2.e
                // and a0_2.h respectively. In first, they expect a String, a DefaultPaymentUI and
                // a RowScope.
                a0_2.g(text, theme, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                DefaultPaymentUI paymentUi = (DefaultPaymentUI) this.first;
                PaymentSheet$ButtonThemes.LinkButtonTheme theme = (PaymentSheet$ButtonThemes.LinkButtonTheme) this.second;
                Composer composer = (Composer) rawComposer;
                a0_2.e(paymentUi, theme, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 22: {

                PaymentSheet$ButtonThemes.LinkButtonTheme theme = (PaymentSheet$ButtonThemes.LinkButtonTheme) this.second;
                Composer composer = (Composer) rawComposer;
                // First is cast to RowScope inline as an argument, which still throws
                // ClassCastException before the call if it holds another type.
                a0_2.h(
                        (RowScope) this.first,
                        theme,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                return Unit.INSTANCE;
            }
            case 23: {
                IntSize size = (IntSize) this.first;
                TwoArgFunction content = (TwoArgFunction) this.second;
                Composer composer = (Composer) rawComposer;
                z0_2.b(size, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                PrimaryButtonState state = (PrimaryButtonState) this.first;
                String text = (String) this.second;
                Composer composer = (Composer) rawComposer;
                i1_2.d(state, text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                Modifier modifier = (Modifier) this.first;
                ThreeArgFunction content = (ThreeArgFunction) this.second;
                Composer composer = (Composer) rawComposer;
                // Written with its full package because the j1_2 imported at the top names a
                // different class, the one tag 19 calls.
                com.stripe.android.link.ui.j1_2.a(modifier, content, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                String text = (String) this.first;
                Function1 function = (Function1) this.second;
                Composer composer = (Composer) rawComposer;
                j.b(text, function, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                ResolvableString text = (ResolvableString) this.first;
                ConfirmationRequest request = (ConfirmationRequest) this.second;
                Composer composer = (Composer) rawComposer;
                v0_2.c(text, request, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                x_2 state = (x_2) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) rawComposer;
                q.d(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Receives every tag from 29 up and every negative tag. A wrong tag is therefore not
            // rejected on its own; it fails only if first or second does not pass the casts below.
            default: {
                n0_2 state = (n0_2) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) rawComposer;
                // Called by its full package name because h is not imported.
                com.stripe.android.paymentsheet.ui.h.a(state, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
