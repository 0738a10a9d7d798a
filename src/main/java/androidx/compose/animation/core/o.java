/*
 * Uses the same tagged dispatch as l but holds five captured values. A constructor stores the tag,
 * five values and changed flags; invoke switches on the tag, casts the values and calls one
 * composable with the Composer. Tags 0 to 2 forward changed and the unboxed second invoke argument
 * and return the callee's result. Tags 3 to 10 and every other tag pass updateChangedFlags(changed
 * | 1), drop that argument and return Unit. Every branch except tag 1 hands the fields to its
 * callee in the order first, fourth, second, third, fifth, which is the parameter order of the
 * second constructor.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.garvatro.frames.screen.billingaddress.billingaddressdetails.BillingAddressDetailsScreenKt;
import com.garvatro.frames.style.view.InternalButtonViewStyle;
import com.garvatro.frames.style.view.TextLabelViewStyle;
import com.garvatro.frames.view.InternalButtonState;
import com.garvatro.frames.view.TextLabelState;
import com.stripe.android.link.ui.wallet.b0_2;
import com.stripe.android.link.ui.wallet.v;
import com.stripe.android.link.ui.wallet.v0_2;
import com.stripe.android.link.ui.wallet.w0_2;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentsheet.PaymentSheet$Appearance;
import com.stripe.android.paymentsheet.ui.n6_2;
import com.stripe.android.paymentsheet.verticalmode.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.m2_2;
import kotlinx.coroutines.flow.w2_2;

import functions.ConfirmationRequest;
import functions.ThreeArgFunction;
import functions.TwoArgFunction;

import ui.FlowContent;

/**
 * ComposableLambda bridge for Compose $composer + $changed arguments.
 */
public final class o implements TwoArgFunction {
    /**
     * The first constructor fixes 1, and values outside 0 to 10 fall through to the default
     * branch.
     */
    public final int tag;
    public final Object first;
    /**
     * Goes to most callees as their second argument; only tag 1 passes it in fourth position.
     */
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object fifth;
    /**
     * Tags 0 to 2 forward this untouched alongside the invoke int. Later tags pass only
     * updateChangedFlags(changed | 1); for example, 4 becomes 5 before that call.
     */
    public final int changed;

    /**
     * Fixes tag 1 and maps its parameters one-to-one onto second through fifth. That is exactly
     * the order in which tag 1 forwards them to ComposableLambdaImpl.n, so this constructor needs
     * no reordering.
     */
    public o(
            ComposableLambdaImpl lambda,
            Object second,
            Object third,
            Object fourth,
            Object fifth,
            int changed
    ) {
        this.tag = 1;
        this.first = lambda;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    // Takes the values in call order: first, fourth, second, third, fifth
    public o(
            Object first,
            Object fourth,
            Object second,
            Object third,
            Object fifth,
            int changed,
            int tag
    ) {
        // For example, new o(a, b, c, d, e, 6, 3) stores fourth = b and second = c. Tag 3 later
        // calls v.g(a, b, c, d, e, composer, updateChangedFlags(7)), since 6 | 1 = 7.
        this.tag = tag;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Every branch casts rawComposer to Composer. Only tags 0 to 2 unbox rawInt, where null throws
     * NullPointerException; the rest never read it.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawInt) {
        switch (this.tag) {
            case 0: {
                Transition transition = (Transition) this.first;
                Transition.TransitionAnimationState animationState = (Transition.TransitionAnimationState) this.fourth;
                FiniteAnimationSpec spec = (FiniteAnimationSpec) this.fifth;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                // Second and third go through uncast, so their types are checked only by the
                // callee.
                return TransitionKt.i(transition, animationState, this.second, this.third, spec, changed, composer, value);
            }
            case 1: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.first;
                Object firstArgument = (Object) this.second;
                Object secondArgument = (Object) this.third;
                Object thirdArgument = (Object) this.fourth;
                Object fourthArgument = (Object) this.fifth;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                // Changed comes after the four arguments and before the Composer and unboxed int,
                // the same trailing order that tags 0 and 2 use.
                return ComposableLambdaImpl.n(lambda, firstArgument, secondArgument, thirdArgument, fourthArgument,
                        changed, composer, value);
            }
            case 2: {
                TextLabelViewStyle labelStyle = (TextLabelViewStyle) this.first;
                InternalButtonViewStyle buttonStyle = (InternalButtonViewStyle) this.second;
                TextLabelState labelState = (TextLabelState) this.fourth;
                InternalButtonState buttonState = (InternalButtonState) this.third;
                ConfirmationRequest request = (ConfirmationRequest) this.fifth;
                Composer composer = (Composer) rawComposer;
                int value = (int) rawInt;
                // Label state comes from fourth and button style from second, so the callee
                // receives label style, label state, button style, button state and request in
                // that order.
                return BillingAddressDetailsScreenKt.b(labelStyle, labelState, buttonStyle, buttonState, request,
                        changed, composer, value);
            }
            case 3: {
                RowScope scope = (RowScope) this.first;
                TwoArgFunction content = (TwoArgFunction) this.fourth;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                Modifier modifier = (Modifier) this.fifth;
                Composer composer = (Composer) rawComposer;
                v.g(scope, content, firstText, secondText, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ConsumerPaymentDetails.PaymentDetails paymentDetails = (ConsumerPaymentDetails.PaymentDetails) this.fourth;
                ConfirmationRequest firstRequest = (ConfirmationRequest) this.second;
                ConfirmationRequest secondRequest = (ConfirmationRequest) this.third;
                ConfirmationRequest thirdRequest = (ConfirmationRequest) this.fifth;
                Modifier modifier = (Modifier) this.first;
                Composer composer = (Composer) rawComposer;
                b0_2.a(
                        modifier,
                        paymentDetails,
                        firstRequest,
                        secondRequest,
                        thirdRequest,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                return Unit.INSTANCE;
            }
            case 5: {
                w0_2 state = (w0_2) this.first;
                Function1 secondFunction = (Function1) this.second;
                ConfirmationRequest firstRequest = (ConfirmationRequest) this.third;
                Function1 firstFunction = (Function1) this.fourth;
                ConfirmationRequest secondRequest = (ConfirmationRequest) this.fifth;
                Composer composer = (Composer) rawComposer;
                // The Function1 held in fourth reaches v0_2.h before the one in second. Swapping
                // those two constructor arguments therefore swaps which function the callee sees
                // first.
                v0_2.h(state, firstFunction, secondFunction, firstRequest, secondRequest, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                String fourthText = (String) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                Composer composer = (Composer) rawComposer;
                // The text passed to the constructor right after first is stored in fourth and
                // lands in the second String position of the call.
                n6_2.c(firstText, fourthText, secondText, thirdText, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                PaddingValues padding = (PaddingValues) this.first;
                ThreeArgFunction firstContent = (ThreeArgFunction) this.fourth;
                Modifier modifier = (Modifier) this.second;
                PaymentSheet$Appearance.Embedded.RowStyle.FlatWithDisclosure rowStyle =
                        (PaymentSheet$Appearance.Embedded.RowStyle.FlatWithDisclosure) this.third;
                ThreeArgFunction secondContent = (ThreeArgFunction) this.fifth;
                Composer composer = (Composer) rawComposer;
                // Tags 7 and 8 both take padding, a modifier and a ThreeArgFunction in fourth.
                // They differ in third, which is a FlatWithDisclosure row style here and another
                // ThreeArgFunction for tag 8, and in which o0_2 method runs.
                o0_2.c(padding, firstContent, modifier, rowStyle, secondContent, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                PaddingValues padding = (PaddingValues) this.first;
                ThreeArgFunction firstContent = (ThreeArgFunction) this.fourth;
                Modifier modifier = (Modifier) this.second;
                ThreeArgFunction secondContent = (ThreeArgFunction) this.third;
                ThreeArgFunction thirdContent = (ThreeArgFunction) this.fifth;
                Composer composer = (Composer) rawComposer;
                o0_2.h(padding, firstContent, modifier, secondContent, thirdContent, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                com.stripe.android.uicore.elements.bottomsheet.h sheetState =
                        (com.stripe.android.uicore.elements.bottomsheet.h) this.first;
                Modifier modifier = (Modifier) this.second;
                com.stripe.android.uicore.elements.bottomsheet.d sheetInfo =
                        (com.stripe.android.uicore.elements.bottomsheet.d) this.fourth;
                ConfirmationRequest request = (ConfirmationRequest) this.third;
                TwoArgFunction content = (TwoArgFunction) this.fifth;
                Composer composer = (Composer) rawComposer;
                // The bottom-sheet types are written with full package names because they are not
                // imported. The value from fourth comes before the modifier in the call.
                com.stripe.android.uicore.elements.bottomsheet.f_2.a(sheetState, sheetInfo, modifier, request, content,
                        composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                m2_2 flow = (m2_2) this.first;
                com.stripe.android.uicore.navigation.a_2 navigator =
                        (com.stripe.android.uicore.navigation.a_2) this.second;
                Function1 firstFunction = (Function1) this.third;
                NavHostController navController = (NavHostController) this.fourth;
                Function1 secondFunction = (Function1) this.fifth;
                Composer composer = (Composer) rawComposer;
                // The NavHostController from fourth reaches the callee as its second argument,
                // ahead of the navigator taken from second.
                com.stripe.android.uicore.navigation.c_2.a(flow, navController, navigator, firstFunction, secondFunction,
                        composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Any tag other than 0 to 10 lands here and needs four w2_2 values and a Modifier. A
            // mismatched tag fails only when one of these casts fails.
            default: {
                w2_2 firstFlow = (w2_2) this.first;
                w2_2 secondFlow = (w2_2) this.second;
                w2_2 thirdFlow = (w2_2) this.third;
                w2_2 fourthFlow = (w2_2) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                Composer composer = (Composer) rawComposer;
                // The flows are passed in the order first, fourth, second, third, so the flow
                // given as the constructor's second parameter reaches FlowContent.b in second
                // position.
                FlowContent.b(firstFlow, fourthFlow, secondFlow, thirdFlow, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
