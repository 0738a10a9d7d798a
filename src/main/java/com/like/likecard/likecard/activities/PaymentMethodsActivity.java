/*
 * Runs the checkout screen: it fetches the payment methods, takes the card chosen elsewhere from
 * the request-code-2 result and routes it by method id and methodLib to on-device tokenisation, a
 * BFS session or a createOrder call. createOrder sends a signed Volley request;
 * handleCreateOrderResponse reads an order reply into static fields and picks the last step, such
 * as a result dialog, a web or 3DS dialog, an OTP prompt, a Stripe or OPP card payment, or
 * finishing with result 14. Public static fields carry this state for the static helpers;
 * createOrder clears the order fields before each request and onDestroy resets most of them.
 */
package com.like.likecard.likecard.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.adyen.checkout.components.core.CheckoutConfiguration;
import com.adyen.checkout.components.core.PaymentMethod;
import com.adyen.checkout.components.core.PaymentMethodsApiResponse;
import com.adyen.checkout.components.core.action.Action;
import com.adyen.checkout.core.Environment;
import com.adyen.checkout.ui.core.AdyenComponentView;
import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.garvatro.CheckoutApiServiceFactory;
import com.garvatro.api.CheckoutApiService;
import com.garvatro.risk.RiskConfig;
import com.garvatro.risk.RiskEnvironment;
import com.garvatro.tokenization.model.Card;
import com.garvatro.tokenization.model.CardTokenRequest;
import com.garvatro.tokenization.model.ExpiryDate;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.material.textfield.TextInputEditText;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.HashUtils;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.common.views.ExtendedWebView;
import com.like.likecard.databinding.DialogLcInstapayBinding;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.ApiResponseHandler;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.Utilities.DialogCloseListener;
import com.like.likecard.likecard.Utilities.MessageDialogListener;
import com.like.likecard.likecard.Utilities.OtpSubmitListener;
import com.like.likecard.likecard.Utilities.ThreeDsCloseListener;
import com.like.likecard.likecard.models.AnalyticsProductItem;
import com.like.likecard.likecard.models.PaymentCard;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.like.likecard.likecard.models.SavedPaymentCardItem;
import com.oppwa.mobile.connect.checkout.meta.CheckoutSettings;
import com.oppwa.mobile.connect.payment.card.CardPaymentParams;
import com.oppwa.mobile.connect.payment.token.TokenPaymentParams;
import com.oppwa.mobile.connect.provider.Connect;
import com.oppwa.mobile.connect.provider.OppPaymentProvider;
import com.oppwa.mobile.connect.provider.Transaction;
import com.oppwa.mobile.connect.provider.threeds.v2.model.ThreeDSConfig;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethodCreateParams;

import app.callbacks2.SessionHelper;
import app.cart.ActivityAction;
import app.cart.PaymentMethodsAdapter;
import logging.ErrorLogger;

import company.tap.gosellapi.open.controllers.SDKSession;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodsActivity extends LCActivity {
    /**
     * Raw list, replaced by an empty one in onCreate, loadPaymentMethods and onDestroy. Being
     * static, it is shared by every instance and by the static helpers.
     */
    public static ArrayList savedCardList;
    /**
     * Filled in onCreate from the JSON array stored under the paymentMethodsDeepLinks preference.
     * If that text fails to parse, the list keeps its earlier value, which is null before the
     * first successful parse.
     */
    public static ArrayList paymentMethodsDeepLinks;
    /**
     * Items for the purchase event. Each entry is cast to AnalyticsProductItem in
     * handleCreateOrderResponse, so an entry of any other type makes the cast throw and the
     * purchase event is skipped.
     */
    public static ArrayList analyticsProducts;

    /**
     * Set from the orderId key of the reply and cleared by createOrder before each request, so a
     * reply without that key leaves it empty rather than holding an earlier order's id.
     */
    public static String orderId = "";
    public static String discountCoupon = "";
    /**
     * Caller marker from the intent. When non-empty and neither "5" nor "1", the result paths
     * finish the screen with result code 14 and the order number instead of showing the order
     * dialog; any value but "1" also hides the bottom navigation in onCreate.
     */
    public static String externalPaymentAppId = "";
    public static String externalPaymentIccId = "";
    public static String passCode = "";
    public static String cardSessionId = "";
    /**
     * Order total as text. handleCreateOrderResponse parses it with Double.parseDouble for the
     * Adjust revenue and the purchase event, so an empty or non-numeric value makes both throw and
     * be skipped.
     */
    public static String orderTotal = "";
    public static String countryCode = "";
    /**
     * Starts as null, unlike the string fields around it, which start empty.
     */
    public static String currencyCode;
    public static String totalWithVat = "";
    public static String totalFinal = "";
    public static String vatValue = "";
    public static String guestOrderToken = "";
    public static String guestEmail = "";
    /**
     * Set by createOrder to the hex hash of the signature text; if hashing throws, it keeps the
     * unhashed text.
     */
    public static String requestSignature = "";
    public static String dingReceiveAmount = "";
    public static String dingSkuCode = "";
    public static String dingPhone = "";

    /**
     * Taken from the url key of the reply and opened by the web and 3DS dialogs. createOrder
     * clears it, so a reply without url does not reopen the previous order's page.
     */
    public static String redirectUrl = "";
    public static String responseMessage = "";

    /**
     * Card typed by the user, read from the request-code-2 result; the static helpers get it
     * through their own parameters, and onDestroy sets it back to null.
     */
    public static PaymentCard selectedCard;

    /**
     * Created in the id-37 branch of handleCreateOrderResponse. While it is non-null,
     * onActivityResult hands it every result before looking at request codes. onDestroy leaves it
     * set.
     */
    public static com.stripe.android.p0_2 stripeSession;
    public static String uploadedImageName = "";
    public static String uploadedImageUrl = "";
    public static String pendingSessionId = "";
    public RiskConfig riskConfig;
    public static DialogLcInstapayBinding instapayBinding;

    /**
     * Hud shown by the Stripe branch at the moment a confirmation starts, together with
     * paymentInProgress.
     */
    public static com.kaopiz.kprogresshud.f_2 progressHud;
    /**
     * Hud shown when handleCreateOrderResponse hands a server action to the Adyen card component.
     */
    public static com.kaopiz.kprogresshud.f_2 actionProgressHud;
    /**
     * Built by showAdyenCardDialog and kept even when that method returns without showing it;
     * onDestroy does not clear it.
     */
    public static Dialog cardDialog;
    /**
     * Card component built in showAdyenCardDialog. onNewIntent forwards redirect intents to it and
     * handleCreateOrderResponse passes server actions to it; it stays set after onDestroy.
     */
    public static com.adyen.checkout.card.h adyenCardComponent;
    public static SDKSession tapSession;

    public static String pendingOtpCode = "";
    public static String pendingPaymentToken = "";
    /**
     * Passed as the payment method token by the card routes of onActivityResult and reset in
     * onDestroy.
     */
    public static String pendingTransactionId = "";
    public static String pendingRedirectUrl = "";
    public static String pendingReference = "";
    public static String singleProductId = "";
    public static String optionalFieldsJson = "";
    public static String savedChargeAmount = "";
    /**
     * Both BFS fields are cleared at the start of createBfsSession, before the new session request
     * goes out; onDestroy does not reset them.
     */
    public static String bfsSessionId = "";
    public static String bfsPaymentStatus = "";
    /**
     * From the payment_case extra, default 0. 1 selects the buy_rial endpoints for both the method
     * list and the order, 2 the applepay order endpoint; other values use the default URLs. The
     * Adjust event reports 0 as Cart Purchase and every non-zero value as Single Purchase.
     */
    public static int paymentCase;
    public static String chargeAmount = "";
    /**
     * Read from the bundle in onCreate and forwarded to createOrder by each card route.
     */
    public static boolean useVipPlusPrice;

    public static RecyclerView paymentMethodsView;
    public static LottieAnimationView noDataView;
    public static PaymentMethodsAdapter paymentMethodsAdapter;

    /**
     * True while a payment dialog or SDK confirmation is open: set when a payment dialog shows and
     * when a Stripe confirmation starts, cleared in onCreate, isFinishBlocked and onDestroy.
     * onRestart skips reloading the method list while it is true.
     */
    public static boolean paymentInProgress;

    /**
     * Read only by onRestart here, where true also stops the reload; nothing here sets it.
     */
    public static boolean flowFinished;

    /**
     * Builds a bottom card dialog around the Adyen card component. It needs the methods response
     * to hold a payment method of type scheme and the layout to hold cardComponentView; if either
     * is missing it returns with the dialog built but not shown. paymentInProgress becomes true
     * only after show() succeeds. Failures while building go to ErrorLogger, a failure of show()
     * only to Log.
     */
    public static void showAdyenCardDialog(LCActivity activity, PaymentMethodItem paymentMethodItem,
                                           PaymentMethodsApiResponse paymentMethodsResponse) {

        // The Adyen card theme is applied through a wrapper context, so both the dialog and the
        // layout inflated from it pick up that theme.
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(activity, R.style.Theme_Adyen_CardComponent);
        cardDialog = new Dialog(themeWrapper);
        // The title bar has to be dropped before setContentView, or the platform throws.
        cardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's layout params from the XML are not applied; the
        // window layout set below decides the size.
        View dialogView = LayoutInflater.from(themeWrapper).inflate(R.layout.dialog_lc_adyen_card_payment, null);
        cardDialog.setContentView(dialogView);
        Window window = cardDialog.getWindow();
        // getWindow can return null; then every window change is skipped and the dialog keeps its
        // default look.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Full width, with height taken from the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // 0.7 dims the screen behind the dialog to 70 percent; it takes effect together with
            // FLAG_DIM_BEHIND added below.
            lp.dimAmount = 0.7F;
            window.setAttributes(lp);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Back press and taps outside both dismiss the card dialog.
        cardDialog.setCancelable(true);
        cardDialog.setCanceledOnTouchOutside(true);

        try {
            // The configuration is fixed to Environment.EUROPE, whatever method item is passed in.
            CheckoutConfiguration checkoutConfiguration = new CheckoutConfiguration(Environment.EUROPE,
                    "YOUR_ADYEN_CLIENT_KEY", null, null, null, null,
                    new NoOpCallback(2));

            // The card component needs the "scheme" payment method
            PaymentMethod cardPaymentMethod = null;
            for (PaymentMethod paymentMethod : paymentMethodsResponse.getPaymentMethods()) {
                if ("scheme".equals(paymentMethod.getType())) {
                    cardPaymentMethod = paymentMethod;
                    break;
                }
            }
            // Without a scheme method there is nothing for the card component to render, so the
            // method stops here and the dialog is left unshown.
            if (cardPaymentMethod == null) {
                Log.d("Adyen", "No card payment method found.");
                return;
            }

            // The activity is passed three times, along with the application and an
            // AdyenCardCallback bound to this method item. The result goes into the static field
            // so onNewIntent and handleCreateOrderResponse can reach it.
            adyenCardComponent = com.adyen.checkout.card.h.r.a(activity, activity, activity, cardPaymentMethod,
                    checkoutConfiguration, activity.getApplication(), new AdyenCardCallback(activity, paymentMethodItem));

            // Looked up in the dialog's own view tree, filled by setContentView above; null means
            // the inflated layout has no view with this id.
            AdyenComponentView cardComponentView = cardDialog.findViewById(R.id.cardComponentView);
            if (cardComponentView == null) {
                Log.d("Adyen", "CardComponentView is null!");
                return;
            }
            cardComponentView.c(adyenCardComponent, activity);

            // show() has its own try so that a failure there is only logged with Log.d and
            // paymentInProgress stays false.
            try {
                cardDialog.show();
                paymentInProgress = true;
            } catch (Exception ex) {
                Log.d(activity.getClass().getSimpleName(), "Unexpected error", ex);
            }
        } catch (Exception ex) {
            ErrorLogger.logError(activity, "Unexpected error", ex);
        }
    }

    /**
     * Reads the launch extras into the static fields, resets per-screen state, loads the stored
     * deep-link list and requests the payment methods when the network is up. Offline, only a
     * toast is shown and the list waits for onRestart to try again.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lc_payment_methods);
        super.onCreate(savedInstanceState);
        noDataView = findViewById(R.id.no_data_view);
        AdyenComponentView cardComponentView = findViewById(R.id.cardComponentView);
        paymentMethodsView = findViewById(R.id.payment_methods);
        Intent intent = getIntent();
        // All extras are read only when an intent exists; otherwise the static fields keep
        // whatever values they held.
        if (intent != null) {
            Bundle bundle = intent.getExtras();

            // The id is written only when the extra is present, so without it externalPaymentAppId
            // keeps its previous static value, which is "" after onDestroy.
            if (intent.hasExtra("external_payment_app_id")) {
                externalPaymentAppId = intent.getStringExtra("external_payment_app_id");
                // Every caller id except "1", null included, hides the bottom navigation;
                // INVISIBLE keeps its space in the layout, unlike GONE.
                if (!"1".equals(externalPaymentAppId)) {
                    LCActivity.bottomNavigation = findViewById(R.id.bottom_navigation);
                    LCActivity.bottomNavigation.setVisibility(View.INVISIBLE);
                }
            }
            // getStringExtra returns null for a missing key, so these fields can become null
            // rather than empty when the extra is absent.
            externalPaymentIccId = intent.getStringExtra("external_payment_icc_id");
            discountCoupon = intent.getStringExtra("discountCoupon");
            PaymentMethodsActivity.guestEmail = intent.getStringExtra("guestEmail");
            PaymentMethodsActivity.dingReceiveAmount = intent.getStringExtra("dingReceiveAmount");
            PaymentMethodsActivity.dingSkuCode = intent.getStringExtra("dingSkuCode");
            PaymentMethodsActivity.dingPhone = intent.getStringExtra("dingPhone");
            if (intent.hasExtra("analytics_products")) {
                PaymentMethodsActivity.analyticsProducts = (ArrayList) intent.getSerializableExtra("analytics_products");
            }
            // Values from the bundle use getters with defaults, so missing keys give 0, "" or
            // false instead of null.
            if (bundle != null) {
                paymentCase = bundle.getInt("payment_case", 0);
                passCode = bundle.getString("passCode", "");
                chargeAmount = bundle.getString("chargeAmount", "");
                useVipPlusPrice = bundle.getBoolean("useVipPlusPrice", false);
                optionalFieldsJson = bundle.getString("optionalFieldsJson", "");
                singleProductId = bundle.getString("singleProductId", "");
                totalWithVat = bundle.getString("total_final_with_vat_value", "");
                countryCode = bundle.getString("country_code", "");
                vatValue = bundle.getString("vat_value", "");
                // The total before fees and VAT, as the fees dialog and the order analytics read it.
                totalFinal = orderTotal = bundle.getString("total_final", "");
            }
        }
        AnalyticsHelper.logScreen("checkout_payments", "");
        // A new screen starts with no payment running and with an empty card list. The analytics
        // list is emptied unless the intent supplied one.
        paymentInProgress = false;
        savedCardList = new ArrayList<>();
        if (intent == null || !intent.hasExtra("analytics_products") || analyticsProducts == null) {
            analyticsProducts = new ArrayList<>();
        }
        try {
            // The stored value is a JSON array of strings. With the default "" the JSONArray
            // constructor throws, the catch logs it, and paymentMethodsDeepLinks keeps its old
            // contents because the new list is created only after a successful parse.
            JSONArray jsonArray = new JSONArray(LikeCardUtilities.prefs.getString("paymentMethodsDeepLinks", ""));
            paymentMethodsDeepLinks = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                paymentMethodsDeepLinks.add(jsonArray.getString(i));
            }
        } catch (Exception ex) {
            Log.d(getClass().getSimpleName(), "Unexpected error", ex);
        }
        // The method list is fetched only when the network is available; offline the user gets a
        // no_connection toast and no request is made.
        if (AppUtils2.isNetworkAvailable(this)) {
            loadPaymentMethods(this);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears paymentInProgress as a side effect and always answers false.
     */
    @Override
    public final boolean isFinishBlocked() {
        paymentInProgress = false;
        return false;
    }

    /**
     * Makes the new intent the current one, then forwards intents whose data string starts with
     * adyencheckout to the card component. If showAdyenCardDialog has not run yet, the component
     * is null and the resulting exception is only logged.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // started the screen.
        setIntent(intent);

        Uri data = intent.getData();

        // Adyen redirect results come back through the "adyencheckout" scheme
        if (data != null && data.toString().startsWith("adyencheckout")) {
            try {
                adyenCardComponent.o.a.d(intent);
            } catch (Exception e) {
                Log.d(getClass().getSimpleName(), "Unexpected error", e);
            }
        }
    }

    /**
     * Handles three kinds of results: image picks under codes 4 and 6, which are uploaded; the
     * card choice under code 2, which is routed to a payment flow; and the Google Pay result under
     * code 16. Before any of them, a live Stripe session sees the result.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cleared on every result before any branch runs, so each result starts with an empty
        // pending session id.
        pendingSessionId = "";

        // The Stripe session gets the result whatever the request code. It is created only in the
        // id-37 branch of handleCreateOrderResponse, so before that this step is skipped.
        if (stripeSession != null) {
            try {
                stripeSession.c(requestCode, data, new StripePaymentCallback(this, 10));
            } catch (Exception e) {
                Log.d(getClass().getSimpleName(), "Unexpected error", e);
            }
        }

        // Request 4 carries the picked file in data.getData(); a null result intent skips the
        // upload without any message.
        if (requestCode == 4) {

            if (data != null) {

                Uri uri = data.getData();

                try {

                    // The upload is named after the user id and the current time in milliseconds,
                    // e.g. user 123 at 5000 ms gives 1235000.jpg. A null current user makes this
                    // line throw into the catch below.
                    String fileName = LikeCardUtilities.getCurrentUser().userId + System.currentTimeMillis() + ".jpg";

                    File fileToUpload = AppUtils2.copyToFile(AppUtils2.getPathFromUri(this, uri), this, fileName);
                    // The name is recorded before the size check, so it is set even when the file
                    // is then refused.
                    uploadedImageName = fileName;

                    // Size is compared in whole KiB: length/1024 truncates, so 102,401,023 bytes
                    // gives 100000 and passes, while 102,401,024 bytes gives 100001 and is refused
                    // with the max_file_size dialog.
                    if (Integer.parseInt(String.valueOf(fileToUpload.length() / 1024)) > 100000) {

                        LikeCardUtilities.showMessageDialog(this, 3, getString(R.string.max_file_size), null);

                    } else {

                        String path = "bank_transfer_images/";
                        // Files go to the bank_transfer_images/ folder; this route's upload
                        // callback is CardActivity(this, 12).
                        LikeCardUtilities.uploadFileToSpaces(this, path, fileName, fileToUpload, new CardActivity(this, 12));
                    }

                } catch (Exception ex) {

                    // A failure in naming, copying or uploading ends here, with the exception
                    // message appended to the upload_file_failed text.
                    LikeCardUtilities.showMessageDialog(this, 2,
                            getString(R.string.upload_file_failed) + ": " + ex.getMessage(), null);

                    Log.d(getClass().getSimpleName(), "Unexpected error", ex);
                }
            }
        } else if (requestCode == 6) {

            // Request 6 reads LikeCardUtilities.pendingUri instead of the result intent, so a null
            // intent does not stop it; naming and the size limit follow request 4, but the upload
            // callback is CameraUploadCallback.
            try {

                String fileName = LikeCardUtilities.getCurrentUser().userId + System.currentTimeMillis() + ".jpg";

                File fileToUpload = AppUtils2.copyToFile(AppUtils2.getPathFromUri(this, LikeCardUtilities.pendingUri), this, fileName);
                uploadedImageName = fileName;

                if (Integer.parseInt(String.valueOf(fileToUpload.length() / 1024)) > 100000) {

                    LikeCardUtilities.showMessageDialog(this, 3, getString(R.string.max_file_size), null);

                } else {

                    String path = "bank_transfer_images/";
                    LikeCardUtilities.uploadFileToSpaces(this, path, fileName, fileToUpload, new CameraUploadCallback(this, 10));
                }


            } catch (Exception ex) {

                LikeCardUtilities.showMessageDialog(this, 2,
                        getString(R.string.upload_file_failed) + ": " + ex.getMessage(), null);

                Log.d(getClass().getSimpleName(), "Unexpected error", ex);
            }
        }

        // Request 2 returns the choice made in the card screen. It is a separate if, tested after
        // the image branches. data is read without a null check, so a null intent throws into the
        // catch below and the result is dropped.
        if (requestCode == 2) {

            try {
                // When both a new card and a saved card come back, the new card wins: its branch
                // is tested first.
                selectedCard = (PaymentCard) data.getSerializableExtra("card");
                SavedPaymentCardItem selectedSavedCard = (SavedPaymentCardItem) data.getSerializableExtra("saved_card");
                String cvvCode = data.getStringExtra("cvv");
                String saveThisCard = data.getStringExtra("saveThisCard");
                PaymentMethodItem paymentMethodItem = (PaymentMethodItem) data.getSerializableExtra("payment_method");

                // New-card path. Order of the tests matters: the card-prefix check runs first, so
                // for the ids it lists, a card that fails isMadaCard never reaches the gateway
                // branches below.
                if (selectedCard != null && paymentMethodItem != null) {

                    if ((paymentMethodItem.methodId().equals("12") ||
                            paymentMethodItem.methodId().equals("32") ||
                            paymentMethodItem.methodId().equals("38") ||
                            paymentMethodItem.methodId().equals("51") ||
                            paymentMethodItem.methodId().equals("58") ||
                            paymentMethodItem.methodId().equals("41") ||
                            paymentMethodItem.methodId().equals("43")) && !isMadaCard(selectedCard.getCardNumber())) {

                        // Ids 12, 32, 38, 51, 58, 41 and 43 accept only cards whose number starts
                        // with an entry of ApiConfig.madaBins; any other card stops here with the
                        // wrong_mada dialog and no order is made.
                        LikeCardUtilities.showMessageDialog(this, 2,
                                getString(R.string.wrong_mada), null);

                    } else if (paymentMethodItem.methodId().equals("58") || paymentMethodItem.methodId().equals("59")) {

                        // 58 and 59 go straight to createOrder, with no network check. For 58 the
                        // prefix rule above has already passed; 59 has no such rule.
                        createOrder(this, paymentMethodItem, pendingPaymentToken, selectedCard, selectedSavedCard,
                                cvvCode, saveThisCard, singleProductId, useVipPlusPrice, optionalFieldsJson);

                    } else if (paymentMethodItem.methodId().equals("21") || paymentMethodItem.methodId().equals("56") ||
                            paymentMethodItem.methodLib().equalsIgnoreCase("BFS")) {

                        // Reached for ids 21 and 56 and for any methodLib of BFS not caught above,
                        // e.g. id 12 with lib BFS and a card that passes isMadaCard. A BFS session
                        // is requested only when online.
                        if (AppUtils2.isNetworkAvailable(this)) {
                            createBfsSession(paymentMethodItem, pendingPaymentToken, selectedCard,
                                    selectedSavedCard, cvvCode, saveThisCard);
                        } else {
                            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                        }

                    } else if (paymentMethodItem.methodLib().equalsIgnoreCase("checkout")) {

                        // Checkout-library cards are tokenised on the device first. This local hud
                        // is handed to both the token callback and the error callback below.
                        com.kaopiz.kprogresshud.f_2 progressHud = LikeCardUtilities.createProgressHud(this);
                        LikeCardUtilities.showProgress(progressHud);

                        CheckoutApiService service;

                        // Id 24 falls back to its own default public key when the method item has
                        // none; other ids use the general default. The same key feeds both the API
                        // service and the risk configuration.
                        if (paymentMethodItem.methodId().equals("24")) {
                            service = CheckoutApiServiceFactory.create(paymentMethodItem.checkoutPublicKey().isEmpty() ? "YOUR_CHECKOUT_PUBLIC_KEY_METHOD_24" : paymentMethodItem.checkoutPublicKey(),
                                    com.garvatro.base.model.Environment.PRODUCTION, this);

                            riskConfig = new RiskConfig(paymentMethodItem.checkoutPublicKey().isEmpty() ? "YOUR_CHECKOUT_PUBLIC_KEY_METHOD_24" : paymentMethodItem.checkoutPublicKey(),
                                    RiskEnvironment.PRODUCTION, null);
                        } else {
                            service = CheckoutApiServiceFactory.create(paymentMethodItem.checkoutPublicKey().isEmpty() ? "YOUR_CHECKOUT_PUBLIC_KEY" : paymentMethodItem.checkoutPublicKey(),
                                    com.garvatro.base.model.Environment.PRODUCTION, this);

                            riskConfig = new RiskConfig(paymentMethodItem.checkoutPublicKey().isEmpty() ? "YOUR_CHECKOUT_PUBLIC_KEY" : paymentMethodItem.checkoutPublicKey(),
                                    RiskEnvironment.PRODUCTION, null);
                        }

                        // Risk setup runs on a one-thread executor. shutdown right after execute
                        // still lets the queued task run while refusing new ones, so the thread
                        // ends once the task does.
                        ExecutorService riskExecutor = Executors.newSingleThreadExecutor();
                        riskExecutor.execute(new RiskSetupTask(this, 1));
                        riskExecutor.shutdown();

                        // Expiry is stored as MM/YY, e.g. "07/27" gives month 7 and year 27; the
                        // two-digit year is passed on unchanged. A value without "/" throws into
                        // the catch at the end of this branch.
                        int expiryMonth = Integer.valueOf(selectedCard.getExpiredDate().split("/")[0]);
                        int expiryYear = Integer.valueOf(selectedCard.getExpiredDate().split("/")[1]);

                        // The token request takes the CVV from the card object itself; the
                        // separate cvvCode is handed only to the callback.
                        Card card = new Card(new ExpiryDate(expiryMonth, expiryYear),
                                selectedCard.getCardHolder(),
                                selectedCard.getCardNumber(),
                                selectedCard.getCvvCode(),
                                null);

                        CheckoutTokenCallback responseCallback = new CheckoutTokenCallback(this, progressHud, paymentMethodItem,
                                selectedSavedCard, cvvCode, saveThisCard, 0);

                        PaymentFailedTask errorCallback = new PaymentFailedTask(this, progressHud, 2);

                        // The token request is asynchronous: onActivityResult returns right after
                        // it, and the flow goes on in CheckoutTokenCallback on success or
                        // PaymentFailedTask on error.
                        service.createToken(new CardTokenRequest(card, responseCallback, errorCallback));

                    } else if (paymentMethodItem.methodId().equals("26") ||
                            paymentMethodItem.methodId().equals("27")) {

                        // 26 and 27 place the order directly, but only when online.
                        if (AppUtils2.isNetworkAvailable(this)) {
                            createOrder(this, paymentMethodItem, pendingPaymentToken, selectedCard,
                                    selectedSavedCard, cvvCode, saveThisCard, singleProductId, useVipPlusPrice, optionalFieldsJson);
                        } else {
                            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                        }

                    } else if (paymentMethodItem.methodId().equals("37")) {

                        // 37 places the order without a network check; the Stripe card
                        // confirmation follows in handleCreateOrderResponse once the reply carries
                        // the client secret.
                        createOrder(this, paymentMethodItem, pendingPaymentToken, selectedCard, selectedSavedCard,
                                cvvCode, saveThisCard, singleProductId, useVipPlusPrice, optionalFieldsJson);
                    }
                } else if (selectedSavedCard != null && paymentMethodItem != null) {
                    // Saved-card path, used only when no new card came back. Its branches mirror
                    // the new-card ones without the prefix check; ids matching none of them leave
                    // the result unhandled.
                    if (paymentMethodItem.methodLib().equalsIgnoreCase("BFS") ||
                            paymentMethodItem.methodId().equals("56")) {

                        if (AppUtils2.isNetworkAvailable(this)) {
                            createBfsSession(paymentMethodItem, pendingPaymentToken, selectedCard,
                                    selectedSavedCard, cvvCode, saveThisCard);
                        } else {
                            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                        }

                    } else if (paymentMethodItem.methodLib().equalsIgnoreCase("checkout")) {
                        // A saved checkout-library card needs no token made on the device, so the
                        // order is created directly, with pendingSessionId cleared again first.
                        pendingSessionId = "";
                        if (AppUtils2.isNetworkAvailable(this)) {
                            createOrder(this, paymentMethodItem, pendingPaymentToken, selectedCard, selectedSavedCard,
                                    cvvCode, saveThisCard, singleProductId, useVipPlusPrice, optionalFieldsJson);
                        } else {
                            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                        }

                    } else if (paymentMethodItem.methodId().equals("26") ||
                            paymentMethodItem.methodId().equals("27")) {

                        if (AppUtils2.isNetworkAvailable(this)) {
                            createOrder(this, paymentMethodItem, pendingPaymentToken, selectedCard, selectedSavedCard,
                                    cvvCode, saveThisCard, singleProductId, useVipPlusPrice, optionalFieldsJson);
                        } else {
                            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                        }

                    } else if (paymentMethodItem.methodId().equals("37")) {

                        createOrder(this, paymentMethodItem, pendingPaymentToken, selectedCard, selectedSavedCard,
                                cvvCode, saveThisCard, singleProductId, useVipPlusPrice, optionalFieldsJson);
                    }
                }
            } catch (Exception ex) {
                // Any exception in the card routing, such as a bad expiry format or a failed cast,
                // is only logged.
                Log.d(getClass().getSimpleName(), "Unexpected error", ex);
            }

        } else if (requestCode == 16) {

            // Request 16 is the Google Pay result. Only RESULT_OK and
            // AutoResolveHelper.RESULT_ERROR are handled; a cancelled sheet matches no case and
            // nothing is shown.
            switch (resultCode) {

                case Activity.RESULT_OK:

                    PaymentData paymentData = PaymentData.getFromIntent(data);
                    // The payment data goes to AppUtilities together with an ActivityAction bound
                    // to this screen.
                    AppUtilities.handleGooglePayResult(this, paymentData, new ActivityAction(this, 10));

                    break;

                case AutoResolveHelper.RESULT_ERROR:
                    LikeCardUtilities.showMessageDialog(this, 2,
                            getString(R.string.error_payment_retry), null);
                    break;
            }
        }
    }

    /**
     * Returns true when the number starts with any prefix in ApiConfig.madaBins, checked in list
     * order and stopping at the first hit; null or empty numbers give false without reading the
     * list. For example, with an entry "4000", "4000123412341234" is true and "4111123412341234"
     * false. The list is cast unchecked, so a non-string entry throws ClassCastException.
     */
    public static boolean isMadaCard(String cardNumber) {

        if (cardNumber != null && !cardNumber.isEmpty()) {

            for (String madaBin : (List<String>) ApiConfig.madaBins) {
                if (cardNumber.startsWith(madaBin)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs when the screen returns after being stopped, e.g. when another activity on top closes.
     * A reload goes through loadPaymentMethods, which also replaces savedCardList with an empty
     * list.
     */
    @Override
    public final void onRestart() {
        super.onRestart();

        // Reload the payment methods unless a payment or the finished flow is in progress
        if (!paymentInProgress && !flowFinished) {
            if (AppUtils2.isNetworkAvailable(this)) {
                loadPaymentMethods(this);
            } else {
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Static fields outlive the activity, so this puts most of them back to their starting values
     * for the next instance. stripeSession, adyenCardComponent, cardDialog, tapSession, both huds,
     * flowFinished, chargeAmount, currencyCode and the BFS and upload fields are left as they are.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        selectedCard = null;
        externalPaymentAppId = "";
        externalPaymentIccId = "";
        discountCoupon = "";
        passCode = "";
        pendingPaymentToken = "";
        totalWithVat = "";
        orderTotal = "";
        paymentInProgress = false;
        countryCode = "";
        pendingReference = "";
        pendingTransactionId = "";
        pendingRedirectUrl = "";
        totalFinal = "";
        vatValue = "";
        guestEmail = "";
        requestSignature = "";
        orderId = "";
        guestOrderToken = "";
        dingReceiveAmount = "";
        dingSkuCode = "";
        dingPhone = "";
        redirectUrl = "";
        responseMessage = "";
        pendingSessionId = "";
        pendingOtpCode = "";
        cardSessionId = "";
        savedCardList = new ArrayList<>();
        analyticsProducts = new ArrayList<>();
        singleProductId = "";
        optionalFieldsJson = "";
        savedChargeAmount = "";
        useVipPlusPrice = false;
        paymentCase = 0;
        // These two statics no longer point at the destroyed screen's views; paymentMethodsAdapter
        // is not cleared.
        noDataView = null;
        paymentMethodsView = null;
    }

    /**
     * Handles an order reply. It dismisses the hud, reads known keys into locals and static
     * fields, lets AppUtilities.handleSpecialStatus take special statuses, and otherwise switches
     * on status: "1" logs analytics and picks the payment outcome, "9" shows the message with a
     * MessageDialogListener, and any other value shows the message alone.
     */
    public static void handleCreateOrderResponse(com.kaopiz.kprogresshud.f_2 progressHud, LCActivity activity, PaymentMethodItem paymentMethodItem,
                                                 PaymentCard selectedCard, String saveThisCard, SavedPaymentCardItem selectedSavedCard,
                                                 String response) {

        // The hud is dismissed first, whatever the reply holds; only the 58/59 branch below shows
        // it again.
        LikeCardUtilities.dismissProgress(progressHud);

        // Locals start empty or false, so a missing key or a reply that fails to parse behaves
        // like a failed payment; with status "" the switch goes to the default case unless
        // handleSpecialStatus takes it.
        String status = "";
        String fawryDesc = "";
        String fawryRefNumber = "";
        boolean forceRefresh = false;
        boolean paymentStatus = false;
        JSONObject adyenAction = null;
        String stripeFrontEndVerificationDetails = "";
        String stcPayMobile = "";
        String hayperpayCheckoutId = "";
        String hayperpayShopperUrl = "";

        JSONObject jsonObject = null;

        try {
            // A body that is not JSON leaves jsonObject null; reading is skipped and every local
            // keeps its default.
            jsonObject = new JSONObject(response);
        } catch (Exception ex) {
            ErrorLogger.logError(activity, "Unexpected error", ex);
        }

        if (jsonObject != null) {

            // Keys are read from a cursor that moves inward: first the top object, then data when
            // present, then paymentData when present. A JSONException part-way stops the reading,
            // keeping values read so far and defaults for the rest.
            try {

                if (jsonObject.has("message")) {
                    PaymentMethodsActivity.responseMessage = jsonObject.getString("message");
                }

                if (jsonObject.has("status")) {
                    status = jsonObject.getString("status");
                }

                // When data exists, the whole reply is saved and user data refreshed before the
                // cursor moves into it; keys after this point are looked up only inside data.
                if (jsonObject.has("data")) {

                    LikeCardUtilities.saveResponseData(activity, jsonObject);
                    activity.refreshUserData();

                    jsonObject = jsonObject.getJSONObject("data");
                }

                // getString also returns the text of an object value, so a present, non-empty
                // vipPlusLimitation is then read as an object for its max and used fields; an
                // empty string skips both. commit writes the preference synchronously.
                if (jsonObject.has("vipPlusLimitation")) {
                    if (!jsonObject.getString("vipPlusLimitation").isEmpty()) {
                        String maxVipPlusLimitationValue = jsonObject.getJSONObject("vipPlusLimitation").getString("max");
                        LikeCardUtilities.prefs.edit().putString("vipPlusLimitation_max", maxVipPlusLimitationValue).commit();
                    }
                }

                // Same guard as the block above, this time for the used count, with its own editor
                // and commit.
                if (jsonObject.has("vipPlusLimitation")) {
                    if (!jsonObject.getString("vipPlusLimitation").isEmpty()) {
                        String usedVipPlusLimitationValue = jsonObject.getJSONObject("vipPlusLimitation").getString("used");
                        LikeCardUtilities.prefs.edit().putString("vipPlusLimitation_used", usedVipPlusLimitationValue).commit();
                    }
                }

                if (jsonObject.has("guestOrderToken")) {
                    PaymentMethodsActivity.guestOrderToken = jsonObject.getString("guestOrderToken");
                }

                if (jsonObject.has("orderId")) {
                    PaymentMethodsActivity.orderId = jsonObject.getString("orderId");
                }

                // sumCart is read as text and parsed to int before the cart badge is refreshed.
                if (jsonObject.has("sumCart")) {
                    LikeCardUtilities.prefs.edit().putInt("cartSum", (Integer.parseInt(jsonObject.getString("sumCart")))).commit();
                    LCActivity.updateCartBadge();
                }

                // getBoolean accepts a boolean or the strings "true" and "false"; any other value
                // throws JSONException and stops the reading.
                if (jsonObject.has("paymentStatus")) {
                    paymentStatus = jsonObject.getBoolean("paymentStatus");
                }

                // From here on, keys come from paymentData when it exists; paymentStatus, orderId
                // and the keys above were taken from the outer level.
                if (jsonObject.has("paymentData")) {
                    jsonObject = jsonObject.getJSONObject("paymentData");
                }

                if (jsonObject.has("adyenAction")) {
                    adyenAction = jsonObject.getJSONObject("adyenAction");
                }

                if (jsonObject.has("forceRefresh")) {
                    forceRefresh = jsonObject.getBoolean("forceRefresh");
                }

                if (jsonObject.has("fawryDesc")) {
                    fawryDesc = jsonObject.getString("fawryDesc");
                }

                if (jsonObject.has("fawryRefNumber")) {
                    fawryRefNumber = jsonObject.getString("fawryRefNumber");
                }

                // The stcPayTime value is kept in stcPayMobile and later formatted into the
                // stc_pay_confirm text.
                if (jsonObject.has("stcPayTime")) {
                    stcPayMobile = jsonObject.getString("stcPayTime");
                }

                if (jsonObject.has("hayperpayCheckoutId")) {
                    hayperpayCheckoutId = jsonObject.getString("hayperpayCheckoutId");
                }

                if (jsonObject.has("hyperpayShopperUrl")) {
                    hayperpayShopperUrl = jsonObject.getString("hyperpayShopperUrl");
                }

                if (jsonObject.has("url")) {
                    redirectUrl = jsonObject.getString("url");
                }

                // The client secret feeds the Stripe confirmation of id 37; without stripeData it
                // stays empty.
                stripeFrontEndVerificationDetails = jsonObject.has("stripeData") ? jsonObject.getJSONObject("stripeData").getString("clientSecret") : "";

            } catch (JSONException ex) {
                com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.logUnexpectedError(activity, "Unexpected error", ex);
            }
        }

        // Statuses that AppUtilities handles are consumed there, and nothing below runs for them.
        if (!AppUtilities.handleSpecialStatus(activity, status)) {

            switch (status) {
                case "1":

                    // forceRefresh replaces the whole outcome: the method list is reloaded, or a
                    // no-connection toast shown, and no analytics or result dialog follows.
                    if (forceRefresh) {
                        if (AppUtils2.isNetworkAvailable(activity)) {
                            loadPaymentMethods(activity);
                        } else {
                            ErrorLogger.showToast(activity, R.string.no_connection,
                                    activity, 1);
                        }
                    } else {
                        try {
                            // Each analytics call has its own try, so an exception in either does
                            // not stop the other or the payment outcome that follows.
                            AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                            adjustEvent.addCallbackParameter("page_type", "Cart");
                            adjustEvent.addCallbackParameter("store_id",
                                    LikeCardUtilities.prefs.getString("storeId", ""));
                            adjustEvent.addCallbackParameter("language", LikeCardUtilities.savedL);
                            adjustEvent.addCallbackParameter("device_type", "mobile");
                            adjustEvent.addCallbackParameter("user_id", (LikeCardUtilities.getCurrentUser() != null) ?
                                    LikeCardUtilities.getCurrentUser().userId : "");
                            adjustEvent.addCallbackParameter("sub_app_id", LikeActivity.currentApp.appId);
                            adjustEvent.addCallbackParameter("sub_app_name", LikeActivity.currentApp.appTitle);
                            adjustEvent.addCallbackParameter("purchase_type", (paymentCase == 0) ? "Cart Purchase" : "Single Purchase");
                            adjustEvent.addCallbackParameter("currency",
                                    LikeCardUtilities.prefs.getString("iso_currency", ""));
                            adjustEvent.addCallbackParameter("value", String.valueOf(PaymentMethodsActivity.orderTotal));
                            adjustEvent.addCallbackParameter("payment_option", paymentMethodItem.methodName());
                            // Revenue parses orderTotal; if it is empty or not numeric,
                            // parseDouble throws, the catch logs it and the event is not tracked.
                            // LikeActivity.currentApp must be set, or reading appId throws into
                            // the same catch.
                            adjustEvent.setRevenue(Double.parseDouble(PaymentMethodsActivity.orderTotal),
                                    LikeCardUtilities.prefs.getString("iso_currency", "").toUpperCase());
                            adjustEvent.setOrderId(PaymentMethodsActivity.orderId);
                            Adjust.trackEvent(adjustEvent);
                        } catch (Exception ex) {
                            ErrorLogger.logError(activity, "Unexpected error", ex);
                        }

                        try {

                            ArrayList purchaseItems = new ArrayList();
                            // Each AnalyticsProductItem becomes a bundle with currency, value,
                            // price, item id, name and quantity; an empty list gives an empty
                            // items list.
                            for (int i = 0; i < analyticsProducts.size(); i++) {

                                AnalyticsProductItem analyticsProductItem = (AnalyticsProductItem) analyticsProducts.get(i);
                                Bundle bundlePurchaseItem = new Bundle();
                                bundlePurchaseItem.putString("currency", analyticsProductItem.CURRENCY());
                                bundlePurchaseItem.putDouble("value", analyticsProductItem.VALUE());
                                bundlePurchaseItem.putDouble("price", analyticsProductItem.PRICE());
                                bundlePurchaseItem.putString("item_id", analyticsProductItem.ID());
                                bundlePurchaseItem.putString("item_name", analyticsProductItem.NAME());
                                bundlePurchaseItem.putLong("quantity", analyticsProductItem.QUANTITY());

                                purchaseItems.add(bundlePurchaseItem);
                            }

                            HashMap eventValues = new HashMap();
                            eventValues.put("method_id", paymentMethodItem.methodId());
                            eventValues.put("method_name", paymentMethodItem.methodName());
                            eventValues.put("currency", (LikeCardUtilities.prefs.getString("iso_currency", "")).toUpperCase());
                            eventValues.put("coupon", discountCoupon);
                            eventValues.put("transaction_id", PaymentMethodsActivity.orderId);
                            // As with the revenue above, a total such as "" or "12,5" makes
                            // parseDouble throw here and the purchase event is not logged.
                            eventValues.put("value", Double.parseDouble(PaymentMethodsActivity.orderTotal));
                            eventValues.put("content_type", "PAYMENT");
                            eventValues.put("appId", LikeActivity.currentAppId);
                            eventValues.put("items", purchaseItems);

                            LikeCardUtilities.loader.logEvent("purchase", eventValues);
                        } catch (Exception ex) {
                            ErrorLogger.logError(activity, "Unexpected error", ex);
                        }

                        // Adyen-library outcome: paymentStatus false means failure even when an
                        // action is present; with status true an adyenAction goes to the card
                        // component, and without one the order is shown as successful.
                        if (paymentMethodItem.methodLib().equalsIgnoreCase("adyen")) {

                            if (!paymentStatus) {

                                // The caller test used on every result path: a non-empty id other
                                // than "5" and "1" finishes with result 14 and the order number;
                                // empty, "5" or "1" show the order dialog, which gets 0 on failure
                                // paths and 1 on success paths.
                                if (!externalPaymentAppId.isEmpty() &&
                                        !externalPaymentAppId.equals("5") && !externalPaymentAppId.equals("1")) {
                                    com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                            activity, 14);
                                } else {

                                    StringBuilder payment_failed_message_builder = new StringBuilder();

                                    com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(payment_failed_message_builder,
                                            PaymentMethodsActivity.responseMessage.isEmpty() ?
                                                    activity.getString(R.string.payment_failed) :
                                                    PaymentMethodsActivity.responseMessage, "\n\n", activity,
                                            R.string.ordered_successfully1);

                                    payment_failed_message_builder.append(" ").append(PaymentMethodsActivity.orderId);

                                    AppUtilities.showNavigateToOrderDialog(activity,
                                            payment_failed_message_builder.toString(), PaymentMethodsActivity.orderId, 0,
                                            PaymentMethodsActivity.guestOrderToken);
                                }
                            } else if (adyenAction != null) {
                                try {
                                    // The action JSON is turned into an Action by its serializer;
                                    // if the action or the card component is null, nothing happens
                                    // and no hud is shown.
                                    Action action = (Action) Action.SERIALIZER.b(adyenAction);
                                    if (action != null && adyenCardComponent != null) {
                                        actionProgressHud = LikeCardUtilities.createProgressHud(activity);
                                        LikeCardUtilities.showProgress(actionProgressHud);
                                        adyenCardComponent.a(action, activity);
                                    }
                                } catch (Exception ex) {
                                    ErrorLogger.logError(activity, "Unexpected error", ex);
                                }
                            } else {
                                if (!externalPaymentAppId.isEmpty() &&
                                        !externalPaymentAppId.equals("5") && !externalPaymentAppId.equals("1")) {
                                    com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                            activity, 14);
                                } else {
                                    StringBuilder payment_success_message_builder = new StringBuilder();

                                    com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(payment_success_message_builder,
                                            PaymentMethodsActivity.responseMessage, "\n\n", activity,
                                            R.string.ordered_successfully1);

                                    payment_success_message_builder.append(" ").append(PaymentMethodsActivity.orderId);
                                    AppUtilities.showNavigateToOrderDialog(activity,
                                            payment_success_message_builder.toString(), PaymentMethodsActivity.orderId, 1,
                                            PaymentMethodsActivity.guestOrderToken);
                                }
                            }
                        } else if ((paymentMethodItem.methodId().equals("4") || paymentMethodItem.methodId().equals("32") ||
                                paymentMethodItem.methodId().equals("33") || paymentMethodItem.methodId().equals("41") ||
                                paymentMethodItem.methodId().equals("42") || paymentMethodItem.methodId().equals("43") ||
                                paymentMethodItem.methodId().equals("44") || paymentMethodItem.methodId().equals("10") ||
                                paymentMethodItem.methodId().equals("12") || paymentMethodItem.methodId().equals("97") ||
                                paymentMethodItem.methodId().equals("24") || paymentMethodItem.methodId().equals("38") ||
                                paymentMethodItem.methodId().equals("39") || paymentMethodItem.methodId().equals("51") ||
                                paymentMethodItem.methodId().equals("52")) && paymentMethodItem.methodLib().equalsIgnoreCase("BFS") &&
                                paymentStatus) {

                            // BFS success path for the listed ids with paymentStatus true. With
                            // status false these ids match neither of the next two branches and
                            // reach the final failure branch, e.g. id 4, lib BFS, status false.
                            if (!externalPaymentAppId.isEmpty() && !externalPaymentAppId.equals("5") && !externalPaymentAppId.equals("1")) {
                                com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                        activity, 14);
                            } else {
                                StringBuilder payment_success_message_builder = new StringBuilder();

                                com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(payment_success_message_builder,
                                        PaymentMethodsActivity.responseMessage, "\n\n", activity,
                                        R.string.ordered_successfully1);

                                payment_success_message_builder.append(" ").append(PaymentMethodsActivity.orderId);

                                AppUtilities.showNavigateToOrderDialog(activity,
                                        payment_success_message_builder.toString(), PaymentMethodsActivity.orderId, 1,
                                        PaymentMethodsActivity.guestOrderToken);
                            }

                        } else if ((paymentMethodItem.methodId().equals("4") || paymentMethodItem.methodId().equals("32") ||
                                paymentMethodItem.methodId().equals("33") || paymentMethodItem.methodId().equals("41") ||
                                paymentMethodItem.methodId().equals("42") || paymentMethodItem.methodId().equals("43") ||
                                paymentMethodItem.methodId().equals("44") || paymentMethodItem.methodId().equals("10") ||
                                paymentMethodItem.methodId().equals("12") || paymentMethodItem.methodId().equals("97") ||
                                paymentMethodItem.methodId().equals("24")) &&
                                paymentMethodItem.methodLib().equalsIgnoreCase("checkout") &&
                                paymentStatus) {

                            // Checkout-library success path for its shorter id list: the redirect
                            // url opens in the 3DS dialog. Ids 38, 39, 51 and 52 with this library
                            // are not in that list and fall through to the next branch.
                            show3dsWebDialog(activity, PaymentMethodsActivity.redirectUrl, paymentMethodItem.feedbackUrl(),
                                    PaymentMethodsActivity.orderId, PaymentMethodsActivity.guestOrderToken);

                        } else if ((!paymentMethodItem.methodId().equals("4") &&
                                !paymentMethodItem.methodId().equals("32") &&
                                !paymentMethodItem.methodId().equals("33") &&
                                !paymentMethodItem.methodId().equals("41") &&
                                !paymentMethodItem.methodId().equals("42") &&
                                !paymentMethodItem.methodId().equals("43") &&
                                !paymentMethodItem.methodId().equals("44") &&
                                !paymentMethodItem.methodId().equals("10") &&
                                !paymentMethodItem.methodId().equals("12") &&
                                !paymentMethodItem.methodId().equals("97") &&
                                !paymentMethodItem.methodId().equals("24") &&
                                !paymentMethodItem.methodId().equals("38") &&
                                !paymentMethodItem.methodId().equals("39") &&
                                !paymentMethodItem.methodId().equals("51") &&
                                !paymentMethodItem.methodId().equals("52")) || (
                                (!paymentMethodItem.methodLib().equalsIgnoreCase("BFS") || paymentStatus) &&
                                        (!paymentMethodItem.methodLib().equalsIgnoreCase("checkout") || paymentStatus))) {

                            // Other outcomes land here: ids outside the long list, listed ids
                            // whose library is neither BFS nor checkout with any status, and
                            // listed BFS or checkout ids with status true that no branch above
                            // took. The inner chain picks a flow by id, ending with a catch-all on
                            // redirectUrl.
                            if (paymentMethodItem.methodId().equals("26")) {

                                // 26 opens the 3DS dialog on the redirect url whatever
                                // paymentStatus says.
                                show3dsWebDialog(activity, PaymentMethodsActivity.redirectUrl, paymentMethodItem.feedbackUrl(),
                                        PaymentMethodsActivity.orderId, PaymentMethodsActivity.guestOrderToken);

                            } else if (paymentMethodItem.methodId().equals("37")) {

                                // 37 builds a new Stripe session with the method's key or the
                                // default, replacing any earlier one, and confirms the payment
                                // with the client secret from stripeData. The result comes back
                                // through onActivityResult, which passes results to this session.
                                stripeSession = new com.stripe.android.p0_2(activity,
                                        paymentMethodItem.checkoutPublicKey().isEmpty() ?
                                                "YOUR_STRIPE_PUBLISHABLE_KEY" : paymentMethodItem.checkoutPublicKey());

                                ConfirmPaymentIntentParams confirmPaymentIntentParams = null;
                                if (selectedCard != null) {

                                    String cardNumber = selectedCard.getCardNumber();
                                    // Same MM/YY split as in onActivityResult, e.g. "07/27" gives
                                    // 7 and 27.
                                    Integer cardExpiredMonth = Integer.parseInt(selectedCard.getExpiredDate().split("/")[0]);
                                    Integer cardExpiredYear = Integer.parseInt(selectedCard.getExpiredDate().split("/")[1]);
                                    String cvv = selectedCard.getCvvCode();

                                    confirmPaymentIntentParams = ConfirmPaymentIntentParams.a(
                                            PaymentMethodCreateParams.c(
                                                    new PaymentMethodCreateParams.Card(cardNumber,
                                                            cardExpiredMonth,
                                                            cardExpiredYear,
                                                            cvv,
                                                            null, null, null, 48)),
                                            stripeFrontEndVerificationDetails);
                                    // The card is saved only when saveThisCard equals "1".
                                    confirmPaymentIntentParams.c(saveThisCard.equals("1"));
                                    stripeSession.a(activity, confirmPaymentIntentParams);


                                } else if (selectedSavedCard != null) {
                                    // A saved card confirms by its stored id instead of card data.
                                    confirmPaymentIntentParams = ConfirmPaymentIntentParams.b(selectedSavedCard.id(),
                                            stripeFrontEndVerificationDetails);

                                    stripeSession.a(activity, confirmPaymentIntentParams);
                                }

                                // The hud and the in-progress flag are set only when a
                                // confirmation was started; with neither card nothing starts and
                                // the screen stays as it is.
                                if (confirmPaymentIntentParams != null) {
                                    PaymentMethodsActivity.progressHud = LikeCardUtilities.createProgressHud(activity);
                                    LikeCardUtilities.showProgress(PaymentMethodsActivity.progressHud);
                                    paymentInProgress = true;
                                }
                            } else if (paymentMethodItem.methodId().equals("25") || paymentMethodItem.methodId().equals("1") ||
                                    paymentMethodItem.methodId().equals("7")) {

                                // 25, 1 and 7 are treated as complete once the order exists,
                                // without checking paymentStatus. This branch finishes inline with
                                // setResult(14) and finish() and builds its message by plain
                                // concatenation.
                                try {

                                    if (!externalPaymentAppId.isEmpty() &&
                                            !externalPaymentAppId.equals("5") && !externalPaymentAppId.equals("1")) {
                                        Intent returnIntent = new Intent();
                                        returnIntent.putExtra("order_number", PaymentMethodsActivity.orderId);
                                        activity.setResult(14, returnIntent);
                                        activity.finish();
                                    } else {

                                        AppUtilities.showNavigateToOrderDialog(activity,
                                                PaymentMethodsActivity.responseMessage + "\n\n" + activity.getString(R.string.ordered_successfully1) + " " + PaymentMethodsActivity.orderId,
                                                PaymentMethodsActivity.orderId, 1,
                                                PaymentMethodsActivity.guestOrderToken);
                                    }
                                } catch (Exception ex) {
                                    ErrorLogger.logError(activity, "Unexpected error", ex);
                                }
                            } else if (paymentMethodItem.methodId().equals("16") ||
                                    paymentMethodItem.methodId().equals("15") ||
                                    paymentMethodItem.methodId().equals("18") ||
                                    paymentMethodItem.methodId().equals("22") ||
                                    paymentMethodItem.methodId().equals("9")) {

                                // 16, 15, 18, 22 and 9 continue in the web payment dialog at
                                // redirectUrl whatever paymentStatus says.
                                showWebviewPaymentDialog(activity,
                                        PaymentMethodsActivity.redirectUrl, paymentMethodItem.feedbackUrl());

                            } else if (paymentMethodItem.methodId().equals("20")) {

                                // 20: besides the order id, the success text carries the
                                // fawry_reference and fawry_desc strings with fawryRefNumber and
                                // fawryDesc.
                                if (!paymentStatus) {

                                    if (!externalPaymentAppId.isEmpty() && !externalPaymentAppId.equals("5") &&
                                            !externalPaymentAppId.equals("1")) {
                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                                activity, 14);
                                    } else {

                                        StringBuilder payment_failed_message_builder = new StringBuilder();

                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(payment_failed_message_builder,
                                                PaymentMethodsActivity.responseMessage.isEmpty() ?
                                                        activity.getString(R.string.payment_failed) :
                                                        PaymentMethodsActivity.responseMessage, "\n\n", activity,
                                                R.string.ordered_successfully1);

                                        payment_failed_message_builder.append(" ").append(PaymentMethodsActivity.orderId);

                                        AppUtilities.showNavigateToOrderDialog(activity,
                                                payment_failed_message_builder.toString(), PaymentMethodsActivity.orderId, 0,
                                                PaymentMethodsActivity.guestOrderToken);
                                    }
                                } else {
                                    if (!externalPaymentAppId.isEmpty() && !externalPaymentAppId.equals("5") && !externalPaymentAppId.equals("1")) {
                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                                activity, 14);
                                    } else {

                                        StringBuilder payment_success_message_builder = new StringBuilder();

                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(payment_success_message_builder,
                                                PaymentMethodsActivity.responseMessage, "\n\n", activity,
                                                R.string.ordered_successfully1);

                                        payment_success_message_builder.append(" ");

                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(payment_success_message_builder,
                                                PaymentMethodsActivity.orderId, "\n\n", activity,
                                                R.string.fawry_reference);

                                        app.util.ConcatHelpers.appendThree(payment_success_message_builder, ": ",
                                                fawryRefNumber, "\n\n");

                                        payment_success_message_builder.append(activity.getString(R.string.fawry_desc)).
                                                append(": ").
                                                append(fawryDesc);

                                        AppUtilities.showNavigateToOrderDialog(activity,
                                                payment_success_message_builder.toString(), PaymentMethodsActivity.orderId, 1,
                                                guestOrderToken);
                                    }
                                }
                            } else if (paymentMethodItem.methodId().equals("19")) {

                                // 19: on success the stc_pay_confirm string, formatted with
                                // stcPayMobile, is appended after the order id.
                                if (!paymentStatus) {

                                    if (!externalPaymentAppId.isEmpty() && !externalPaymentAppId.equals("5") && !externalPaymentAppId.equals("1")) {
                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                                activity, 14);
                                    } else {

                                        StringBuilder payment_failed_message_builder = new StringBuilder();

                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(payment_failed_message_builder,
                                                PaymentMethodsActivity.responseMessage.isEmpty() ?
                                                        activity.getString(R.string.payment_failed) :
                                                        PaymentMethodsActivity.responseMessage, "\n\n", activity,
                                                R.string.ordered_successfully1);

                                        payment_failed_message_builder.append(" ").append(PaymentMethodsActivity.orderId);

                                        AppUtilities.showNavigateToOrderDialog(activity,
                                                payment_failed_message_builder.toString(), PaymentMethodsActivity.orderId, 0,
                                                PaymentMethodsActivity.guestOrderToken);
                                    }
                                } else {
                                    if (!externalPaymentAppId.isEmpty() && !externalPaymentAppId.equals("5") &&
                                            !externalPaymentAppId.equals("1")) {
                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                                activity, 14);
                                    } else {

                                        StringBuilder payment_success_message_builder = new StringBuilder();

                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(payment_success_message_builder,
                                                PaymentMethodsActivity.responseMessage, "\n\n", activity,
                                                R.string.ordered_successfully1);

                                        payment_success_message_builder.append(" ").append(PaymentMethodsActivity.orderId).
                                                append("\n\n").
                                                append(String.format(activity.getString(R.string.stc_pay_confirm), stcPayMobile));

                                        AppUtilities.showNavigateToOrderDialog(activity,
                                                payment_success_message_builder.toString(), PaymentMethodsActivity.orderId, 1,
                                                guestOrderToken);
                                    }
                                }
                            } else if (paymentMethodItem.methodId().equals("21") || paymentMethodItem.methodId().equals("29")) {

                                // 21 and 29 only choose between the plain success and failure
                                // dialogs by paymentStatus.
                                if (paymentStatus) {
                                    if (!externalPaymentAppId.isEmpty() && !externalPaymentAppId.equals("5") && !externalPaymentAppId.equals("1")) {
                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                                activity, 14);
                                    } else {
                                        StringBuilder payment_success_message_builder = new StringBuilder();

                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(payment_success_message_builder,
                                                PaymentMethodsActivity.responseMessage, "\n\n", activity,
                                                R.string.ordered_successfully1);

                                        payment_success_message_builder.append(" ").append(PaymentMethodsActivity.orderId);
                                        AppUtilities.showNavigateToOrderDialog(activity,
                                                payment_success_message_builder.toString(), PaymentMethodsActivity.orderId, 1,
                                                PaymentMethodsActivity.guestOrderToken);
                                    }
                                } else {
                                    if (!externalPaymentAppId.isEmpty() && !externalPaymentAppId.equals("5") && !externalPaymentAppId.equals("1")) {
                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                                activity, 14);
                                    } else {
                                        StringBuilder payment_failed_message_builder = new StringBuilder();

                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(payment_failed_message_builder,
                                                PaymentMethodsActivity.responseMessage.isEmpty() ?
                                                        activity.getString(R.string.payment_failed) :
                                                        PaymentMethodsActivity.responseMessage, "\n\n", activity,
                                                R.string.ordered_successfully1);

                                        payment_failed_message_builder.append(" ").append(PaymentMethodsActivity.orderId);
                                        AppUtilities.showNavigateToOrderDialog(activity,
                                                payment_failed_message_builder.toString(), PaymentMethodsActivity.orderId, 0,
                                                PaymentMethodsActivity.guestOrderToken);
                                    }
                                }

                            } else if (paymentMethodItem.methodId().equals("30")) {

                                // 30: failure shows responseMessage or payment_failed without the
                                // order line; success opens the web payment dialog instead of a
                                // success message.
                                if (!paymentStatus) {
                                    if (!externalPaymentAppId.isEmpty() && !externalPaymentAppId.equals("5") && !externalPaymentAppId.equals("1")) {
                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                                activity, 14);
                                    } else {

                                        AppUtilities.showNavigateToOrderDialog(activity,
                                                PaymentMethodsActivity.responseMessage.isEmpty() ? activity.getString(R.string.payment_failed) : PaymentMethodsActivity.responseMessage, PaymentMethodsActivity.orderId, 0,
                                                PaymentMethodsActivity.guestOrderToken);
                                    }
                                } else {
                                    showWebviewPaymentDialog(activity,
                                            PaymentMethodsActivity.redirectUrl, paymentMethodItem.feedbackUrl());
                                }

                            } else if (paymentMethodItem.methodId().equals("31")) {

                                // 31: the success text falls back to payment_success when
                                // responseMessage is empty, while the success paths of 19, 20, 21,
                                // 29 and the Adyen and BFS ones use responseMessage as it is.
                                if (!paymentStatus) {
                                    if (!externalPaymentAppId.isEmpty() && !externalPaymentAppId.equals("5") && !externalPaymentAppId.equals("1")) {
                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                                activity, 14);
                                    } else {
                                        StringBuilder payment_failed_message_builder = new StringBuilder();

                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(payment_failed_message_builder,
                                                PaymentMethodsActivity.responseMessage.isEmpty() ?
                                                        activity.getString(R.string.payment_failed) :
                                                        PaymentMethodsActivity.responseMessage, "\n\n", activity,
                                                R.string.ordered_successfully1);

                                        payment_failed_message_builder.append(" ").append(PaymentMethodsActivity.orderId);
                                        AppUtilities.showNavigateToOrderDialog(activity,
                                                payment_failed_message_builder.toString(), PaymentMethodsActivity.orderId, 0,
                                                PaymentMethodsActivity.guestOrderToken);
                                    }
                                } else {
                                    if (!externalPaymentAppId.isEmpty() && !externalPaymentAppId.equals("5") && !externalPaymentAppId.equals("1")) {
                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                                activity, 14);
                                    } else {
                                        StringBuilder payment_message_builder = new StringBuilder();

                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(payment_message_builder,
                                                PaymentMethodsActivity.responseMessage.isEmpty() ?
                                                        activity.getString(R.string.payment_success) :
                                                        PaymentMethodsActivity.responseMessage, "\n\n", activity,
                                                R.string.ordered_successfully1);

                                        payment_message_builder.append(" ").append(PaymentMethodsActivity.orderId);
                                        AppUtilities.showNavigateToOrderDialog(activity,
                                                payment_message_builder.toString(), PaymentMethodsActivity.orderId, 1,
                                                PaymentMethodsActivity.guestOrderToken);
                                    }
                                }

                            } else if (paymentMethodItem.methodId().equals("58") ||
                                    paymentMethodItem.methodId().equals("59")) {

                                // 58 and 59 submit an OPP transaction in LIVE mode with
                                // hayperpayCheckoutId and the shopper result url from the reply; a
                                // new card pays with card data and a saved card with its token.
                                try {

                                    Transaction transaction;

                                    Connect.ProviderMode providerMode = Connect.ProviderMode.LIVE;
                                    OppPaymentProvider opp_provider = new OppPaymentProvider(activity, providerMode);

                                    if (selectedCard != null) {

                                        String s_cardNumber = selectedCard.getCardNumber();
                                        String s_cardHolder = selectedCard.getCardHolder();
                                        String s_expiryMonth = selectedCard.getExpiredDate().split("/")[0];
                                        // A four-digit year is built by prefixing "20": "07/27"
                                        // gives month "07" and year "2027", and the month keeps
                                        // its leading zero as text.
                                        String s_expiryYear = "20" + selectedCard.getExpiredDate().split("/")[1];
                                        String s_cvv = selectedCard.getCvvCode();

                                        CardPaymentParams cardPaymentParams = new CardPaymentParams(hayperpayCheckoutId, "", s_cardNumber, s_cardHolder,
                                                s_expiryMonth, s_expiryYear, s_cvv);
                                        cardPaymentParams.setShopperResultUrl(hayperpayShopperUrl);
                                        // Tokenisation is asked for only when saveThisCard is "1".
                                        cardPaymentParams.setTokenizationEnabled(saveThisCard.equals("1"));
                                        transaction = new Transaction(cardPaymentParams);

                                        // Scheme and issuer country are copied from the params
                                        // back onto the card; a failure there is logged and the
                                        // payment goes on.
                                        try {
                                            selectedCard.setCardScheme(cardPaymentParams.getPaymentBrand());
                                            selectedCard.setCardIssuer("");
                                            selectedCard.setCardIssuerCountry(cardPaymentParams.getCountryCode());
                                        } catch (Exception ex) {
                                            Log.d("tap exception", "Unexpected error", ex);
                                        }

                                    } else if (selectedSavedCard != null) {
                                        String s_id = hayperpayCheckoutId;
                                        String s_tokenId = selectedSavedCard.token();
                                        TokenPaymentParams tokenPaymentParams = new TokenPaymentParams(s_id, s_tokenId, "");
                                        tokenPaymentParams.setShopperResultUrl(hayperpayShopperUrl);
                                        transaction = new Transaction(tokenPaymentParams);
                                    } else {
                                        // With neither card the transaction is null and is passed
                                        // on as is; any exception from the calls below leads to
                                        // the failure outcome in the catch.
                                        transaction = null;
                                    }

                                    // This is the hud passed in, dismissed at the top of the
                                    // method and shown again while the transaction runs;
                                    // HyperpayTransactionListener receives it.
                                    LikeCardUtilities.showProgress(progressHud);
                                    CheckoutSettings checkoutSettings = new CheckoutSettings(hayperpayCheckoutId, null, Connect.ProviderMode.LIVE);
                                    checkoutSettings.setThreeDS2Config(new ThreeDSConfig.Builder().build());
                                    opp_provider.setThreeDSWorkflowListener(new HyperpayThreeDsListener(activity));
                                    opp_provider.submitTransaction(transaction, new HyperpayTransactionListener(progressHud, activity,
                                            paymentMethodItem));
                                } catch (Exception ex) {

                                    // A failure while building or submitting dismisses the hud and
                                    // reports a failed payment with the order number, without
                                    // using responseMessage.
                                    LikeCardUtilities.dismissProgress(progressHud);
                                    Log.d(activity.getClass().getSimpleName(), "Unexpected error", ex);

                                    if (!externalPaymentAppId.isEmpty() &&
                                            !externalPaymentAppId.equals("5") && !externalPaymentAppId.equals("1")) {
                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                                activity, 14);
                                    } else {
                                        AppUtilities.showNavigateToOrderDialog(activity,
                                                activity.getString(R.string.payment_failed) + "\n\n" +
                                                        activity.getString(R.string.ordered_successfully1) + " " + PaymentMethodsActivity.orderId,
                                                PaymentMethodsActivity.orderId, 0,
                                                PaymentMethodsActivity.guestOrderToken);
                                    }
                                }
                            } else {

                                // Catch-all for remaining ids, in order: a redirect url opens the
                                // web payment dialog; otherwise status false fails; a
                                // mobile-payment method asks for the OTP; anything else succeeds.
                                // redirectUrl is tested first, so a url in the reply takes
                                // precedence over paymentStatus.
                                if (!PaymentMethodsActivity.redirectUrl.isEmpty()) {
                                    showWebviewPaymentDialog(activity,
                                            PaymentMethodsActivity.redirectUrl, paymentMethodItem.feedbackUrl());

                                } else if (!paymentStatus) {

                                    if (!externalPaymentAppId.isEmpty() && !externalPaymentAppId.equals("5") &&
                                            !externalPaymentAppId.equals("1")) {
                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                                activity, 14);
                                    } else {

                                        StringBuilder payment_failed_message_builder = new StringBuilder();

                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(payment_failed_message_builder,
                                                PaymentMethodsActivity.responseMessage.isEmpty() ?
                                                        activity.getString(R.string.payment_failed) :
                                                        PaymentMethodsActivity.responseMessage, "\n\n", activity,
                                                R.string.ordered_successfully1);

                                        payment_failed_message_builder.append(" ").append(PaymentMethodsActivity.orderId);

                                        AppUtilities.showNavigateToOrderDialog(activity,
                                                payment_failed_message_builder.toString(), PaymentMethodsActivity.orderId, 0,
                                                PaymentMethodsActivity.guestOrderToken);
                                    }
                                } else if (paymentMethodItem.isMobilePayment()) {
                                    // The OTP dialog takes over here, with the order id and method
                                    // item for its submit listener.
                                    showMobilePaymentOtpDialog(activity, PaymentMethodsActivity.orderId, paymentMethodItem);
                                } else {
                                    if (!externalPaymentAppId.isEmpty() &&
                                            !externalPaymentAppId.equals("5") && !externalPaymentAppId.equals("1")) {
                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                                activity, 14);
                                    } else {

                                        StringBuilder payment_success_message_builder = new StringBuilder();

                                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(payment_success_message_builder,
                                                PaymentMethodsActivity.responseMessage.isEmpty() ?
                                                        activity.getString(R.string.payment_success) :
                                                        PaymentMethodsActivity.responseMessage, "\n\n", activity,
                                                R.string.ordered_successfully1);

                                        payment_success_message_builder.append(" ").append(PaymentMethodsActivity.orderId);

                                        AppUtilities.showNavigateToOrderDialog(activity,
                                                payment_success_message_builder.toString(), PaymentMethodsActivity.orderId, 1,
                                                PaymentMethodsActivity.guestOrderToken);
                                    }
                                }
                            }

                        } else {

                            // Listed ids whose BFS or checkout payment reported false end here
                            // with the failure dialog.
                            if (!externalPaymentAppId.isEmpty() && !externalPaymentAppId.equals("5") &&
                                    !externalPaymentAppId.equals("1")) {
                                com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.finishWithResultExtra(new Intent(), "order_number", PaymentMethodsActivity.orderId,
                                        activity, 14);
                            } else {

                                StringBuilder payment_failed_message_builder = new StringBuilder();

                                com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(payment_failed_message_builder,
                                        PaymentMethodsActivity.responseMessage.isEmpty() ?
                                                activity.getString(R.string.payment_failed) :
                                                PaymentMethodsActivity.responseMessage, "\n\n", activity,
                                        R.string.ordered_successfully1);

                                payment_failed_message_builder.append(" ").append(PaymentMethodsActivity.orderId);
                                AppUtilities.showNavigateToOrderDialog(activity,
                                        payment_failed_message_builder.toString(), PaymentMethodsActivity.orderId,
                                        0, PaymentMethodsActivity.guestOrderToken);
                            }
                        }
                    }
                    break;
                // Status 9 shows the server message with a MessageDialogListener(activity, 7)
                // attached; the default case shows it with no listener.
                case "9":
                    try {

                        LikeCardUtilities.showMessageDialog(activity, 2,
                                PaymentMethodsActivity.responseMessage,
                                new MessageDialogListener(activity, 7));
                    } catch (Exception ex) {
                        ErrorLogger.logError(activity, "Unexpected error", ex);
                    }
                    break;
                default:
                    try {

                        LikeCardUtilities.showMessageDialog(activity, 2,
                                PaymentMethodsActivity.responseMessage, null);
                    } catch (Exception ex) {
                        ErrorLogger.logError(activity, "Unexpected error", ex);
                    }
                    break;
            }
        }
    }

    /**
     * Opens a bottom dialog with a web view on redirectUrl. The hud is shown before loading and
     * handed to ThreeDsWebViewClient with feedbackUrl, the order number and guest token; the close
     * button gets the same order data. paymentInProgress turns true only if show() succeeds.
     */
    public static void show3dsWebDialog(LCActivity activity, String redirectUrl, String feedbackUrl,
                                        String orderNumber, String guestOrderToken) {

        com.kaopiz.kprogresshud.f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        Dialog d = new Dialog(activity, R.style.DialogSlideAnim);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        d.setContentView(R.layout.dialog_lc_3ds_secure);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        d.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = d.getWindow().getAttributes();
        lp.dimAmount = 0.7F;
        // lp, with its 0.7 dim, goes to the helper together with the dialog before the web view is
        // fetched by its id.
        ExtendedWebView paymentWebView = (ExtendedWebView) com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.applyDialogWindowAndFind(d, lp, 2, R.id.dialog_webview);

        // The client is set before loadUrl, so it also sees the first page load.
        paymentWebView.setWebViewClient(new ThreeDsWebViewClient(feedbackUrl, activity, orderNumber, guestOrderToken, progressHud));
        paymentWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        paymentWebView.getSettings().setAllowFileAccess(true);
        // JavaScript, automatic pop-up windows and DOM storage are on, and pages use a wide
        // viewport scaled to fit with zoom controls available.
        paymentWebView.getSettings().setJavaScriptEnabled(true);
        paymentWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        paymentWebView.getSettings().setDomStorageEnabled(true);
        paymentWebView.getSettings().setSupportZoom(true);
        paymentWebView.getSettings().setBuiltInZoomControls(true);
        paymentWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        paymentWebView.setScrollbarFadingEnabled(false);
        paymentWebView.setScrollContainer(true);
        paymentWebView.getSettings().setUseWideViewPort(true);
        paymentWebView.getSettings().setLoadWithOverviewMode(true);
        paymentWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        paymentWebView.setWebChromeClient(new WebChromeClient());
        paymentWebView.loadUrl(redirectUrl);
        // With cancel and outside touch disabled, back press and outside taps do nothing; this
        // button is how the user leaves the dialog.
        ImageButton closeAction = d.findViewById(R.id.dialog_close);
        closeAction.setOnClickListener(new ThreeDsCloseListener(d, activity, orderNumber, guestOrderToken));

        try {
            d.show();
            paymentInProgress = true;
        } catch (Exception ex) {
            ErrorLogger.logError(activity, "Unexpected error", ex);
        }
    }

    /**
     * Shows a non-cancellable bottom dialog with the method's mobilePaymentOtpMessage and an OTP
     * input. Cancel closes through DialogCloseListener with 7, and send hands the input, order
     * number, method item and dialog to OtpSubmitListener. paymentInProgress becomes true once it
     * shows.
     */
    public static void showMobilePaymentOtpDialog(LCActivity activity, String orderNumber, PaymentMethodItem paymentMethodItem) {

        Dialog d = new Dialog(activity, R.style.DialogSlideAnim);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        d.setContentView(R.layout.dialog_lc_mobile_payment_otp);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        d.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = d.getWindow().getAttributes();
        lp.dimAmount = 0.7F;
        TextView otpMessageTextView = (TextView) com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.applyDialogWindowAndFind(d, lp, 2, R.id.mobile_payment_otp_message);
        TextInputEditText otp_input = d.findViewById(R.id.otp_text);
        Button cancelButton = d.findViewById(R.id.cancel);
        Button ok = d.findViewById(R.id.send_order);

        otpMessageTextView.setText(paymentMethodItem.mobilePaymentOtpMessage());
        cancelButton.setOnClickListener(new DialogCloseListener(d, activity, 7));
        ok.setOnClickListener(new OtpSubmitListener(otp_input, activity, orderNumber, paymentMethodItem, d));

        try {
            d.show();
            paymentInProgress = true;
        } catch (Exception ex) {
            ErrorLogger.logError(activity, "Unexpected error", ex);
        }
    }

    /**
     * Web dialog for redirect payments: zoom off, single-column layout and no scroll container.
     * PaymentWebViewClient gets feedbackUrl, the dialog itself and the hud, and the close button
     * uses DialogCloseListener with 8, where the OTP dialog uses 7.
     */
    public static void showWebviewPaymentDialog(LCActivity activity, String redirectUrl, String feedbackUrl) {

        Dialog d = new Dialog(activity, R.style.DialogSlideAnim);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No setLayout call is made here, unlike the 3DS dialog, so the window size comes from the
        // theme and the layout.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.setContentView(R.layout.dialog_lc_webview_payment);
        d.getWindow().setGravity(Gravity.BOTTOM);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = d.getWindow().getAttributes();
        lp.dimAmount = 0.7F;
        ExtendedWebView paymentWebView = (ExtendedWebView) com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.applyDialogWindowAndFind(d, lp, 2, R.id.dialog_webview);
        ImageButton closeAction = d.findViewById(R.id.dialog_close);
        paymentWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        paymentWebView.getSettings().setLoadWithOverviewMode(true);
        paymentWebView.getSettings().setAllowFileAccess(true);
        paymentWebView.getSettings().setJavaScriptEnabled(true);
        paymentWebView.getSettings().setUseWideViewPort(true);
        paymentWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        paymentWebView.getSettings().setDomStorageEnabled(true);
        paymentWebView.getSettings().setSupportZoom(false);
        paymentWebView.getSettings().setBuiltInZoomControls(false);
        paymentWebView.setScrollContainer(false);
        paymentWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        paymentWebView.requestFocus();
        paymentWebView.loadUrl(redirectUrl);
        // The hud is created after loadUrl and handed with the dialog to PaymentWebViewClient.
        com.kaopiz.kprogresshud.f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        paymentWebView.setWebViewClient(new PaymentWebViewClient(feedbackUrl, d, activity, progressHud));
        closeAction.setOnClickListener(new DialogCloseListener(d, activity, 8));

        try {
            d.show();
            paymentInProgress = true;
        } catch (Exception ex) {
            ErrorLogger.logError(activity, "Unexpected error", ex);
        }
    }

    /**
     * True when url contains the method's feedbackUrl or any of the fixed feedback paths. The
     * isEmpty guard matters: every string contains "", so an empty feedbackUrl would otherwise
     * match every url. Matching is by substring, e.g. "/api/arb_gateway/feedback?id=5" is true, as
     * is a url carrying that path in its query.
     */
    public static boolean isFeedbackUrl(String url, String feedbackUrl) {

        return (!feedbackUrl.isEmpty() && url.contains(feedbackUrl)) ||
                url.contains("feedback/general") ||
                url.contains("payment_gateways/feedback_knet_native") ||
                url.contains("Zaincashgateway/feedback") ||
                url.contains("payment_gateways/feedback_asiahawala") ||
                url.contains("payment_gateways/feedback_pointspay") ||
                url.contains("payment_gateways/feedback_dinarakpay") ||
                url.contains("api2/bfs_gateway/success") ||
                url.contains("api/Checkout_gateway/feedback") ||
                url.contains("api/arb_gateway/feedback");
    }

    /**
     * Posts the Adyen component's payment data with the order number to /api2/payments/adyen. The
     * hud goes to both listeners; AdyenErrorListener also receives the method item and the payment
     * JSON.
     */
    public static void submitAdyenPayment(LCActivity activity, PaymentMethodItem paymentMethodItem,
                                          String orderNumber, JSONObject adyenPaymentResponse) {

        com.kaopiz.kprogresshud.f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);

        String url = ApiConfig.baseUrl.concat("/api2/payments/adyen");
        Request request = new AdyenPaymentRequest(activity, url, new AdyenResponseListener(0, progressHud, activity, orderNumber),
                new AdyenErrorListener(progressHud, activity, paymentMethodItem, orderNumber, adyenPaymentResponse),
                orderNumber, adyenPaymentResponse, paymentMethodItem);

        // Zero initial timeout with Volley's default retry count and backoff multiplier, the same
        // policy as every other request in this class.
        request.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Clears the whole cache of the shared request queue, not only entries for this url,
        // before adding the request.
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Builds the signature, clears the static order fields and posts the order to one of three
     * endpoints chosen by paymentCase. The success listener gets the hud, activity, method item
     * and card data; the error listener gets every argument of this call.
     */
    public static void createOrder(LCActivity activity, PaymentMethodItem paymentMethodItem,
                                   String paymentMethodToken, PaymentCard selectedCard,
                                   SavedPaymentCardItem selectedSavedCard, String cvvCode,
                                   String saveThisCard, String singleProductId,
                                   boolean useVipPlusPrice, String optionalFieldsJson) {

        com.kaopiz.kprogresshud.f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);

        // Unix time in whole seconds, e.g. 1234567 ms gives "1234"; the same string goes into the
        // signature and into the request.
        String currentTimeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Request signature: timestamp, user id, e-mail, mobile and salt, hashed below
        String dataString = app.util.StringJoins.appendTwo(androidx.compose.foundation.o.t(currentTimeStamp)
                        .append(LikeCardUtilities.getCurrentUser() == null ? "0" : LikeCardUtilities.getCurrentUser().userId)
                        .append(LikeCardUtilities.prefs.getString("email", "").trim().toLowerCase(Locale.getDefault())),
                LikeCardUtilities.getCurrentUser() != null ? LikeCardUtilities.getCurrentUser().userMobile : "0",
                "YOUR_SIGNATURE_SALT");
        // Without a signed-in user, both id and mobile become "0", and the e-mail is trimmed and
        // lowercased. requestSignature holds the plain text first and keeps it if hashing throws;
        // otherwise it becomes the hex hash.
        requestSignature = dataString;

        try {
            requestSignature = HashUtils.toHex(AppUtilities.hashing.hash(dataString));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Cleared before sending, so values from an earlier order are gone before this reply is
        // read.
        PaymentMethodsActivity.orderId = "";
        PaymentMethodsActivity.guestOrderToken = "";
        PaymentMethodsActivity.redirectUrl = "";
        PaymentMethodsActivity.responseMessage = "";
        // paymentCase 1 gives /api2/buy_rial/createOrder, 2 gives /api2/create_order/applepay, any
        // other value /api2/Create_order.
        String url = paymentCase == 1 ? ApiConfig.baseUrl.concat("/api2/buy_rial/createOrder") : paymentCase == 2 ? ApiConfig.baseUrl.concat("/api2/create_order/applepay") : ApiConfig.baseUrl.concat("/api2/Create_order");

        CreateOrderResponseListener successListener = new CreateOrderResponseListener(progressHud, activity, paymentMethodItem, selectedCard, saveThisCard, selectedSavedCard);
        CreateOrderErrorListener errorListener = new CreateOrderErrorListener(progressHud, activity, paymentMethodItem, paymentMethodToken, selectedCard, selectedSavedCard, cvvCode, saveThisCard, singleProductId, useVipPlusPrice, optionalFieldsJson);
        Request request = new CreateOrderRequest(activity,
                url,
                successListener,
                errorListener,
                singleProductId,
                useVipPlusPrice,
                optionalFieldsJson,
                paymentMethodItem, currentTimeStamp,
                paymentMethodToken, saveThisCard,
                cvvCode, selectedSavedCard,
                selectedCard);

        request.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Fetches the method list: paymentCase 1 uses the Buy_rial endpoint, other values
     * /api2/payment_methods. savedCardList is emptied before the request, so cards from an earlier
     * load are gone even if this request fails.
     */
    public static void loadPaymentMethods(LCActivity activity) {

        com.kaopiz.kprogresshud.f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);

        savedCardList = new ArrayList<>();

        String url = paymentCase == 1 ? ApiConfig.baseUrl.concat("/api2/Buy_rial/payment_methods") : ApiConfig.baseUrl.concat("/api2/payment_methods");

        ApiResponseHandler successListener = new ApiResponseHandler(4, progressHud, activity);
        FileUtils errorListener = new FileUtils(progressHud, activity, 2);

        Request request = new PaymentMethodsRequest(activity,
                url,
                successListener,
                errorListener,
                activity);

        request.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Posts the order number and OTP to /api2/payments/verifyOtp. The success listener is a
     * CheckoutResponseListener built with 19; SessionHelper, the error listener, also keeps the
     * OTP and method item.
     */
    public static void verifyOtp(LCActivity activity, String orderNumber, String otpCode, PaymentMethodItem paymentMethodItem) {

        com.kaopiz.kprogresshud.f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);

        String url = ApiConfig.baseUrl.concat("/api2/payments/verifyOtp");

        com.like.likecard.likecard.Utilities.CheckoutResponseListener successListener = new com.like.likecard.likecard.Utilities.CheckoutResponseListener(progressHud, 19, activity, paymentMethodItem);
        SessionHelper errorListener = new SessionHelper(progressHud, activity, otpCode, paymentMethodItem, 5);
        Request request = new VerifyOtpRequest(activity,
                url,
                successListener,
                errorListener,
                paymentMethodItem,
                orderNumber,
                otpCode,
                activity);

        request.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Asks /api2/bfs_gateway/check3DEnrollment about the method. Both listeners receive the full
     * card context: token, new card, saved card, cvv and save flag.
     */
    public final void check3DEnrollment(PaymentMethodItem paymentMethodItem, String paymentMethodToken,
                                        PaymentCard selectedCard, SavedPaymentCardItem selectedSavedCard,
                                        String cvvCode, String saveThisCard) {

        com.kaopiz.kprogresshud.f_2 progressHud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(progressHud);

        String url = ApiConfig.baseUrl.concat("/api2/bfs_gateway/check3DEnrollment");

        // This constructor takes token, card, saved card, cvv and save flag, a different order
        // from the one createBfsSession uses; the arguments have to match the chosen overload.
        BfsResponseListener successListener = new BfsResponseListener(this, progressHud, paymentMethodItem,
                paymentMethodToken, selectedCard, selectedSavedCard, cvvCode, saveThisCard);
        Check3DEnrollmentErrorListener errorListener = new Check3DEnrollmentErrorListener(this, progressHud, paymentMethodItem,
                paymentMethodToken, selectedCard, selectedSavedCard, cvvCode, saveThisCard);

        Request request = new Check3DEnrollmentRequest(this,
                url,
                successListener,
                errorListener,
                paymentMethodItem);

        request.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Starts a BFS payment at /api2/bfs_gateway/create_session after clearing bfsSessionId and
     * bfsPaymentStatus. onActivityResult calls it only when the network is available.
     */
    public final void createBfsSession(PaymentMethodItem paymentMethodItem, String paymentMethodToken,
                                       PaymentCard selectedCard, SavedPaymentCardItem selectedSavedCard,
                                       String cvvCode, String saveThisCard) {
        bfsSessionId = "";
        bfsPaymentStatus = "";

        com.kaopiz.kprogresshud.f_2 progressHud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(progressHud);

        String url = ApiConfig.baseUrl.concat("/api2/bfs_gateway/create_session");

        // This overload takes saved card, cvv, token, save flag and card in that order; swapping
        // two of the string arguments would still compile and pass wrong values.
        BfsResponseListener successListener = new BfsResponseListener(this, progressHud, paymentMethodItem,
                selectedSavedCard, cvvCode, paymentMethodToken, saveThisCard, selectedCard);
        CreateSessionErrorListener errorListener = new CreateSessionErrorListener(this, progressHud, paymentMethodItem,
                paymentMethodToken, selectedCard, selectedSavedCard, cvvCode, saveThisCard);

        Request request = new CreateSessionRequest(this,
                url,
                successListener,
                errorListener,
                paymentMethodItem);

        request.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Posts to /api2/bfs_gateway/useCard with the saved card and method item. It uses the
     * BfsResponseListener overload that starts with the hud, and both listeners also receive
     * paymentItemSourceOfFunds unchanged.
     */
    public final void useBfsCard(com.sylatix.gateway.android.sdk.c_2 paymentItemSourceOfFunds,
                                 PaymentMethodItem paymentMethodItem, String paymentMethodToken,
                                 SavedPaymentCardItem selectedSavedCard, String cvvCode, String saveThisCard) {
        com.kaopiz.kprogresshud.f_2 progressHud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(progressHud);

        String url = ApiConfig.baseUrl.concat("/api2/bfs_gateway/useCard");
        BfsResponseListener successListener = new BfsResponseListener(progressHud, this, paymentMethodItem,
                selectedSavedCard, paymentItemSourceOfFunds, cvvCode, paymentMethodToken, saveThisCard);
        UseCardErrorListener errorListener = new UseCardErrorListener(progressHud, this, paymentMethodItem,
                selectedSavedCard, paymentItemSourceOfFunds, paymentMethodToken, cvvCode, saveThisCard);
        Request request = new UseCardRequest(
                this,
                url,
                successListener,
                errorListener,
                selectedSavedCard, paymentMethodItem);

        request.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

}
