/*
 * Routes many unrelated callback interfaces through one object: the int id picks the behaviour,
 * and the single object field holds the target, which each method casts to the type its callback
 * needs. Tapping a home slider opens its link and then reports an analytics event, while the
 * string-array success and failure callbacks switch on id to finish cart, login, payment, upload,
 * address and favourite actions on the stored activity or request holder. The no-argument started,
 * success and failure callbacks show and dismiss progress for the stored object. onComplete and
 * onSubscribe forward to a wrapped observer, while onError with id 18 reports to a PDF viewer
 * activity. An instance built with id 29 holds an AtomicReference of TimedState that updateState
 * writes and snapshotState reads, and buildFormItems turns payment form specs into UI elements
 * using stored payment state. Callers must pair each id with an object of the matching type, or
 * the casts throw ClassCastException.
 */
package app.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.InverseBindingListener;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.AppSession;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.databinding.DialogLcAddTicketBinding;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.PaymentUtils;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.activities.AccountActivity;
import com.like.likecard.likecard.activities.MainActivity;
import com.like.likecard.likecard.activities.MainTask;
import com.like.likecard.likecard.activities.PaymentBanksActivity;
import com.like.likecard.likecard.activities.PaymentMethodsActivity;
import com.like.likecard.likecard.activities.PaymentMethodsTask;
import com.like.likecard.likecard.activities.SearchProductsActivity;
import com.like.likecard.likecard.activities.SubmitCreditCardActivity;
import com.like.likecard.likecard.activities.TicketsActivity;
import com.like.likecard.likecard.activities.TopupActivity;
import com.like.likecard.likecard.activities.UpsertAddressActivity;
import com.like.likecard.likecard.activities.PaymentRequest;
import com.like.likecard.likecard.activities.PaymentMethodRequest;
import com.like.likecard.likecard.activities.FollowUpCallback;
import com.like.likecard.likecard.activities.SensitiveViewRegistryImpl;
import com.like.likecard.likecard.activities.AddressUpsertRequest;
import com.like.likecard.likecard.models.AddressItem;
import com.like.likecard.likecard.models.BankItem;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.like.likecard.likecard.models.ProductWinnerV1Item;
import com.like.likecard.shooot.data.model.Slider;
import com.rajat.pdfviewer.PdfViewerActivity;
import com.rajat.pdfviewer.w_2;
import com.stripe.android.core.strings.IdentifierResolvableString;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.f0_2;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.paymentsheet.PaymentSheet$BillingDetailsCollectionConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet$TermsDisplay;
import com.stripe.android.ui.core.elements.AddressSpec;
import com.stripe.android.ui.core.elements.AffirmTextSpec;
import com.stripe.android.ui.core.elements.AfterpayClearpayTextSpec;
import com.stripe.android.ui.core.elements.AuBankAccountNumberSpec;
import com.stripe.android.ui.core.elements.AuBecsDebitMandateTextSpec;
import com.stripe.android.ui.core.elements.BacsDebitBankAccountSpec;
import com.stripe.android.ui.core.elements.BacsDebitConfirmSpec;
import com.stripe.android.ui.core.elements.BsbSpec;
import com.stripe.android.ui.core.elements.CashAppPayMandateTextSpec;
import com.stripe.android.ui.core.elements.CountrySpec;
import com.stripe.android.ui.core.elements.DropdownSpec;
import com.stripe.android.ui.core.elements.EmailSpec;
import com.stripe.android.ui.core.elements.EmptyFormSpec;
import com.stripe.android.ui.core.elements.FormItemSpec;
import com.stripe.android.ui.core.elements.IbanSpec;
import com.stripe.android.ui.core.elements.KlarnaHeaderStaticTextSpec;
import com.stripe.android.ui.core.elements.KlarnaMandateTextSpec;
import com.stripe.android.ui.core.elements.MandateTextSpec;
import com.stripe.android.ui.core.elements.NameSpec;
import com.stripe.android.ui.core.elements.OTPSpec;
import com.stripe.android.ui.core.elements.PhoneSpec;
import com.stripe.android.ui.core.elements.PlaceholderSpec;
import com.stripe.android.ui.core.elements.SepaMandateTextSpec;
import com.stripe.android.ui.core.elements.SimpleTextSpec;
import com.stripe.android.ui.core.elements.StaticTextSpec;
import com.stripe.android.ui.core.elements.f2_2;
import com.stripe.android.ui.core.elements.p4_2;
import com.stripe.android.ui.core.elements.q4_2;
import com.stripe.android.ui.core.elements.s2_2;
import com.stripe.android.ui.core.elements.t;
import com.stripe.android.ui.core.elements.t2_2;
import com.stripe.android.ui.core.elements.u4_2;
import com.stripe.android.ui.core.elements.y_2;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.j0_2;
import com.stripe.android.uicore.elements.j4_2;
import com.stripe.android.uicore.elements.k0_2;
import com.stripe.android.uicore.elements.q0_2;
import com.stripe.android.uicore.elements.r3;
import com.stripe.android.uicore.elements.z0_2;
import com.uxcam.screenshot.screenshotTaker.OcclusionReadyCallback;

import app.cart.UploadRequest;
import app.cart.ProductAdapterHolder;
import app.cart.WinnerProductAdapter;
import app.cart.AddressRequestHolder;
import app.cart.AddressAdapter;
import app.http.MediaTypePredicate;
import app.http.MediaType;
import app.binding.SubmitCreditCardBinding;
import callbacks.FailureCallback;
import app.callbacks2.RequestCallback;
import app.payment.DisplayUtils;
import callbacks.ResultCallback2;
import app.rx.CompletionObserver;
import app.slider.OnSliderClickListener;
import app.state.MaskSet;
import app.state.TimedState;
import app.strings.ResolvableStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.i0_2;
import kotlin.collections.z_2;
import kotlin.reflect.jvm.internal.impl.descriptors.e0_2;
import kotlin.reflect.jvm.internal.impl.descriptors.g0_2;

import org.json.JSONObject;

/**
 * One instance can be handed to whichever API needs one of these interfaces, but it is usable only
 * through the callbacks whose casts match what object actually holds.
 */
public final class TaskDispatcher implements OnSliderClickListener, FailureCallback, com.mancj.materialsearchbar.b_2, com.rajat.pdfviewer.n, OcclusionReadyCallback, ResultCallback2, MediaTypePredicate, CompletionObserver, kotlin.reflect.jvm.internal.impl.serialization.deserialization.i, InverseBindingListener {
    /**
     * Selects the branch in the switch-based callbacks; in the int-only constructor it also
     * decides which container object starts as.
     */
    public final int id;
    /**
     * Runtime type depends on the constructor and id: an activity, a request holder, an observer,
     * a binding or a state container, cast anew in every method that reads it.
     */
    public final Object object;

    /**
     * Builds its own state instead of wrapping a target: id 29 gets an AtomicReference holding an
     * inactive TimedState, id 21 a ConcurrentHashMap and every other id a HashMap.
     */
    public TaskDispatcher(int id) {
        this.id = id;
        // Java matches cases by value, so placing default before case 21 does not stop 21 from
        // being selected.
        switch (id) {
            case 29:
                // The initial state has active false and startNanos 0, so snapshotState returns it
                // unchanged until updateState stores an active state.
                this.object = new AtomicReference(new TimedState(null, null, null, false, 0L, null));
                return;
            default:
                this.object = new HashMap();
                new HashMap();
                return;
            case 21:
                this.object = new ConcurrentHashMap();
                return;
        }
    }

    /**
     * Wraps an existing target; the caller must choose an id whose branches cast object to that
     * target's type.
     */
    public TaskDispatcher(Object object, int id) {
        this.id = id;
        this.object = object;
    }

    /**
     * Fixes id at 26 and stores the observer as object, so this instance reaches the default
     * branch of every id switch.
     */
    public TaskDispatcher(io.reactivex.internal.operators.completable.d source, CompletionObserver observer) {
        this.id = 26;
        this.object = observer;
    }

    /**
     * Needs object to be a HomeFragment; the link step and the analytics step sit in separate try
     * blocks, so the event is reported even when the link cannot be opened.
     */
    @Override
    public final void openSlider(int position) {
        // Reported as user_id when no user is signed in.
        String defaultUserId = "";
        HomeFragment homeFragment = (HomeFragment) this.object;
        try {
            // requireNonNull throws when the sliders have not been loaded, and get throws for a
            // position outside the list; both land in the catch below, leaving only the analytics
            // step.
            List value = homeFragment.viewModel.sliders.getValue();
            Objects.requireNonNull(value);
            String redirectUrl = ((Slider) value.get(position)).getRedirectUrl();
            // ACTION_VIEW with the parsed URI lets the system pick a handler; if no activity can
            // handle it, startActivity throws ActivityNotFoundException, which the catch absorbs.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(redirectUrl));
            homeFragment.startActivity(intent);
        } catch (Exception ignored) {
            // a missing slider or an unusable link is ignored
        }
        // Kept apart from the first try so a failure here, for example a missing current app, is
        // only logged and cannot affect the link that was already opened.
        try {
            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
            adjustEvent.addCallbackParameter("page_type", "Products");
            // An empty string is sent when no store id has been saved.
            String storeId = AppSession.prefs.getString("storeId", "");
            adjustEvent.addCallbackParameter("store_id", storeId);
            adjustEvent.addCallbackParameter("language", AppSession.savedL);
            adjustEvent.addCallbackParameter("device_type", "mobile");
            // Falls back to the empty default when getCurrentUser returns null.
            String userId = AppSession.getCurrentUser() != null ? AppSession.getCurrentUser().userId : defaultUserId;
            adjustEvent.addCallbackParameter("user_id", userId);
            adjustEvent.addCallbackParameter("sub_app_name", LikeActivity.currentApp.appTitle);
            adjustEvent.addCallbackParameter("sub_app_id", LikeActivity.currentApp.appId);
            Adjust.trackEvent(adjustEvent);
        } catch (Exception e) {
            Log.d(TaskDispatcher.class.getSimpleName(), "Unexpected error", e);
        }
    }

    private final void discardE(String... strArr) {
    }

    private final void discardF(String... strArr) {
    }

    private final void discardG(String... strArr) {
    }

    private final void discardH(String... strArr) {
    }

    private final void discardI(String... strArr) {
    }

    private final void discardJ(String... strArr) {
    }

    private final void discardK(String... strArr) {
    }

    private final void discardL(String... strArr) {
    }

    private final void discardM(String... strArr) {
    }

    private final void discardN(String... strArr) {
    }

    private final void discardO(String... strArr) {
    }

    private final void discardP(String... strArr) {
    }

    private final void discardQ(String... strArr) {
    }

    private final void discardR(String... strArr) {
    }

    /**
     * Returns whether the given type matches the MediaType held in object; getClass is a cheap
     * null check that throws NullPointerException before matches is reached.
     */
    @Override
    public final boolean accept(MediaType mediaType) {
        mediaType.getClass();
        return mediaType.matches((MediaType) this.object);
    }

    /**
     * Looks up data for a class id by collecting the fragments that the stored object produces for
     * the id's package, then asking each fragment of type o for that class.
     */
    @Override
    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.h c(kotlin.reflect.jvm.internal.impl.name.b_2 classId) {
        // Null check: a null class id throws here rather than inside the lookup.
        classId.getClass();
        g0_2 fragmentProvider = (g0_2) this.object;
        kotlin.reflect.jvm.internal.impl.name.c_2 packageName = classId.g();
        packageName.getClass();
        ArrayList fragments = new ArrayList();
        fragmentProvider.b(packageName, fragments);
        // The first fragment that returns non-null data wins; fragments of any other type are
        // skipped.
        for (e0_2 fragment : (ArrayList<e0_2>) fragments) {
            if (fragment instanceof kotlin.reflect.jvm.internal.impl.serialization.deserialization.o) {
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.h classData = ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.o) fragment).j.c(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        // Reached when no fragment of the right type knows the class.
        return null;
    }

    /**
     * Reads the stored state atomically and never writes it back, so an expired state is only
     * hidden from callers, not removed.
     */
    public final TimedState snapshotState() {
        TimedState value = (TimedState) ((AtomicReference) this.object).get();
        // an active state drops its detail and mask set half a second after it started
        if (value.startNanos > 0L && value.active) {
            // nanoTime differences stay correct across counter wrap, which is why the age is
            // computed by subtraction rather than by comparing absolute values.
            long nanoTime = System.nanoTime();
            long startNanos = value.startNanos;
            // Strict comparison: with a start at 1,000,000,000 ns, a read at 1,600,000,000 ns
            // gives 600,000,000 and returns the cleared copy, while a read at exactly
            // 1,500,000,000 ns returns the stored state.
            if (nanoTime - startNanos > 500000000L) {
                String key = value.key;
                Long count = value.count;
                boolean active = value.active;
                // The copy keeps key, count, active and the original start time, so every later
                // snapshot also returns a cleared copy until updateState replaces the state.
                return new TimedState(key, null, count, active, startNanos, null);
            }
        }
        return value;
    }

    /**
     * Needs object to be a SubmitCreditCardBinding; sets the bit with value 8 in dirtyFlags and
     * then asks for a rebind.
     */
    @Override // androidx.databinding.InverseBindingListener
    public final void onChange() {
        // Locking on the binding keeps the read-modify-write of dirtyFlags from interleaving with
        // other updates made under the same lock; requestRebind runs after the lock is released.
        synchronized ((SubmitCreditCardBinding) this.object) {
            ((SubmitCreditCardBinding) this.object).dirtyFlags |= 8L;
        }
        ((SubmitCreditCardBinding) this.object).requestRebind();
    }

    /**
     * Both branches forward completion to the observer stored as object.
     */
    @Override
    public final void onComplete() {
        switch (this.id) {
            case 18:
                ((CompletionObserver) this.object).onComplete();
                return;
            default:
                ((CompletionObserver) this.object).onComplete();
                return;
        }
    }

    /**
     * With id 18, object must be a PdfViewerActivity; runOnUiThread runs the w_2 runnable
     * immediately when already on the main thread and posts it otherwise.
     */
    @Override
    public final void onError(Throwable error) {
        switch (this.id) {
            case 18:
                // Null check on the error before it is captured by the runnable.
                error.getClass();
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.object;
                pdfViewerActivity.runOnUiThread(new w_2(pdfViewerActivity, error, 0));
                return;
            default:
                ((CompletionObserver) this.object).onComplete();
                return;
        }
    }

    /**
     * Passes the stored object to AppSession.dismissProgress, pairing with onStarted, which passed
     * the same object to showProgress.
     */
    @Override
    public final void onFailure(String message) {
        AppSession.dismissProgress((com.kaopiz.kprogresshud.f_2) this.object);
    }

    /**
     * Only id 15 reacts; it expects at least one string, since strArr[0] is read and an empty
     * array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void onFailure(String... strArr) {
        switch (this.id) {
            case 15:
                TicketsActivity ticketsActivity = (TicketsActivity) this.object;
                // Clears both fields so the activity no longer holds a file id or name from the
                // failed attempt.
                ticketsActivity.uploadedFileId = "";
                ticketsActivity.attachedFileName = "";
                DialogLcAddTicketBinding dialogLcAddTicketBinding = ticketsActivity.addTicketBinding;
                // A null binding skips the label reset but still shows the failure dialog.
                if (dialogLcAddTicketBinding != null) {
                    dialogLcAddTicketBinding.attachedFile.setText(ticketsActivity.getString(R.string.no_fil_chosen));
                }
                // The message is the localized failure text, a colon and space, then strArr[0];
                // the dialog is shown with type 2.
                AppSession.showMessageDialog(ticketsActivity, 2, ticketsActivity.getString(R.string.upload_file_failed) + ": " + strArr[0], null);
                return;
            default:
                return;
        }
    }

    /**
     * Hands the list to the stored object's resumeWith only while its isActive reports true;
     * otherwise the list is dropped.
     */
    @Override // com.uxcam.screenshot.screenshotTaker.OcclusionReadyCallback
    public final void onRectsReady(List list) {
        // Null check on the list before it is handed on.
        list.getClass();
        kotlinx.coroutines.k continuation = (kotlinx.coroutines.k) this.object;
        if (continuation.isActive()) {
            continuation.resumeWith(list);
        }
    }

    /**
     * Starts the progress display for the stored object; onSuccess() and onFailure(String) end it.
     */
    @Override
    public final void onStarted() {
        AppSession.showProgress((com.kaopiz.kprogresshud.f_2) this.object);
    }

    /**
     * Forwards the disposable so the wrapped observer can cancel the work.
     */
    @Override
    public final void onSubscribe(io.reactivex.disposables.b_2 disposable) {
        ((CompletionObserver) this.object).onSubscribe(disposable);
    }

    /**
     * Ends the progress display started by onStarted.
     */
    @Override
    public final void onSuccess() {
        AppSession.dismissProgress((com.kaopiz.kprogresshud.f_2) this.object);
    }

    /**
     * Ids without a case here, such as 13, 18, 21, 26 and 29, fall to the default branch, which
     * requires object to be a ProductAdapterHolder.
     */
    @Override
    public final void onSuccess(String... str) {
        switch (this.id) {
            // Shows the first returned string in a dialog of type 1.
            case 4:
                AppSession.showMessageDialog((LCActivity) this.object, 1, str[0], null);
                return;
            case 5:
                // Repeats the cart edit with the owner, item, amount, note and listener saved in
                // the PaymentUtils object.
                PaymentUtils paymentUtils = (PaymentUtils) this.object;
                AppUtilities.editCartItem(paymentUtils.owner, paymentUtils.item, paymentUtils.amount, paymentUtils.note, paymentUtils.listener);
                return;
            case 6:
                // Casts the request's activity and callback and starts a login with them.
                PaymentRequest paymentRequest = (PaymentRequest) this.object;
                AppUtilities.login((LikeActivity) paymentRequest.activity, (FailureCallback) paymentRequest.callback);
                return;
            case 7:
                // The holder's reason, details and source fields are cast to String and passed to
                // blockUser with the activity and target id.
                UploadRequest uploadRequest = (UploadRequest) this.object;
                AppUtilities.blockUser(uploadRequest.activity, uploadRequest.targetId, (String) uploadRequest.reason, (String) uploadRequest.details, (String) uploadRequest.source);
                return;
            case 8:
                AccountActivity accountActivity = (AccountActivity) this.object;
                // Without a network connection, only a toast is shown and the logout is skipped.
                if (!AppUtils2.isNetworkConnected(accountActivity)) {
                    Toast.makeText(accountActivity, accountActivity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    AppSession.logout(accountActivity);
                    return;
                }
            case 9:
                // Refreshes the MainActivity held by the MainTask.
                MainActivity mainActivity = (MainActivity) ((MainTask) this.object).activity;
                mainActivity.refreshContent();
                return;
            case 10:
                // The holder's five fields are cast in order to a BankItem and four strings for
                // submitBankPayment; a holder filled with other types fails at these casts.
                SensitiveViewRegistryImpl sensitiveViewRegistryImpl = (SensitiveViewRegistryImpl) this.object;
                ((PaymentBanksActivity) sensitiveViewRegistryImpl.activity).submitBankPayment((BankItem) sensitiveViewRegistryImpl.viewsMap, (String) sensitiveViewRegistryImpl.attachedViews, (String) sensitiveViewRegistryImpl.occlusionMap, (String) sensitiveViewRegistryImpl.listenedViews, (String) sensitiveViewRegistryImpl.groups);
                return;
            case 11:
                // The request's fields are cast to an activity, a PaymentMethodItem, a reference
                // string and a JSON payload for the Adyen submission.
                PaymentMethodRequest paymentMethodRequest = (PaymentMethodRequest) this.object;
                PaymentMethodsActivity.submitAdyenPayment((LCActivity) paymentMethodRequest.activity, (PaymentMethodItem) paymentMethodRequest.paymentMethod, (String) paymentMethodRequest.reference, (JSONObject) paymentMethodRequest.payload);
                return;
            case 12:
                // Reloads payment methods for the activity held by the task.
                PaymentMethodsActivity.loadPaymentMethods((LCActivity) ((PaymentMethodsTask) this.object).activity);
                return;
            case 14:
                // isFlipped is set only after submitCardDetails returns, so it is not changed if
                // that call throws.
                SubmitCreditCardActivity submitCreditCardActivity = (SubmitCreditCardActivity) this.object;
                submitCreditCardActivity.submitCardDetails();
                submitCreditCardActivity.isFlipped = true;
                return;
            case 15:
                // Stores the id returned by the upload and shows the file name that was saved in
                // attachedFileName before the upload began.
                TicketsActivity ticketsActivity = (TicketsActivity) this.object;
                ticketsActivity.uploadedFileId = str[0];
                DialogLcAddTicketBinding dialogLcAddTicketBinding = ticketsActivity.addTicketBinding;
                if (dialogLcAddTicketBinding != null) {
                    dialogLcAddTicketBinding.attachedFile.setText(ticketsActivity.attachedFileName);
                }
                Toast.makeText(ticketsActivity, ticketsActivity.getString(R.string.upload_file_success), Toast.LENGTH_SHORT).show();
                return;
            case 16:
                // Passes the label and the two values, cast to Double, to loadProductRangePrices.
                RequestCallback requestCallback = (RequestCallback) this.object;
                ((TopupActivity) requestCallback.context).loadProductRangePrices(requestCallback.label, (Double) requestCallback.payload, (Double) requestCallback.items);
                return;
            case 17:
                // Loads countries and passes the request, cast to FollowUpCallback, as the
                // continuation.
                AddressUpsertRequest addressUpsertRequest = (AddressUpsertRequest) this.object;
                ((UpsertAddressActivity) addressUpsertRequest.activity).loadCountries((FollowUpCallback) addressUpsertRequest.request);
                return;
            case 22:
                // Removes the held address from the held adapter.
                AddressRequestHolder addressRequestHolder = (AddressRequestHolder) this.object;
                AddressAdapter.removeAddress((AddressAdapter) addressRequestHolder.adapter, (AddressItem) addressRequestHolder.address);
                return;
            default:
                // Clears the adapter's cached entry and a second entry keyed by ApiConfig.baseUrl
                // followed by a fixed path, so neither cache keeps the product lists stored before
                // this change.
                SharedPreferences.Editor editor = AppSession.secondaryPrefs.edit();
                ProductAdapterHolder productAdapterHolder = (ProductAdapterHolder) this.object;
                WinnerProductAdapter productAdapter = productAdapterHolder.adapter;
                // commit writes synchronously, so the entry is empty before the in-memory item
                // below is changed.
                editor.putString(productAdapter.cacheKey, "").commit();
                AppSession.secondaryPrefs.edit().putString(ApiConfig.baseUrl.concat("/api2/products679"), "").commit();
                ((ProductWinnerV1Item) productAdapter.items.get(productAdapterHolder.position)).isFavouriteProduct = false;
                // Rebinds every row, not only the changed item.
                productAdapter.notifyDataSetChanged();
                return;
        }
    }

    /**
     * Showing the search also shows suggestions, but only if the last suggestion list is not
     * empty.
     */
    public final void setSearchVisible(boolean visible) {
        // Needs object to be a SearchProductsActivity.
        SearchProductsActivity searchProductsActivity = (SearchProductsActivity) this.object;
        if (visible) {
            searchProductsActivity.searchBar.d(0, searchProductsActivity.searchBar.f(false));
            searchProductsActivity.deleteSearches.setVisibility(searchProductsActivity.searchBar.getLastSuggestions().isEmpty() ? View.GONE : View.VISIBLE);
            return;
        }
        // Hiding the search always hides the delete control, whatever the suggestions hold.
        searchProductsActivity.deleteSearches.setVisibility(View.GONE);
    }

    /**
     * Works in three passes: it notes which of name, email, phone and billing address the form
     * already covers while dropping the specs that the settings turn off, then adds specs for the
     * fields still uncovered, then turns the ordered specs into UI elements filled from the stored
     * initial values.
     */
    public final ArrayList buildFormItems(PaymentMethodMetadata paymentMethodMetadata, List list, List list2, PaymentSheet$TermsDisplay termsDisplay) {
        // Null checks: a null spec list, hidden list or terms setting throws NullPointerException
        // here.
        list.getClass();
        list2.getClass();
        termsDisplay.getClass();
        List<FormItemSpec> formSpec = list;
        List<IdentifierSpec> hiddenIdentifiers = list2;
        f0_2 paymentMethodState = (f0_2) this.object;
        // The stored state supplies the merchant name, the initial values keyed by identifier, the
        // billing collection settings and the flag passed on with every placeholder.
        String merchantName = paymentMethodState.g;
        LinkedHashMap linkedHashMap = paymentMethodState.c;
        PaymentSheet$BillingDetailsCollectionConfiguration billingConfiguration = paymentMethodState.i;
        boolean requiresMandate = paymentMethodState.j;
        billingConfiguration.getClass();
        PlaceholderSpec.PlaceholderField[] placeholders = new PlaceholderSpec.PlaceholderField[]{PlaceholderSpec.PlaceholderField.Name, PlaceholderSpec.PlaceholderField.Email, PlaceholderSpec.PlaceholderField.Phone, PlaceholderSpec.PlaceholderField.BillingAddress};
        // A mutable list, so the loop below can remove each field the form already covers.
        ArrayList missingPlaceholders = kotlin.collections.a0_2.j(placeholders);
        ArrayList filteredSpecs = new ArrayList();
        // Example: with [NameSpec, IbanSpec] the loop removes Name from the missing list and keeps
        // both specs unless name collection is Never, leaving Email, Phone and BillingAddress to
        // be generated after the loop.
        for (FormItemSpec formItemSpec : formSpec) {
            formItemSpec.getClass();
            if (formItemSpec instanceof NameSpec) {
                missingPlaceholders.remove(PlaceholderSpec.PlaceholderField.Name);
            } else if (formItemSpec instanceof EmailSpec) {
                missingPlaceholders.remove(PlaceholderSpec.PlaceholderField.Email);
            } else if (formItemSpec instanceof PhoneSpec) {
                missingPlaceholders.remove(PlaceholderSpec.PlaceholderField.Phone);
            } else if (formItemSpec instanceof AddressSpec) {
                missingPlaceholders.remove(PlaceholderSpec.PlaceholderField.BillingAddress);
            } else if (formItemSpec instanceof SepaMandateTextSpec) {
                missingPlaceholders.remove(PlaceholderSpec.PlaceholderField.SepaMandate);
            } else if (formItemSpec instanceof PlaceholderSpec) {
                PlaceholderSpec.PlaceholderField placeholderField = ((PlaceholderSpec) formItemSpec).b;
                switch (placeholderField) {
                    // A billing address without country counts as covering the full billing
                    // address, so no second address placeholder is generated.
                    case BillingAddressWithoutCountry:
                        missingPlaceholders.remove(PlaceholderSpec.PlaceholderField.BillingAddress);
                        break;
                    default:
                        missingPlaceholders.remove(placeholderField);
                        break;
                }
            }
            // A field was already marked covered above, so if it is dropped here because
            // collection is Never, no placeholder replaces it and the field does not appear at
            // all.
            if (formItemSpec instanceof NameSpec) {
                NameSpec nameSpec = (NameSpec) formItemSpec;
                if (billingConfiguration.a == PaymentSheet$BillingDetailsCollectionConfiguration.CollectionMode.Never) {
                    formItemSpec = null;
                }
            } else if (formItemSpec instanceof EmailSpec) {
                EmailSpec emailSpec = (EmailSpec) formItemSpec;
                if (billingConfiguration.c == PaymentSheet$BillingDetailsCollectionConfiguration.CollectionMode.Never) {
                    formItemSpec = null;
                }
            } else if (formItemSpec instanceof PhoneSpec) {
                PhoneSpec phoneSpec = (PhoneSpec) formItemSpec;
                if (billingConfiguration.b == PaymentSheet$BillingDetailsCollectionConfiguration.CollectionMode.Never) {
                    formItemSpec = null;
                }
            } else if (formItemSpec instanceof AddressSpec) {
                AddressSpec addressSpec = (AddressSpec) formItemSpec;
                if (billingConfiguration.d == PaymentSheet$BillingDetailsCollectionConfiguration.AddressCollectionMode.Never) {
                    formItemSpec = null;
                }
            } else if (formItemSpec instanceof PlaceholderSpec) {
                // An inline placeholder is replaced by the result of the same call used for
                // missing fields; a null result drops it.
                formItemSpec = com.stripe.android.paymentsheet.forms.k.a(((PlaceholderSpec) formItemSpec).b, hiddenIdentifiers, requiresMandate, billingConfiguration, termsDisplay);
            } else if (formItemSpec instanceof SepaMandateTextSpec) {
                SepaMandateTextSpec sepaMandateTextSpec = (SepaMandateTextSpec) formItemSpec;
                // Mandate texts are dropped when the terms are never to be shown.
                if (termsDisplay == PaymentSheet$TermsDisplay.NEVER) {
                    formItemSpec = null;
                }
            } else if (formItemSpec instanceof AuBecsDebitMandateTextSpec) {
                AuBecsDebitMandateTextSpec auBecsDebitMandateTextSpec = (AuBecsDebitMandateTextSpec) formItemSpec;
                if (termsDisplay == PaymentSheet$TermsDisplay.NEVER) {
                    formItemSpec = null;
                }
            }
            // Dropped specs are null by now and are skipped.
            if (formItemSpec != null) {
                filteredSpecs.add(formItemSpec);
            }
        }
        ArrayList placeholderSpecs = new ArrayList();
        for (PlaceholderSpec.PlaceholderField field : (ArrayList<PlaceholderSpec.PlaceholderField>) missingPlaceholders) {
            // Specs built for the still-missing fields; fields for which the call returns null add
            // nothing.
            FormItemSpec placeholderSpec = com.stripe.android.paymentsheet.forms.k.a(field, hiddenIdentifiers, requiresMandate, billingConfiguration, termsDisplay);
            if (placeholderSpec != null) {
                placeholderSpecs.add(placeholderSpec);
            }
        }
        // Kept specs come first and generated specs after them, and the loop below walks the
        // result of the ordering call rather than this list directly.
        ArrayList combinedSpecs = i0_2.j0(filteredSpecs, placeholderSpecs);
        androidx.compose.ui.text.d specOrder = new androidx.compose.ui.text.d(12);
        Iterable iterable = i0_2.s0(combinedSpecs, new FunctionOrderComparator(specOrder, 3));
        ArrayList arrayList = new ArrayList();
        java.util.Iterator it = iterable.iterator();
        // Most specs add exactly one element, wrapped by z_2.b; AddressSpec adds its own list and
        // a remaining PlaceholderSpec adds none.
        while (it.hasNext()) {
            FormItemSpec formItemSpec2 = (FormItemSpec) it.next();
            if (formItemSpec2 instanceof StaticTextSpec) {
                StaticTextSpec staticTextSpec = (StaticTextSpec) formItemSpec2;
                arrayList.addAll(z_2.b(new u4_2(staticTextSpec.b, staticTextSpec.a)));
            } else if (formItemSpec2 instanceof AfterpayClearpayTextSpec) {
                // The currency comes from the payment intent, or is null when the metadata has
                // none.
                StripeIntent stripeIntent = paymentMethodMetadata.a;
                arrayList.addAll(z_2.b(new com.stripe.android.ui.core.elements.i(((AfterpayClearpayTextSpec) formItemSpec2).a, stripeIntent != null ? DisplayUtils.currencyOf(stripeIntent) : null)));
            } else if (formItemSpec2 instanceof AffirmTextSpec) {
                arrayList.addAll(z_2.b(new com.stripe.android.ui.core.elements.e(((AffirmTextSpec) formItemSpec2).a)));
            } else if (formItemSpec2 instanceof EmptyFormSpec) {
                arrayList.addAll(z_2.b(new f2_2()));
            } else if (formItemSpec2 instanceof MandateTextSpec) {
                MandateTextSpec mandateTextSpec = (MandateTextSpec) formItemSpec2;
                arrayList.addAll(z_2.b(mandateTextSpec.b(merchantName)));
            } else if (formItemSpec2 instanceof AuBecsDebitMandateTextSpec) {
                AuBecsDebitMandateTextSpec auBecsDebitMandateTextSpec2 = (AuBecsDebitMandateTextSpec) formItemSpec2;
                // Null check: building the mandate needs the merchant name, so a state without one
                // throws here.
                merchantName.getClass();
                arrayList.addAll(z_2.b(new com.stripe.android.ui.core.elements.p(auBecsDebitMandateTextSpec2.a, merchantName)));
            } else if (formItemSpec2 instanceof BacsDebitBankAccountSpec) {
                BacsDebitBankAccountSpec bacsDebitBankAccountSpec = (BacsDebitBankAccountSpec) formItemSpec2;
                // Two account fields, each filled from the initial values under its own
                // identifier, then grouped under the BACS account title.
                com.stripe.android.uicore.elements.f4[] accountFields = new com.stripe.android.uicore.elements.f4[2];
                accountFields[0] = new com.stripe.android.uicore.elements.f4(bacsDebitBankAccountSpec.a, new j4_2(new y_2(), (String) linkedHashMap.get(bacsDebitBankAccountSpec.a), null, 4));
                accountFields[1] = new com.stripe.android.uicore.elements.f4(bacsDebitBankAccountSpec.b, new j4_2(new t(), (String) linkedHashMap.get(bacsDebitBankAccountSpec.b), null, 4));
                List accountFieldList = kotlin.collections.a0_2.h(accountFields);
                IdentifierResolvableString accountTitle = ResolvableStrings.resolvable(R.string.stripe_bacs_bank_account_title, new Object[0], EmptyList.INSTANCE);
                accountFieldList.getClass();
                arrayList.addAll(z_2.b(r3.a(accountTitle, accountFieldList)));
            } else if (formItemSpec2 instanceof BacsDebitConfirmSpec) {
                BacsDebitConfirmSpec bacsDebitConfirmSpec = (BacsDebitConfirmSpec) formItemSpec2;
                merchantName.getClass();
                IdentifierSpec identifierSpec = bacsDebitConfirmSpec.a;
                com.stripe.android.uicore.elements.i0_2 confirmLabel = new com.stripe.android.uicore.elements.i0_2(new Object[]{merchantName});
                // parseBoolean is true only for the text "true", ignoring case, so a missing value
                // (null) or any other text starts the box unchecked.
                boolean confirmed = Boolean.parseBoolean((String) linkedHashMap.get(identifierSpec));
                arrayList.addAll(z_2.b(new k0_2(identifierSpec, new j0_2(confirmLabel, confirmed))));
            } else if (formItemSpec2 instanceof BsbSpec) {
                IdentifierSpec identifierSpec2 = ((BsbSpec) formItemSpec2).a;
                // The BSB field starts with the initial value stored under its identifier, or null
                // when none is stored.
                arrayList.addAll(z_2.b(new com.stripe.android.ui.core.elements.e0_2(identifierSpec2, com.stripe.android.ui.core.elements.j0_2.a, (String) linkedHashMap.get(identifierSpec2))));
            } else if (formItemSpec2 instanceof OTPSpec) {
                arrayList.addAll(z_2.b(OTPSpec.b()));
            } else if (formItemSpec2 instanceof NameSpec) {
                // Name, email, phone and simple text specs build their own element from the
                // initial values.
                arrayList.addAll(z_2.b(((NameSpec) formItemSpec2).c.b(linkedHashMap)));
            } else if (formItemSpec2 instanceof EmailSpec) {
                arrayList.addAll(z_2.b(((EmailSpec) formItemSpec2).b(linkedHashMap)));
            } else if (formItemSpec2 instanceof PhoneSpec) {
                arrayList.addAll(z_2.b(((PhoneSpec) formItemSpec2).b(linkedHashMap)));
            } else if (formItemSpec2 instanceof SimpleTextSpec) {
                arrayList.addAll(z_2.b(((SimpleTextSpec) formItemSpec2).b(linkedHashMap)));
            } else if (formItemSpec2 instanceof AuBankAccountNumberSpec) {
                IdentifierSpec identifierSpec3 = ((AuBankAccountNumberSpec) formItemSpec2).a;
                // The account number and IBAN fields start with the value stored under their
                // identifier.
                arrayList.addAll(z_2.b(FormItemSpec.a(new com.stripe.android.uicore.elements.f4(identifierSpec3, new j4_2(new com.stripe.android.ui.core.elements.l(), (String) linkedHashMap.get(identifierSpec3), null, 4)))));
            } else if (formItemSpec2 instanceof IbanSpec) {
                IdentifierSpec identifierSpec4 = ((IbanSpec) formItemSpec2).a;
                arrayList.addAll(z_2.b(FormItemSpec.a(new t2_2(identifierSpec4, new j4_2(new s2_2(), (String) linkedHashMap.get(identifierSpec4), null, 4)))));
            } else if (formItemSpec2 instanceof KlarnaHeaderStaticTextSpec) {
                IdentifierSpec identifierSpec5 = ((KlarnaHeaderStaticTextSpec) formItemSpec2).a;
                arrayList.addAll(z_2.b(new u4_2(R.string.stripe_klarna_buy_now_pay_later, identifierSpec5)));
            } else if (formItemSpec2 instanceof DropdownSpec) {
                DropdownSpec dropdownSpec = (DropdownSpec) formItemSpec2;
                IdentifierSpec identifierSpec6 = dropdownSpec.a;
                // The dropdown label comes from the spec's resource id, and the initial selection
                // from the stored values.
                IdentifierResolvableString dropdownLabel = ResolvableStrings.resolvable(dropdownSpec.b.getResourceId(), new Object[0], EmptyList.INSTANCE);
                p4_2 dropdownOptions = new p4_2(dropdownLabel, dropdownSpec.c);
                arrayList.addAll(z_2.b(FormItemSpec.a(new q4_2(identifierSpec6, new z0_2(dropdownOptions, (String) linkedHashMap.get(identifierSpec6))))));
            } else if (formItemSpec2 instanceof CountrySpec) {
                CountrySpec countrySpec = (CountrySpec) formItemSpec2;
                IdentifierSpec identifierSpec7 = countrySpec.a;
                // The country list starts from the spec's country entries, with the selection
                // taken from the stored values.
                com.stripe.android.uicore.elements.p0_2 countryOptions = new com.stripe.android.uicore.elements.p0_2(countrySpec.b, null, null, 62);
                arrayList.addAll(z_2.b(FormItemSpec.a(new q0_2(identifierSpec7, new z0_2(countryOptions, (String) linkedHashMap.get(identifierSpec7))))));
            } else if (formItemSpec2 instanceof AddressSpec) {
                AddressSpec receiver2 = (AddressSpec) formItemSpec2;
                // The address spec expands into several elements, so its whole list is added.
                arrayList.addAll(receiver2.b(linkedHashMap, paymentMethodState.e, paymentMethodState.o));
            } else if (formItemSpec2 instanceof SepaMandateTextSpec) {
                SepaMandateTextSpec sepaMandateTextSpec2 = (SepaMandateTextSpec) formItemSpec2;
                merchantName.getClass();
                arrayList.addAll(z_2.b(sepaMandateTextSpec2.c.b(merchantName)));
            } else if (formItemSpec2 instanceof PlaceholderSpec) {
                // Placeholders were resolved in the earlier passes, so any that remain contribute
                // nothing.
                arrayList.addAll(EmptyList.INSTANCE);
            } else if (formItemSpec2 instanceof CashAppPayMandateTextSpec) {
                CashAppPayMandateTextSpec cashAppPayMandateTextSpec = (CashAppPayMandateTextSpec) formItemSpec2;
                merchantName.getClass();
                // The merchant name is passed for both arguments of the mandate text.
                arrayList.addAll(z_2.b(cashAppPayMandateTextSpec.c.b(merchantName, merchantName)));
            } else if (formItemSpec2 instanceof KlarnaMandateTextSpec) {
                KlarnaMandateTextSpec klarnaMandateTextSpec = (KlarnaMandateTextSpec) formItemSpec2;
                merchantName.getClass();
                arrayList.addAll(z_2.b(klarnaMandateTextSpec.c.b(merchantName, merchantName)));
            } else {
                // Reached only by a spec type not handled above; the null return follows the
                // throwing call.
                com.like.likecard.yahala.BottomBarInsetsListener.throwNoWhenBranchMatched();
                return null;
            }
        }
        return arrayList;
    }

    /**
     * Replaces the stored state with a new TimedState built from the arguments.
     */
    public final void updateState(String key, String detail, Long count, boolean active, MaskSet maskSet) {
        AtomicReference stateRef = (AtomicReference) this.object;
        TimedState currentState = (TimedState) stateRef.get();
        // Each active update restarts the half-second window; an inactive state gets 0, so
        // snapshotState never clears it.
        long startNanos = active ? System.nanoTime() : 0L;
        MaskSet nextMaskSet;
        // an active state keeps the mask set it already has
        if (!active || (nextMaskSet = currentState.maskSet) == null) {
            nextMaskSet = maskSet;
        }
        stateRef.set(new TimedState(key, detail, count, active, startNanos, nextMaskSet));
    }
}
