/*
 * Runs one of twenty-nine no-argument code paths, chosen by an integer selector, against a single
 * target object captured at construction. Most paths cast the target and pass it to one static or
 * companion helper, return one of its fields, or read a stored timestamp. Selectors 22 to 25 build
 * a list adapter from an ArrayList field of a fragment, together with callbacks that hold that
 * same fragment. The default path builds a card-related object graph whose main dependency is
 * chosen by whether a key lookup succeeds. When that lookup throws, it uses a different
 * implementation.
 */
package androidx.camera.core.featuregroup;

import android.content.Context;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.coroutines.PassthroughConnectionPool;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.PreferenceUtils;
import androidx.work.impl.utils.PruneWorkRunnableKt;

import adapters.MyOrdersAdapter;
import adapters.MyPlansAdapter;
import adapters.ProductsAdapter;
import adapters.SnapshotResult;

import com.garvatro.frames.component.cardholdername.CardHolderNameComponentState;
import com.garvatro.frames.component.cardnumber.CardNumberComponentState;
import com.garvatro.frames.component.cardnumber.CardNumberViewModel;
import com.garvatro.frames.screen.billingaddress.billingaddressdetails.BillingAddressDetailsViewModel;
import com.garvatro.frames.screen.countrypicker.CountryPickerViewModel;
import com.garvatro.frames.screen.paymentdetails.PaymentDetailsViewModel;
import com.garvatro.frames.view.InputFieldState;
import com.google.firebase.firestore.pipeline.DocumentsSource;
import com.like.likecard.likecard.activities.AddressRetryCallback;
import com.like.likecard.yahala.fragment.myPlans.EsimMyPlansFragment;
import com.like.likecard.yahala.fragment.myPlans.PrevPlansFragment;
import com.like.likecard.yahala.fragment.myPlans.EsimMyPlansCallback;
import com.like.likecard.yahala.fragment.myPlans.PrevPlansCallback;
import com.like.likecard.yahala.fragment.product.list.EsimProductsFragment;
import com.like.likecard.yahala.fragment.profile.myOrders.EsimMyOrdersFragment;
import com.like.likecard.yahala.fragment.profile.myOrders.EsimMyOrdersCallback;
import com.stripe.android.attestation.AttestationActivity;
import com.stripe.android.attestation.AttestationArgs;
import com.stripe.android.cards.a0_2;
import com.stripe.android.cards.k;
import com.stripe.android.cards.r;
import com.stripe.android.cards.z_2;
import com.stripe.android.core.networking.ApiRequest$Options;
import com.stripe.android.core.networking.t;
import com.stripe.android.e0_2;
import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.stripe.android.networking.e;
import com.stripe.android.networking.l;

import app.cart.ActivityAction;

import frames.FrameData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Result;

import functions.ConfirmationRequest;

/** Zero-argument function whose body is chosen by the selector and applied to the captured target. */
public final class a_2 implements ConfirmationRequest {
    /**
     * Fixed at construction; 0 to 27 select a case and any other value runs the default branch.
     */
    public final int selector;
    /**
     * Its required type depends on the selector; each case casts it, so a mismatch throws
     * ClassCastException when invoke runs, not when the instance is built.
     */
    public final Object target;

    /**
     * Takes the target before the selector; neither value is checked here.
     */
    public a_2(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                // The target is cast to GroupableFeature and passed to the class-level helper
                // rather than used as the receiver.
                return GroupableFeature.a((GroupableFeature) this.target);
            }
            case 1: {
                return LazyStaggeredGridItemProviderKt.a((State) this.target);
            }
            case 2: {
                TextAnnotatedStringNode it = (TextAnnotatedStringNode) this.target;

                return TextAnnotatedStringNode.d(it);
            }
            case 3: {
                TextStringSimpleNode textStringSimpleNode = (TextStringSimpleNode) this.target;

                return TextStringSimpleNode.a(textStringSimpleNode);
            }
            case 4: {
                SnapshotStateObserver that = (SnapshotStateObserver) this.target;

                return SnapshotStateObserver.b(that);
            }
            case 5: {
                NavBackStackEntry purgeTransientLayouts = (NavBackStackEntry) this.target;

                return NavBackStackEntry.a(purgeTransientLayouts);
            }
            case 6: {
                NavHostFragment fragment = (NavHostFragment) this.target;

                return NavHostFragment.t(fragment);
            }
            case 7: {
                // The target only needs to be a Runnable for selector 7, and only a Callable for
                // selector 8, so any lambda of that interface can be captured.
                return RoomDatabase.d((Runnable) this.target);
            }
            case 8: {
                return RoomDatabase.b((Callable) this.target);
            }
            case 9: {
                SharedSQLiteStatement statement = (SharedSQLiteStatement) this.target;

                return SharedSQLiteStatement.a(statement);
            }
            case 10: {
                PassthroughConnectionPool it = (PassthroughConnectionPool) this.target;

                return PassthroughConnectionPool.b(it);
            }
            case 11: {
                SavedStateRegistryController.Companion owner = (SavedStateRegistryController.Companion) (Object) null;

                return owner.a((SavedStateRegistryOwner) this.target);
            }
            case 12: {
                FrameworkSQLiteOpenHelper openHelper = (FrameworkSQLiteOpenHelper) this.target;

                return FrameworkSQLiteOpenHelper.b(openHelper);
            }
            case 13: {
                WorkContinuationImpl continuation = (WorkContinuationImpl) this.target;

                return WorkContinuationImpl.a(continuation);
            }
            case 14: {
                PreferenceUtils preferenceUtils = (PreferenceUtils) this.target;

                // The long from the getter is boxed because invoke returns Object; the getter is
                // called on each invoke, so a later call sees the current stored value.
                return Long.valueOf(preferenceUtils.getLastCancelAllTimeMillis());
            }
            case 15: {
                WorkDatabase workDatabase = (WorkDatabase) this.target;

                return PruneWorkRunnableKt.a(workDatabase);
            }
            case 16: {
                return CardHolderNameComponentState.a((CardHolderNameComponentState) this.target);
            }
            case 17: {
                return CardNumberViewModel.a((CardNumberComponentState) this.target);
            }
            case 18: {
                return BillingAddressDetailsViewModel.a((BillingAddressDetailsViewModel) this.target);
            }
            case 19: {
                InputFieldState inputFieldState = (InputFieldState) this.target;

                return CountryPickerViewModel.f(inputFieldState);
            }
            case 20: {
                return PaymentDetailsViewModel.a((PaymentDetailsViewModel) this.target);
            }
            case 21: {
                return DocumentsSource.a((DocumentsSource) this.target);
            }
            case 22: {
                EsimMyPlansFragment plansFragment = (EsimMyPlansFragment) this.target;
                ArrayList arrayList = plansFragment.H;
                // getClass() is called only for its effect of throwing NullPointerException when
                // the field is null, so a missing list stops here before the adapter is built.
                arrayList.getClass();
                // The two callbacks hold the same fragment and differ only in their second
                // argument, 0 and 1.
                return new MyPlansAdapter(arrayList, new EsimMyPlansCallback(plansFragment, 0), new EsimMyPlansCallback(plansFragment, 1));
            }
            case 23: {
                PrevPlansFragment prevPlansFragment = (PrevPlansFragment) this.target;
                ArrayList arrayList2 = prevPlansFragment.J;
                arrayList2.getClass();
                // Unlike the other list cases, the third argument is a NoOpCallback built with 3
                // and does not capture the fragment.
                return new SnapshotResult(arrayList2, new PrevPlansCallback(prevPlansFragment, 1),
                        new com.like.likecard.likecard.activities.NoOpCallback(3));
            }
            case 24: {
                EsimProductsFragment productsFragment = (EsimProductsFragment) this.target;
                ArrayList arrayList3 = productsFragment.G;
                // No getClass() check comes before this call, so a null G reaches the
                // ProductsAdapter constructor as is.
                return new ProductsAdapter(arrayList3, new com.like.likecard.yahala.fragment.product.list.ProductListCallback(productsFragment, 1));
            }
            case 25: {
                EsimMyOrdersFragment ordersFragment = (EsimMyOrdersFragment) this.target;
                ArrayList arrayList4 = ordersFragment.H;
                arrayList4.getClass();
                // Only one callback is passed here, built with the fragment and 1.
                return new MyOrdersAdapter(arrayList4, new EsimMyOrdersCallback(ordersFragment, 1));
            }
            case 26: {
                AttestationActivity activity = (AttestationActivity) this.target;

                return activity.u;
            }
            case 27: {
                AttestationArgs attestationArgs = (AttestationArgs) this.target;

                return attestationArgs.a;
            }
            default: {
                com.stripe.android.cards.s source = (com.stripe.android.cards.s) this.target;
                // This one ActivityAction, built with 17, is given to FrameData, to z_2 on the
                // success path and to the final r, so all three share the same instance.
                ActivityAction activity = new ActivityAction(17);
                FrameData frameData = new FrameData(activity);
                // Field d of the source supplies the context for the key lookup, the repository
                // and the event factory below.
                Context context = source.d;

                // Look up the publishable key; a failure is kept as a failed Result.
                Object keyResult;
                try {
                    keyResult = Result.constructor_impl(e0_2.a(context).a);
                } catch (Throwable error) {
                    keyResult = app.util.StringJoins.g(error);
                }
                // For a Kotlin Result, isSuccess_impl and a non-null exceptionOrNull_impl are
                // mutually exclusive, so exactly one of the two analytics events is reported per
                // invoke.
                if (Result.isSuccess_impl(keyResult)) {
                    // On success the Result holds the raw value, so it is cast straight to String.
                    String publishableKey = (String) keyResult;
                    source.a(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, publishableKey);
                }
                if (Result.exceptionOrNull_impl(keyResult) != null) {
                    // On failure a fixed literal is reported in place of a key, and the thrown
                    // error itself is not passed on.
                    source.a(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined");
                }

                k cardSource;
                // Uses the same test as the failure event above, so the key-based graph is built
                // exactly when the success event was sent.
                if (Result.exceptionOrNull_impl(keyResult) == null) {
                    String publishableKey = (String) keyResult;
                    // Field b of the source goes to the repository, while field a goes to the
                    // event factory below; the key is given both to the repository, wrapped in a
                    // c_2 built with 1, and to the request options.
                    l repository = new l(context, new androidx.navigation.internal.c_2(publishableKey, 1), source.b,
                            null, null, null, null, null, null, 65528);
                    ApiRequest$Options options = new ApiRequest$Options(publishableKey, null, 6);
                    t requestFactory = new t();
                    e eventFactory = new e(context, publishableKey, source.a);
                    // The repository, options, shared activity and both factories are all built
                    // anew on each invoke, so two calls never share them.
                    cardSource = new z_2(repository, options, activity, requestFactory, eventFactory);
                } else {
                    // When the lookup threw, none of the network objects are created and an
                    // AddressRetryCallback built with 17 becomes the card source.
                    cardSource = new AddressRetryCallback(17);
                }
                // Both branches end here, so the caller receives an r built from the shared
                // frameData and activity and a fresh a0_2, whichever card source was chosen.
                return new r(frameData, cardSource, new a0_2(), activity);
            }
        }
    }
}
