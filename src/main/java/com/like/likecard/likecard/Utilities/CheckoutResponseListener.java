/*
 * Implements eleven callback interfaces in one final class. The int field a, fixed at
 * construction, picks the behaviour, and d, b and c hold three captured objects whose types depend
 * on that kind. Most of the work runs through onResponse, which takes a response body as a String
 * and parses it as JSON. It then reads message and status, lets AppUtilities.showSetEmailIfNeeded
 * stop further handling, and branches on status values such as "1", "0" and "9" to update
 * preferences, send analytics, show dialogs or call the captured callback. The other interface
 * methods forward the three fields, plus their own argument, to static helpers; attachCompleter
 * and then first switch on a to choose which helper.
 */
package com.like.likecard.likecard.Utilities;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;
import androidx.core.os.CancellationSignal;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.transition.FragmentTransitionCancel;
import androidx.transition.Transition;
import androidx.work.ListenableFutureKt;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.volley.Response;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.activities.SHActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.common.utilities.ResendOtpCallback;
import com.like.likecard.likecard.activities.AddressCountriesCallback;
import com.like.likecard.likecard.activities.CardActivity;
import com.like.likecard.likecard.activities.CardFormRunnable;
import com.like.likecard.likecard.activities.MessageClickListener;
import com.like.likecard.likecard.activities.PaymentBanksActivity;
import com.like.likecard.likecard.activities.PaymentCryptoCurrenciesActivity;
import com.like.likecard.likecard.activities.PaymentMethodsActivity;
import com.like.likecard.likecard.activities.RedeemLuckyCallback;
import com.like.likecard.likecard.activities.SetEmailCallback;
import com.like.likecard.likecard.activities.ShoppingCartActivity;
import com.like.likecard.likecard.activities.SubmitCreditCardActivity;
import com.like.likecard.likecard.activities.UpsertAddressActivity;
import com.like.likecard.likecard.models.AddressCityItem;
import com.like.likecard.likecard.models.AddressCountryItem;
import com.like.likecard.likecard.models.AnalyticsProductItem;
import com.like.likecard.likecard.models.BankItem;
import com.like.likecard.likecard.models.CartItem;
import com.like.likecard.likecard.models.CryptoCurrencyItem;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.like.likecard.likecard.models.SavedPaymentCardItem;

import app.cart.CartAdapter;
import adapters.GiftingAdapter;
import app.cart.PaymentCardContext;

import callbacks.FailureCallback;
import provider.ConfirmationRequest;
import functions.TwoArgFunction;
import gifting.GiftingDetailsCallback;
import listeners.Refreshable;
import logging.ErrorLogger;
import app.callbacks.RefreshListener;
import app.callbacks.UserCallback;
import app.callbacks.UserObserver;
import app.callbacks.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.g;

import kotlinx.coroutines.CoroutineStart;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All four fields are final, so one instance serves exactly one kind and one set of captured
 * objects. Methods that do not switch on a still cast d, b and c to fixed types, so an instance
 * only works for the methods whose casts match what it was built with; any other call throws
 * ClassCastException.
 */
public final class CheckoutResponseListener implements CallbackToFutureAdapter.Resolver, Consumer, DefaultTrackSelector.TrackInfo.Factory,
        CancellationSignal.OnCancelListener, Continuation, OnSuccessListener, Response.Listener, Refreshable,
        RefreshListener, Functions.FailableSupplier, FailableBooleanSupplier {
    // Selects which callback body runs for the shared interface methods
    public final int a;
    /**
     * First captured object, filled from the general constructor's first argument, before the
     * kind. In onResponse it is the f_2 object in most kinds, the activity in kinds 17, 21, 22 and
     * 23, the CartAdapter in kind 25, and a LikeActivity in the default case.
     */
    public final Object d;
    /**
     * Second captured object, from the general constructor's third argument. In onResponse it is
     * usually the activity, but the f_2 object in kinds 17, 21, 22, 23 and 25, and the cache key
     * String in the default case.
     */
    public final Object b;
    /**
     * Third captured object, from the last constructor argument: mostly the callback or item the
     * response feeds, such as a BankItem in kind 17, the cart name in kind 21 or the card list in
     * kind 22.
     */
    public final Object c;

    /**
     * Fixes the kind at 24 and stores progress, activity and callback in d, b and c, the order in
     * which onGiftingDetailsResponse casts them back.
     */
    public CheckoutResponseListener(GiftingAdapter adapter, com.kaopiz.kprogresshud.f_2 progress, LCActivity activity,
            GiftingDetailsCallback callback) {
        a = 24;
        d = progress;
        this.b = activity;
        this.c = callback;
    }

    /**
     * Kind 18: handles the answer to a crypto-currency order. It stores the order id and guest
     * token in static fields of PaymentCryptoCurrenciesActivity and updates the cart count. On
     * status "1" it sends two purchase analytics events, then either returns the order number to
     * the calling screen or shows the order dialog. A parse failure leaves status empty, which
     * takes the failure branch unless showSetEmailIfNeeded handles it.
     */
    private final void onCryptoOrderResponse(Object response) {
        com.kaopiz.kprogresshud.f_2 progress = (com.kaopiz.kprogresshud.f_2) d;
        LCActivity activity = (LCActivity) this.b;
        CryptoCurrencyItem currency = (CryptoCurrencyItem) this.c;
        String body = (String) response;
        String extraData = PaymentCryptoCurrenciesActivity.extraData;
        // dismissProgress runs before parsing, so it happens even when the body is not valid JSON.
        LikeCardUtilities.dismissProgress(progress);
        Log.d("CreateCryptoOrderTask", body);
        JSONObject object;
        try {
            // A body that is not a JSON object is logged and leaves object null, so message and
            // status both stay empty.
            object = new JSONObject(body);
        } catch (Exception e) {
            ErrorLogger.logError(activity, "Unexpected error", e);
            object = null;
        }
        String message;
        String status;
        if (object != null) {
            status = "";
            message = "";
            try {
                if (object.has("message")) {
                    message = object.getString("message");
                } else {
                    message = "";
                }
                status = "";
                if (object.has("status")) {
                    status = object.getString("status");
                } else {
                    status = "";
                }
                // Balance info is saved from the top-level object, and then object is replaced by
                // its data member. guestOrderToken, orderId and sumCart below are therefore read
                // from data when it exists and from the top level otherwise. A data member that is
                // not an object throws JSONException, which skips those three reads but keeps
                // message and status.
                if (object.has("data")) {
                    LikeCardUtilities.saveUserBalanceInfo(activity, object);
                    activity.updatePointsAndBalance();
                    object = object.getJSONObject("data");
                }
                if (object.has("guestOrderToken")) {
                    PaymentCryptoCurrenciesActivity.guestOrderToken = object.getString("guestOrderToken");
                }
                if (object.has("orderId")) {
                    PaymentCryptoCurrenciesActivity.orderId = object.getString("orderId");
                }
                // sumCart arrives as a string and is parsed to an int ("3" becomes 3). It is
                // written under cartSum with commit, which writes synchronously, before the badge
                // is refreshed.
                if (object.has("sumCart")) {
                    LikeCardUtilities.prefs.edit().putInt("cartSum", Integer.parseInt(object.getString("sumCart")))
                            .commit();
                    LCActivity.updateCartBadge();
                }
            } catch (JSONException e) {
                com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.logUnexpectedError(activity, "Unexpected error", e);
            }
        } else {
            status = "";
            message = "";
        }
        // When showSetEmailIfNeeded returns true for this status, nothing else is done with the
        // response. Otherwise "1" is the only success status.
        if (!AppUtilities.showSetEmailIfNeeded(activity, status)) {
            if (status.equals("1")) {
                try {
                    // The Adjust purchase event is built and sent inside its own try. A null
                    // current app, a null paymentMethod or a totalAmount that is not numeric is
                    // only logged and does not stop the tracking and navigation that follow.
                    AdjustEvent event = new AdjustEvent("ADJUST_PURCHASE_EVENT_TOKEN");
                    event.addCallbackParameter("page_type", "Cart");
                    event.addCallbackParameter("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                    event.addCallbackParameter("language", LikeCardUtilities.savedL);
                    event.addCallbackParameter("device_type", "mobile");
                    event.addCallbackParameter("user_id",
                            LikeCardUtilities.getCurrentUser() != null ? LikeCardUtilities.getCurrentUser().userId : "");
                    event.addCallbackParameter("sub_app_id", LikeActivity.currentApp.appId);
                    event.addCallbackParameter("sub_app_name", LikeActivity.currentApp.appTitle);
                    event.addCallbackParameter("purchase_type",
                            PaymentCryptoCurrenciesActivity.purchaseType == 0 ? "Cart Purchase" : "Single Purchase");
                    event.addCallbackParameter("currency", LikeCardUtilities.prefs.getString("iso_currency", ""));
                    event.addCallbackParameter("value", String.valueOf(PaymentCryptoCurrenciesActivity.totalAmount));
                    event.addCallbackParameter("payment_option",
                            PaymentCryptoCurrenciesActivity.paymentMethod.methodName());
                    // Revenue is totalAmount parsed as a double ("25.50" gives 25.5), with the
                    // stored ISO currency upper-cased. Double.parseDouble throws on an empty or
                    // non-numeric amount, and the catch below logs it.
                    event.setRevenue(Double.parseDouble(PaymentCryptoCurrenciesActivity.totalAmount),
                            LikeCardUtilities.prefs.getString("iso_currency", "").toUpperCase());
                    event.setOrderId(PaymentCryptoCurrenciesActivity.orderId);
                    Adjust.trackEvent(event);
                } catch (Exception e) {
                    ErrorLogger.logError(activity, "Unexpected error", e);
                }
                try {
                    // Each AnalyticsProductItem becomes one Bundle carrying currency, value,
                    // price, id, name and quantity. The list of bundles goes into the purchase map
                    // under items.
                    ArrayList list = new ArrayList<>();
                    for (AnalyticsProductItem item
                            : (ArrayList<AnalyticsProductItem>) PaymentCryptoCurrenciesActivity.analyticsProducts) {
                        BaseBundle bundle = new Bundle();
                        bundle.putString("currency", item.CURRENCY());
                        bundle.putDouble("value", item.VALUE());
                        bundle.putDouble("price", item.PRICE());
                        bundle.putString("item_id", item.ID());
                        bundle.putString("item_name", item.NAME());
                        bundle.putLong("quantity", item.QUANTITY());
                        list.add(bundle);
                    }
                    // The purchase map names the crypto currency through the captured
                    // CryptoCurrencyItem, next to the payment method, coupon, order id and the
                    // parsed total.
                    HashMap map = new HashMap<>();
                    map.put("method_id", PaymentCryptoCurrenciesActivity.paymentMethod.methodId());
                    map.put("method_name", PaymentCryptoCurrenciesActivity.paymentMethod.methodName());
                    map.put("currency_id", currency.optionId());
                    map.put("currency_name", currency.optionName());
                    map.put("currency", LikeCardUtilities.prefs.getString("iso_currency", "").toUpperCase());
                    map.put("coupon", PaymentCryptoCurrenciesActivity.coupon);
                    map.put("transaction_id", PaymentCryptoCurrenciesActivity.orderId);
                    map.put("value", Double.parseDouble(PaymentCryptoCurrenciesActivity.totalAmount));
                    map.put("content_type", "PAYMENT");
                    map.put("appId", LikeActivity.currentAppId);
                    map.put("items", list);
                    LikeCardUtilities.loader.track("purchase", map);
                } catch (Exception e) {
                    ErrorLogger.logError(activity, "Unexpected error", e);
                }
                // Any non-empty sourceScreen other than "5" and "1" goes through
                // finishWithResultExtra with code 14 and the order number. For example "3" takes
                // that path, while "", "5" or "1" shows the order dialog instead.
                if (!PaymentCryptoCurrenciesActivity.sourceScreen.isEmpty()
                        && !PaymentCryptoCurrenciesActivity.sourceScreen.equals("5")
                        && !PaymentCryptoCurrenciesActivity.sourceScreen.equals("1")) {
                    com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number",
                            PaymentCryptoCurrenciesActivity.orderId, activity, 14);
                } else {
                    // The dialog text starts from message and "\n\n" via builderOf, then appends
                    // the ordered-successfully string, a space and the order id. The guest token
                    // is passed along with the order id.
                    AppUtilities.showNavigateToOrderDialog(activity,
                            app.util.StringJoins.builderOf(message, "\n\n")
                            .append(activity.getString(com.like.likecard.R.string.ordered_successfully1)).append(" ")
                            .append(PaymentCryptoCurrenciesActivity.orderId).toString(),
                            PaymentCryptoCurrenciesActivity.orderId, 1, PaymentCryptoCurrenciesActivity.guestOrderToken);
                }
            } else {
                // Status "9" attaches MessageClickListener. Other failure statuses, "" included, show
                // the message alone.
                boolean equals = status.equals("9");
                try {
                    if (equals) {
                        // The listener attached for status "9" is MessageClickListener with 1;
                        // case 17 uses 2 for the same status.
                        LikeCardUtilities.showMessageDialog(activity, 2, message, new MessageClickListener(activity, 1));
                    } else {
                        LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(activity, "Unexpected error", e);
                }
            }
        }
    }

    /**
     * Kind 22: loads saved payment cards into the captured list and, on status "1", shows them on
     * the SubmitCreditCardActivity. The body is tried both as a JSON array and as a JSON object,
     * and each failed attempt is only logged.
     */
    private final void onSavedCardsResponse(Object response) {
        SubmitCreditCardActivity activity = (SubmitCreditCardActivity) d;
        com.kaopiz.kprogresshud.f_2 progress = (com.kaopiz.kprogresshud.f_2) this.b;
        ArrayList cards = (ArrayList) this.c;
        String body = (String) response;
        try {
            // progress.a() runs inside its own try, so an exception from it is only logged and
            // parsing still goes ahead.
            progress.a();
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
        JSONObject object = null;
        JSONArray array;
        try {
            array = new JSONArray(body);
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
            array = null;
        }
        Log.d("GetStripeSavedCardsTask", body);
        try {
            object = new JSONObject(body);
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
        try {
            // This read needs a parsed object. When the body was not a JSON object, the
            // NullPointerException thrown here reaches the outer catch, so the method ends after
            // logging.
            String message = object.has("message") ? object.getString("message") : "";
            String status;
            if (object.has("status")) {
                status = object.getString("status");
            } else {
                status = "";
            }
            if (!AppUtilities.showSetEmailIfNeeded(activity, status)) {
                // Status "0" shows the message with MessageClickListener and leaves array as
                // parsed above, which is null whenever the body was an object. Any other status
                // saves balance info and replaces array with data. A missing or non-array data
                // member throws JSONException into the outer catch.
                if (status.equals("0")) {
                    try {
                        LikeCardUtilities.showMessageDialog(activity, 2, message,
                                new MessageClickListener(activity, 2));
                    } catch (Exception e) {
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                } else {
                    LikeCardUtilities.saveUserBalanceInfo(activity, object);
                    activity.updatePointsAndBalance();
                    array = object.getJSONArray("data");
                }
                // Cards are appended to the captured list without clearing it, so a list reused
                // across calls keeps its earlier cards. Each entry uses the card id as both the
                // first and the third constructor argument, and elements that are not objects are
                // skipped.
                if (array != null) {
                    for (int index = 0; index < array.length(); index++) {
                        JSONObject cardObject = array.optJSONObject(index);
                        if (cardObject != null) {
                            String id = cardObject.optString("id", "");
                            cards.add(new SavedPaymentCardItem(id, cardObject.optString("card", ""), id,
                                    cardObject.optString("brand", "")));
                        }
                    }
                }
                // Only status "1" touches the screen. Any other status except "0", for example
                // "2", still fills the list from data but shows nothing.
                if (status.equals("1")) {
                    // The save-card option is shown only when a current user exists and hidden
                    // otherwise, even when no saved cards came back.
                    activity.binding.saveCard.setVisibility(LikeCardUtilities.getCurrentUser() != null ? View.VISIBLE : View.GONE);
                    if (!cards.isEmpty()) {
                        activity.binding.savedLinear.setVisibility(View.VISIBLE);
                        activity.binding.savedCardsList.setAdapter(
                                new PaymentCardContext(activity, activity.paymentMethod, cards, false));
                        // CardFormRunnable is posted 300 ms later on a Handler bound to the
                        // calling thread's Looper, and only when the list holds at least one card.
                        new Handler().postDelayed(new CardFormRunnable(activity, 2), 300L);
                    }
                }
            }
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
    }

    /**
     * Handles the country and city list, kind 23. Countries are appended to the static
     * UpsertAddressActivity.countriesCities, which this method never clears.
     */
    private final void onCountriesResponse(Object response) {
        LCActivity activity = (UpsertAddressActivity) d;
        com.kaopiz.kprogresshud.f_2 progress = (com.kaopiz.kprogresshud.f_2) this.b;
        AddressCountriesCallback callback = (AddressCountriesCallback) this.c;
        String body = (String) response;
        ArrayList countries = UpsertAddressActivity.countriesCities;
        try {
            progress.a();
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
        Log.d("AddressesCountriesCitiesTask", body);
        JSONObject object = null;
        JSONArray array;
        try {
            array = new JSONArray(body);
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
            array = null;
        }
        try {
            object = new JSONObject(body);
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
        String status;
        if (object != null) {
            status = "";
            try {
                if (object.has("message")) {
                    object.getString("message");
                }
                // Status is only passed to showSetEmailIfNeeded below. Unlike the other handlers,
                // no status value selects success or failure here.
                status = object.has("status") ? object.getString("status") : "";
                // data must be an array. If it holds an object or any other type, getJSONArray
                // throws and the catch logs it. array then keeps the value from the direct array
                // parse, which is null for an object body.
                if (object.has("data")) {
                    LikeCardUtilities.saveUserBalanceInfo(activity, object);
                    activity.updatePointsAndBalance();
                    array = object.getJSONArray("data");
                }
            } catch (JSONException e) {
                Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
            }
        } else {
            status = "";
        }
        if (!AppUtilities.showSetEmailIfNeeded(activity, status)) {
            if (array != null) {
                // Each country element yields an AddressCountryItem with id, name, ISO code,
                // calling code and its cities. Missing strings become empty, a missing
                // countryCities array gives an empty city list, and non-object entries are skipped
                // at both levels.
                for (int index = 0; index < array.length(); index++) {
                    JSONObject countryObject = array.optJSONObject(index);
                    if (countryObject != null) {
                        ArrayList<AddressCityItem> list = new ArrayList<>();
                        JSONArray cities = countryObject.optJSONArray("countryCities");
                        if (cities != null) {
                            for (int cityIndex = 0; cityIndex < cities.length(); cityIndex++) {
                                JSONObject cityObject = cities.optJSONObject(cityIndex);
                                if (cityObject != null) {
                                    list.add(new AddressCityItem(cityObject.optString("cityId", ""),
                                            cityObject.optString("cityName", "")));
                                }
                            }
                        }
                        UpsertAddressActivity.countriesCities.add(new AddressCountryItem(
                                countryObject.optString("countryId", ""), countryObject.optString("countryName", ""),
                                countryObject.optString("countryIsoCode", ""),
                                countryObject.optString("countryCallingCode", ""), list));
                    }
                }
            }
            ArrayList loadedCountries = UpsertAddressActivity.countriesCities;
            // The callback fires whenever the shared list is non-empty after this call. It also
            // fires when this response added nothing but earlier calls did, and it never fires
            // while the list is empty.
            if (loadedCountries != null && !loadedCountries.isEmpty()) {
                callback.onSuccess();
            }
        }
    }

    /**
     * Kind 24: reads the details of a gift and hands them to the GiftingDetailsCallback. Status
     * "0" becomes onFailure with the message. Every other status, including the empty one from a
     * body that did not parse, becomes onSuccess with seven strings, each empty when absent.
     */
    private final void onGiftingDetailsResponse(Object response) {
        com.kaopiz.kprogresshud.f_2 progress = (com.kaopiz.kprogresshud.f_2) d;
        LCActivity activity = (LCActivity) this.b;
        GiftingDetailsCallback callback = (GiftingDetailsCallback) this.c;
        String body = (String) response;
        try {
            progress.a();
        } catch (Exception e) {
            Log.d(GiftingAdapter.class.getSimpleName(), "Unexpected error", e);
        }
        Log.d("GiftingDetailsTask", body);
        try {
            new JSONArray(body);
        } catch (Exception e) {
            Log.d(GiftingAdapter.class.getSimpleName(), "Unexpected error", e);
        }
        JSONObject object;
        try {
            object = new JSONObject(body);
        } catch (Exception e) {
            Log.d(GiftingAdapter.class.getSimpleName(), "Unexpected error", e);
            object = null;
        }
        String value = "";
        String senderEmail;
        String senderName;
        String receiverEmail;
        String receiverName;
        String receiverMobile;
        String giftMessage;
        String message;
        if (object != null) {
            senderName = "";
            receiverName = "";
            receiverMobile = "";
            receiverEmail = "";
            giftMessage = "";
            String status = "";
            message = "";
            try {
                // message is read from the top level before object may be replaced by data, while
                // giftMessage is read from data's own message member. Without data both come from
                // the top-level message, so the two are equal.
                message = object.has("message") ? object.getString("message") : "";
                status = object.has("status") ? object.getString("status") : "";
                if (object.has("data")) {
                    LikeCardUtilities.saveUserBalanceInfo(activity, object);
                    activity.updatePointsAndBalance();
                    object = object.getJSONObject("data");
                }
                receiverEmail = object.has("receiverEmail") ? object.getString("receiverEmail") : "";
                receiverMobile = object.has("receiverMobile") ? object.getString("receiverMobile") : "";
                giftMessage = object.has("message") ? object.getString("message") : "";
                receiverName = object.has("receiverName") ? object.getString("receiverName") : "";
                senderName = object.has("senderName") ? object.getString("senderName") : "";
                // A JSONException part way through keeps the fields read so far and leaves the
                // rest empty, because each was initialised to "" above.
                if (object.has("senderEmail")) {
                    value = object.getString("senderEmail");
                }
            } catch (JSONException e) {
                Log.d("BalanceLogTask", "Unexpected error", e);
                Log.d(GiftingAdapter.class.getSimpleName(), "Unexpected error", e);
            }
            // value is reused: it first carries senderEmail out of the try and then takes the
            // status, so from here on value is the status.
            senderEmail = value;
            value = status;
        } else {
            message = "";
            receiverEmail = "";
            receiverMobile = "";
            giftMessage = "";
            receiverName = "";
            senderName = "";
            senderEmail = "";
        }
        // For example status "2" with a valid data object still calls onSuccess, because only "0"
        // counts as a failure.
        if (!AppUtilities.showSetEmailIfNeeded(activity, value)) {
            if (value.equals("0")) {
                callback.onFailure(message);
            } else {
                callback.onSuccess(message, receiverEmail, receiverMobile, giftMessage, receiverName, senderName,
                        senderEmail);
            }
        }
    }

    /**
     * Kind 25: handles the answer to removing one cart item. The captured CartAdapter supplies the
     * items and the activity. On status "1" the cart count is zeroed, the cart is rebuilt from the
     * whole body through ShoppingCartActivity.parseCartResponse, and removal events are sent.
     */
    private final void onCartItemDeleteResponse(Object response) {
        CartAdapter adapter = (CartAdapter) d;
        com.kaopiz.kprogresshud.f_2 progress = (com.kaopiz.kprogresshud.f_2) this.b;
        CartItem cartItem = (CartItem) this.c;
        String body = (String) response;
        ArrayList items = adapter.items;
        LCActivity activity = adapter.activity;
        try {
            progress.a();
        } catch (Exception e) {
            Log.d(CartAdapter.class.getSimpleName(), "Unexpected error", e);
        }
        JSONObject object;
        try {
            object = new JSONObject(body);
        } catch (Exception e) {
            Log.d(CartAdapter.class.getSimpleName(), "Unexpected error", e);
            object = null;
        }
        Log.d("DeleteItemTask", body);
        String message;
        String status;
        if (object != null) {
            message = "";
            try {
                if (object.has("message")) {
                    message = object.getString("message");
                } else {
                    message = "";
                }
                if (object.has("status")) {
                    status = object.getString("status");
                } else {
                    status = "";
                }
            } catch (JSONException e) {
                Log.d(CartAdapter.class.getSimpleName(), "Unexpected error", e);
                status = "";
            }
        } else {
            status = "";
            message = "";
        }
        if (!AppUtilities.showSetEmailIfNeeded(activity, status)) {
            if (status.equals("1")) {
                // cartSum is written as 0 with commit before parseCartResponse sees the body,
                // whatever the server returned for the cart size.
                LikeCardUtilities.prefs.edit().putInt("cartSum", 0).commit();
                LCActivity.updateCartBadge();
                // Balance info is saved from the top-level object; this handler never switches to
                // a data member.
                LikeCardUtilities.saveUserBalanceInfo(activity, object);
                activity.updatePointsAndBalance();
                if (!message.isEmpty()) {
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
                // The full raw body, not a data member, is handed on to be parsed as the new cart.
                ShoppingCartActivity.parseCartResponse(activity, body);
                try {
                    Bundle bundle = new Bundle();
                    // The Firebase remove_from_cart event and the loader event both name the item
                    // from the captured CartItem. A null cartItem or a failing analytics call
                    // throws into the catch and only skips these two events.
                    bundle.putString("item_id", cartItem.itemId());
                    bundle.putString("item_name", cartItem.itemName());
                    AnalyticsHelper.firebaseAnalytics.logEvent("remove_from_cart", bundle);
                    HashMap map = new HashMap<>();
                    map.put("item_id", cartItem.itemId());
                    map.put("item_name", cartItem.itemName());
                    LikeCardUtilities.loader.track("remove_from_cart", map);
                } catch (Exception e) {
                    Log.d(CartAdapter.class.getSimpleName(), "Unexpected error", e);
                }
                try {
                    AdjustEvent event = new AdjustEvent("ADJUST_REMOVE_FROM_CART_EVENT_TOKEN");
                    event.addCallbackParameter("page_type", "Cart");
                    event.addCallbackParameter("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                    event.addCallbackParameter("language", LikeCardUtilities.savedL);
                    event.addCallbackParameter("device_type", "mobile");
                    event.addCallbackParameter("user_id",
                            LikeCardUtilities.getCurrentUser() != null ? LikeCardUtilities.getCurrentUser().userId : "");
                    event.addCallbackParameter("iso_currency", LikeCardUtilities.prefs.getString("currency", ""));
                    // The Adjust event takes name and price from items at adapter.boundPosition,
                    // read at this moment. An index outside the list throws
                    // IndexOutOfBoundsException, which the catch logs, so only this event is lost.
                    event.addCallbackParameter("product_name",
                            ((CartItem) items.get(adapter.boundPosition)).itemName());
                    event.addCallbackParameter("value", ((CartItem) items.get(adapter.boundPosition)).itemPrice());
                    Adjust.trackEvent(event);
                } catch (Exception e) {
                    Log.d(CartAdapter.class.getSimpleName(), "Unexpected error", e);
                }
            } else {
                // Any status other than "1", including the empty one when the body did not parse,
                // shows the message dialog, which is blank when no message came back.
                try {
                    LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                } catch (Exception e) {
                    Log.d(CartAdapter.class.getSimpleName(), "Unexpected error", e);
                }
            }
        }
    }

    /**
     * Consumer callback: passes d, b and c, cast to an EventDispatcher, a MediaPeriodId and a
     * MediaLoadData, together with the listener, to a static helper. It ignores a, so only
     * instances built with those three types can be used here.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object listener) {
        MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) d,
                (MediaSource.MediaPeriodId) b, (MediaLoadData) c, (MediaSourceEventListener) listener);
    }

    /**
     * Switches on a. Kinds 0 and 1 hand a surface processor, a DynamicRange and a Map to that
     * processor's static helper, and kind 5 passes an Executor, a String and a
     * ConfirmationRequest. Every other kind passes a g, a CoroutineStart and a TwoArgFunction. The
     * completer is always forwarded, and the helper's return value becomes the Resolver's return
     * value.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (a) {
            case 0:
                return DefaultSurfaceProcessor.i((DefaultSurfaceProcessor) d, (DynamicRange) b, (Map) c, completer);
            case 1:
                return DualSurfaceProcessor.i((DualSurfaceProcessor) d, (DynamicRange) b, (Map) c, completer);
            case 5:
                return ListenableFutureKt.d((Executor) d, (String) b, (ConfirmationRequest) c, completer);
            default:
                return ListenableFutureKt.b((g) d, (CoroutineStart) b, (TwoArgFunction) c, completer);
        }
    }

    /**
     * Track-info factory: forwards the Parameters in d and the two Strings in b and c, plus the
     * renderer index, track group and format-support array unchanged. The returned list comes
     * straight from the helper.
     */
    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return DefaultTrackSelector.f((DefaultTrackSelector.Parameters) d, (String) b, (String) c, rendererIndex,
                trackGroup, formatSupport);
    }

    /**
     * Applies the FailableBiFunction in d to b and c; anything it throws propagates unwrapped
     * through the Throwable clause.
     */
    @Override // org.apache.commons.lang3.Functions.FailableSupplier
    public Object get() throws Throwable {
        return ((Functions.FailableBiFunction) d).apply(b, c);
    }

    /**
     * Tests b and c, in that argument order, with the FailableBiPredicate in d; its exceptions
     * propagate as thrown.
     */
    @Override // org.apache.commons.lang3.function.FailableBooleanSupplier
    public boolean getAsBoolean() throws Throwable {
        return ((Functions.FailableBiPredicate) d).test(b, c);
    }

    /**
     * Cancellation callback: hands the Runnable in d, the Transition in b and the Runnable in c to
     * a static helper. It ignores a.
     */
    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        FragmentTransitionCancel.a((Runnable) d, (Transition) b, (Runnable) c);
    }

    /**
     * Refresh callback: asks the UserRepository held in the observer's host field to reload for
     * the captured SHActivity, passing the captured UserCallback. host must be a UserRepository or
     * the cast throws.
     */
    @Override
    public void onRefresh() {
        UserObserver observer = (UserObserver) d;
        SHActivity activity = (SHActivity) this.b;
        UserCallback callback = (UserCallback) this.c;
        ((UserRepository) observer.host).reload(activity, callback);
    }

    /**
     * Volley response callback. Each case casts first, second and third to its own types and
     * treats response as a String body. result starts empty and each case reuses it: as the token
     * in kind 11, as the status in most cases, and briefly as enableRetry in kind 19. Kind 21
     * never assigns it, so it stays empty there.
     */
    @Override // com.android.volley.Response.Listener
    public void onResponse(Object response) {
        int kind = this.a;
        String result = "";
        Object third = this.c;
        Object second = this.b;
        Object first = d;
        // Kinds 18 and 22 to 25 delegate to private methods, and 11 to 17, 19 and 21 are handled
        // inline. Any other value, for example 20, runs the default case.
        switch (kind) {
            case 11:
                {
                    // Kind 11: only a non-empty token matters here; status and message are never
                    // read and showSetEmailIfNeeded is not consulted.
                    com.kaopiz.kprogresshud.f_2 progress = (com.kaopiz.kprogresshud.f_2) first;
                    LCActivity activity = (LCActivity) second;
                    CardActivity callback = (CardActivity) third;
                    String body = (String) response;
                    LikeCardUtilities.dismissProgress(progress);
                    JSONObject object;
                    try {
                        object = new JSONObject(body);
                    } catch (Exception e) {
                        ErrorLogger.logError(activity, "Unexpected error", e);
                        object = null;
                    }
                    // Only a fixed text is logged here, not the body as in the other cases.
                    Log.d("GetGPayChckotTokn", "Response received");
                    if (object != null) {
                        try {
                            if (object.has("token")) {
                                result = object.getString("token");
                            }
                        } catch (JSONException e) {
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.logUnexpectedError(activity, "Unexpected error", e);
                        }
                    }
                    // A body that did not parse, has no token or has an empty token all lead to
                    // onFailure() with no message shown.
                    if (!result.isEmpty()) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure();
                    }
                    return;
                }
            case 12:
                {
                    // Kind 12: status "1" shows the message as a toast when it is non-empty and
                    // calls onSuccess, and "0" shows the message as it is. Any other status,
                    // including the empty one from an unparsed body, shows the error string, ": "
                    // and the message.
                    com.kaopiz.kprogresshud.f_2 progress = (com.kaopiz.kprogresshud.f_2) first;
                    LikeActivity activity = (LikeActivity) second;
                    SetEmailCallback callback = (SetEmailCallback) third;
                    String body = (String) response;
                    LikeCardUtilities.dismissProgress(progress);
                    Log.d("setEmailTask", body);
                    JSONObject object;
                    try {
                        object = new JSONObject(body);
                    } catch (Exception e) {
                        ErrorLogger.logException(activity, "Unexpected error", e);
                        object = null;
                    }
                    String message;
                    if (object != null) {
                        message = "";
                        try {
                            if (object.has("message")) {
                                message = object.getString("message");
                            } else {
                                message = "";
                            }
                            if (object.has("status")) {
                                result = object.getString("status");
                            }
                        } catch (JSONException e) {
                            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                        }
                    } else {
                        message = "";
                    }
                    if (!AppUtilities.showSetEmailIfNeeded(activity, result)) {
                        // error is assigned only when the dialog call inside a try throws. Every
                        // path that completes normally returns before the shared logException
                        // call.
                        Exception error;
                        if (!result.equals("0")) {
                            if (result.equals("1")) {
                                if (!message.isEmpty()) {
                                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                                }
                                callback.onSuccess();
                                return;
                            }
                            // For example status "2" with message "Code expired" shows the error
                            // string followed by ": Code expired".
                            try {
                                LikeCardUtilities.showMessageDialog(activity, 2,
                                        activity.getString(com.like.likecard.R.string.error) + ": " + message, null);
                                return;
                            } catch (Exception e) {
                                error = e;
                            }
                        } else {
                            try {
                                LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                                return;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        ErrorLogger.logException(activity, "Unexpected error", error);
                    }
                    return;
                }
            case 13:
                {
                    // Kind 13: the captured Button is the one whose state changes when the request
                    // succeeds.
                    com.kaopiz.kprogresshud.f_2 progress = (com.kaopiz.kprogresshud.f_2) first;
                    LCActivity activity = (LCActivity) second;
                    Button button = (Button) third;
                    String body = (String) response;
                    LikeCardUtilities.dismissProgress(progress);
                    Log.d("NotifyWhenAvailableTask", body);
                    JSONObject object;
                    try {
                        object = new JSONObject(body);
                    } catch (Exception e) {
                        ErrorLogger.logError(activity, "Unexpected error", e);
                        object = null;
                    }
                    String message;
                    if (object != null) {
                        message = "";
                        try {
                            if (object.has("message")) {
                                message = object.getString("message");
                            } else {
                                message = "";
                            }
                            if (object.has("status")) {
                                result = object.getString("status");
                            }
                        } catch (JSONException e) {
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.logUnexpectedError(activity, "Unexpected error", e);
                        }
                    } else {
                        message = "";
                    }
                    if (!AppUtilities.showSetEmailIfNeeded(activity, result)) {
                        // Only "0" counts as failure here. Any other status of a parsed answer,
                        // "" included, saves balance info and disables the button. The toast is
                        // shown even when message is empty.
                        if (result.equals("0")) {
                            try {
                                LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                            } catch (Exception e) {
                                ErrorLogger.logError(activity, "Unexpected error", e);
                            }
                        } else if (object != null) {
                            LikeCardUtilities.saveUserBalanceInfo(activity, object);
                            activity.updatePointsAndBalance();
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                            // A failure leaves the button enabled and unchanged. Only this branch
                            // disables it and gives it the border_gray1 background and the
                            // not_available text.
                            button.setEnabled(false);
                            button.setBackground(ContextCompat.getDrawable(activity,
                                    com.like.likecard.R.drawable.border_gray1));
                            button.setText(activity.getString(com.like.likecard.R.string.not_available));
                        }
                    }
                    return;
                }
            case 14:
                {
                    // Kind 14: status "1" saves balance info and calls onSuccess. Anything else
                    // calls onFailure first and then shows the message dialog, so the callback
                    // still runs if the dialog throws.
                    com.kaopiz.kprogresshud.f_2 progress = (com.kaopiz.kprogresshud.f_2) first;
                    LCActivity activity = (LCActivity) second;
                    FailureCallback callback = (FailureCallback) third;
                    String body = (String) response;
                    LikeCardUtilities.dismissProgress(progress);
                    Log.d("DeleteFromFavTask", body);
                    JSONObject object;
                    try {
                        object = new JSONObject(body);
                    } catch (Exception e) {
                        ErrorLogger.logError(activity, "Unexpected error", e);
                        object = null;
                    }
                    String message;
                    if (object != null) {
                        message = "";
                        try {
                            message = object.has("message") ? object.getString("message") : "";
                            if (object.has("status")) {
                                result = object.getString("status");
                            }
                        } catch (JSONException e) {
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.logUnexpectedError(activity, "Unexpected error", e);
                        }
                    } else {
                        message = "";
                    }
                    // An unparsed body gives an empty status, so onFailure runs and the dialog
                    // shows an empty message.
                    if (!AppUtilities.showSetEmailIfNeeded(activity, result)) {
                        if (result.equals("1")) {
                            LikeCardUtilities.saveUserBalanceInfo(activity, object);
                            activity.updatePointsAndBalance();
                            callback.onSuccess();
                        } else {
                            callback.onFailure();
                            try {
                                LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                            } catch (Exception e) {
                                ErrorLogger.logError(activity, "Unexpected error", e);
                            }
                        }
                    }
                    return;
                }
            case 15:
                {
                    // Kind 15: same status handling as kind 12, with a ResendOtpCallback in place
                    // of SetEmailCallback. For example "1" with an empty message calls onSuccess
                    // without any toast.
                    com.kaopiz.kprogresshud.f_2 progress = (com.kaopiz.kprogresshud.f_2) first;
                    LikeActivity activity = (LikeActivity) second;
                    ResendOtpCallback callback = (ResendOtpCallback) third;
                    String body = (String) response;
                    LikeCardUtilities.dismissProgress(progress);
                    Log.d("setEmailResendOTPTask", body);
                    JSONObject object;
                    try {
                        object = new JSONObject(body);
                    } catch (Exception e) {
                        ErrorLogger.logException(activity, "Unexpected error", e);
                        object = null;
                    }
                    String message;
                    if (object != null) {
                        message = "";
                        try {
                            if (object.has("message")) {
                                message = object.getString("message");
                            } else {
                                message = "";
                            }
                            if (object.has("status")) {
                                result = object.getString("status");
                            }
                        } catch (JSONException e) {
                            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                        }
                    } else {
                        message = "";
                    }
                    if (!AppUtilities.showSetEmailIfNeeded(activity, result)) {
                        Exception error;
                        if (!result.equals("0")) {
                            if (result.equals("1")) {
                                if (!message.isEmpty()) {
                                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                                }
                                callback.onSuccess();
                                return;
                            }
                            try {
                                LikeCardUtilities.showMessageDialog(activity, 2,
                                        activity.getString(com.like.likecard.R.string.error) + ": " + message, null);
                                return;
                            } catch (Exception e) {
                                error = e;
                            }
                        } else {
                            try {
                                LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                                return;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        ErrorLogger.logException(activity, "Unexpected error", error);
                    }
                    return;
                }
            case 16:
                {
                    // Kind 16: the labelled blocks keep message and status as they were before any
                    // JSONException. On a clean parse, break parsed skips the recovery code below,
                    // with result holding the status.
                    com.kaopiz.kprogresshud.f_2 progress = (com.kaopiz.kprogresshud.f_2) first;
                    LCActivity activity = (LCActivity) second;
                    RedeemLuckyCallback callback = (RedeemLuckyCallback) third;
                    String body = (String) response;
                    LikeCardUtilities.dismissProgress(progress);
                    Log.d("RedeemLuckyTask", body);
                    JSONObject object;
                    try {
                        object = new JSONObject(body);
                    } catch (Exception e) {
                        ErrorLogger.logError(activity, "Unexpected error", e);
                        object = null;
                    }
                    String message;
                    parsed: {
                        if (object != null) {
                            String savedStatus = "";
                            JSONException error;
                            failed: {
                                try {
                                    if (object.has("message")) {
                                        message = object.getString("message");
                                    } else {
                                        message = "";
                                    }
                                } catch (JSONException e) {
                                    // If reading message fails, result and savedStatus are both
                                    // still empty, so after the recovery below message and status
                                    // are both empty.
                                    error = e;
                                    break failed;
                                }
                                try {
                                    if (object.has("status")) {
                                        result = object.getString("status");
                                    }
                                    if (object.has("data")) {
                                        LikeCardUtilities.saveUserBalanceInfo(activity, object);
                                        activity.updatePointsAndBalance();
                                        object = object.getJSONObject("data");
                                    }
                                    break parsed;
                                } catch (JSONException e) {
                                    // If the status or data step fails, the values are parked:
                                    // savedStatus takes the status read so far and result takes
                                    // the message. The lines after the log swap them back. For
                                    // example, status "1" read before data turned out not to be an
                                    // object keeps status "1", and object stays the top-level
                                    // JSON.
                                    error = e;
                                    savedStatus = result;
                                    result = message;
                                }
                            }
                            // Reached only after a break out of failed or a caught status/data
                            // error. The two assignments below restore message and status from the
                            // parked values.
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.logUnexpectedError(activity, "Unexpected error", error);
                            message = result;
                            result = savedStatus;
                        } else {
                            message = "";
                        }
                    }
                    if (!AppUtilities.showSetEmailIfNeeded(activity, result)) {
                        if (result.equals("0")) {
                            try {
                                LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                            } catch (Exception e) {
                                ErrorLogger.logError(activity, "Unexpected error", e);
                            }
                        } else if (object != null) {
                            callback.onSuccess(object.toString());
                        }
                    }
                    return;
                }
            case 17:
                {
                    // Kind 17: follows the same steps as onCryptoOrderResponse for a bank order.
                    // The order id and guest token go to instance fields of the captured
                    // PaymentBanksActivity rather than static fields, and the screen is closed
                    // with setResult and finish directly.
                    PaymentBanksActivity activity = (PaymentBanksActivity) first;
                    com.kaopiz.kprogresshud.f_2 progress = (com.kaopiz.kprogresshud.f_2) second;
                    BankItem bankItem = (BankItem) third;
                    String body = (String) response;
                    String sourceScreen = PaymentBanksActivity.sourceScreen;
                    try {
                        progress.a();
                    } catch (Exception e) {
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                    Log.d("CreateBankOrderTask", body);
                    JSONObject object;
                    try {
                        object = new JSONObject(body);
                    } catch (Exception e) {
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                        object = null;
                    }
                    String message;
                    String status;
                    if (object != null) {
                        message = "";
                        status = "";
                        try {
                            if (object.has("message")) {
                                message = object.getString("message");
                            } else {
                                message = "";
                            }
                            status = "";
                            if (object.has("status")) {
                                status = object.getString("status");
                            } else {
                                status = "";
                            }
                            // As in onCryptoOrderResponse, guestOrderToken, orderId and sumCart
                            // are read from data when present and from the top level otherwise.
                            if (object.has("data")) {
                                LikeCardUtilities.saveUserBalanceInfo(activity, object);
                                activity.updatePointsAndBalance();
                                object = object.getJSONObject("data");
                            }
                            if (object.has("guestOrderToken")) {
                                activity.guestOrderToken = object.getString("guestOrderToken");
                            }
                            if (object.has("orderId")) {
                                activity.orderId = object.getString("orderId");
                            }
                            if (object.has("sumCart")) {
                                LikeCardUtilities.prefs.edit()
                                        .putInt("cartSum", Integer.parseInt(object.getString("sumCart"))).commit();
                                LCActivity.updateCartBadge();
                            }
                        } catch (JSONException e) {
                            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                        }
                    } else {
                        message = "";
                        status = "";
                    }
                    if (!AppUtilities.showSetEmailIfNeeded(activity, status)) {
                        if (status.equals("1")) {
                            try {
                                AdjustEvent event = new AdjustEvent("ADJUST_PURCHASE_EVENT_TOKEN");
                                event.addCallbackParameter("page_type", "Cart");
                                event.addCallbackParameter("store_id",
                                        LikeCardUtilities.prefs.getString("storeId", ""));
                                event.addCallbackParameter("language", LikeCardUtilities.savedL);
                                event.addCallbackParameter("device_type", "mobile");
                                event.addCallbackParameter("user_id", LikeCardUtilities.getCurrentUser() != null
                                        ? LikeCardUtilities.getCurrentUser().userId : "");
                                event.addCallbackParameter("sub_app_id", LikeActivity.currentApp.appId);
                                event.addCallbackParameter("sub_app_name", LikeActivity.currentApp.appTitle);
                                event.addCallbackParameter("purchase_type",
                                        PaymentBanksActivity.purchaseType == 0 ? "Cart Purchase" : "Single Purchase");
                                event.addCallbackParameter("currency",
                                        LikeCardUtilities.prefs.getString("iso_currency", ""));
                                event.addCallbackParameter("value", String.valueOf(activity.totalAmount));
                                event.addCallbackParameter("payment_option", activity.paymentMethod.methodName());
                                event.setRevenue(Double.parseDouble(activity.totalAmount),
                                        LikeCardUtilities.prefs.getString("iso_currency", "").toUpperCase());
                                event.setOrderId(activity.orderId);
                                Adjust.trackEvent(event);
                            } catch (Exception e) {
                                Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                            }
                            try {
                                ArrayList list = new ArrayList<>();
                                for (AnalyticsProductItem productItem
                                        : (ArrayList<AnalyticsProductItem>) activity.analyticsProducts) {
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("currency", productItem.CURRENCY());
                                    bundle.putDouble("value", productItem.VALUE());
                                    bundle.putDouble("price", productItem.PRICE());
                                    bundle.putString("item_id", productItem.ID());
                                    bundle.putString("item_name", productItem.NAME());
                                    bundle.putLong("quantity", productItem.QUANTITY());
                                    list.add(bundle);
                                }
                                HashMap map = new HashMap<>();
                                map.put("method_id", activity.paymentMethod.methodId());
                                map.put("method_name", activity.paymentMethod.methodName());
                                // The bank is named through the captured BankItem, where the
                                // crypto handler puts the currency id and name.
                                map.put("bank_id", bankItem.bankId());
                                map.put("bank_name", bankItem.bankName());
                                map.put("currency", LikeCardUtilities.prefs.getString("iso_currency", "").toUpperCase());
                                map.put("coupon", PaymentBanksActivity.coupon);
                                map.put("transaction_id", activity.orderId);
                                map.put("value", Double.parseDouble(activity.totalAmount));
                                map.put("content_type", "PAYMENT");
                                map.put("appId", LikeActivity.currentAppId);
                                map.put("items", list);
                                LikeCardUtilities.loader.track("purchase", map);
                            } catch (Exception e) {
                                Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                            }
                            // Any non-empty sourceScreen other than "5" and "1" ends the screen
                            // with result code 14 and the order number as an extra. For example
                            // "3" closes it, while "" shows the order dialog.
                            if (!PaymentBanksActivity.sourceScreen.isEmpty()
                                    && !PaymentBanksActivity.sourceScreen.equals("5")
                                    && !PaymentBanksActivity.sourceScreen.equals("1")) {
                                activity.setResult(14, new Intent().putExtra("order_number", activity.orderId));
                                activity.finish();
                            } else {
                                AppUtilities.showNavigateToOrderDialog(activity,
                                        app.util.StringJoins.builderOf(message, "\n\n")
                                        .append(activity.getString(com.like.likecard.R.string.ordered_successfully1))
                                        .append(" ").append(activity.orderId).toString(), activity.orderId, 1,
                                        activity.guestOrderToken);
                            }
                        } else if (status.equals("9")) {
                            try {
                                LikeCardUtilities.showMessageDialog(activity, 2, message,
                                        new MessageClickListener(activity, 2));
                            } catch (Exception e) {
                                Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                            }
                        } else {
                            try {
                                LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                            } catch (Exception e) {
                                Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                            }
                        }
                    }
                    return;
                }
            case 18:
                onCryptoOrderResponse(response);
                return;
            case 19:
                {
                    // Kind 19: result first receives enableRetry from the parsed answer and is
                    // then swapped. After this block, enableRetry holds that flag and result holds
                    // the status.
                    com.kaopiz.kprogresshud.f_2 progress = (com.kaopiz.kprogresshud.f_2) first;
                    LCActivity activity = (LCActivity) second;
                    PaymentMethodItem item = (PaymentMethodItem) third;
                    String body = (String) response;
                    String sourceScreen = PaymentMethodsActivity.externalPaymentAppId;
                    LikeCardUtilities.dismissProgress(progress);
                    Log.d("VerifyMobilePaymentOtpTask", body);
                    JSONObject object;
                    try {
                        object = new JSONObject(body);
                    } catch (Exception e) {
                        ErrorLogger.logError(activity, "Unexpected error", e);
                        object = null;
                    }
                    String message;
                    String enableRetry;
                    if (object != null) {
                        message = "";
                        String status = "";
                        try {
                            if (object.has("message")) {
                                message = object.getString("message");
                            } else {
                                message = "";
                            }
                            status = "";
                            status = object.has("status") ? object.getString("status") : "";
                            if (object.has("data")) {
                                LikeCardUtilities.saveUserBalanceInfo(activity, object);
                                activity.updatePointsAndBalance();
                                object = object.getJSONObject("data");
                            }
                            // enableRetry is read after object may have become data, so it comes
                            // from data when that exists and from the top level otherwise.
                            if (object.has("enableRetry")) {
                                result = object.getString("enableRetry");
                            }
                        } catch (JSONException e) {
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.logUnexpectedError(activity, "Unexpected error", e);
                        }
                        // If an exception hit before enableRetry was read, result is still empty,
                        // so enableRetry becomes "" and the normal status branches run.
                        enableRetry = result;
                        result = status;
                    } else {
                        enableRetry = "";
                        message = "";
                    }
                    if (!AppUtilities.showSetEmailIfNeeded(activity, result)) {
                        Intent intent;
                        String orderId;
                        if (result.equals("1")) {
                            // Balance info is saved a second time here, now from object, which is
                            // the data member rather than the top-level answer when data was
                            // present.
                            LikeCardUtilities.saveUserBalanceInfo(activity, object);
                            activity.updatePointsAndBalance();
                            // enableRetry "1" ends the handling after an optional toast and, when
                            // the payment method allows retries, a new code dialog for the same
                            // order; no navigation happens. For example status "1" with
                            // enableRetry "0" goes on to the order dialog or the result below.
                            if (enableRetry.equals("1")) {
                                if (message != null && !message.isEmpty()) {
                                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                                }
                                if (item.enableMobilePaymentOtpRetry()) {
                                    PaymentMethodsActivity.showMobilePaymentOtpDialog(activity,
                                            PaymentMethodsActivity.orderId, item);
                                }
                                return;
                            }
                            // This is the same source-screen test as in onCryptoOrderResponse() and
                            // case 17, but inverted. An empty screen, "5" or "1" shows the dialog in
                            // place. Any other value falls through to the call with request code 14.
                            if (PaymentMethodsActivity.externalPaymentAppId.isEmpty()
                                    || PaymentMethodsActivity.externalPaymentAppId.equals("5")
                                    || PaymentMethodsActivity.externalPaymentAppId.equals("1")) {
                                StringBuilder builder = new StringBuilder();
                                com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(builder,
                                        message.isEmpty()
                                        ? activity.getString(com.like.likecard.R.string.payment_success) : message,
                                        "\n\n", activity, com.like.likecard.R.string.ordered_successfully1);
                                AppUtilities.showNavigateToOrderDialog(activity,
                                        builder.append(" ").append(PaymentMethodsActivity.orderId).toString(),
                                        PaymentMethodsActivity.orderId, 1, PaymentMethodsActivity.guestOrderToken);
                                return;
                            }
                            intent = new Intent();
                            orderId = PaymentMethodsActivity.orderId;
                        } else {
                            // Failure path: the text falls back to payment_failed instead of
                            // payment_success when message is empty, and the dialog gets 0 where
                            // success passes 1.
                            if (PaymentMethodsActivity.externalPaymentAppId.isEmpty()
                                    || PaymentMethodsActivity.externalPaymentAppId.equals("5")
                                    || PaymentMethodsActivity.externalPaymentAppId.equals("1")) {
                                StringBuilder builder = new StringBuilder();
                                com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(builder,
                                        message.isEmpty()
                                        ? activity.getString(com.like.likecard.R.string.payment_failed) : message,
                                        "\n\n", activity, com.like.likecard.R.string.ordered_successfully1);
                                AppUtilities.showNavigateToOrderDialog(activity,
                                        builder.append(" ").append(PaymentMethodsActivity.orderId).toString(),
                                        PaymentMethodsActivity.orderId, 0, PaymentMethodsActivity.guestOrderToken);
                                return;
                            }
                            intent = new Intent();
                            orderId = PaymentMethodsActivity.orderId;
                        }
                        // Both success and failure reach this call when the source screen is
                        // neither empty, "5" nor "1". onCryptoOrderResponse() makes the same call.
                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(intent, "order_number", orderId, activity, 14);
                    }
                    return;
                }
            case 21:
                {
                    // Kind 21: third is the name the cart is saved under. Status "1" saves balance
                    // info, shows any message, hides the save button and sends an Adjust event;
                    // anything else shows the message dialog.
                    ShoppingCartActivity activity = (ShoppingCartActivity) first;
                    com.kaopiz.kprogresshud.f_2 progress = (com.kaopiz.kprogresshud.f_2) second;
                    String cartName = (String) third;
                    String body = (String) response;
                    LikeCardUtilities.dismissProgress(progress);
                    JSONObject object;
                    try {
                        object = new JSONObject(body);
                    } catch (Exception e) {
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                        object = null;
                    }
                    Log.d("SaveCartTask", body);
                    String message;
                    String status;
                    if (object != null) {
                        message = "";
                        try {
                            if (object.has("message")) {
                                message = object.getString("message");
                            } else {
                                message = "";
                            }
                            if (object.has("status")) {
                                status = object.getString("status");
                            } else {
                                status = "";
                            }
                        } catch (JSONException e) {
                            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                            status = "";
                        }
                    } else {
                        status = "";
                        message = "";
                    }
                    if (!AppUtilities.showSetEmailIfNeeded(activity, status)) {
                        if (status.equals("1")) {
                            LikeCardUtilities.saveUserBalanceInfo(activity, object);
                            activity.updatePointsAndBalance();
                            if (!message.isEmpty()) {
                                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                            }
                            // The save button is hidden once the save succeeds.
                            activity.saveCartButton.setVisibility(View.GONE);
                            try {
                                AdjustEvent event = new AdjustEvent("ADJUST_SAVE_CART_EVENT_TOKEN");
                                event.addCallbackParameter("page_type", "Cart");
                                event.addCallbackParameter("store_id",
                                        LikeCardUtilities.prefs.getString("storeId", ""));
                                event.addCallbackParameter("language", LikeCardUtilities.savedL);
                                event.addCallbackParameter("device_type", "mobile");
                                // result is never assigned in this case, so with no current user
                                // the user_id parameter is the empty string, as in the other
                                // handlers.
                                event.addCallbackParameter("user_id", LikeCardUtilities.getCurrentUser() != null
                                        ? LikeCardUtilities.getCurrentUser().userId : result);
                                // quantity is the number of entries in the static cartItems list,
                                // not a sum of item quantities; value is finalTotalWithVat as
                                // text.
                                event.addCallbackParameter("quantity",
                                        String.valueOf(ShoppingCartActivity.cartItems.size()));
                                event.addCallbackParameter("cart_name", cartName);
                                event.addCallbackParameter("value", String.valueOf(ShoppingCartActivity.finalTotalWithVat));
                                Adjust.trackEvent(event);
                            } catch (Exception e) {
                                Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                            }
                        } else {
                            try {
                                LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                            } catch (Exception e) {
                                Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                            }
                        }
                    }
                    return;
                }
            case 22:
                onSavedCardsResponse(response);
                return;
            case 23:
                onCountriesResponse(response);
                return;
            case 24:
                onGiftingDetailsResponse(response);
                return;
            case 25:
                onCartItemDeleteResponse(response);
                return;
            default:
                {
                    // Default case, also reached by any kind not listed above. first is a
                    // LikeActivity, second is the key under which the body is stored in
                    // secondaryPrefs, and third is the FailureCallback given to parseRegCountries.
                    LikeActivity activity = (LikeActivity) first;
                    String cacheKey = (String) second;
                    FailureCallback callback = (FailureCallback) third;
                    String body = (String) response;
                    TextView titleView = LikeActivity.titleView;
                    JSONObject object;
                    try {
                        // A body that is not a JSON object is logged through logException and
                        // leaves result empty, so nothing is stored.
                        object = new JSONObject(body);
                    } catch (Exception e) {
                        ErrorLogger.logException(activity, "Unexpected error", e);
                        object = null;
                    }
                    try {
                        if (object != null && object.has("status")) {
                            result = object.getString("status");
                        }
                    } catch (JSONException e) {
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                    // Only a body whose status is "1" is handed on with cacheKey and
                    // secondaryPrefs. parseRegCountries below runs for every body, including
                    // one that did not parse.
                    if (result.equals("1")) {
                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.savePreferenceString(LikeCardUtilities.secondaryPrefs, cacheKey, body);
                    }
                    AppUtilities.parseRegCountries(activity, body, callback);
                    return;
                }
        }
    }

    /**
     * Success listener: the delivered value is cast to ConfigContainer and passed to a static
     * helper, after the handler, Task and subscriber held in d, b and c.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object container) {
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) d, (Task) b,
                (RolloutsStateSubscriber) c, (ConfigContainer) container);
    }

    /**
     * Continuation that switches on a. Kind 8 and every kind other than 7 only forward d, b, c and
     * the finished task to static helpers and return their results.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        switch (a) {
            case 7:
                // Kind 7 copies the finished task into the TaskCompletionSource in d: success sets
                // its result and failure its exception. The try variants do nothing once that
                // source is complete, so the first task to finish wins.
                if (task.isSuccessful()) ((TaskCompletionSource) d).trySetResult(task.getResult());
                else if (task.getException() != null) ((TaskCompletionSource) d).trySetException(task.getException());
                else if (((AtomicBoolean) b).getAndSet(true)) ((CancellationTokenSource) c).cancel();
                // The continuation itself always returns a completed Task with a null result,
                // whatever happened above.
                return Tasks.forResult(null);
            case 8:
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig) d, (Task) b, (Task) c, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) d, (Task) b, (Task) c, task);
        }
    }

    /**
     * General constructor. The kind is the second argument, so first goes to d, second to b and
     * third to c. Callers must order the values as that kind's handler casts them; for example
     * kind 17 expects the PaymentBanksActivity first, the f_2 object second and the BankItem
     * third.
     */
    public CheckoutResponseListener(Object first, int kind, Object second, Object third) {
        a = kind;
        d = first;
        b = second;
        c = third;
    }
}
