/*
 * Bundles several unrelated response handlers into one class: the int kind picks a branch in each
 * callback method, and the two Object slots first and second are cast to whatever that branch
 * needs. For Volley errors and token expiry, kind 0 serves the referrals screen and the default
 * branch serves the ticket-details screen. For success, kind 1 reports a result on an LCActivity
 * and opens its cart, while the default success and failure branches finish base-URL loading and
 * then drain SHActivity.waiting. The Rx observer methods forward to second or store the
 * subscription in first, and the no-argument constructor precomputes address field lists instead.
 */
package com.like.likecard.likecard.activities;

import android.util.Log;
import android.widget.Toast;

import callbacks.ActionCallback;
import callbacks.FailureCallback;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.UserItem;
import com.stripe.android.uicore.address.FieldType;
import com.stripe.android.uicore.address.NameType;

import config.BaseUrls;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import observers.CompletionObserver;

import app.recording.SessionManager2;

import listeners.TokenRefreshCallback;

public final class ApiCallback implements ActionCallback, FailureCallback, CompletionObserver {
    /**
     * Selects the branch in every switch below; each switch tests only 0 or 1, so any other value,
     * including 3, 6 and 8 from the fixed constructors, takes the default branches.
     */
    public final int kind;
    /**
     * The meaning of first and second changes with kind, so a caller must pair kind with objects
     * of the types its branch casts to, or that callback throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ApiCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind is fixed at 6, so every callback on such an instance runs its default branch.
     */
    public ApiCallback(kotlin.reflect.jvm.internal.impl.load.kotlin.b_2 source, HashMap firstMap, HashMap secondMap) {
        this.kind = 6;
        this.first = source;
        this.second = firstMap;
    }

    /**
     * Unlike the first constructor, the activity goes into second and the other object into first,
     * matching the branches that cast second to the screen.
     */
    public ApiCallback(LikeActivity activity, Object first, int kind) {
        this.kind = kind;
        this.second = activity;
        this.first = first;
    }

    @Override
    public void onTokenExpired() {
        switch (this.kind) {
            case 0:
                // A failure in first.a() is only logged, so the token refresh below still starts.
                try {
                    f_2 progressHud = (f_2) first;
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(this.getClass().getSimpleName(), "Unexpected error", e);
                }
                final ReferralsActivity referralsActivity = (ReferralsActivity) second;
                AppUtilities.refreshToken(referralsActivity, new ProgressCallback(this, 12));
                break;
            default:
                // Unlike kind 0 this call has no try, so an exception here propagates and the
                // refresh below never starts.
                LikeCardUtilities.dismissProgress((f_2) first);
                final TicketDetailsActivity ticketDetailsActivity = (TicketDetailsActivity) second;
                AppUtilities.refreshToken(ticketDetailsActivity, new TokenRefreshCallback(this, 15));
                break;
        }
    }

    @Override
    public void onComplete() {
        ((CompletionObserver) second).onComplete();
    }

    @Override
    public void onError(Throwable e) {
        ((CompletionObserver) second).onError(e);
    }

    @Override
    public void onFailure(String... strings) {
        switch (this.kind) {
            case 1:
                break;
            default:
                // Loading is cleared before anyone is notified, so the callbacks below already see
                // it as false, and loaded stays as it was. The waiting queue is drained front to
                // back until empty, so a waiter added during the loop is notified too.
                BaseUrls.loading = false;
                ((FailureCallback) first).onFailure();
                while (!SHActivity.waiting.isEmpty()) SHActivity.waiting.remove(0).onFailure();
                break;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // DisposableHelper.replace stores d in the AtomicReference held in first without disposing
        // the Disposable already there; if that reference was already disposed, d is disposed
        // instead.
        DisposableHelper.replace((AtomicReference<Disposable>) first, d);
    }

    @Override
    public void onSuccess(final String... strings) {
        switch (this.kind) {
            case 1:
                final LCActivity lcActivity = (LCActivity) second;
                // For kind 1, first holds a string code: "0" shows strings[0] in a dialog, and any
                // other value toasts it when non-empty and opens the cart. The caller must pass at
                // least one string or this throws.
                if (((String) first).equals("0")) {
                    LikeCardUtilities.showMessageDialog(lcActivity, 1, strings[0], null);
                } else {
                    if (!strings[0].isEmpty()) {
                        Toast.makeText(lcActivity, strings[0], Toast.LENGTH_LONG).show();
                    }

                    // The cart opens even when strings[0] was empty and no toast was shown.
                    LCActivity.openCartWithCoupon(lcActivity, null);
                }
                break;
            default:
                // Order matters: onBaseUrlsLoaded runs before loaded becomes true, and first is
                // told last, then the callers that waited for the same token (SHActivity.waiting).
                BaseUrls.loading = false;
                ((SHActivity) second).onBaseUrlsLoaded();
                BaseUrls.loaded = true;
                ((FailureCallback) first).onSuccess();
                while (!SHActivity.waiting.isEmpty()) SHActivity.waiting.remove(0).onSuccess();
                break;
        }
    }

    private void noOp(String... strings) {
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        switch (this.kind) {
            case 0:
                // A failure in first.a() is only logged, so the error handling for the referrals
                // screen below still runs.
                try {
                    f_2 progressHud = (f_2) first;
                    progressHud.a();
                } catch (Exception e) {
                    Log.d(this.getClass().getSimpleName(), "Unexpected error", e);
                }
                final ReferralsActivity referralsActivity = (ReferralsActivity) second;
                // All later steps share one try, so the first exception is logged and every
                // remaining step is skipped.
                try {
                    final NetworkResponse networkResponse = error.networkResponse;
                    // For status 422 with a connection, a current user whose token is null has
                    // preferences cleared, is marked logged out, gets requestCount reset and the
                    // app restarts. A user with a token keeps the session.
                    if (networkResponse != null && networkResponse.statusCode == 422) {
                        if (AppUtils2.isNetworkConnected(referralsActivity)) {

                            final UserItem user = LikeCardUtilities.getCurrentUser();
                            if (user != null) {
                                if (user.token == null) {
                                    LikeCardUtilities.clearAllPreferences();
                                    LikeCardUtilities.loggedIn = false;
                                    AppUtilities.requestCount = 0;
                                    AppUtils2.restartApp(referralsActivity);
                                }
                            }

                            // This runs after the restart call as well, and also when there is no
                            // current user.
                            referralsActivity.loadReferralLog();
                        } else {
                            Toast.makeText(referralsActivity, referralsActivity.getString(R.string.no_connection), Toast.LENGTH_LONG)
                                    .show();
                        }
                    } else {
                        // Any other status, or no response at all, shows a dialog. For example,
                        // status 500 with message m gives "<error>: m: 500", while a null
                        // networkResponse drops the status suffix.
                        final String message = referralsActivity.getString(R.string.error) + ": " + error.getMessage() + (networkResponse != null ? ": " + networkResponse.statusCode : "");
                        LikeCardUtilities.showMessageDialog(referralsActivity, 2, message, null);
                    }
                } catch (Exception e) {
                    Log.d(this.getClass().getSimpleName(), "Unexpected error", e);
                }
                break;
            default:
                LikeCardUtilities.dismissProgress((f_2) first);

                final TicketDetailsActivity ticketDetailsActivity = (TicketDetailsActivity) second;
                // This branch has no try, so an exception from here on reaches the caller.
                final NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null && networkResponse.statusCode == 422) {
                    if (AppUtils2.isNetworkConnected(ticketDetailsActivity)) {
                        final UserItem user = LikeCardUtilities.getCurrentUser();
                        if (user != null) {
                            if (user.token == null) {
                                LikeCardUtilities.clearAllPreferences();
                                LikeCardUtilities.loggedIn = false;
                                AppUtilities.requestCount = 0;
                                AppUtils2.restartApp(ticketDetailsActivity);
                            }
                        }

                        ticketDetailsActivity.loadTicketDetails();
                    } else {
                        Toast.makeText(ticketDetailsActivity, ticketDetailsActivity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Here the text is the VolleyError's own toString on a new line, not its
                    // message plus the status code.
                    final String message = ticketDetailsActivity.getString(R.string.error) + "\n" + error;
                    LikeCardUtilities.showMessageDialog(ticketDetailsActivity, 2, message, null);
                }
                break;
        }
    }

    /**
     * Kind 8 takes the default branches; second starts as an empty insertion-ordered map.
     */
    public ApiCallback(SessionManager2 manager) {
        this.kind = 8;
        this.first = manager;
        this.second = new LinkedHashMap<>();
    }

    /**
     * Kind 3 holds data, not a listener. First is the list n.a builds under the key "ZZ" from
     * three fields: AddressLine1 flagged true, AddressLine2 false, and Locality true with a City
     * name type. Second maps each key of b_2.a to the list n.a builds from that entry's fields.
     */
    public ApiCallback() {
        this.kind = 3;
        com.stripe.android.uicore.address.g[] fields = new com.stripe.android.uicore.address.g[3];
        fields[0] = new com.stripe.android.uicore.address.g(FieldType.AddressLine1, true, null);
        fields[1] = new com.stripe.android.uicore.address.g(FieldType.AddressLine2, false, null);
        FieldType fieldType = FieldType.Locality;
        NameType cityNameType = NameType.City;
        fields[2] = new com.stripe.android.uicore.address.g(fieldType, true,
                new com.stripe.android.uicore.address.j(false, cityNameType));
        this.first = com.stripe.android.uicore.address.n.a("ZZ", kotlin.collections.a0_2.h(fields));
        Object formatMap = com.stripe.android.uicore.address.b_2.a;
        // The map is presized from the source size via r0_2.a, and as a LinkedHashMap it keeps the
        // source's iteration order.
        int capacity = kotlin.collections.r0_2.a(((Map) formatMap).size());
        Map addressFormatMap = new LinkedHashMap<>(capacity);
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) formatMap).entrySet()) {
            Object key = entry.getKey();
            // Both key and countryCode are the entry's key: the raw one keys the new map, and the
            // cast one is passed to n.a.
            String countryCode = (String) entry.getKey();
            List countryFields = ((com.stripe.android.uicore.address.a_2) entry.getValue()).a();
            Object value = com.stripe.android.uicore.address.n.a(countryCode, countryFields);
            addressFormatMap.put(key, value);
        }
        this.second = addressFormatMap;
    }

}
