/*
 * Packs three captured values, an int of flags and a selector into one two-argument function that
 * is called with a Composer and an int. On invoke, the selector picks one of 30 branches (cases 0
 * to 28 plus default). Each branch casts the stored values to the types its target expects and
 * calls that target in the order first, third, second; case 26 uses first, second, third, and in
 * cases 27 and 28 first is the receiver. Branches 0 to 14 forward this.flags and the incoming int
 * and return the target's result. Branches from 15 on ignore the incoming int, pass
 * updateChangedFlags(flags | 1) instead, and return Unit.
 */
package app.wrappers;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.garvatro.frames.component.addresssummary.AddressSummaryComponentKt;
import com.garvatro.frames.di.base.Injector;
import com.garvatro.frames.screen.billingaddress.billingaddressform.BillingAddressFormScreenKt;
import com.garvatro.frames.screen.countrypicker.CountryItem;
import com.garvatro.frames.screen.countrypicker.CountryPickerScreenKt;
import com.garvatro.frames.screen.paymentdetails.PaymentDetailsScreenKt;
import com.garvatro.frames.style.component.addresssummary.AddressSummaryComponentStyle;
import com.garvatro.frames.style.screen.BillingFormStyle;
import com.garvatro.frames.style.screen.CountryPickerStyle;
import com.garvatro.frames.style.screen.PaymentDetailsStyle;
import com.garvatro.frames.style.view.TextLabelViewStyle;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator$CancelButton;
import com.stripe.android.common.taptoadd.ui.c0_2;
import com.stripe.android.common.taptoadd.ui.q;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.core.utils.l;
import com.stripe.android.customersheet.u0_2;
import com.stripe.android.link.d1_2;
import com.stripe.android.link.ui.signup.j;
import com.stripe.android.link.ui.signup.k;
import com.stripe.android.link.ui.t0_2;
import com.stripe.android.link.ui.wallet.LinkHintStyle;
import com.stripe.android.link.ui.wallet.v0_2;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentelement.embedded.form.v;
import com.stripe.android.paymentelement.embedded.manage.ManageActivity;
import com.stripe.android.paymentelement.embedded.manage.z_2;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import com.stripe.android.paymentsheet.addresselement.d0_2;
import com.stripe.android.uicore.elements.bottomsheet.h;
import com.stripe.android.uicore.elements.m2_2;
import com.stripe.android.uicore.elements.s4_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.ConfirmationRequest;
import functions.FourArgFunction;
import functions.ThreeArgFunction;
import functions.TwoArgFunction;

public final class ComposeFunction2 implements TwoArgFunction {
    /**
     * Chooses the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int selector;
    /**
     * The type each captured value must have depends on the selector. Nothing is checked at
     * construction, so a value of the wrong type fails with ClassCastException only when invoke
     * runs that branch.
     */
    public final Object first;
    /**
     * For every selector except 26, second and third reach the target in reverse of their field
     * order: the call receives first, third, second.
     */
    public final Object second;
    public final Object third;
    /**
     * Forwarded unchanged in branches 0 to 14. From 15 on, bit 0 is set before updateChangedFlags
     * is applied, so flags 0 goes in as 1 and flags 6 as 7.
     */
    public final int flags;

    // Always dispatches to the embedded form content (selector 26).
    public ComposeFunction2(v first, ConfirmationRequest second, ConfirmationRequest third, int flags) {
        // With 26 fixed, the second and third parameters land in fields of the same name, and case
        // 26 passes them in that order, so the target sees them in the order this constructor
        // received them.
        this.selector = 26;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Every branch expects arg1 to be the Composer and arg2 a boxed Integer. Anything else ends in
     * ClassCastException, and a null arg2 ends in NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The fields are copied into locals once. Branches mix these locals with direct field
        // reads, which yield the same values because every field is final.
        int SELECTOR = this.selector;
        // The shared return value for branches 15 and up, which drop whatever their target
        // returns.
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (SELECTOR) {
            // Branches 0 to 14 share one shape: cast, then call target(first, third, second,
            // this.flags, composer, intValue) and return its result, which need not be Unit.
            case 0 -> {
                BillingFormStyle style = (BillingFormStyle) first;
                Injector injector = (Injector) third;
                ConfirmationRequest request = (ConfirmationRequest) second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return BillingAddressFormScreenKt.h(style, injector, request, this.flags, composer, intValue);
            }
            // Here third must be the String and second the Function1, matching the target's
            // parameter order.
            case 1 -> {
                Modifier modifier = (Modifier) first;
                String text = (String) third;
                Function1 function = (Function1) second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return CanvasKt.a(modifier, text, function, this.flags, composer, intValue);
            }
            case 2 -> {
                TextContextMenuSession session = (TextContextMenuSession) first;
                TextContextMenuDataProvider provider = (TextContextMenuDataProvider) third;
                ConfirmationRequest request = (ConfirmationRequest) second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return DefaultTextContextMenuDropdownProvider_androidKt.d(session, provider, request, this.flags, composer, intValue);
            }
            // The target receives a FourArgFunction from third and a TwoArgFunction from second,
            // so the function objects are handed onward rather than called here.
            case 3 -> {
                ProvidableCompositionLocal provider = (ProvidableCompositionLocal) first;
                FourArgFunction fourArgFn = (FourArgFunction) third;
                TwoArgFunction secondFn = (TwoArgFunction) second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return BasicTextContextMenuProviderKt.b(provider, fourArgFn, secondFn, this.flags, composer, intValue);
            }
            // Third must be an Alignment and second a TwoArgFunction; the target gets the
            // OffsetProvider first.
            case 4 -> {
                OffsetProvider provider = (OffsetProvider) first;
                Alignment handleReferencePoint = (Alignment) third;
                TwoArgFunction secondFn = (TwoArgFunction) second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return AndroidSelectionHandles_androidKt.b(provider, handleReferencePoint, secondFn, this.flags, composer, intValue);
            }
            // Cases 5 and 6 both take two TwoArgFunction values. Because third goes before second
            // in the call, constructing with them swapped swaps their roles without any error.
            case 5 -> {
                ColumnScope columnScope = (ColumnScope) first;
                TwoArgFunction thirdFn = (TwoArgFunction) third;
                TwoArgFunction secondFn = (TwoArgFunction) second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return AlertDialogKt.c(columnScope, thirdFn, secondFn, this.flags, composer, intValue);
            }
            case 6 -> {
                BackdropValue backdropValue = (BackdropValue) first;
                TwoArgFunction thirdFn = (TwoArgFunction) third;
                TwoArgFunction secondFn = (TwoArgFunction) second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return BackdropScaffoldKt.a(backdropValue, thirdFn, secondFn, this.flags, composer, intValue);
            }
            // Unlike the other branches, third and second are read straight from the fields
            // without a cast, so only the target checks their types.
            case 7 -> {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) first;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return ComposableLambdaImpl.l(composableLambdaImpl, this.third, this.second, this.flags, composer, intValue);
            }
            // Cases 8 and 9 share the owner and Function1 layout and differ only in the scope type
            // and the target method, so the selector alone tells them apart.
            case 8 -> {
                LifecycleOwner owner = (LifecycleOwner) first;
                LifecycleResumePauseEffectScope scope = (LifecycleResumePauseEffectScope) third;
                Function1 function = (Function1) second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return LifecycleEffectKt.a(owner, scope, function, this.flags, composer, intValue);
            }
            case 9 -> {
                LifecycleOwner owner = (LifecycleOwner) first;
                LifecycleStartStopEffectScope scope = (LifecycleStartStopEffectScope) third;
                Function1 function = (Function1) second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return LifecycleEffectKt.f(owner, scope, function, this.flags, composer, intValue);
            }
            // Second must be a TwoArgFunction, passed on with the back-stack entry and the
            // SaveableStateHolder held in third.
            case 10 -> {
                NavBackStackEntry backStackEntry = (NavBackStackEntry) first;
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) third;
                TwoArgFunction secondFn = (TwoArgFunction) second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return NavBackStackEntryProviderKt.c(backStackEntry, saveableStateHolder, secondFn, this.flags, composer, intValue);
            }
            // Cases 0, 11 and 12 share the style, Injector, ConfirmationRequest layout and differ
            // only in the style type and the target.
            case 11 -> {
                AddressSummaryComponentStyle style = (AddressSummaryComponentStyle) first;
                Injector injector = (Injector) third;
                ConfirmationRequest request = (ConfirmationRequest) second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return AddressSummaryComponentKt.b(style, injector, request, this.flags, composer, intValue);
            }
            case 12 -> {
                CountryPickerStyle style = (CountryPickerStyle) first;
                Injector injector = (Injector) third;
                ConfirmationRequest request = (ConfirmationRequest) second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return CountryPickerScreenKt.e(style, injector, request, this.flags, composer, intValue);
            }
            // Calls the same class as case 12 but a different method, with a CountryItem in third
            // and a Function1 in second.
            case 13 -> {
                TextLabelViewStyle style = (TextLabelViewStyle) first;
                CountryItem item = (CountryItem) third;
                Function1 function = (Function1) second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return CountryPickerScreenKt.d(style, item, function, this.flags, composer, intValue);
            }
            // Here second must be a NavController, not a ConfirmationRequest as in the
            // neighbouring style-and-Injector cases.
            case 14 -> {
                PaymentDetailsStyle style = (PaymentDetailsStyle) first;
                Injector injector = (Injector) third;
                NavController controller = (NavController) second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                return PaymentDetailsScreenKt.a(style, injector, controller, this.flags, composer, intValue);
            }
            // From this case on, the target's result is discarded and Unit is returned in its
            // place.
            case 15 -> {
                CardBrand cardBrand = (CardBrand) first;
                String text = (String) third;
                ConfirmationRequest function = (ConfirmationRequest) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The incoming int is unboxed and thrown away. The flags passed on are this.flags
                // with bit 0 set, run through updateChangedFlags; the later cases repeat this
                // step.
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                q.a(cardBrand, text, function, composer, flags1);
                return unit;
            }
            case 16 -> {
                ColumnScope scope = (ColumnScope) first;
                TapToAddNavigator$CancelButton button = (TapToAddNavigator$CancelButton) third;
                ConfirmationRequest function = (ConfirmationRequest) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                c0_2.a(scope, button, function, composer, flags1);
                return unit;
            }
            case 17 -> {
                u0_2 state = (u0_2) first;
                Function1 onLinkRowSelected = (Function1) third;
                l callbacks = (l) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                com.stripe.android.customersheet.ui.e.a(state, onLinkRowSelected, callbacks, composer, flags1);
                return unit;
            }
            case 18 -> {
                com.stripe.android.link.ui.q linkState = (com.stripe.android.link.ui.q) first;
                Modifier modifier = (Modifier) third;
                ConfirmationRequest function = (ConfirmationRequest) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                com.stripe.android.link.ui.o.b(linkState, modifier, function, composer, flags1);
                return unit;
            }
            // First is cast to a plain String; a null first passes the cast, because casting null
            // never fails in Java.
            case 19 -> {
                String verifiedPhone = (String) first;
                d1_2 data = (d1_2) third;
                Function1 onSignupSuccess = (Function1) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                t0_2.f(verifiedPhone, data, onSignupSuccess, composer, flags1);
                return unit;
            }
            // All three stored values are Function1 instances, so nothing but their position tells
            // them apart: first, third, second.
            case 20 -> {
                Function1 prefilledFieldUpdater = (Function1) first;
                Function1 inlineSignupUpdater = (Function1) third;
                Function1 walletUpdater = (Function1) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                t0_2.e(prefilledFieldUpdater, inlineSignupUpdater, walletUpdater, composer, flags1);
                return unit;
            }
            case 21 -> {
                m2_2 state = (m2_2) first;
                s4_2 controller = (s4_2) third;
                k signupState = (k) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                j.c(state, controller, signupState, composer, flags1);
                return unit;
            }
            // Third is cast to a raw List, so its element type is not checked here.
            case 22 -> {
                Modifier modifier = (Modifier) first;
                List paymentDetailsList = (List) third;
                Function1 onItemSelected = (Function1) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                com.stripe.android.link.ui.wallet.d.a(modifier, paymentDetailsList, onItemSelected, composer, flags1);
                return unit;
            }
            // Cases 23 and 24 call different methods of the same class and differ only in the
            // payment-details type held in second.
            case 23 -> {
                RowScope scope = (RowScope) first;
                Modifier modifier = (Modifier) third;
                ConsumerPaymentDetails.PaymentDetails paymentDetails = (ConsumerPaymentDetails.PaymentDetails) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                com.stripe.android.link.ui.wallet.v.e(scope, modifier, paymentDetails, composer, flags1);
                return unit;
            }
            case 24 -> {
                RowScope scope = (RowScope) first;
                Modifier modifier = (Modifier) third;
                ConsumerPaymentDetails.BankAccount bankAccount = (ConsumerPaymentDetails.BankAccount) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                com.stripe.android.link.ui.wallet.v.a(scope, modifier, bankAccount, composer, flags1);
                return unit;
            }
            case 25 -> {
                ResolvableString heading = (ResolvableString) first;
                LinkHintStyle linkHintStyle = (LinkHintStyle) third;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                v0_2.j(heading, linkHintStyle, modifier, composer, flags1);
                return unit;
            }
            // The only branch that passes second before third; it pairs with the constructor that
            // fixes selector 26.
            case 26 -> {
                v state = (v) first;
                ConfirmationRequest function = (ConfirmationRequest) second;
                ConfirmationRequest requestInteractor = (ConfirmationRequest) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                com.stripe.android.paymentelement.embedded.form.a0_2.b(state, function, requestInteractor, composer, flags1);
                return unit;
            }
            // Cases 27 and 28 call an instance method on first, so first must be a non-null object
            // of the cast type, or the call throws NullPointerException.
            case 27 -> {
                ManageActivity activity = (ManageActivity) first;
                com.stripe.android.paymentelement.embedded.manage.a0_2 state = (com.stripe.android.paymentelement.embedded.manage.a0_2) third;
                z_2 controller = (z_2) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int constant = ManageActivity.A;
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                activity.l(state, controller, composer, flags1);
                return unit;
            }
            // Same shape as case 27, with an h in third and a NavHostController in second.
            case 28 -> {
                AddressElementActivity activity = (AddressElementActivity) first;
                h screen = (h) third;
                NavHostController navController = (NavHostController) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int x = AddressElementActivity.x;
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                activity.g(screen, navController, composer, flags1);
                return unit;
            }
            // Reached for any selector other than 0 to 28, so an out-of-range selector is not
            // rejected but treated as this case.
            default -> {
                Modifier modifier = (Modifier) first;
                Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal) third;
                ThreeArgFunction threeArgFn = (ThreeArgFunction) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                d0_2.a(modifier, horizontalAlignment, threeArgFn, composer, flags1);
                return unit;
            }
        }
    }

    /**
     * General constructor. The parameter order is first, third, second, which is also the order in
     * which the targets receive the values, and the selector comes last.
     */
    public ComposeFunction2(Object first, Object third, Object second, int flags, int selector) {
        this.selector = selector;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }
}
