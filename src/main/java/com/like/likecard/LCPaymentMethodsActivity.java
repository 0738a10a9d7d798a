/*
 * Lets the user pick a payment method for the current cart and carries that choice through to an
 * order on the backend. loadPaymentMethods fills paymentMethods and the grid. A tap goes through
 * onMethodSelected and processMethodSelection, then an optional accept dialog and the extra-fees
 * dialog, whose confirm either calls createOrder at once or opens LCSubmitCreditCardActivity for
 * card details. Card results return in onActivityResult and reach createOrder by one of several
 * routes: a CheckoutAPIClient token, Stripe confirmation after the order, or the chain
 * createSession, handleSessionResponse, check3DEnrollment and show3dsWebView, whose callback URL
 * triggers createOrder. handleOrderResponse then picks a result screen, web payment dialog or
 * Stripe confirmation by method id and library, while fields such as notes, passcode,
 * checkoutToken and orderId carry per-attempt state across these callbacks.
 */
package com.like.likecard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.garvatro.android_sdk.CheckoutAPIClient;
import com.garvatro.android_sdk.Request.CardTokenisationRequest;
import com.garvatro.android_sdk.Response.CardTokenisationFail;
import com.garvatro.android_sdk.Response.CardTokenisationResponse;
import com.garvatro.android_sdk.Utils.Environment;
import com.garvatro.android_sdk.network.NetworkError;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CreditCard;
import com.like.likecard.items.PaymentMethodItem;
import com.like.likecard.items.SavedCreditCardItem;
import com.like.likecard.adapters.PaymentMethodsAdapter;
import com.like.likecard.la.ErrorCallback;
import com.like.likecard.la.ResultCallback;
import com.like.likecard.ma.ApiStringRequest;
import com.like.likecard.ma.ApiConfig;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.utils.CipherUtils;
import com.like.likecard.ma.PaymentJsonBuilder;
import com.like.likecard.ma.UiUtils;
import com.like.likecard.views.ExtendedWebView;
import com.like.likecard.views.SideMenu;
import com.sylatix.gateway.android.sdk.Gateway;
import com.sylatix.gateway.android.sdk.GatewayMap;
import com.sylatix.gateway.android.sdk.e_2;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in package-private fields that the anonymous callbacks below read and write
 * after the method that started them has returned, so each field holds the value from the most
 * recent payment attempt rather than one per request.
 */
public class LCPaymentMethodsActivity extends AppCompatActivity
{
    /**
     * Hidden in onCreate when the vat_applied preference is "0" or unset; any other value leaves
     * the notice visible.
     */
    TextView vatMessageView;

    GridView methodsGrid;

    /**
     * Replaced by a new empty list at the start of every loadPaymentMethods call and filled in
     * handlePaymentMethodsResponse; grid positions index straight into it, which is why a new
     * adapter is built each time the list is replaced.
     */
    ArrayList<PaymentMethodItem> paymentMethods;

    SideMenu navigator;

    PaymentMethodsAdapter adapter;
    /**
     * Created only in handleOrderResponse for method id 37; once non-null, onActivityResult hands
     * every later result to stripe.onPaymentResult before checking its own request codes.
     */
    Stripe stripe;
    /**
     * Kept as a field, unlike the per-request HUD locals, because the Stripe confirmation started
     * in handleOrderResponse finishes in onActivityResult, whose callbacks call i() on this same
     * instance.
     */
    KProgressHUD progressHud;

    /**
     * Passed to startActivityForResult for LCSubmitCreditCardActivity; onActivityResult compares
     * its own parameter against the literal 2, so both values must change together.
     */
    final int requestCode = 2;
    /**
     * notes falls back to this value when the extra-fees dialog is cancelled.
     */
    final String defaultNote = "";
    final String defaultCode = "";

    /**
     * Set true when a payment dialog is shown or a Stripe confirmation starts, and false when one
     * is dismissed or a result arrives; onRestart skips reloading the method list while it is
     * true, so returning from a confirmation screen does not replace paymentMethods mid-payment.
     */
    boolean dialogOpen = false;

    /**
     * Filled from the Create_order reply and quoted in result messages by later callbacks such as
     * the web dialog close and the Stripe result; createOrder clears it before each request so a
     * failed call leaves no earlier id behind.
     */
    String orderId = "";
    /**
     * Payment page from the order reply's url key; in handleOrderResponse a non-empty value sends
     * default-case methods to showWebPaymentDialog.
     */
    String redirectUrl = "";
    String responseMessage = "";
    /**
     * Set from the extra-fees dialog; onActivityResult and the dialogs read this field, not a
     * parameter, when they later call createOrder.
     */
    String notes = "";
    /**
     * Totals arrive from the launching Intent as strings and stay strings: totalFinal is parsed
     * for the percentage fee in showExtraFeesDialog, and totalWithVat is shown in results and
     * parsed for the Google Pay amount.
     */
    String totalFinal = "";
    String totalWithVat = "";
    String currency = "";
    String countryCode = "";
    String vatValue = "";
    /**
     * Set from the logout key of the order reply; refreshSession logs the user out only when it is
     * "1".
     */
    String logoutFlag = "";
    /**
     * Rebuilt by every createOrder call and read by that request's getParams when Volley sends it.
     */
    String hash = "";
    String coupon = "";
    String payFortDeviceId = "";
    /**
     * Sent as checkoutToken for checkout-library orders and Google Pay (id 29); filled by the
     * CheckoutAPIClient listener or the Google Pay result, rebuilt from a saved card inside
     * getParams, and cleared at the start of each onActivityResult.
     */
    String checkoutToken = "";
    /**
     * Phone for method id 19 after any leading 966 is removed in onStcPayConfirmed; createOrder
     * sends it only for that id.
     */
    String stcPayPhone = "";
    String extraText = "";
    /**
     * Passcode typed in the prompt for methods with needPasscode "1"; createOrder adds it to the
     * request only when non-empty.
     */
    String passcode = "";

    @Override
    public void onBackPressed()
    {
        // Resetting dialogOpen lets the next onRestart reload the list. A back press first closes
        // an open side menu and only a press with the menu closed finishes the screen.
        dialogOpen = false;
        if (!navigator.isClosed())
            navigator.close();
        else
            finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.applyLanguage(LCPaymentMethodsActivity.this, AppHelper.languageCode);
        UiUtils.setStatusBarColor(LCPaymentMethodsActivity.this, R.color.blue);

        setContentView(R.layout.activity_payment_methods);
        navigator = new SideMenu(this);
        AppHelper.setupSideMenu(this, navigator);
        AppHelper.setupHeader(this);
        dialogOpen = false;

        vatMessageView = findViewById(R.id.vat_message);
        methodsGrid = findViewById(R.id.payment_methods);

        // The same preference default "0" is used here and in showExtraFeesDialog, so an unset
        // value hides both the notice and the VAT rows.
        if(AppHelper.prefs.getString("vat_applied","0").equals("0"))
            vatMessageView.setVisibility(View.GONE);

        // A passCode extra seeds the field, but onMethodSelected clears it for every enabled
        // method, so only a value typed in the passcode prompt reaches createOrder.
        if(getIntent().hasExtra("passCode"))
            passcode = getIntent().getExtras().getString("passCode","");

        // The coupon is passed on to LCPaymentBanksActivity and to the purchase analytics events;
        // createOrder does not send it.
        if(getIntent().hasExtra("coupon"))
            coupon = getIntent().getExtras().getString("coupon","");

        paymentMethods = new ArrayList<>();

        AppHelper.refreshUserInfo(this);


        // Each extra is read only when present, so a missing one leaves its field at the
        // empty-string default declared above.
        if(getIntent().hasExtra("total_final_with_vat_value"))
            totalWithVat = getIntent().getExtras().getString("total_final_with_vat_value");

        if(getIntent().hasExtra("country_code"))
            countryCode = getIntent().getExtras().getString("country_code");

        if(getIntent().hasExtra("currency"))
            currency = getIntent().getExtras().getString("currency");

        if(getIntent().hasExtra("vat_value"))
            vatValue = getIntent().getExtras().getString("vat_value");

        if(getIntent().hasExtra("total_final"))
            totalFinal = getIntent().getExtras().getString("total_final");


        // Delegates to onMethodSelected so the tap logic can also read paymentMethods by position.
        methodsGrid.setOnItemClickListener((parent, view, position, id) -> onMethodSelected(parent, view, position, id));

        // Without a connection the grid gets no adapter, because only handlePaymentMethodsResponse
        // installs one; the next onRestart tries again when no dialog is open.
        if (UiUtils.isConnected(LCPaymentMethodsActivity.this))
            loadPaymentMethods();
        else
            Toast.makeText(LCPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

        AppHelper.onScreenCreated(this);

    }
    private void onMethodSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // loadPaymentMethods empties paymentMethods before its request returns while the grid
        // still shows the old adapter, so taps during a reload land here and are ignored.
        if(paymentMethods.size() == 0)
            return ;

        // Analytics failures are caught and printed so they never stop the selection.
        try
        {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, paymentMethods.get(position).methodId);
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, paymentMethods.get(position).methodLib);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, paymentMethods.get(position).methodName);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PaymentMethod");
            AppHelper.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Disabled methods show their server-supplied disabledMessage and go no further.
        if(paymentMethods.get(position).isDisabled)
        {
            try {
                AppHelper.showMessage(LCPaymentMethodsActivity.this, 3, paymentMethods.get(position).disabledMessage,null);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        else
        {
            // Clearing first means a passcode typed for an earlier method is never sent with one
            // that does not ask for it.
            passcode = "";
            // With needPasscode "1" and a stored passcode (havePassCode "1"), the prompt's first
            // returned value becomes passcode before continuing. Without a stored passcode the
            // settings screen opens in "set" mode and this selection ends, so the user has to tap
            // the method again.
            if(paymentMethods.get(position).needPasscode.equals("1"))
            {
                if(AppHelper.prefs.getString("havePassCode","").equals("1"))
                    AppHelper.showPasscodeDialog(LCPaymentMethodsActivity.this, "prompt", "", new ResultCallback() {
                        @Override
                        public void onSuccess(String... Data) {
                            passcode = Data[0];
                            processMethodSelection(paymentMethods.get(position));
                        }

                        // Dismissing the prompt abandons the selection without creating an order.
                        @Override
                        public void onFailure(String... Data) {

                        }
                    });
                else
                    AppHelper.openPasscodeSettings(LCPaymentMethodsActivity.this, "set");
            }
            else
                processMethodSelection(paymentMethods.get(position));
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared before every result so no token from an earlier attempt can be sent; the
        // checkout listener and the Google Pay callback below set a fresh one.
        checkoutToken = "";
        if(stripe != null) {
            try {
                stripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
                    @Override
                    public void onSuccess(@NonNull PaymentIntentResult result)
                    {
                        try {
                            // progressHud is the instance created right after
                            // stripe.confirmPayment in handleOrderResponse.
                            progressHud.i();
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                        if(result != null) {
                            // A non-empty failure message from Stripe is shown as a failure (last
                            // argument 0); otherwise payment_success is shown with flag 1, both
                            // quoting the orderId from Create_order.
                            if((result.getFailureMessage() != null) && !result.getFailureMessage().equals(""))
                                AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, result.getFailureMessage(), orderId, 0);
                            else
                                AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, getString(R.string.payment_success), orderId, 1);
                        }
                        dialogOpen = false;
                    }

                    @Override
                    public void onError(@NonNull Exception e)
                    {
                        try {
                            progressHud.i();
                        }
                        catch (Exception ex){
                            ex.printStackTrace();
                        }
                        // The order already exists at this point, so the failure text still quotes
                        // its id.
                        AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, getString(R.string.payment_failed) + "\n\n" + getString(R.string.ordered_successfully1) + " " + orderId, orderId, 0);
                        dialogOpen = false;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Request code 2 is LCSubmitCreditCardActivity. Everything inside is wrapped in one try,
        // so a null data Intent or a malformed expiry date is only printed.
        if((requestCode == 2))
        {
            try {
                // The card screen returns either a new card or a saved card plus a separate cvv;
                // saveThisCard is passed on unchanged and sent as rememberCard.
                CreditCard card = ((CreditCard) data.getSerializableExtra("card"));
                SavedCreditCardItem savedCard = ((SavedCreditCardItem) data.getSerializableExtra("saved_card"));
                String cardCvv = data.getStringExtra("cvv");
                String saveThisCard = data.getStringExtra("saveThisCard");
                PaymentMethodItem paymentMethod = ((PaymentMethodItem) data.getSerializableExtra("payment_method"));
                if((card != null) && (paymentMethod != null))
                {
                    // Method ids 12, 32 and 38 accept only card numbers for which isMadaCard is
                    // true; any other card gets the wrong_mada message and no order.
                    if((paymentMethod.methodId.equals("12") || paymentMethod.methodId.equals("32") || paymentMethod.methodId.equals("38")) && !isMadaCard(card)) {
                        AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, getString(R.string.wrong_mada),null);
                    }
                    else
                    {
                        // Id 21 or the BFS library goes through the gateway session chain, which
                        // creates the order only after 3-D Secure.
                        if(paymentMethod.methodId.equals("21") || paymentMethod.methodLib.equalsIgnoreCase("BFS"))
                        {
                            if(UiUtils.isConnected(LCPaymentMethodsActivity.this))
                                createSession(paymentMethod, notes, card, savedCard, cardCvv, saveThisCard);
                            else
                                Toast.makeText(LCPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                        }
                        else if ((paymentMethod.methodLib.equalsIgnoreCase("checkout"))) {
                            // Checkout library: the card is tokenised on the device first, and
                            // createOrder runs only from onTokenGenerated, sending that token as
                            // checkoutToken.
                            KProgressHUD hWorker =  KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);
                            try{
                                hWorker.p();
                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }
                            // Each of the three listener paths calls i() on hWorker; only
                            // onTokenGenerated continues to an order, the other two show
                            // payment_failed.
                            CheckoutAPIClient.OnTokenGenerated listener = new CheckoutAPIClient.OnTokenGenerated() {
                                @Override
                                public void onTokenGenerated(CardTokenisationResponse cardTokenisationResponse) {
                                    try{
                                        hWorker.i();
                                    }
                                    catch (Exception e){
                                        e.printStackTrace();
                                    }

                                    // Stored in the field before createOrder because that
                                    // request's getParams reads checkoutToken from the field, not
                                    // from an argument.
                                    checkoutToken = cardTokenisationResponse.getToken();
                                    if(UiUtils.isConnected(LCPaymentMethodsActivity.this))
                                        createOrder(paymentMethod, notes, card, savedCard, cardCvv, saveThisCard);
                                    else
                                        Toast.makeText(LCPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onError(CardTokenisationFail cardTokenisationFail) {
                                    try{
                                        hWorker.i();
                                    }
                                    catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, getString(R.string.payment_failed),null);
                                    String msg = cardTokenisationFail.getErrorType() + ": " + cardTokenisationFail;
                                }

                                @Override
                                public void onNetworkError(NetworkError networkError) {
                                    try{
                                        hWorker.i();
                                    }
                                    catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, getString(R.string.payment_failed),null);
                                    networkError.printStackTrace();
                                }
                            };
                            CheckoutAPIClient checkoutAPIClient;
                            // Id 24 falls back to ApiConfig.checkoutPublicKeyAlt and every other
                            // checkout method to ApiConfig.checkoutPublicKey; a non-empty key on
                            // the method itself always wins.
                            if(paymentMethod.methodId.equals("24"))
                                checkoutAPIClient = new CheckoutAPIClient(LCPaymentMethodsActivity.this, paymentMethod.checkoutPublicKey.equals("") ? ApiConfig.checkoutPublicKeyAlt : paymentMethod.checkoutPublicKey, Environment.LIVE);
                            else
                                checkoutAPIClient = new CheckoutAPIClient(LCPaymentMethodsActivity.this, paymentMethod.checkoutPublicKey.equals("") ? ApiConfig.checkoutPublicKey : paymentMethod.checkoutPublicKey, Environment.LIVE);
                            checkoutAPIClient.setTokenListener(listener);
                            // The expiry string is split on "/", so "08/27" yields month "08" and
                            // year "27".
                            CardTokenisationRequest cardTokenisationRequest = new CardTokenisationRequest(card.getCardNumber(), card.getCardHolder(), card.getExpiredDate().split("/")[0],card.getExpiredDate().split("/")[1], card.getCvvCode());
                            checkoutAPIClient.generateToken(cardTokenisationRequest);
                        }
                        else if(paymentMethod.methodId.equals("26") || paymentMethod.methodId.equals("27"))
                        {
                            // Ids 26 and 27 send the card fields to Create_order, where
                            // createOrder passes each through AppHelper.cardCipher.encrypt.
                            if(UiUtils.isConnected(LCPaymentMethodsActivity.this))
                                createOrder(paymentMethod, notes, card, savedCard, cardCvv, saveThisCard);
                            else
                                Toast.makeText(LCPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                        }
                        else if(paymentMethod.methodId.equals("37"))
                        {
                            // Id 37 creates the order first; the card is confirmed with Stripe
                            // only after handleOrderResponse receives the client secret. This call
                            // has no connectivity check.
                            createOrder(paymentMethod, notes, card, savedCard, cardCvv, saveThisCard);
                        }
                    }
                }
                else if((savedCard != null) && (paymentMethod != null))
                {
                    // Saved cards skip the isMadaCard check and nothing is tokenised on the
                    // device; the library and id routing otherwise mirrors the new-card branch.
                    if(paymentMethod.methodLib.equalsIgnoreCase("BFS"))
                    {
                        if(UiUtils.isConnected(LCPaymentMethodsActivity.this))
                            createSession(paymentMethod,notes,card,savedCard,cardCvv,saveThisCard);
                        else
                            Toast.makeText(LCPaymentMethodsActivity.this,getString(R.string.no_connection),Toast.LENGTH_LONG).show();
                    }
                    else if (paymentMethod.methodLib.equalsIgnoreCase("checkout"))
                    {
                        // Left empty so createOrder's getParams builds the token from the saved
                        // card id and cvv for the checkout ids it lists.
                        checkoutToken = "";
                        if(UiUtils.isConnected(LCPaymentMethodsActivity.this))
                            createOrder(paymentMethod,notes,card,savedCard,cardCvv,saveThisCard);
                        else
                            Toast.makeText(LCPaymentMethodsActivity.this,getString(R.string.no_connection),Toast.LENGTH_LONG).show();
                    }
                    else if(paymentMethod.methodId.equals("26") || paymentMethod.methodId.equals("27") )
                    {
                        if(UiUtils.isConnected(LCPaymentMethodsActivity.this))
                            createOrder(paymentMethod,notes,card,savedCard,cardCvv,saveThisCard);
                        else
                            Toast.makeText(LCPaymentMethodsActivity.this,getString(R.string.no_connection),Toast.LENGTH_LONG).show();
                    }
                    else if(paymentMethod.methodId.equals("37"))
                    {
                        createOrder(paymentMethod, notes, card, savedCard, cardCvv, saveThisCard);
                    }

                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        else if(requestCode == 9)
        {
            // Google Pay sheet result, launched by startGooglePay with request code 9.
            switch (resultCode)
            {
                case Activity.RESULT_OK:
                    // handleGooglePayResult returns the payment token as the first value on
                    // success.
                    PaymentData paymentData = PaymentData.getFromIntent(data);
                    AppHelper.handleGooglePayResult(this,paymentData,new ResultCallback() {
                        @Override
                        public void onSuccess(String... Data) {
                            checkoutToken = Data[0];
                            if(UiUtils.isConnected(LCPaymentMethodsActivity.this))
                            {
                                // createOrder receives the pending method as an argument, and its
                                // getParams closes over that argument, so clearing
                                // AppHelper.pendingPaymentMethod right after does not change the
                                // request.
                                createOrder(AppHelper.pendingPaymentMethod, notes, null, null, null, "");
                                AppHelper.pendingPaymentMethod = null;
                                // Re-enabling lets method 29 pass the filter in
                                // handlePaymentMethodsResponse on the next load.
                                AppHelper.googlePayEnabled = Boolean.TRUE;
                            }
                            else
                                Toast.makeText(LCPaymentMethodsActivity.this, getString(R.string.no_connection),Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onFailure(String... Data) {
                            // A failed token resets every shared Google Pay field so the next
                            // attempt starts clean.
                            AppHelper.pendingPaymentMethod = null;
                            AppHelper.googlePayData = null;
                            AppHelper.googlePayProcessed = Boolean.FALSE;
                            AppHelper.googlePayToken = "";
                            AppHelper.googlePayEnabled = Boolean.TRUE;
                        }
                    });
                    break;
                case Activity.RESULT_CANCELED:
                    // The user canceled the operation.
                    AppHelper.pendingPaymentMethod = null;
                    // Restores the flag that startGooglePay cleared, so method 29 is listed again.
                    AppHelper.googlePayEnabled = Boolean.TRUE;
                    break;
                case AutoResolveHelper.RESULT_ERROR:
                    // Same reset as cancellation, plus an error_payment_retry message whose
                    // dismiss action does nothing.
                    AppHelper.pendingPaymentMethod = null;
                    AppHelper.googlePayEnabled = Boolean.TRUE;
                    AppHelper.showMessage(this, 2, getString(R.string.error_payment_retry), () -> {

                    });
                    break;
            }
        }
    }
    /**
     * Confirm handler of the extra-fees dialog: stores the typed notes, then creates the order,
     * opens the phone dialog for id 19, or opens the card entry screen for card methods.
     */
    private void onNotesConfirmed(TextInputEditText input, PaymentMethodItem paymentMethod, Dialog dialog, View v)
    {
        notes = input.getText().toString();
        // Card-based methods open the card entry screen
        boolean cardMethod = paymentMethod.methodId.equals("21")
                || ((paymentMethod.methodId.equals("4") || paymentMethod.methodId.equals("32") || paymentMethod.methodId.equals("33")
                || paymentMethod.methodId.equals("41") || paymentMethod.methodId.equals("42") || paymentMethod.methodId.equals("43")
                || paymentMethod.methodId.equals("44") || paymentMethod.methodId.equals("10") || paymentMethod.methodId.equals("12") || paymentMethod.methodId.equals("24")
                || paymentMethod.methodId.equals("38") || paymentMethod.methodId.equals("39"))
                && (paymentMethod.methodLib.equalsIgnoreCase("BFS") || paymentMethod.methodLib.equalsIgnoreCase("checkout")))
                || paymentMethod.methodId.equals("26") || paymentMethod.methodId.equals("27") || paymentMethod.methodId.equals("37");
        // For example id 4 with library "checkout" counts as a card method and opens the card
        // screen, while id 4 with any other library skips straight to createOrder.
        if(!cardMethod)
        {
            // Id 19 needs a phone number first, so its order is created from onStcPayConfirmed
            // instead.
            if(paymentMethod.methodId.equals("19")) {
                showStcPayDialog(paymentMethod, notes);
            }
            else
            {
                // Every other non-card method is ordered directly with no card data and an empty
                // rememberCard.
                if(UiUtils.isConnected(LCPaymentMethodsActivity.this))
                    createOrder(paymentMethod, notes,null,null,null, "");
                else
                    Toast.makeText(LCPaymentMethodsActivity.this, getString(R.string.no_connection),Toast.LENGTH_LONG).show();
            }
        }
        else if(paymentMethod.methodId.equals("21") || paymentMethod.methodLib.equalsIgnoreCase("BFS"))
        {
            // The result returns to onActivityResult under requestCode, which routes again from
            // the payment method the card screen sends back.
            Intent intent = new Intent(LCPaymentMethodsActivity.this, LCSubmitCreditCardActivity.class);
            intent.putExtra("payment_method", paymentMethod);
            startActivityForResult(intent,requestCode);
            FirebaseCrashlytics.getInstance().log("PaymentMethodsActivity : payment_method:" + paymentMethod.methodId + " " + paymentMethod.methodLib);
        }
        else if(paymentMethod.methodLib.equalsIgnoreCase("checkout")) {
            // Same hand-off as the BFS branch; the checkout token is generated only after the card
            // comes back.
            Intent intent = new Intent(LCPaymentMethodsActivity.this, LCSubmitCreditCardActivity.class).putExtra("payment_method", paymentMethod);
            startActivityForResult(intent, requestCode);
            FirebaseCrashlytics.getInstance().log("PaymentMethodsActivity : payment_method:" + paymentMethod.methodId + " " + paymentMethod.methodLib);
        }
        else if(paymentMethod.methodId.equals("26") || paymentMethod.methodId.equalsIgnoreCase("27"))
        {
            // equalsIgnoreCase and equals agree here because the ids are digits.
            Intent intent = new Intent(LCPaymentMethodsActivity.this, LCSubmitCreditCardActivity.class);
            intent.putExtra("payment_method", paymentMethod);
            startActivityForResult(intent,requestCode);
            FirebaseCrashlytics.getInstance().log("PaymentMethodsActivity : payment_method:" + paymentMethod.methodId + " " + paymentMethod.methodLib);
        }
        else if(paymentMethod.methodId.equals("37"))
        {
            // Stripe's publishable key is set before the card screen opens, using the method's key
            // when non-empty; handleOrderResponse builds the Stripe instance with the same choice.
            PaymentConfiguration.init(getApplicationContext(),paymentMethod.checkoutPublicKey.equals("") ? ApiConfig.stripePublicKey : paymentMethod.checkoutPublicKey);
            Intent intent = new Intent(LCPaymentMethodsActivity.this, LCSubmitCreditCardActivity.class);
            intent.putExtra("payment_method", paymentMethod);
            startActivityForResult(intent,requestCode);
            FirebaseCrashlytics.getInstance().log("PaymentMethodsActivity : payment_method:" + paymentMethod.methodId + " " + paymentMethod.methodLib);
        }
        // Dismissal runs after every branch, including when createOrder was skipped for lack of
        // connection, so an offline user must pick the method again.
        try{
            dialog.dismiss();
            dialogOpen = false;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    private void onNotesCancelled(Dialog dialog, View v)
    {
        // Discards typed notes so a later direct order (ids 1, 7, 25) does not reuse them.
        notes = defaultNote;
        try{
            dialog.dismiss();
            dialogOpen = false;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Close button of the 3-D Secure dialog: only dismisses, so that attempt creates no order.
     */
    private void dismissDialog(Dialog dialog, View v)
    {
        try{
            dialog.dismiss();
            dialogOpen = false;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Cancel of the phone dialog; no order is created and stcPayPhone stays as showStcPayDialog
     * cleared it.
     */
    private void dismissStcDialog(Dialog dialog, View v)
    {
        try{
            dialog.dismiss();
            dialogOpen = false;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Validates the phone in order: empty gives fill_data, then UiUtils.isValidPhone and
     * UiUtils.hasCountryCode with "966" must both pass or wrong_phone is shown; the field is
     * highlighted in both error cases.
     */
    private void onStcPayConfirmed(TextInputEditText phoneInput, PaymentMethodItem paymentMethod, String notes, Dialog dialog, View v)
    {
        if (phoneInput.getText().toString().equals(""))
        {
            Toast.makeText(this,getString(R.string.fill_data),Toast.LENGTH_LONG).show();
            UiUtils.highlightError(phoneInput);
        }
        else if(!UiUtils.isValidPhone(phoneInput.getText().toString()) || !UiUtils.hasCountryCode("966",phoneInput.getText().toString()))
        {
            Toast.makeText(this,getString(R.string.wrong_phone),Toast.LENGTH_LONG).show();
            UiUtils.highlightError(phoneInput);
        }
        else
        {
            // Strips the prefix, e.g. "966501234567" becomes "501234567"; input that does not
            // start with 966, such as "0501234567", is stored as typed.
            if(phoneInput.getText().toString().startsWith("966"))
                stcPayPhone = phoneInput.getText().toString().substring(phoneInput.getText().toString().indexOf("966") + "966".length());
            else
                stcPayPhone = phoneInput.getText().toString();
            // When offline the dialog stays open so the user can retry with the same input.
            if(UiUtils.isConnected(LCPaymentMethodsActivity.this))
            {
                createOrder(paymentMethod,notes,null,null,null,"");
                try{
                    dialog.dismiss();
                    dialogOpen = false;
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
            else
                Toast.makeText(LCPaymentMethodsActivity.this, getString(R.string.no_connection),Toast.LENGTH_LONG).show();
        }
    }
    /**
     * The confirm button does nothing but remind the user until the checkbox is ticked; after that
     * the fee dialog opens and this one closes.
     */
    private void onVisaConfirmed(CheckBox check, PaymentMethodItem paymentMethod, Dialog dialog, View v)
    {
        if (!check.isChecked())
        {
            Toast.makeText(this,getString(R.string.visa_confirm),Toast.LENGTH_LONG).show();
            return;
        }
        showExtraFeesDialog(paymentMethod);
        try{
            dialog.dismiss();
            dialogOpen = false;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Cancelling the accept dialog abandons the method without showing fees.
     */
    private void dismissVisaDialog(Dialog dialog, View v)
    {
        try{
            dialog.dismiss();
            dialogOpen = false;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Closing the web payment dialog by hand is reported as a failed payment (flag 0), still
     * quoting the order id because Create_order succeeded before this dialog opened.
     */
    private void onFailedPaymentDismissed(Dialog dialog, View v)
    {
        try{
            dialog.dismiss();
            dialogOpen = false;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, getString(R.string.payment_failed) + "\n\n" + getString(R.string.ordered_successfully1) + " " + orderId, orderId, 0);
    }
    @Override
    public void onRestart()
    {
        super.onRestart();

        UiUtils.applyLanguage(LCPaymentMethodsActivity.this, AppHelper.languageCode);
        AppHelper.onScreenRestarted(LCPaymentMethodsActivity.this);

        AppHelper.refreshUserInfo(this);

        if(!dialogOpen)
        {
            if (UiUtils.isConnected(LCPaymentMethodsActivity.this))
                loadPaymentMethods();
            else
                Toast.makeText(LCPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Tags the user with beginCheckout in Pushwoosh, then routes by method id before any fee or
     * card step.
     */
    private void processMethodSelection(PaymentMethodItem paymentMethod)
    {
        TagsBundle beginCheckout = new TagsBundle.Builder().putBoolean("beginCheckout", Boolean.TRUE).build();
        Pushwoosh.getInstance().setTags(beginCheckout);

        switch (paymentMethod.methodId) {
            // Ids 1, 7 and 25 order at once with whatever notes holds and no card data, skipping
            // the fee dialog.
            case "1":
            case "7":
            case "25":
                {
                    if(UiUtils.isConnected(LCPaymentMethodsActivity.this))
                        createOrder(paymentMethod, notes, null, null, null, "");
                    else
                        Toast.makeText(LCPaymentMethodsActivity.this, getString(R.string.no_connection),Toast.LENGTH_LONG).show();
                    break;
                }

            // Id 29 asks for confirmation and then starts Google Pay; its order is created later
            // in onActivityResult under request code 9.
            case "29":
            {
                    AppHelper.showPaymentConfirmation(LCPaymentMethodsActivity.this, new ResultCallback() {
                        @Override
                        public void onSuccess(String... Data) {
                            startGooglePay(paymentMethod);
                        }

                        @Override
                        public void onFailure(String... Data) {

                        }
                    });
                }
                break;

            // Id 3 hands off to LCPaymentBanksActivity with the coupon, total and
            // activeUploadImage flag; no order is created here.
            case "3":
                {
                    Intent intent = new Intent(LCPaymentMethodsActivity.this, LCPaymentBanksActivity.class)
                            .putExtra("payment_method", paymentMethod)
                            .putExtra("coupon", coupon)
                            .putExtra("total_final_with_vat_value", totalWithVat)
                            .putExtra("activeUploadImage", paymentMethod.activeUploadImage);

                    startActivity(intent);
                }
                break;
            default:
            {
                // Methods with needAccept and a non-empty acceptMessage must pass the checkbox
                // dialog, which then opens the fee dialog; the rest go straight to fees.
                if(paymentMethod.needAccept && !paymentMethod.acceptMessage.equals(""))
                    showVisaConfirmDialog(paymentMethod);
                else
                    showExtraFeesDialog(paymentMethod);
            }
            break;
        }
    }
    /**
     * Bottom dialog that shows the method's fee, the base total, VAT and the grand total, plus a
     * notes field; confirm goes to onNotesConfirmed and cancel to onNotesCancelled.
     */
    private void showExtraFeesDialog(PaymentMethodItem paymentMethod)
    {
        final Dialog notesDialog = new Dialog(this, R.style.DialogSlideAnim);
        notesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        notesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        notesDialog.setContentView(R.layout.dialog_extra_fees);
        notesDialog.getWindow().setGravity(Gravity.BOTTOM);
        notesDialog.setCancelable(false);
        notesDialog.setCanceledOnTouchOutside(false);

        Button acceptNotes = notesDialog.findViewById(R.id.send_order);
        Button skipNotes = notesDialog.findViewById(R.id.cancel);

        TextView extraFees = notesDialog.findViewById(R.id.extra_fees);
        TextView totalFinalWithExtra = notesDialog.findViewById(R.id.total_final);
        TextView totalFinalValue = notesDialog.findViewById(R.id.total);
        LinearLayout vatPercentLinear = notesDialog.findViewById(R.id.vat_percent_linear);
        LinearLayout totalFinalWithVatLinear =notesDialog.findViewById(R.id.total_final_with_vat_linear);
        TextView vatPercentText = notesDialog.findViewById(R.id.vat_percent_text);
        TextView vatValueText = notesDialog.findViewById(R.id.vat_value);
        TextView totalFinalWithVatValue = notesDialog.findViewById(R.id.total_final_with_vat);

        // VAT rows are hidden under the same preference test as the notice in onCreate.
        if(AppHelper.prefs.getString("vat_applied","0").equals("0"))
        {
            vatPercentLinear.setVisibility(View.GONE);
            totalFinalWithVatLinear.setVisibility(View.GONE);
        }

        // All three parses share one try, so if any of them fails, the fee and the base total used
        // below both stay 0.
        double methodExtraFees = 0;
        double finalTotalFees = 0;
        double methodExtraPercent;

        try
        {
            double extraFeesValue = Double.parseDouble(paymentMethod.methodExtraFees);
            methodExtraPercent = Double.parseDouble(paymentMethod.methodExtraPercent);
            finalTotalFees = Double.parseDouble(totalFinal);
            // Fee is a percentage of totalFinal plus a fixed amount: percent 2.5 on a total of 100
            // with a fixed fee of 1 gives 2.5 * 100 / 100 + 1 = 3.5.
            methodExtraFees = ((methodExtraPercent * finalTotalFees)/100) + extraFeesValue;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // DecimalFormat "##.##" with US symbols prints at most two decimals with a dot, so 3.5
        // shows as "3.5" and 3.456 as "3.46", whatever the device locale.
        extraFees.setText(String.format("%s %s", new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US)).format(methodExtraFees), AppHelper.prefs.getString("currency","")));
        totalFinalValue.setText(String.format("%s %s", (totalFinal), AppHelper.prefs.getString("currency","")));

        // The literal "@null" in totalWithVat is shown as "0" followed by the currency.
        totalFinalWithVatValue.setText(totalWithVat.equals("@null") ?
                "0 " + AppHelper.prefs.getString("currency","") :
                String.format("%s %s", totalWithVat, AppHelper.prefs.getString("currency","")));
        // Grand total is fee plus base total plus vatValue: with the figures above and a VAT of 15
        // it shows "118.5".
        totalFinalWithExtra.setText(String.format("%s %s", new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US)).format(methodExtraFees + finalTotalFees + Double.parseDouble(vatValue)), AppHelper.prefs.getString("currency","")));
        vatPercentText.setText(getString(R.string.vat) + " : ");
        vatValueText.setText(String.format("%s %s", vatValue, AppHelper.prefs.getString("currency","")));

        TextInputEditText notesInput = notesDialog.findViewById(R.id.user_notes);
        // The notes input is read only when confirm is tapped, so edits up to that moment count.
        acceptNotes.setOnClickListener((v) -> onNotesConfirmed(notesInput, paymentMethod, notesDialog, v));
        skipNotes.setOnClickListener((v) -> onNotesCancelled(notesDialog, v));

        try
        {
            notesDialog.show();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Shows the 3-D Secure HTML from check3DEnrollment in a bottom dialog and creates the order
     * once the page navigates to the method's feedbackUrl or to a URL that
     * AppHelper.isPaymentCallbackUrl accepts.
     */
    private void show3dsWebView(String htmlContent, PaymentMethodItem paymentMethod, String notes, CreditCard card, SavedCreditCardItem savedCreditCard, String cardCvv, String saveThisCard, String feedbackUrl)
    {
        KProgressHUD hWorker =  KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);

        try{
            hWorker.p();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_3ds_secure);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        UiUtils.applyLanguage(this, AppHelper.languageCode);

        final ExtendedWebView webView = dialog.findViewById(R.id.dialog_webview);
        ImageButton dialogClose = dialog.findViewById(R.id.dialog_close);

        // The client is attached before the HTML is loaded so the first navigation already reaches
        // onPageStarted.
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error)
            {

            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                // The feedbackUrl test applies only when it is non-empty; either match creates the
                // order with the same card arguments and closes the dialog.
                if((!feedbackUrl.equals("") && url.contains(feedbackUrl)) || AppHelper.isPaymentCallbackUrl(url))
                {
                    if(UiUtils.isConnected(LCPaymentMethodsActivity.this))
                        createOrder(paymentMethod, notes, card, savedCreditCard, cardCvv, saveThisCard);
                    else
                        Toast.makeText(LCPaymentMethodsActivity.this, getString(R.string.no_connection),Toast.LENGTH_LONG).show();
                    try{
                        dialog.dismiss();
                        dialogOpen = false;
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // onPageFinished calls i() on the HUD that was created at the start of this
                // method.
                super.onPageFinished(view, url);
                try{
                    hWorker.i();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        String mimeType = "text/html";
        String encoding = "utf-8";

        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName(encoding);
        // The HTML is loaded with a null base URL and UTF-8 encoding, matching the default text
        // encoding set just above.
        webView.loadDataWithBaseURL(null, htmlContent, mimeType, encoding, null);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.setScrollContainer(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);

        // Closing here only dismisses; no order is created.
        dialogClose.setOnClickListener((v) -> dismissDialog(dialog, v));

        try
        {
            dialog.show();
            // dialogOpen is set only after show() returns, so a failed show leaves the flag
            // unchanged.
            dialogOpen = true;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Clears stcPayPhone from any earlier attempt, then asks for the phone number used by method
     * id 19.
     */
    private void showStcPayDialog(PaymentMethodItem paymentMethod, String notes)
    {
        stcPayPhone = "";
        final Dialog stcDialog = new Dialog(this, R.style.DialogSlideAnim);
        stcDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        stcDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        stcDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        stcDialog.setContentView(R.layout.dialog_stc_pay);
        stcDialog.setCancelable(false);
        stcDialog.setCanceledOnTouchOutside(false);
        stcDialog.getWindow().setGravity(Gravity.BOTTOM);

        UiUtils.applyLanguage(this, AppHelper.languageCode);

        TextInputEditText stcPhone = stcDialog.findViewById(R.id.stc_phone);
        Button cancelButton = stcDialog.findViewById(R.id.cancel);
        Button orderButton = stcDialog.findViewById(R.id.send_order);

        cancelButton.setOnClickListener((v) -> dismissStcDialog(stcDialog, v));

        try
        {
            // Prefilled only when the user's countryCode is "966", as "0" plus the stored phone,
            // e.g. "501234567" shows as "0501234567"; any lookup failure just leaves the field
            // empty.
            String phone = AppHelper.getUser().userPhone;
            if(AppHelper.getUser().countryCode.equals("966"))
                stcPhone.setText(String.format("0%s", phone));
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Confirm passes the notes captured when the dialog opened, not the field's later value.
        orderButton.setOnClickListener((v) -> onStcPayConfirmed(stcPhone, paymentMethod, notes, stcDialog, v));

        try
        {
            stcDialog.show();
            dialogOpen = true;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Loads the redirect URL from a successful order reply in a bottom dialog; the order already
     * exists, so this dialog only finishes payment and reports the outcome.
     */
    private void showWebPaymentDialog(String note, final String url, String feedbackUrl)
    {
        final Dialog webDialog = new Dialog(this, R.style.DialogSlideAnim);
        webDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        webDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        webDialog.setContentView(R.layout.dialog_webview_payment);
        webDialog.getWindow().setGravity(Gravity.BOTTOM);
        webDialog.setCancelable(false);
        webDialog.setCanceledOnTouchOutside(false);

        UiUtils.applyLanguage(this, AppHelper.languageCode);

        final ExtendedWebView webView = webDialog.findViewById(R.id.dialog_webview);
        ImageButton dialogClose = webDialog.findViewById(R.id.dialog_close);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setScrollContainer(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.requestFocus();
        webView.loadUrl(url);

        KProgressHUD hWorker =  KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);

        try{
            hWorker.p();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        webView.setWebViewClient(new WebViewClient()
        {
            // Dismisses and reports success (flag 1) with order_created text, quoting orderId.
            void completeOrder(Dialog dialog)
            {
                try{
                    dialog.dismiss();
                    dialogOpen = false;
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, getString(R.string.order_created) + "\n\n" + getString(R.string.ordered_successfully1) + " " + orderId, orderId, 1);
            }
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                try{
                    hWorker.i();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                // On the callback page the result is shown after a 5000 ms delay on a Handler
                // bound to the UI thread's Looper.
                if((!feedbackUrl.equals("") && url.contains(feedbackUrl)) || AppHelper.isPaymentCallbackUrl(url))
                    new Handler().postDelayed(() -> completeOrder(webDialog), 5000);

            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Links containing ".page.link" go to AppHelper.openDynamicLink, and returning
                // true stops the WebView from loading them; every other URL loads in place.
                if(url.contains(".page.link"))
                {
                    AppHelper.openDynamicLink(LCPaymentMethodsActivity.this, url);
                    return true;
                }
                else
                    return false;
            }
        });

        // A manual close is treated as a failed payment by onFailedPaymentDismissed.
        dialogClose.setOnClickListener((v) -> onFailedPaymentDismissed(webDialog, v));

        try
        {
            webDialog.show();
            dialogOpen = true;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Posts the chosen method and payment details to /api2/Create_order and hands the reply to
     * handleOrderResponse; errors go to a SaveCardCallback built with the same arguments.
     */
    void createOrder(PaymentMethodItem paymentMethod, String notes, CreditCard card, SavedCreditCardItem savedCreditCard, String cardCvv, String saveThisCard)
    {
        KProgressHUD hWorker =  KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);
        try{
            hWorker.p();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Seconds since the epoch, e.g. 1700000000123 ms becomes "1700000000"; the same string is
        // sent as time and starts the hash input.
        Long counter = System.currentTimeMillis() / 1000L;
        String timestamp = String.valueOf(counter);
        // Without a logged-in user both the id and the mobile part of the hash are "0".
        String key = AppHelper.getUser() == null ? "0" : AppHelper.getUser().userId;
        String email = AppHelper.prefs.getString("email", "").trim().toLowerCase(Locale.getDefault());
        String secretKey = AppHelper.getUser() == null ? "0" : AppHelper.getUser().userMobile;
        // The hash input joins timestamp, user id, trimmed lowercase email, mobile and a fixed
        // literal with no separators, then goes through AppHelper.hashCipher.encrypt and
        // CipherUtils.encode.
        hash = timestamp + key + email + secretKey + "<HASH_SALT>";

        try {
            hash = CipherUtils.encode(AppHelper.hashCipher.encrypt(hash));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared so a failed request leaves no order id or redirect from the previous attempt.
        orderId = "";
        redirectUrl = "";
        responseMessage = "";

        String API_URL = ApiConfig.baseUrl + "/api2/Create_order";

        // Volley calls getParams below when it builds the request body, so fields such as hash,
        // passcode, stcPayPhone and checkoutToken are read at send time, not now.
        ApiStringRequest request = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST, API_URL, (response)->{
            handleOrderResponse(hWorker, paymentMethod, card, saveThisCard, savedCreditCard, response);
        }, new SaveCardCallback(LCPaymentMethodsActivity.this, hWorker, paymentMethod, notes, card, savedCreditCard, cardCvv, saveThisCard))
        {
            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String> params = new HashMap<>();

                try
                {
                    // The passcode key is left out entirely when no passcode was entered.
                    if(!passcode.equals(""))
                        params.put("passcode", passcode);
                    params.put("paymentMethodId", paymentMethod.methodId);
                    params.put("time", timestamp);
                    params.put("hash", hash);
                    params.put("notes", notes);
                    params.put("rememberCard", saveThisCard);
                    params.put("payFortDeviceId",payFortDeviceId);

                    if(paymentMethod.methodId.equals("19"))
                        params.put("stcPayPhone",stcPayPhone);

                    // Java's && binds tighter than ||, so this reads as (listed id and checkout
                    // library) or id 29; Google Pay orders therefore send checkoutToken whatever
                    // their library.
                    if((paymentMethod.methodId.equals("4") || paymentMethod.methodId.equals("32") || paymentMethod.methodId.equals("33") || paymentMethod.methodId.equals("41")
                            || paymentMethod.methodId.equals("42") || paymentMethod.methodId.equals("43") || paymentMethod.methodId.equals("44") || paymentMethod.methodId.equals("10") || paymentMethod.methodId.equals("12") || paymentMethod.methodId.equals("24"))
                            && paymentMethod.methodLib.equalsIgnoreCase("checkout") || paymentMethod.methodId.equals("29"))
                    {
                        // A saved card replaces the token, e.g. id "15" with cvv "123" gives
                        // "savedCard_15_123".
                        if((cardCvv != null) && (savedCreditCard != null))
                            checkoutToken = "savedCard_" + savedCreditCard.id + "_" + cardCvv;
                        params.put("checkoutToken", checkoutToken);
                    }
                    // Any saved-card order also sends the card id and the cvv as received,
                    // whatever the library.
                    if((cardCvv != null) && (savedCreditCard != null))
                    {
                        params.put("savedCardId", savedCreditCard.id);
                        params.put("cardCvv", cardCvv);
                    }
                    if(card != null)
                    {
                        try
                        {
                            // The card number goes through AppHelper.cardCipher for every new-card
                            // order; ids 26 and 27 add name, cvv, month and year the same way.
                            params.put("cardNumber", CipherUtils.encode(AppHelper.cardCipher.encrypt(card.getCardNumber())));

                            if((paymentMethod.methodId.equals("26")) || paymentMethod.methodId.equals("27") )
                            {
                                params.put("cardUserName", CipherUtils.encode(AppHelper.cardCipher.encrypt(card.getCardHolder())));
                                params.put("cardCvv", CipherUtils.encode(AppHelper.cardCipher.encrypt(card.getCvvCode())));
                                params.put("cardMonth", CipherUtils.encode(AppHelper.cardCipher.encrypt(card.getExpiredDate().split("/")[0])));
                                params.put("cardYear", CipherUtils.encode(AppHelper.cardCipher.encrypt(card.getExpiredDate().split("/")[1])));
                            }
                            // For BFS, expiry month and year are added only when saveThisCard is
                            // "1".
                            if(paymentMethod.methodLib.equalsIgnoreCase("BFS") && saveThisCard.equals("1"))
                            {
                                try
                                {
                                    params.put("cardMonth", CipherUtils.encode(AppHelper.cardCipher.encrypt(card.getExpiredDate().split("/")[0])));
                                    params.put("cardYear", CipherUtils.encode(AppHelper.cardCipher.encrypt(card.getExpiredDate().split("/")[1])));
                                }
                                catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                for (Map.Entry<String, String> entry : params.entrySet())
                {
                    String string = entry.getKey() + "=" + entry.getValue();
                }
                return params;
            }
        };

        // Volley's DefaultRetryPolicy takes initial timeout, retry count and backoff multiplier,
        // here 0, 1 and 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        // Clearing the shared queue's cache drops every cached response, not only this URL's.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(request);
    }
    /**
     * Needs AppHelper.googlePayAvailable and API level 24 or higher, where the java.util.Optional
     * used below exists; otherwise it does nothing.
     */
    private void startGooglePay(PaymentMethodItem paymentMethod)
    {
        if(AppHelper.googlePayAvailable && (Build.VERSION.SDK_INT >= 24))
        {
            // Disabling before the sheet opens hides method 29 from any reload until
            // onActivityResult or the catch below sets the flag again.
            AppHelper.googlePayEnabled = Boolean.FALSE;
            AppHelper.pendingPaymentMethod = paymentMethod;
            try{
                // The amount is totalWithVat parsed as a double, multiplied by
                // PaymentJsonBuilder.centsInUnit and rounded to a long with Math.round, sent along
                // with the country code and currency.
                final Optional<JSONObject> paymentDataRequestJson = PaymentJsonBuilder.getPaymentDataRequest(Math.round(Double.parseDouble(totalWithVat) * PaymentJsonBuilder.centsInUnit.longValue()), countryCode, currency);
                if (!paymentDataRequestJson.isPresent())
                    return;
                final PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.get().toString());
                if (request != null) {
                    try {
                        // The sheet's result arrives in onActivityResult with request code 9.
                        AutoResolveHelper.resolveTask(AppHelper.paymentsClient.loadPaymentData(request), LCPaymentMethodsActivity.this, 9);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            catch (Exception e){
                e.printStackTrace();
                AppHelper.pendingPaymentMethod = null;
                AppHelper.googlePayEnabled = Boolean.TRUE;
            }
        }
    }
    /**
     * Posts the country id to /api2/payment_methods and rebuilds the grid from the reply;
     * paymentMethods is replaced before the request so taps during loading hit the empty-list
     * guard in onMethodSelected.
     */
    private void loadPaymentMethods()
    {
        KProgressHUD hWorker =  KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);
        try{
            hWorker.p();
        }
        catch (Exception e){
            e.printStackTrace();
        }


        paymentMethods = new ArrayList<>();
        String API_URL = ApiConfig.baseUrl + "/api2/payment_methods";

        ApiStringRequest request = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST, API_URL, (response)->{
            handlePaymentMethodsResponse(hWorker, response);


        }, new ErrorCallback() {
            @Override
            public void onError(int errorCode, Object errorData) {
                try{
                    hWorker.i();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                // Server errors show the error string followed by errorData on a new line.
                AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, getString(R.string.error) + "\n" + errorData,null);
            }

            @Override
            public void onNetworkError(VolleyError error) {
                try{
                    hWorker.i();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                // Network failures offer a retry that calls loadPaymentMethods again, with a fresh
                // list and HUD.
                AppHelper.showRetryDialog(LCPaymentMethodsActivity.this, new ResultCallback() {
                    @Override
                    public void onSuccess(String... Data) {
                        loadPaymentMethods();
                    }

                    @Override
                    public void onFailure(String... Data) {

                    }
                });
            }
        }) {

            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String> params = new HashMap<>();
                try
                {
                    params.put("date", "");
                    params.put("array", "");
                    // If AppHelper.getCountry() fails, the catch returns a map holding only the
                    // two empty entries put before it.
                    params.put("countryId", AppHelper.getCountry().id);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(request);
    }
    /**
     * Prefix test against each entry of ApiConfig.madaBins: the first matching prefix returns
     * true, and no match, or an empty list, gives false.
     */
    private Boolean isMadaCard(CreditCard card)
    {
        for(String madaId : ApiConfig.madaBins){
            if (card.getCardNumber().startsWith(madaId))
                return true;
        }
        return false;
    }
    /**
     * Reads message, response and htmlContent from the check3DEnrollment reply; response "1" opens
     * show3dsWebView, and anything else, including unparsable JSON, shows the message, which is
     * empty when absent.
     */
    private void handle3dsEnrollmentResponse(KProgressHUD hWorker, PaymentMethodItem paymentMethod, String notes, CreditCard card, SavedCreditCardItem savedCreditCard, String cardCvv, String saveThisCard, String response)
    {
        try {
            hWorker.i();
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String status = "";
        String htmlContent = "";
        String errorMessage = "";

        if (jsonObject != null) {
            try {
                if (jsonObject.has("message"))
                    errorMessage = jsonObject.getString("message");
                if (jsonObject.has("response"))
                    status = jsonObject.getString("response");
                if (jsonObject.has("htmlContent"))
                    htmlContent = jsonObject.getString("htmlContent");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Newlines and backslashes are stripped from the HTML first, so escaped quotes such as
        // action=\"x\" become action="x"; the method's feedbackUrl is passed as the page to watch
        // for.
        if (status.equals("1"))
            show3dsWebView(htmlContent.replace("\n", "").replace("\\", ""), paymentMethod, notes, card, savedCreditCard, cardCvv, saveThisCard, paymentMethod.feedbackUrl);
        else
        {
            try {
                AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, errorMessage, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Called after an order error message is dismissed; it logs out only when the reply set logout
     * to "1" and a user is still stored.
     */
    private void refreshSession()
    {
        if(logoutFlag.equals("1") && AppHelper.getUser() != null)
        {
            if(UiUtils.isConnected(LCPaymentMethodsActivity.this))
                AppHelper.logout(LCPaymentMethodsActivity.this);
            else
                Toast.makeText(LCPaymentMethodsActivity.this, getString(R.string.no_connection),Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Parses the Create_order reply and decides the next step: status "1" completes or continues
     * payment, "9" shows the message and closes the screen, and anything else shows the message
     * and may log out.
     */
    private void handleOrderResponse(KProgressHUD hWorker, PaymentMethodItem paymentMethod, CreditCard card, String saveThisCard, SavedCreditCardItem savedCreditCard, String response)
    {
        try {
            hWorker.i();
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String status = "";
        boolean paymentStatus = false;
        boolean refreshData = false;

        String fawryRefNumber = "", fawryDesc = "";
        String clientSecret = "";
        String stcPayTime = "";

        if (jsonObject != null) {
            try {
                // Lookups walk down the JSON: once data is found, jsonObject points to it, then to
                // paymentData and finally stripeData, so each later key is read from the deepest
                // object reached so far. For
                // {"status":"1","data":{"orderId":"7","paymentData":{"url":"u"}}} orderId comes
                // from data and url from paymentData.
                if (jsonObject.has("message"))
                    responseMessage = jsonObject.getString("message");
                if (jsonObject.has("status"))
                    status = jsonObject.getString("status");
                if (jsonObject.has("data")) {
                    // saveResponseData receives the whole reply before jsonObject moves down into
                    // data.
                    AppHelper.saveResponseData(jsonObject);
                    AppHelper.refreshUserInfo(LCPaymentMethodsActivity.this);
                    jsonObject = jsonObject.getJSONObject("data");
                }
                if (jsonObject.has("orderId"))
                    orderId = jsonObject.getString("orderId");
                if (jsonObject.has("paymentStatus"))
                    paymentStatus = jsonObject.getBoolean("paymentStatus");
                if (jsonObject.has("logout"))
                    logoutFlag = jsonObject.getString("logout");
                if (jsonObject.has("paymentData"))
                    jsonObject = jsonObject.getJSONObject("paymentData");
                if (jsonObject.has("forceRefresh"))
                    refreshData = jsonObject.getBoolean("forceRefresh");
                if (jsonObject.has("fawryDesc"))
                    fawryDesc = jsonObject.getString("fawryDesc");
                if (jsonObject.has("fawryRefNumber"))
                    fawryRefNumber = jsonObject.getString("fawryRefNumber");
                if (jsonObject.has("stcPayTime"))
                    stcPayTime = jsonObject.getString("stcPayTime");
                if (jsonObject.has("url"))
                    redirectUrl = jsonObject.getString("url");
                if (jsonObject.has("stripeData")) {
                    jsonObject = jsonObject.getJSONObject("stripeData");
                    clientSecret = jsonObject.getString("clientSecret");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (status.equals("1"))
        {
            // forceRefresh reloads the method list instead of finishing the order, leaving the
            // cart count and analytics untouched.
            if(refreshData)
            {
                if (UiUtils.isConnected(LCPaymentMethodsActivity.this))
                    loadPaymentMethods();
                else
                    Toast.makeText(LCPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
            else
            {
                // The stored cart count is reset once the server accepted the order.
                AppHelper.prefs.edit().putInt("cartSum", 0).apply();

                try
                {
                    // Purchase events go to Firebase, Pushwoosh and AppsFlyer in one try, so a
                    // failure in one stops the rest but not the result handling below.
                    Bundle bundle = new Bundle();
                    bundle.putString("PaymentMethod", paymentMethod.methodName);
                    AppHelper.analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);

                    TagsBundle Tags = new TagsBundle.Builder()
                            .putString("method_name", paymentMethod.methodName)
                            .putString("currency", AppHelper.prefs.getString("currency",""))
                            .putString("coupon", coupon)
                            .build();
                    InAppManager.getInstance().postEvent("create_order",Tags);

                    Map<String, Object> eventValues = new HashMap<>();
                    eventValues.put("method_name", paymentMethod.methodName);
                    eventValues.put("af_purchase_currency", AppHelper.prefs.getString("currency",""));
                    eventValues.put(AFInAppEventParameterName.COUPON_CODE, coupon);
                    eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, "PAYMENT");
                    AppsFlyerLib.getInstance().logEvent(LCPaymentMethodsActivity.this, AFInAppEventType.PURCHASE, eventValues);

                    TagsBundle lastOrderDateTags = new TagsBundle.Builder().putDate("lastOrderDate", new Date()).build();
                    Pushwoosh.getInstance().setTags(lastOrderDateTags);
                    TagsBundle lastOrderMethodTags = new TagsBundle.Builder().putString("lastOrderPaymentMethod", paymentMethod.methodName).build();
                    Pushwoosh.getInstance().setTags(lastOrderMethodTags);
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                // Branch order matters: the three id-set branches are tested before ids 26 and 37
                // and before the switch. By this point a BFS order has already passed the gateway
                // session and 3-D Secure steps, so paymentStatus true is reported as success
                // directly.
                if((paymentMethod.methodId.equals("4") || paymentMethod.methodId.equals("32") || paymentMethod.methodId.equals("33") || paymentMethod.methodId.equals("41")
                        || paymentMethod.methodId.equals("42") || paymentMethod.methodId.equals("43") || paymentMethod.methodId.equals("44") || paymentMethod.methodId.equals("10")
                        || paymentMethod.methodId.equals("12") || paymentMethod.methodId.equals("24") || paymentMethod.methodId.equals("38") || paymentMethod.methodId.equals("39")) && paymentMethod.methodLib.equalsIgnoreCase("BFS") && paymentStatus)
                {
                    AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, responseMessage + "\n\n" + getString(R.string.ordered_successfully1) + " " + orderId, orderId, 1);
                }
                else if ((paymentMethod.methodId.equals("4") || paymentMethod.methodId.equals("32") || paymentMethod.methodId.equals("33") || paymentMethod.methodId.equals("41")
                        || paymentMethod.methodId.equals("42") || paymentMethod.methodId.equals("43") || paymentMethod.methodId.equals("44") || paymentMethod.methodId.equals("10")
                        || paymentMethod.methodId.equals("12") || paymentMethod.methodId.equals("24")) && paymentMethod.methodLib.equalsIgnoreCase("checkout") && paymentStatus)
                {
                    // A paid checkout order continues on the redirect page through
                    // AppHelper.openCheckoutPayment with the method's feedbackUrl.
                    AppHelper.openCheckoutPayment(LCPaymentMethodsActivity.this, totalWithVat, redirectUrl, paymentMethod.feedbackUrl, orderId);
                }
                else if ((paymentMethod.methodId.equals("4") || paymentMethod.methodId.equals("32") || paymentMethod.methodId.equals("33") || paymentMethod.methodId.equals("41")
                        || paymentMethod.methodId.equals("42") || paymentMethod.methodId.equals("43") || paymentMethod.methodId.equals("44") || paymentMethod.methodId.equals("10")
                        || paymentMethod.methodId.equals("12") || paymentMethod.methodId.equals("24") || paymentMethod.methodId.equals("38") || paymentMethod.methodId.equals("39")) && ((paymentMethod.methodLib.equalsIgnoreCase("BFS") && !paymentStatus) || (paymentMethod.methodLib.equalsIgnoreCase("checkout") && !paymentStatus)))
                {
                    // Ids 38 and 39 are in this set but not the checkout one above, so a checkout
                    // order for them with paymentStatus true reaches the switch's default instead.
                    AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, responseMessage.equals("") ? getString(R.string.payment_failed) : responseMessage, orderId, 0);
                }
                else if (paymentMethod.methodId.equals("26"))
                {
                    // Only 26 opens the checkout page here; id 27 falls through to the switch
                    // default.
                    AppHelper.openCheckoutPayment(LCPaymentMethodsActivity.this, totalWithVat, redirectUrl, paymentMethod.feedbackUrl, orderId);
                }
                else if (paymentMethod.methodId.equals("37"))
                {
                    // Stripe's client secret comes from stripeData; the same key choice as in
                    // onNotesConfirmed is used.
                    stripe = new Stripe(LCPaymentMethodsActivity.this, paymentMethod.checkoutPublicKey.equals("") ? ApiConfig.stripePublicKey : paymentMethod.checkoutPublicKey);
                    ConfirmPaymentIntentParams confirmParams = null;
                    if((card != null))
                    {
                        PaymentMethodCreateParams.Card.Builder newCard = new PaymentMethodCreateParams.Card.Builder();
                        newCard.setNumber(card.getCardNumber());
                        // Month and year are parsed from the same "/" split, e.g. "08/27" becomes
                        // 8 and 27.
                        newCard.setExpiryMonth(Integer.parseInt(card.getExpiredDate().split("/")[0]));
                        newCard.setExpiryYear(Integer.parseInt(card.getExpiredDate().split("/")[1]));
                        newCard.setCvc(card.getCvvCode());
                        confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(PaymentMethodCreateParams.create(newCard.build()), clientSecret);
                        // The card is saved on the Stripe side only when saveThisCard is "1".
                        confirmParams.setSavePaymentMethod(saveThisCard.equals("1"));
                        stripe.confirmPayment(this, confirmParams);
                    }
                    else if((savedCreditCard != null))
                    {
                        // For saved cards the stored card id is passed as the Stripe payment
                        // method id.
                        confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodId(savedCreditCard.id, clientSecret);
                        stripe.confirmPayment(this, confirmParams);
                    }
                    // dialogOpen blocks the list reload in onRestart while the confirmation screen
                    // is in front; the result comes back through onActivityResult.
                    if(confirmParams != null)
                    {
                        dialogOpen = true;
                        progressHud = KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);
                        try {
                            progressHud.p();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                else
                {
                    // Remaining methods are told apart by id; each case chooses between a result
                    // screen and the web payment dialog.
                    switch (paymentMethod.methodId) {
                        case "1":
                        case "7":
                        case "25":
                            try {
                                AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, responseMessage + "\n\n" + getString(R.string.ordered_successfully1) + " " + orderId, orderId, 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        // Ids 21 and 29 report the server's paymentStatus, falling back to
                        // payment_failed when the message is empty.
                        case "21":
                        case "29":
                            if(paymentStatus)
                                AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, responseMessage + "\n\n" + getString(R.string.ordered_successfully1) + " " + orderId, orderId, 1);
                            else
                                AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, responseMessage.equals("") ? getString(R.string.payment_failed) : responseMessage, orderId, 0);
                            break;

                        case "31":
                            if (paymentStatus)
                                AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, responseMessage.equals("") ? getString(R.string.payment_success) : responseMessage, orderId, 1);
                            else
                                AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, responseMessage.equals("") ? getString(R.string.payment_failed) : responseMessage, orderId, 0);
                            break;

                        // Ids 9, 15, 16, 18 and 22 always open the redirect URL, whatever
                        // paymentStatus says.
                        case "9":
                        case "15":
                        case "16":
                        case "18":
                        case "22":
                            showWebPaymentDialog(responseMessage, redirectUrl, paymentMethod.feedbackUrl);
                            break;

                        // Id 30 opens the redirect only when paymentStatus is true.
                        case "30":
                            if (paymentStatus)
                                showWebPaymentDialog(responseMessage, redirectUrl, paymentMethod.feedbackUrl);
                            else
                                AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, responseMessage.equals("") ? getString(R.string.payment_failed) : responseMessage, orderId, 0);
                            break;

                        // The success text appends orderId right after the message and then the
                        // stc_pay_confirm string formatted with stcPayTime.
                        case "19":
                            if (paymentStatus)
                                AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, responseMessage + orderId + "\n\n" + String.format(getString(R.string.stc_pay_confirm), stcPayTime), orderId, 1);
                            else
                                AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, responseMessage.equals("") ? getString(R.string.payment_failed) : responseMessage, orderId, 0);
                            break;

                        // Success for id 20 adds fawryRefNumber and fawryDesc from paymentData to
                        // the message.
                        case "20":
                            if (paymentStatus)
                                AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, responseMessage + "\n\n" + getString(R.string.ordered_successfully1) + " " + orderId
                                        + "\n\n" + getString(R.string.fawry_reference) + ": " + fawryRefNumber + "\n\n"
                                        + getString(R.string.fawry_desc) + ": " + fawryDesc, orderId, 1);
                            else
                                AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, responseMessage.equals("") ? getString(R.string.payment_failed) : responseMessage, orderId, 0);
                            break;

                        // Unlisted ids open the web dialog when a redirect URL came back,
                        // otherwise report paymentStatus.
                        default: {
                            if (!redirectUrl.equals(""))
                                showWebPaymentDialog(responseMessage, redirectUrl, paymentMethod.feedbackUrl);
                            else {
                                if (paymentStatus)
                                    AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, responseMessage.equals("") ? getString(R.string.payment_success) : responseMessage, orderId, 1);
                                else
                                    AppHelper.showOrderResult(LCPaymentMethodsActivity.this, totalWithVat, responseMessage.equals("") ? getString(R.string.payment_failed) : responseMessage, orderId, 0);
                            }
                            break;
                        }
                    }
                }
            }

        }
        else if (status.equals("9"))
        {
            // Status "9" closes the screen once the message is dismissed.
            try {
                AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, responseMessage, () -> {
                    finish();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else
        {
            try {
               // Any other status shows the message and then calls refreshSession, which may log
               // the user out.
               AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, responseMessage, () -> {
                    refreshSession();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds paymentMethods from the data array of the reply and always installs a new adapter at
     * the end, even after a parse failure, so the grid shows whatever was added.
     */
    private void handlePaymentMethodsResponse(KProgressHUD hWorker, String response)
    {
        try{
            hWorker.i();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        JSONArray jsonarray = null;
        try
        {
            jsonarray = new JSONArray(response);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String status = "";
            String errorMessage = "";
            if (jsonObject.has("message"))
                errorMessage = jsonObject.getString("message");
            if (jsonObject.has("status"))
                status = jsonObject.getString("status");

            // Status "0" shows the server message and goes back on dismiss.
            if(status.equals("0"))
            {
                try {
                    AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, errorMessage, () -> {
                        onBackPressed();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else
            {
                // For any other status, user data is saved and the method list is read from data.
                AppHelper.saveResponseData(jsonObject);
                AppHelper.refreshUserInfo(LCPaymentMethodsActivity.this);

                jsonarray = jsonObject.getJSONArray("data");
            }

            if (jsonarray != null) {
                for (int i = 0; i < jsonarray.length(); i++) {
                    try {
                        jsonObject = jsonarray.getJSONObject(i);
                        ArrayList<SavedCreditCardItem> savedCards = new ArrayList<>();
                        // A malformed saved card skips the whole method
                        for (int m = 0; m < jsonObject.getJSONArray("savedCards").length(); m++) {
                            String id = jsonObject.getJSONArray("savedCards").getJSONObject(m).getString("id");
                            JSONObject card = jsonObject.getJSONArray("savedCards").getJSONObject(m);
                            String cardNumber = card.getString("card");
                            String token = jsonObject.getJSONArray("savedCards").getJSONObject(m).getString("token");
                            String brand = jsonObject.getJSONArray("savedCards").getJSONObject(m).getString("brand");
                            savedCards.add(new SavedCreditCardItem(id, cardNumber, token, brand));
                        }
                        // Method 29 is left out unless Google Pay is available, the device is on
                        // API 24 or higher, and no Google Pay attempt is in progress.
                        if (jsonObject.getString("methodId").equals("29") && (!AppHelper.googlePayAvailable || (Build.VERSION.SDK_INT < 24) || !AppHelper.googlePayEnabled))
                            continue;
                        else {
                            // Optional keys fall back to defaults: activeUploadImage to "0" and
                            // acceptMessage, checkoutPublicKey, feedbackUrl, merchantId and
                            // BFSVersion to ""; any other missing key throws and that record is
                            // skipped.
                            paymentMethods.add(new PaymentMethodItem(
                                    jsonObject.getString("methodId"),
                                    jsonObject.getString("methodName"),
                                    jsonObject.getString("amazonImage"),
                                    jsonObject.getString("methodExtraFees"),
                                    jsonObject.getString("methodExtraPercent"),
                                    jsonObject.has("activeUploadImage") ? jsonObject.getString("activeUploadImage") : "0",
                                    jsonObject.getString("methodLib"),
                                    jsonObject.getBoolean("isDisabled"),
                                    jsonObject.getString("disalbedMessage"),
                                    jsonObject.getBoolean("needAccept"),
                                    jsonObject.getString("needPasscode"),
                                    (jsonObject.has("acceptMessage") ? jsonObject.getString("acceptMessage") : ""),
                                    (jsonObject.has("checkoutPublicKey") ? jsonObject.getString("checkoutPublicKey") : ""),
                                    (jsonObject.has("feedbackUrl") ? jsonObject.getString("feedbackUrl") : ""),
                                    (jsonObject.has("merchantId") ? jsonObject.getString("merchantId") : ""),
                                    (jsonObject.has("BFSVersion") ? jsonObject.getString("BFSVersion") : ""),
                                    savedCards
                            ));
                        }
                    }
                    catch (JSONException e){
                        e.getMessage();
                    }
                }
            }

            // A successful reply with no usable methods shows no_data and goes back.
            if (status.equals("1"))
            {
                if (paymentMethods.size() == 0)
                {
                    try
                    {
                        AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, getString(R.string.no_data), () -> {
                            onBackPressed();
                        });
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter wraps the same list instance that onMethodSelected indexes by grid position.
        adapter = new PaymentMethodsAdapter(LCPaymentMethodsActivity.this, paymentMethods);
        methodsGrid.setAdapter(adapter);
    }
    /**
     * Handles the create_session reply: with a session it configures a Gateway and sends the card
     * or saved-card details to it, and on the callback's a() branch continues to
     * check3DEnrollment.
     */
    private void handleSessionResponse(KProgressHUD hWorker, PaymentMethodItem paymentMethod, SavedCreditCardItem savedCreditCard, String cardCvv, String notes, String saveThisCard, CreditCard card, String response)
    {
        try {
            hWorker.i();
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject(response);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        String status = "";
        String session = "";
        String errorMessage = "";
        if(jsonObject != null) {
            try {
                if (jsonObject.has("message"))
                    errorMessage = jsonObject.getString("message");
                if (jsonObject.has("response"))
                    status = jsonObject.getString("response");
                if (jsonObject.has("sessionId"))
                    session = jsonObject.getString("sessionId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Both response "1" and a non-empty sessionId are required; otherwise the server message
        // is shown.
        if (status.equals("1") && !session.equals(""))
        {
            KProgressHUD hSpot = KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);

            try {
                hSpot.p();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // gateway.o receives ApiConfig.bobMerchantId for id 21, or the method's merchantId
            // with ApiConfig.bfsMerchantId as fallback for BFS; Region.ASIA_PACIFIC is passed to
            // gateway.p in both cases.
            Gateway gateway = new Gateway();
            if(paymentMethod.methodId.equals("21"))
                gateway.o(ApiConfig.bobMerchantId);
            else if(paymentMethod.methodLib.equalsIgnoreCase("BFS"))
                gateway.o(paymentMethod.merchantId.equals("") ? ApiConfig.bfsMerchantId : paymentMethod.merchantId);
            gateway.p(Gateway.Region.ASIA_PACIFIC);

            GatewayMap request = null;

            // The saved-card path needs both a token and a cvv; otherwise a new card is used if
            // present.
            if((savedCreditCard != null) && (savedCreditCard.token != null) && (cardCvv != null))
            {
                // A saved card whose token is "LOCAL" goes through useBfsCard, which makes its own
                // gateway call after the backend replies, so this method calls i() on hSpot and
                // returns.
                if(savedCreditCard.token.equalsIgnoreCase("LOCAL"))
                {
                    if(UiUtils.isConnected(LCPaymentMethodsActivity.this))
                        useBfsCard(gateway, session, paymentMethod, notes, savedCreditCard, cardCvv, saveThisCard);
                    else
                        Toast.makeText(LCPaymentMethodsActivity.this, getString(R.string.no_connection),Toast.LENGTH_LONG).show();

                    try {
                        hSpot.i();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Other saved cards send only their token and the cvv.
                request = new GatewayMap()
                        .set("sourceOfFunds.token", savedCreditCard.token)
                        .set("sourceOfFunds.provided.card.securityCode", cardCvv);
            }
            else if(card != null)
            {
                // A new card sends name, number, cvv and the expiry split on "/"; a split failure
                // leaves request null and leads to wrong_data.
                try {
                    request = new GatewayMap()
                            .set("sourceOfFunds.provided.card.nameOnCard", card.getCardHolder())
                            .set("sourceOfFunds.provided.card.number", card.getCardNumber())
                            .set("sourceOfFunds.provided.card.securityCode", card.getCvvCode())
                            .set("sourceOfFunds.provided.card.expiry.month", card.getExpiredDate().split("/")[0])
                            .set("sourceOfFunds.provided.card.expiry.year",  card.getExpiredDate().split("/")[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (request == null) {
                try {
                    hSpot.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, getString(R.string.wrong_data), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // The method's BFSVersion is used when non-empty, otherwise
                // ApiConfig.bfsApiVersion.
                gateway.q(session, paymentMethod.BFSVersion.equals("") ? ApiConfig.bfsApiVersion : paymentMethod.BFSVersion, request, new e_2() {
                    @Override
                    public void a(GatewayMap response) {
                        try {
                            hSpot.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (UiUtils.isConnected(LCPaymentMethodsActivity.this))
                            check3DEnrollment(paymentMethod, notes, card, savedCreditCard, cardCvv, saveThisCard);
                        else
                            Toast.makeText(LCPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            hSpot.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, getString(R.string.payment_failed), null);
                        throwable.printStackTrace();
                    }
                });
            }
        }
        else
        {
            try {
                AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, errorMessage, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Handles the useCard reply: response "1" sends the cvv to the gateway session and then runs
     * check3DEnrollment with no new card; anything else shows payment_failed with the server
     * message.
     */
    private void handleCardUseResponse(KProgressHUD hWorker, String cardCvv, Gateway gateway, String session, PaymentMethodItem paymentMethod, String notes, SavedCreditCardItem savedCreditCard, String saveThisCard, String response)
    {
        try {
            hWorker.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String status = "";
        String errorMessage = "";

        if (jsonObject != null) {
            try {
                if (jsonObject.has("message"))
                    errorMessage = jsonObject.getString("message");
                if (jsonObject.has("response"))
                    status = jsonObject.getString("response");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (status.equals("1")) {
            // Only the security code is sent, since the stored card was chosen by the useCard
            // call.
            GatewayMap securityRequest = new GatewayMap().set("sourceOfFunds.provided.card.securityCode", cardCvv);
            gateway.q(session, "51", securityRequest, new e_2() {
                @Override
                public void a(GatewayMap response) {
                    try {
                        hWorker.i();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (UiUtils.isConnected(LCPaymentMethodsActivity.this))
                        check3DEnrollment(paymentMethod, notes, null, savedCreditCard, cardCvv, saveThisCard);
                    else
                        Toast.makeText(LCPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onError(Throwable throwable) {
                    try {
                        hWorker.i();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, getString(R.string.payment_failed), null);
                    throwable.printStackTrace();
                }
            });
        } else {
            AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, getString(R.string.payment_failed) + ": " + errorMessage, null);
        }
        // The server message is also toasted whenever it is present, on success as well as
        // failure.
        if (!errorMessage.equals("")) {
            Toast.makeText(LCPaymentMethodsActivity.this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Shows the method's acceptMessage with a checkbox; confirm goes to onVisaConfirmed and cancel
     * to dismissVisaDialog.
     */
    public void showVisaConfirmDialog(PaymentMethodItem paymentMethod)
    {
        final Dialog confirmVisaDialog = new Dialog(this, R.style.DialogSlideAnim);
        confirmVisaDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmVisaDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmVisaDialog.setContentView(R.layout.dialog_visa_confirm);
        confirmVisaDialog.getWindow().setGravity(Gravity.BOTTOM);
        confirmVisaDialog.setCancelable(false);
        confirmVisaDialog.setCanceledOnTouchOutside(false);

        Button acceptNotes = confirmVisaDialog.findViewById(R.id.send);
        Button skipNotes = confirmVisaDialog.findViewById(R.id.cancel);
        TextView message = confirmVisaDialog.findViewById(R.id.message);
        CheckBox check = confirmVisaDialog.findViewById(R.id.accept);

        message.setText(paymentMethod.acceptMessage);

        acceptNotes.setOnClickListener((v) -> onVisaConfirmed(check, paymentMethod, confirmVisaDialog, v));

        skipNotes.setOnClickListener((v) -> dismissVisaDialog(confirmVisaDialog, v));

        try
        {
            confirmVisaDialog.show();
            dialogOpen = true;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Posts user and device details to the Bob or Bfs check3DEnrollment endpoint chosen by the
     * same id and library test as createSession, and passes the reply to
     * handle3dsEnrollmentResponse.
     */
    public void check3DEnrollment(PaymentMethodItem paymentMethod, String notes, CreditCard card, SavedCreditCardItem savedCreditCard, String cardCvv, String saveThisCard)
    {
        KProgressHUD hSpot = KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);

        try {
            hSpot.p();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String API_URL = "";

        if (paymentMethod.methodId.equals("21"))
            API_URL = ApiConfig.baseUrl + "/api/Bob_gateway/check3DEnrollment";
        else if (paymentMethod.methodLib.equalsIgnoreCase("BFS"))
            API_URL = ApiConfig.baseUrl + "/api/Bfs_gateway/check3DEnrollment";

        ApiStringRequest request = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST, API_URL, (response) ->
        {
            handle3dsEnrollmentResponse(hSpot, paymentMethod, notes, card, savedCreditCard, cardCvv, saveThisCard, response);
        }, new ErrorCallback() {
            @Override
            public void onError(int errorCode, Object errorData) {
                try {
                    hSpot.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The error dialog shows the error text followed by the HTTP status code; any
                    // failure building it is caught and printed.
                    VolleyError error = (VolleyError) errorData;
                    AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, getString(R.string.error) + ": " + error.getMessage() + ": " + error.networkResponse.statusCode,null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNetworkError(VolleyError error) {
                try {
                    hSpot.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A network failure is shown as payment_failed.
                AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, getString(R.string.payment_failed), null);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try
                {
                    // Sends the stored email and password with the user, country and device ids; a
                    // missing user or country ends the map early through the catch.
                    params.put("paymentMethodId", paymentMethod.methodId);
                    params.put("langId", AppHelper.langId);
                    params.put("userId", AppHelper.getUser().userId);
                    params.put("email", AppHelper.prefs.getString("email", ""));
                    params.put("password", AppHelper.prefs.getString("password", ""));
                    params.put("countryId", AppHelper.getCountry().id);
                    params.put("deviceId", AppHelper.deviceId);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getVersionCode(LCPaymentMethodsActivity.this)));
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(request);
    }
    /**
     * Starts the gateway chain by asking the Bob (id 21) or Bfs backend for a session; the reply
     * goes to handleSessionResponse with the card or saved card passed in.
     */
    public void createSession(PaymentMethodItem paymentMethod, String notes, CreditCard creditCard, SavedCreditCardItem savedCreditCard, String cardCvv, String saveThisCard)
    {
        KProgressHUD hSpot = KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);

        try {
            hSpot.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String API_URL = "";

        if (paymentMethod.methodId.equals("21"))
            API_URL = ApiConfig.baseUrl + "/api/Bob_gateway/create_session";
        else if (paymentMethod.methodLib.equalsIgnoreCase("BFS"))
            API_URL = ApiConfig.baseUrl + "/api/Bfs_gateway/create_session";

        // Both references are passed unchanged to handleSessionResponse; exactly one of them is
        // normally set.
        CreditCard card = creditCard;
        SavedCreditCardItem savedCard = savedCreditCard;

        ApiStringRequest request = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST, API_URL, (response) ->
        {
            handleSessionResponse(hSpot, paymentMethod, savedCard, cardCvv, notes, saveThisCard, card, response);
        }, new ErrorCallback() {
            @Override
            public void onError(int errorCode, Object errorData) {
                try {
                    hSpot.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    VolleyError error = (VolleyError) errorData;
                    AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, getString(R.string.error) + ": " + error.getMessage() + ": " + error.networkResponse.statusCode,null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A network failure here only calls i() on the HUD; no message is shown.
            @Override
            public void onNetworkError(VolleyError error) {
                try {
                    hSpot.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    // Same credential and device fields as check3DEnrollment, plus the
                    // paymentMethodId.
                    params.put("langId", AppHelper.langId);
                    params.put("userId", AppHelper.getUser().userId);
                    params.put("email", AppHelper.prefs.getString("email", ""));
                    params.put("password", AppHelper.prefs.getString("password", ""));
                    params.put("countryId", AppHelper.getCountry().id);
                    params.put("deviceId", AppHelper.deviceId);
                    params.put("agent", "android");
                    params.put("paymentMethodId", paymentMethod.methodId);
                    params.put("appVersion", String.valueOf(UiUtils.getVersionCode(LCPaymentMethodsActivity.this)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(request);
    }
    /**
     * Asks the backend to use the stored card id for this session; handleCardUseResponse then
     * sends the cvv through the gateway and continues to check3DEnrollment.
     */
    public void useBfsCard(Gateway gateway, String session, PaymentMethodItem paymentMethod, String notes, SavedCreditCardItem savedCreditCard, String cardCvv, String saveThisCard)
    {
        KProgressHUD hWorker = KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false).k(2).m(0.5f);
        try {
            hWorker.p();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String API_URL = ApiConfig.baseUrl + "/api/Bfs_gateway/useCard";

        ApiStringRequest request = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST, API_URL, (response) ->
        {
            handleCardUseResponse(hWorker, cardCvv, gateway, session, paymentMethod, notes, savedCreditCard, saveThisCard, response);
        }, new ErrorCallback() {
            @Override
            public void onError(int errorCode, Object errorData) {
                try {
                    hWorker.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    VolleyError error = (VolleyError) errorData;
                    AppHelper.showMessage(LCPaymentMethodsActivity.this, 2, getString(R.string.error) + ": " + error.getMessage() + ": " + error.networkResponse.statusCode, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNetworkError(VolleyError error) {
                try {
                    hWorker.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("langId", AppHelper.langId);
                    params.put("deviceId", AppHelper.deviceId);
                    // The card is identified by the saved card's id; the cvv is not sent in this
                    // request.
                    params.put("cardId", savedCreditCard.id);
                    params.put("userId", AppHelper.getUser().userId);
                    params.put("email", AppHelper.prefs.getString("email", ""));
                    params.put("password", AppHelper.prefs.getString("password", ""));
                    params.put("countryId", AppHelper.getCountry().id);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getVersionCode(LCPaymentMethodsActivity.this)));
                    params.put("paymentMethodId",paymentMethod.methodId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };

        // Same single-retry policy and cache clearing as the other requests here.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(request);
    }
}
