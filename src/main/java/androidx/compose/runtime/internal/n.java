/*
 * Holds six captured values, one changed word and a kind tag, and when invoked with a Composer and
 * a changed int runs one of seven calls chosen by the tag: kinds 0 to 5 each name a target and any
 * other value calls x2_2.m. Kinds 0 and 1 forward b untouched with the unboxed changed int and
 * return the callee's result; kinds 2 to 5 and the default ignore the second argument, set bit 0x1
 * on b, remap it and return Unit. Slot types differ per kind, so tag and values must be built
 * together.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvatro.frames.screen.countrypicker.CountryPickerScreenKt;
import com.garvatro.frames.style.view.InputFieldViewStyle;
import com.garvatro.frames.style.view.TextLabelViewStyle;
import com.garvatro.frames.view.InputFieldState;
import com.garvatro.frames.view.TextLabelState;
import com.stripe.android.CardFundingFilter;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.oauth.g;
import com.stripe.android.link.ui.t0_2;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentSheetCardBrandFilter;
import com.stripe.android.model.ConsentUi;
import com.stripe.android.paymentelement.embedded.form.v;
import com.stripe.android.paymentsheet.analytics.d;
import com.stripe.android.paymentsheet.state.x0_2;
import com.stripe.android.paymentsheet.ui.x2_2;
import com.stripe.android.paymentsheet.verticalmode.p;
import com.stripe.android.uicore.elements.m2_2;
import com.stripe.android.uicore.elements.s4_2;

import functions.ConfirmationRequest;
import functions.TwoArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class n implements TwoArgFunction {
    /**
     * Kind tag from the last constructor argument; 6, -1 or any value outside 0 to 5 reaches the
     * default branch rather than failing.
     */
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    /**
     * Fifth captured value, read in every branch between f and h.
     */
    public final Object g_2;
    public final Object h;
    public final int b;

    public n(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final int changed, final int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g_2 = fifth;
        this.h = sixth;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // a selects which captured composable call this lambda makes
        switch (this.a) {
            default: {
                // Three ConfirmationRequest values in d, e and f are followed by the two filter
                // objects; a slot holding another type fails its cast only here, at invoke.
                final x0_2 state = (x0_2)this.c;
                final ConfirmationRequest confirmationRequest = (ConfirmationRequest)this.d;
                final ConfirmationRequest confirmationRequest2 = (ConfirmationRequest)this.e;
                final ConfirmationRequest confirmationRequest3 = (ConfirmationRequest)this.f;
                final PaymentSheetCardBrandFilter paymentSheetCardBrandFilter = (PaymentSheetCardBrandFilter)this.g_2;
                final CardFundingFilter cardFundingFilter = (CardFundingFilter)this.h;
                final Composer composer = (Composer)composerArg;
                // b = 2 goes into updateChangedFlags as 3; kinds 2 to 5 repeat that step.
                x2_2.m(state, confirmationRequest, confirmationRequest2, confirmationRequest3, paymentSheetCardBrandFilter, cardFundingFilter, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 0x1));
                return Unit.INSTANCE;
            }
            case 5: {
                final p verticalModeModel = (p)this.c;
                final d analytics = (d)this.d;
                final ConfirmationRequest confirmationRequest4 = (ConfirmationRequest)this.e;
                final ConfirmationRequest confirmationRequest5 = (ConfirmationRequest)this.f;
                final v formModel = (v)this.g_2;
                final ConfirmationRequest confirmationRequest6 = (ConfirmationRequest)this.h;
                final Composer composer = (Composer)composerArg;
                com.stripe.android.paymentelement.embedded.form.a0_2.d(verticalModeModel, analytics, confirmationRequest4, confirmationRequest5, formModel, confirmationRequest6, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 0x1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Slots c and e both hold s4_2 elements, so swapping the first and third
                // constructor arguments still casts but swaps the elements j.d receives.
                final s4_2 firstElement = (s4_2)this.c;
                // This m2_2 is the uicore elements type, unlike the flow m2_2 in k.
                final m2_2 elementModel = (m2_2)this.d;
                final s4_2 secondElement = (s4_2)this.e;
                final com.stripe.android.link.ui.signup.k signUpModel = (com.stripe.android.link.ui.signup.k)this.f;
                final ConfirmationRequest confirmationRequest7 = (ConfirmationRequest)this.g_2;
                final Function1 function1 = (Function1)this.h;
                final Composer composer = (Composer)composerArg;
                com.stripe.android.link.ui.signup.j.d(firstElement, elementModel, secondElement, signUpModel, confirmationRequest7, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Two String slots come first; a non-String value in c or d fails the cast, while
                // null passes through to g.i unchanged.
                final String text = (String)this.c;
                final String secondText = (String)this.d;
                final ConsentUi.ConsentPane consentPane = (ConsentUi.ConsentPane)this.e;
                final ResolvableString resolvableString = (ResolvableString)this.f;
                final ConfirmationRequest confirmationRequest8 = (ConfirmationRequest)this.g_2;
                final ConfirmationRequest confirmationRequest9 = (ConfirmationRequest)this.h;
                final Composer composer = (Composer)composerArg;
                g.i(text, secondText, consentPane, resolvableString, confirmationRequest8, confirmationRequest9, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                final LinkAccount linkAccount = (LinkAccount)this.c;
                // Four Function1 values in d through g_2 are told apart only by position when
                // passed to t0_2.h.
                final Function1 function2 = (Function1)this.d;
                final Function1 function3 = (Function1)this.e;
                final Function1 function4 = (Function1)this.f;
                final Function1 function5 = (Function1)this.g_2;
                final ConfirmationRequest confirmationRequest10 = (ConfirmationRequest)this.h;
                final Composer composer = (Composer)composerArg;
                t0_2.h(linkAccount, function2, function3, function4, function5, confirmationRequest10, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final TextLabelViewStyle textLabelViewStyle = (TextLabelViewStyle)this.c;
                final TextLabelState textLabelState = (TextLabelState)this.d;
                final InputFieldViewStyle inputFieldViewStyle = (InputFieldViewStyle)this.e;
                final InputFieldState inputFieldState = (InputFieldState)this.f;
                final Function1 function6 = (Function1)this.g_2;
                final Function1 function7 = (Function1)this.h;
                final Composer composer = (Composer)composerArg;
                final int changed = (Integer)changedArg;
                // Unlike kinds 2 to 5, this branch returns CountryPickerScreenKt.c's result and
                // passes b raw next to the unboxed changed int, so a null second argument throws
                // NullPointerException here as in kind 0.
                return CountryPickerScreenKt.c(textLabelViewStyle, textLabelState, inputFieldViewStyle, inputFieldState, function6, function7, this.b, composer, changed);
            }
            case 0: {
                final Composer composer = (Composer)composerArg;
                final int changed = (Integer)changedArg;
                // All six values go on uncast except the first, which must be a
                // ComposableLambdaImpl, and the callee's result becomes invoke's result.
                return ComposableLambdaImpl.g((ComposableLambdaImpl)this.c, this.d, this.e, this.f, this.g_2, this.h, this.b, composer, changed);
            }
        }
    }
}
