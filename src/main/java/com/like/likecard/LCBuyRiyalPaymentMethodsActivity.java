/*
 * Lets the user pick a payment method for a buy-riyal offer and takes that method through to an
 * order on the server. onCreate and onRestart fetch the methods into the grid. A tap can pass
 * through a passcode prompt and an accept dialog before the fees-and-notes dialog. Plain methods
 * then call createOrder directly, while card methods open LCSubmitCreditCardActivity. Its result
 * returns in onActivityResult, which runs the chain requestBfsSession, gateway session update,
 * requestEnrollmentCheck and the 3-D Secure web dialog, whose success page finally calls
 * createOrder. Fields such as offerId, userNotes, passcode and sessionId carry state between these
 * asynchronous steps.
 */
package com.like.likecard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CreditCard;
import com.like.likecard.items.PaymentMethodItem;
import com.like.likecard.items.SavedCreditCardItem;
import com.like.likecard.adapters.PaymentMethodsAdapter;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.CipherUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.views.ExtendedWebView;
import com.like.likecard.views.SideMenu;
import com.sylatix.gateway.android.sdk.Gateway;
import com.sylatix.gateway.android.sdk.GatewayCallback;
import com.sylatix.gateway.android.sdk.GatewayMap;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCBuyRiyalPaymentMethodsActivity extends AppCompatActivity {

    /**
     * Dialog type passed to AppHelper.showDialog for the error messages on this screen.
     * OrderErrorListener reads it from the activity as well, so it has to stay visible within the
     * package.
     */
    final int errorDialogType = 2;
    /**
     * True only while the 3-D Secure dialog is on screen. onRestart checks it so that coming back
     * to the activity mid-verification does not reload the method grid behind the dialog. It is
     * set after show() succeeds and cleared on both dismissal paths.
     */
    boolean secureDialogShowing = false;
    TextView vatMessage;
    ArrayList<PaymentMethodItem> paymentMethods;
    PaymentMethodsAdapter adapter;
    GridView paymentMethodsGrid;
    /**
     * Values shared between the asynchronous steps of a purchase. The offer id and totals come
     * from the launching intent, userNotes from the fees dialog, passcode from the passcode prompt
     * and sessionId from the gateway session reply. orderId, logoutFlag and hash are rewritten by
     * createOrder and its reply handler.
     */
    String pendingMessage = "", offerId = "", orderId = "", userNotes = "",
            totalFinal = "", totalFinalWithVat = "", vatValue = "", logoutFlag = "" , passcode = "" ,hash= "", sessionId="";
    /**
     * Side menu attached in onCreate. onBackPressed consults it so that Back closes an open menu
     * before it closes the screen.
     */
    SideMenu backPressController ;
    /**
     * Back first closes the side menu if it is open; only a press made with the menu closed
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if(this.backPressController .isMenuOpen()) {
            this.backPressController .toggleMenu();
        } else {
            finish();
        }
    }

    /**
     * Sets up the window and views, copies the offer and price extras into fields, wires grid
     * taps, then fetches payment methods if the device is online. setContentView must run before
     * the findViewById calls. The click listener is attached before the fetch, so items can be
     * tapped as soon as the adapter arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.setStatusBarColor(this, AppHelper.statusBarColor);
        UiUtils.setNavigationBarColor(this, R.color.blue);
        setContentView(R.layout.activity_payment_methods);

        backPressController  = new SideMenu(this);
        AppHelper.attachSideMenu(this, backPressController);

        AppHelper.initNavigation(this);

        vatMessage = findViewById(R.id.vat_message);
        paymentMethodsGrid = findViewById(R.id.payment_methods);

        // The "vat_applied" preference defaults to "0", so the VAT note stays hidden unless the
        // preference holds some other value.
        if (AppHelper.prefs.getString("vat_applied", "0").equals("0"))
            vatMessage.setVisibility(View.GONE);

        paymentMethods = new ArrayList<>();

        AppHelper.loadUserData(this);

        // A missing extra leaves its field as the empty string. totalFinal and vatValue then fail
        // to parse in showExtraFeesDialog and count as 0 there.
        if (getIntent().hasExtra("offerId"))
            offerId = getIntent().getExtras().getString("offerId");

        if (getIntent().hasExtra("total_final_with_vat_value"))
            totalFinalWithVat = getIntent().getExtras().getString("total_final_with_vat_value");

        if (getIntent().hasExtra("vat_value"))
            vatValue = getIntent().getExtras().getString("vat_value");
        if (getIntent().hasExtra("total_final"))
            totalFinal = getIntent().getExtras().getString("total_final");

        paymentMethodsGrid.setOnItemClickListener((parent, view, position, id) ->
                onPaymentMethodSelected(parent, view, position, id));

        // Starting offline shows a toast and leaves the grid empty; onRestart tries the fetch
        // again when the user comes back.
        if (UiUtils.isConnected(this))
            loadPaymentMethods();
        else
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

        AppHelper.trackScreen(this);
    }

    /**
     * On return to this screen it re-applies the status bar colour, re-checks the session, reloads
     * user data and refreshes the method list. The refresh is skipped while the 3-D Secure dialog
     * is open, so the verification page is left undisturbed.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.setStatusBarColor(this, AppHelper.statusBarColor);

        AppHelper.checkSession(this);

        AppHelper.loadUserData(this);

        if (!secureDialogShowing)
            if (UiUtils.isConnected(this))
                loadPaymentMethods();
            else
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
    }

    /**
     * Cancel handler of the fees dialog. Clearing userNotes keeps notes typed into a cancelled
     * dialog from reaching a later order, because onActivityResult reads this field.
     */
    private void dismissNotesDialog(Dialog dialog, View v) {

        userNotes = "";

        if (dialog != null)
            dialog.dismiss();

    }

    /**
     * Close-button handler of the 3-D Secure dialog. It resets secureDialogShowing so that
     * onRestart resumes refreshing the grid; if dismiss throws, the flag stays true.
     */
    private void dismissSecureDialog(Dialog dialog, View view) {
        try {
            dialog.dismiss();
            secureDialogShowing = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Send handler of the accept dialog. With the box unticked it shows a toast and leaves the
     * dialog open. Once the box is ticked it opens the fees dialog and then closes this one.
     */
    private void onAcceptConfirmed(CheckBox acceptBox,
                                   PaymentMethodItem pm,
                                   Dialog dialog, View view) {
        if (!acceptBox.isChecked()) {
            Toast.makeText(this, getString(R.string.visa_confirm),
                    Toast.LENGTH_LONG).show();
            return;
        }
        showExtraFeesDialog(pm);
        if (dialog != null) dialog.dismiss();
    }


    /**
     * Entry to the dialog chain once any passcode check has passed. The accept dialog appears only
     * when the method needs acceptance and also has a non-empty acceptMessage; otherwise the flow
     * goes straight to the fees dialog.
     */
    private void startPaymentFlow(PaymentMethodItem pm) {
        if (pm.needAccept && !pm.acceptMessage.equals(""))
            showVisaConfirmDialog(pm);
        else
            showExtraFeesDialog(pm);
    }

    /**
     * Builds a bottom sheet that shows the method's extra fees, the order total, VAT and the final
     * amount, and collects optional notes. Send hands over to onNotesSubmitted and cancel to
     * dismissNotesDialog. The sheet is not cancelable, so only these two buttons close it.
     */
    private void showExtraFeesDialog(PaymentMethodItem pm) {
        Dialog extraFeesDialog = new Dialog(
                LCBuyRiyalPaymentMethodsActivity.this,
                R.style.DialogSlideAnim);
        extraFeesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        extraFeesDialog.setContentView(R.layout.dialog_extra_fees);
        Window window = extraFeesDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        extraFeesDialog.setCancelable(false);
        extraFeesDialog.setCanceledOnTouchOutside(false);
        extraFeesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button extraFeesSend = extraFeesDialog.findViewById(R.id.send_order);
        Button extraFeesCancel = extraFeesDialog.findViewById(R.id.cancel);
        TextView extraFees = extraFeesDialog.findViewById(R.id.extra_fees);
        TextView totalFinalText = extraFeesDialog.findViewById(R.id.total_final);
        TextView totalPrice = extraFeesDialog.findViewById(R.id.total);
        LinearLayout vatLinear = extraFeesDialog.findViewById(R.id.vat_percent_linear);
        LinearLayout totalFinishWithVat = extraFeesDialog.findViewById(R.id.total_final_with_vat_linear);
        TextView vatPercentText = extraFeesDialog.findViewById(R.id.vat_percent_text);
        TextView vatValueText = extraFeesDialog.findViewById(R.id.vat_value);
        TextView totalFinishedWithVat = extraFeesDialog.findViewById(R.id.total_final_with_vat);
        // The VAT rows are hidden under the same "vat_applied" rule as the note in onCreate.
        String vat = AppHelper.prefs.getString("vat_applied", "0");
        if (vat.equals("0")) {
            vatLinear.setVisibility(View.GONE);
            totalFinishWithVat.setVisibility(View.GONE);
        }

        // Worked example: a fixed fee of 1, a percent of 2.5 and a total of 100 give 2.5 * 100 /
        // 100 + 1 = 3.5. With VAT 15, the final line shows 3.5 + 100 + 15 = 118.5.
        double fees = 0, ePercent = 0 , totalF = 0, total = 0, vatAmount = 0;
        // Parsing stops at the first value that fails, and every value from that point on keeps 0.
        // If methodExtraFees does not parse, the extra fees and the final line both show 0. If
        // only vatValue fails, the fees are still computed and VAT counts as 0.
        try {
            fees = Double.parseDouble(pm.methodExtraFees);
            ePercent = Double.parseDouble(pm.methodExtraPercent);
            total = Double.parseDouble(totalFinal);
            // extra fees: percentage of the total plus the fixed fee
            totalF = ePercent * total / 100 + fees;
            vatAmount = Double.parseDouble(vatValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Prints at most two decimals with a dot separator, whatever the device locale. For
        // example, 3.456 becomes "3.46" and 118.50 becomes "118.5". The integer part is printed in
        // full, so 1234.5 stays "1234.5".
        DecimalFormat decimalFormat = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US));
        extraFees.setText(decimalFormat.format(totalF) + " " + AppHelper.prefs.getString("currency", ""));
        totalPrice.setText(totalFinal + " " + AppHelper.prefs.getString("currency", ""));
        // The literal "@null" in the VAT-inclusive total is shown as 0. Any other value, including
        // the empty string, is printed as received.
        totalFinishedWithVat.setText((totalFinalWithVat.equals("@null"))
                ? "0" + " " + AppHelper.prefs.getString("currency", "") : totalFinalWithVat + " " + AppHelper.prefs.getString("currency", ""));

        // The final line is recomputed from the parsed numbers, extra fees included. The
        // VAT-inclusive row above it prints totalFinalWithVat as received.
        totalFinalText.setText(decimalFormat.format((totalF + total + vatAmount)) + " " + AppHelper.prefs.getString("currency", ""));
        vatPercentText.setText(getString(R.string.vat) + " : ");
        vatValueText.setText(vatValue + " " + AppHelper.prefs.getString("currency", ""));
        TextInputEditText userNotesEditText = extraFeesDialog.findViewById(R.id.user_notes);

        extraFeesSend.setOnClickListener(v -> onNotesSubmitted(userNotesEditText, pm, extraFeesDialog, v));

        extraFeesCancel.setOnClickListener(v -> dismissNotesDialog(extraFeesDialog, v));

        try {
            extraFeesDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the HTML returned by the enrollment check in a bottom web dialog and watches page
     * loads for the gateway's success path. On a match it places the order through createOrder
     * with the same method, notes, card, session and 3-D Secure id, then closes the dialog. The
     * progress HUD built here is captured by the client, so onPageFinished can act on it.
     */
    private void show3dsSecureDialog(String html,
                                     PaymentMethodItem pm,
                                     String notes, CreditCard creditCard, String saveThisCard, String sessionId, String bfs3dId) {

        KProgressHUD hud = KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false)
                .k(2).m(0.5f);
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Dialog secureDialog = new Dialog(
                LCBuyRiyalPaymentMethodsActivity.this,
                R.style.DialogSlideAnim);
        secureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        secureDialog.setContentView(R.layout.dialog_3ds_secure);
        // Back and outside touches are ignored. The close button and a success match are the only
        // ways out, and both keep secureDialogShowing in step.
        secureDialog.setCancelable(false);
        secureDialog.setCanceledOnTouchOutside(false);
        secureDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        secureDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window = secureDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        UiUtils.setStatusBarColor(this, AppHelper.statusBarColor);

        ExtendedWebView secureWebView = secureDialog.findViewById(R.id.dialog_webview);
        ImageButton secureClose = secureDialog.findViewById(R.id.dialog_close);

        WebViewClient webViewClient;

        secureWebView.setWebViewClient(
                (webViewClient = new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {

                        // Method id "21" matches the bob_gateway success path, and any other BFS
                        // method matches the bfs_gateway one. For every other method the pattern
                        // is the empty string, which String.contains finds in any URL, so the
                        // first page start already triggers the order.
                        String matchUrl = (pm.methodId.equals("21")) ? "api/bob_gateway/success" : pm.methodLib.equalsIgnoreCase("BFS") ? "api/bfs_gateway/success" : "";
                        if (url.contains(matchUrl)) {
                            if (UiUtils.isConnected(LCBuyRiyalPaymentMethodsActivity.this))
                                createOrder(pm, notes, creditCard, saveThisCard, sessionId, bfs3dId);
                            else
                                Toast.makeText(LCBuyRiyalPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

                            // The dialog is closed after the order request has been queued. A
                            // dismiss failure is caught so it cannot stop the flow.
                            try {
                                secureDialog.dismiss();
                                secureDialogShowing = false;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    // Only the page-finish event touches the HUD, so the HUD covers the time until
                    // the first page has loaded.
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            hud.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }));

        secureWebView.getSettings().setDefaultTextEncodingName("utf-8");
        secureWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        secureWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        secureWebView.getSettings().setAllowFileAccess(true);
        secureWebView.getSettings().setJavaScriptEnabled(true);
        secureWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        secureWebView.getSettings().setDomStorageEnabled(true);
        secureWebView.getSettings().setSupportZoom(true);
        secureWebView.getSettings().setBuiltInZoomControls(true);
        secureWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_INSET);
        secureWebView.setScrollbarFadingEnabled(false);
        secureWebView.setScrollContainer(true);
        secureWebView.getSettings().setUseWideViewPort(true);
        secureWebView.getSettings().setLoadWithOverviewMode(true);
        secureWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);

        secureClose.setOnClickListener(v -> dismissSecureDialog(secureDialog, v));

        // The flag is set only after show() returns, so a failed show leaves onRestart's refresh
        // enabled.
        try {
            secureDialog.show();
            secureDialogShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the final buy-riyal order: it builds a time-stamped signature, clears orderId, and
     * posts the offer, session, 3-D Secure id, method, notes and the optional passcode and card
     * fields. The reply goes to handleOrderResponse. Failures go to an OrderErrorListener that
     * holds every argument, so a login retry through RetryCallback can call this method again with
     * identical values.
     */
    final void createOrder(PaymentMethodItem methodItem, String notes,
                           CreditCard creditCard, String saveThisCard, String sessionId, String bfs3dId) {

        KProgressHUD hud = KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false)
                .k(2).m(0.5f);
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // request signature: time, user id, e-mail, mobile and salt, then encrypted and encoded
        hash = time
                + ((AppHelper.getCurrentUser() == null) ? "0" : AppHelper.getCurrentUser().userId)
                + AppHelper.prefs.getString("email", "").trim().toLowerCase(java.util.Locale.getDefault()) +
                ((AppHelper.getCurrentUser() != null) ? AppHelper.getCurrentUser().userMobile : "0") + "HASH_SALT_PLACEHOLDER";

        // The signature is encrypted with AppHelper.cipher and then encoded by CipherUtils. The
        // field keeps the result for getParams.
        try {
            hash = CipherUtils.encode(AppHelper.cipher.encrypt(hash));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared so that an id from an earlier order is not shown if this reply carries none.
        orderId = "";

        String url = ApiConfig.baseUrl + "/api2/buy_rial/createOrder";

        ApiStringRequest stringRequest = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST,
                url, (String response) ->
                handleOrderResponse(hud, methodItem, response),
                new OrderErrorListener(this, hud, methodItem, notes, creditCard, saveThisCard, sessionId, bfs3dId)) {
            // Volley calls this when it builds the POST body, after queueing. It therefore reads
            // passcode and hash from the fields as they are at that moment.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {

                    // The passcode is sent only when the prompt in onPaymentMethodSelected
                    // supplied one; an empty value leaves the key out.
                    if (!passcode.equals(""))
                        params.put("passcode", passcode);
                    params.put("offerId", offerId);
                    params.put("sessionId", sessionId);
                    params.put("bfs3dId", bfs3dId);
                    params.put("time", time);
                    params.put("hash", hash);
                    params.put("rememberCard", saveThisCard);
                    params.put("paymentMethodId", methodItem.methodId);
                    params.put("userNotes", notes);

                    // For BFS methods where the user asked to remember the card ("1"), the card
                    // number and expiry are sent, each encrypted with AppHelper.cardCipher. An
                    // expiry of "08/27" splits into month "08" and year "27". When creditCard is
                    // null, as on the saved-card path, the exception is caught and these keys are
                    // left out while the rest are still returned.
                    if (methodItem.methodLib.equalsIgnoreCase("BFS") && saveThisCard.equals("1")) {
                        try {
                            params.put("cardNumber", CipherUtils.encode(AppHelper.cardCipher.encrypt(creditCard.getCardNumber())));
                            params.put("cardMonth", CipherUtils.encode(AppHelper.cardCipher.encrypt(creditCard.getExpiredDate().split("/")[0])));
                            params.put("cardYear", CipherUtils.encode(AppHelper.cardCipher.encrypt(creditCard.getExpiredDate().split("/")[1])));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };

        stringRequest.setRetryPolicy(
                new DefaultRetryPolicy(0,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Clearing the shared queue's cache before adding means the request is not answered from
        // cache; every request method in this class does the same.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(stringRequest);

    }

    /**
     * Fetches the method list and fills the grid through handlePaymentMethodsResponse, posting no
     * parameters of its own. A network-level failure opens the login dialog and, after a
     * successful login, runs this method again.
     */
    private void loadPaymentMethods() {

        KProgressHUD hud = KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false)
                .k(2).m(0.5f);
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fresh list is made before the request because the handler appends to this field;
        // without the reset, an onRestart reload would list each method twice.
        paymentMethods = new ArrayList<>();
        String url = ApiConfig.baseUrl + "/api2/Buy_rial/payment_methods";

        ApiStringRequest stringRequest = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST,
                url, (String response) ->
                handlePaymentMethodsResponse(hud, response),
                new ErrorCallback() {
                    @Override
                    public void onError(int errorCode, Object errorObject) {
                        try {
                            hud.i(); } catch (Exception e) { e.printStackTrace(); }
                        AppHelper.showDialog(
                                LCBuyRiyalPaymentMethodsActivity.this,
                                errorDialogType,
                                getString(R.string.error) + "\n" + errorObject, null);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            hud.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppHelper.showLoginDialog(LCBuyRiyalPaymentMethodsActivity.this, new ResultCallback() {
                            @Override
                            public void onSuccess(String... strings) {
                                loadPaymentMethods();
                            }

                            // Cancelling the login dialog leaves the grid as it was.
                            @Override
                            public void onCancel(String... strings) {

                            }
                        });

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return new HashMap<>();
            }
        };

        stringRequest.setRetryPolicy(
                new DefaultRetryPolicy(0,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(stringRequest);
    }

    /**
     * Handles the reply from the enrollment check. A "response" of "1" opens the verification
     * dialog with the cleaned htmlContent and the returned bfs3dId. Anything else, including a
     * reply that is not JSON, shows the "message" text, which is empty in the non-JSON case.
     */
    private void handleEnrollmentResponse(KProgressHUD hud, PaymentMethodItem pm,
                                          String notes, CreditCard creditCard,
                                          String saveThisCard, String sessionId, String response) {

        try { hud.i(); } catch (Exception e) { e.printStackTrace();}

        JSONObject serverResponse = null;

        try {
            serverResponse = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String message = "", htmlTxt = "", resp = "", bfs3dId = "";

        if (serverResponse != null) {

            try {

                message = serverResponse.has("message")
                        ? serverResponse.getString("message") : "";

                resp = serverResponse.has("response")
                        ? serverResponse.getString("response") : "";

                htmlTxt = serverResponse.has("htmlContent")
                        ? serverResponse.getString("htmlContent") : "";

                bfs3dId = serverResponse.has("bfs3dId")
                        ? serverResponse.getString("bfs3dId") : "";

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        if (resp.equals("1")) {
            // The HTML is cleaned before loading: newlines are removed, then every backslash. An
            // escaped attribute such as action=\"/pay\" thus becomes action="/pay", and
            // backslashes belonging to the page are removed too.
            String s = htmlTxt.replace("\n", "");
            s = s.replace("\\", "");
            show3dsSecureDialog(s, pm, notes, creditCard, saveThisCard, sessionId, bfs3dId);
        } else {
            try {
                AppHelper.showDialog(LCBuyRiyalPaymentMethodsActivity.this,
                        errorDialogType, message, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads the order reply, stores orderId and the logout flag in fields, and picks the outcome
     * screen. Status "1" is success, except for BFS methods with id 4, 10 or 12, where
     * paymentData.bfsStatus decides. Status "9" shows the message with finish as its callback. Any
     * other status shows the message with logoutIfNeeded as its callback.
     */
    private void handleOrderResponse(KProgressHUD hud, PaymentMethodItem methodItem, String response) {

        try { hud.i(); } catch (Exception e) { e.printStackTrace(); }

        JSONObject serverResponse = null;

        try {
            serverResponse = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String message = "", status = "", bfsStatus = "";

        if (serverResponse != null) {

            try {
                message = serverResponse.has("message")
                        ? serverResponse.getString("message") : "";

                status = serverResponse.has("status")
                        ? serverResponse.getString("status") : "";

                // bfsStatus stays empty unless paymentData exists and has that key. For the BFS
                // ids 4, 10 and 12, an empty value leads to the plain message dialog.
                if (serverResponse.has("paymentData") && serverResponse.getJSONObject("paymentData").has("bfsStatus"))
                    bfsStatus = serverResponse.getJSONObject("paymentData").getString("bfsStatus");

                if (serverResponse.has("orderId"))
                    orderId = serverResponse.getString("orderId");

                if (serverResponse.has("logout"))
                    logoutFlag = serverResponse.getString("logout");


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (status.equals("1")) {
            // The last argument of showOrderResult is 1 for the success screen and 0 for the
            // failed-payment one, and both receive totalFinalWithVat and orderId. For ids 4, 10
            // and 12 under BFS, "success" leads to success, "reject" to failure and anything else
            // to the message dialog. All other methods go straight to success.
            if ((methodItem.methodId.equals("4") || methodItem.methodId.equals("10") || methodItem.methodId.equals("12")) && methodItem.methodLib.equalsIgnoreCase("BFS") && bfsStatus.equalsIgnoreCase("success"))
                AppHelper.showOrderResult(LCBuyRiyalPaymentMethodsActivity.this,
                        totalFinalWithVat, message + "\n\n"
                                + getString(R.string.ordered_successfully1) + " " + orderId, orderId, 1);

            else if ((methodItem.methodId.equals("4") || methodItem.methodId.equals("10") || methodItem.methodId.equals("12")) && methodItem.methodLib.equalsIgnoreCase("BFS") && bfsStatus.equalsIgnoreCase("reject")) {
                AppHelper.showOrderResult(LCBuyRiyalPaymentMethodsActivity.this,
                        totalFinalWithVat, getString(R.string.payment_failed), orderId, 0);
            } else if ((methodItem.methodId.equals("4") || methodItem.methodId.equals("10") || methodItem.methodId.equals("12")) && methodItem.methodLib.equalsIgnoreCase("BFS")) {
                AppHelper.showDialog(LCBuyRiyalPaymentMethodsActivity.this,
                        errorDialogType, message, null);
            } else
                AppHelper.showOrderResult(LCBuyRiyalPaymentMethodsActivity.this,
                        totalFinalWithVat, message + "\n\n"
                                + getString(R.string.ordered_successfully1) + " " + orderId, orderId, 1);
        } else if (status.equals("9")) {
            // Status "9" passes finish to the dialog, so this screen closes through the dialog's
            // callback.
            try {
                AppHelper.showDialog(LCBuyRiyalPaymentMethodsActivity.this,
                        errorDialogType, message, this::finish);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The callback logoutIfNeeded acts only when the stored logout flag is "1".
            try {
                AppHelper.showDialog(LCBuyRiyalPaymentMethodsActivity.this,
                        errorDialogType, message, this::logoutIfNeeded);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Logs out only when the stored flag is "1" and a user is signed in. Offline, it shows a toast
     * instead.
     */
    private void logoutIfNeeded() {
        if (logoutFlag.equals("1") && AppHelper.getCurrentUser() != null)
            if (UiUtils.isConnected(this))
                AppHelper.logout(this);
            else
                Toast.makeText(this, getString(R.string.no_connection),
                        Toast.LENGTH_LONG).show();
    }

    /**
     * Accepts either a bare JSON array of methods or an object whose "data" array holds them,
     * along with "status" and "message". Each entry becomes a PaymentMethodItem with its saved
     * cards. The adapter is then rebuilt over the list; status "0" shows the message and goes
     * back, and an empty list shows it and finishes.
     */
    private void handlePaymentMethodsResponse(KProgressHUD hud, String response) {

        try { hud.i(); } catch (Exception e) { e.printStackTrace(); }

        // Both parses are tried because either shape may arrive, and at most one can succeed. For
        // an object reply, the "data" array replaces whatever the array parse left.
        JSONArray sourceData = null;
        try {
            sourceData = new JSONArray(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject serverResponse = null;

        try {
            serverResponse = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String message = "", returnStatus = "";

        if (serverResponse != null) {

            try {

                message = serverResponse.has("message") ? serverResponse.getString("message") : "";
                returnStatus = serverResponse.has("status") ? serverResponse.getString("status") : "";

                if (serverResponse.has("data"))
                    sourceData = serverResponse.getJSONArray("data");

            } catch (JSONException e) {
                e.getMessage();
            }

        }

        // A reply of neither shape leaves sourceData null, so the grid gets an empty adapter and
        // the empty-list dialog follows.
        if (sourceData != null)
            for (int i = 0; i < sourceData.length(); i++) {
                try {
                    JSONObject item = sourceData.getJSONObject(i);


                    // "savedCards" is read without a has() check. An entry lacking it, or a card
                    // lacking id, card, token or brand, throws JSONException; that whole method is
                    // then skipped and the loop goes on.
                    ArrayList<SavedCreditCardItem> savedCreditCardItems = new ArrayList<>();

                    for (int j = 0 ; j < (sourceData.getJSONObject(i).getJSONArray("savedCards").length()) ; j++) {
                        String id = sourceData.getJSONObject(i).getJSONArray("savedCards").getJSONObject(j).getString("id");
                        String card = sourceData.getJSONObject(i).getJSONArray("savedCards").getJSONObject(j).getString("card");
                        String token = sourceData.getJSONObject(i).getJSONArray("savedCards").getJSONObject(j).getString("token");
                        String brand = sourceData.getJSONObject(i).getJSONArray("savedCards").getJSONObject(j).getString("brand");
                        savedCreditCardItems.add(new SavedCreditCardItem(id,card,token,brand));
                    }

                    // The required keys are methodId, methodName, amazonImage, methodExtraFees,
                    // methodExtraPercent, methodLib and needPasscode. The others fall back to "0"
                    // for activeUploadImage, false for the two booleans and "" for the strings.
                    // When present, isDisabled and needAccept must be JSON booleans, and every key
                    // is read exactly as spelled here.
                    paymentMethods.add(new PaymentMethodItem(
                            item.getString("methodId"),
                            item.getString("methodName"),
                            item.getString("amazonImage"),
                            item.getString("methodExtraFees"),
                            item.getString("methodExtraPercent"),
                            (item.has("activeUploadImage")) ? item.getString("activeUploadImage") : "0",
                            item.getString("methodLib"),
                            (item.has("isDisabled") && item.getBoolean("isDisabled")),
                            (item.has("disalbedMessage") ? item.getString("disalbedMessage") : ""),
                            (item.has("needAccept") && item.getBoolean("needAccept")),
                            item.getString("needPasscode"),
                            (item.has("acceptMessage") ? item.getString("acceptMessage") : ""),
                            (item.has("checkoutPublicKey")) ? item.getString("checkoutPublicKey") : "",
                            (item.has("feedbackUrl") ? item.getString("feedbackUrl") : ""),
                            (item.has("merchantId") ? item.getString("merchantId") : ""),
                            (item.has("BFSVersion") ? item.getString("BFSVersion") : ""),
                            savedCreditCardItems)
                    );

                } catch (JSONException e) {
                    e.getMessage();
                }
            }

        // A new adapter is created on every load because the list field itself was replaced.
        adapter = new PaymentMethodsAdapter(
                LCBuyRiyalPaymentMethodsActivity.this,
                paymentMethods);
        paymentMethodsGrid.setAdapter(adapter);

        // A status of "0" wins over the list, so its dialog leads back through onBackPressed even
        // if methods were parsed. The empty-list dialog is used only when the status is something
        // else, including missing.
        if (returnStatus.equals("0"))
            try {
                AppHelper.showDialog(LCBuyRiyalPaymentMethodsActivity.this,
                        errorDialogType, message, this::onBackPressed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        else if (paymentMethods.size() == 0)
            try {
                AppHelper.showDialog(LCBuyRiyalPaymentMethodsActivity.this,
                        errorDialogType, message, this::finish);
            } catch (Exception e) {
                e.printStackTrace();
            }


    }

    /**
     * Handles the reply from requestBfsSession. With a "response" of "1" and a session id, it
     * fills the gateway session with card data and, on the gateway's success, runs
     * requestEnrollmentCheck. A saved card whose token is "LOCAL" takes a detour through
     * requestSavedCardPayment instead. Any other reply shows the server message.
     */
    private void handleGatewaySessionResponse(KProgressHUD hud,
                                              SavedCreditCardItem savedRider,
                                              String cardCvc,
                                              PaymentMethodItem pm,
                                              String notes,
                                              String saveThisCard,
                                              CreditCard creditCard,
                                              String response) {

        try { hud.i(); } catch (Exception e) { e.printStackTrace(); }

        JSONObject serverResponse = null;

        try {
            serverResponse = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String message = "", resp = "";

        if (serverResponse != null) {
            try {
                message = serverResponse.has("message")
                        ? serverResponse.getString("message") : "";

                resp = serverResponse.has("response")
                        ? serverResponse.getString("response") : "";

                // This writes the activity field, not a local. The check below reads the field, so
                // a reply without the key leaves any session id from an earlier attempt in place.
                if (serverResponse.has("sessionId"))
                    sessionId = serverResponse.getString("sessionId");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (resp.equals("1") && !sessionId.equals("")) {
            KProgressHUD sessionUpdatingHud = KProgressHUD.h(this)
                    .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .l(false).k(2).m(0.5f);
            try {
                sessionUpdatingHud.p();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Gateway gateway = new Gateway();
            gateway.setMerchantId("MERCHANT_ID_PLACEHOLDER");
            gateway.setRegion(Gateway.Region.ASIA_PACIFIC);

            GatewayMap request = null;

            // A saved card is used only if it has a token and a CVV came back; otherwise a freshly
            // entered card is used. When neither applies, the request map stays null and is still
            // handed to updateSession.
            if (savedRider != null && savedRider.token!= null && cardCvc!=null) {

                // A token equal to "LOCAL" (any case) is not sent to the gateway here. Instead the
                // server's useCard endpoint is asked, and handleUseCardResponse then updates the
                // session with the CVV alone. Returning early prevents a second session update.
                if (savedRider.token.equalsIgnoreCase("LOCAL")){
                    if (UiUtils.isConnected(LCBuyRiyalPaymentMethodsActivity.this))
                        requestSavedCardPayment(gateway, sessionId, pm, notes,savedRider,cardCvc,saveThisCard);
                    else
                        Toast.makeText(LCBuyRiyalPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

                    try {
                        sessionUpdatingHud.i();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return;
                }

                // Stored-card update: the card's token plus the CVV the user has just typed.
                request = new GatewayMap()
                        .set("sourceOfFunds.token", savedRider.token)
                        .set("sourceOfFunds.provided.card.securityCode", cardCvc);
            } else if (creditCard != null) {
                // New-card update with holder, number, CVV and expiry; an input of "08/27" gives
                // month "08" and year "27".
                request = new GatewayMap()
                        .set("sourceOfFunds.provided.card.nameOnCard", creditCard.getCardHolder())
                        .set("sourceOfFunds.provided.card.number", creditCard.getCardNumber())
                        .set("sourceOfFunds.provided.card.securityCode", creditCard.getCvvCode())
                        .set("sourceOfFunds.provided.card.expiry.month", creditCard.getExpiredDate().split("/")[0])
                        .set("sourceOfFunds.provided.card.expiry.year", creditCard.getExpiredDate().split("/")[1]);
            }

            // On success the enrollment check runs with the same creditCard, which is null for
            // saved cards. On failure a generic payment-failed dialog is shown.
            gateway.updateSession(sessionId,
                    "51",
                    request,
                    new GatewayCallback() {
                        @Override
                        public void onSuccess(GatewayMap result) {
                            try {
                                sessionUpdatingHud.i();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (UiUtils.isConnected(LCBuyRiyalPaymentMethodsActivity.this))
                                requestEnrollmentCheck(pm,notes,creditCard,saveThisCard,sessionId);
                            else
                                Toast.makeText(LCBuyRiyalPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                sessionUpdatingHud.i();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            AppHelper.showDialog(
                                    LCBuyRiyalPaymentMethodsActivity.this,
                                    errorDialogType,
                                    getString(R.string.payment_failed), null);
                            throwable.printStackTrace();
                        }
                    });


        } else {
            try {
                AppHelper.showDialog(LCBuyRiyalPaymentMethodsActivity.this,
                        errorDialogType, message, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Handles the useCard reply for a "LOCAL" saved card. With a "response" of "1", it adds the
     * CVV to the existing gateway session and then runs requestEnrollmentCheck without a card
     * object; otherwise it shows the error text. In both cases, a non-empty server message is also
     * shown as a toast.
     */
    private void handleUseCardResponse(KProgressHUD hud, String cardCvc,
                                       Gateway gateway, String sessionId, PaymentMethodItem pm, String notes, String saveThisCard,
                                       String response) {

        try { hud.i(); } catch (Exception e) { e.printStackTrace(); }

        JSONArray sourceData = null;
        try {
            sourceData = new JSONArray(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject serverResponse = null;

        try {
            serverResponse = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String message = "", resp = "";

        if (serverResponse != null) {
            try {
                message = serverResponse.has("message")
                        ? serverResponse.getString("message") : "";

                resp = serverResponse.has("response")
                        ? serverResponse.getString("response") : "";

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (resp.equals("1")) {

            GatewayMap request;
            // Only the security code is set on the session here; no card number or token is sent
            // from the app on this path.
            request = new GatewayMap()
                    .set("sourceOfFunds.provided.card.securityCode", cardCvc);

            gateway.updateSession(sessionId,
                    "51",
                    request,
                    new GatewayCallback() {
                        @Override
                        public void onSuccess(GatewayMap result) {
                            try {
                                hud.i();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // creditCard is null here, so a later createOrder with remember-card
                            // "1" sends no card fields.
                            if (UiUtils.isConnected(LCBuyRiyalPaymentMethodsActivity.this))
                                requestEnrollmentCheck(pm,notes,null,saveThisCard, sessionId);
                            else
                                Toast.makeText(LCBuyRiyalPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                hud.i();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            AppHelper.showDialog(
                                    LCBuyRiyalPaymentMethodsActivity.this,
                                    errorDialogType,
                                    getString(R.string.payment_failed), null);
                            throwable.printStackTrace();
                        }
                    });


        } else
            AppHelper.showDialog(
                    LCBuyRiyalPaymentMethodsActivity.this,
                    errorDialogType,
                    getString(R.string.error) + ": " + message, null);

        if (!message.equals(""))
            Toast.makeText(this, message,
                    Toast.LENGTH_LONG).show();

    }

    /**
     * Grid tap handler. It ignores taps while the list is empty and shows the disabled message for
     * disabled methods. Otherwise it clears any old passcode and either prompts for the passcode
     * first or starts the payment flow directly.
     */
    private void onPaymentMethodSelected(AdapterView<?> parent, View view, int position, long id) {

        if (paymentMethods.size() == 0)
            return;

        // Disabled methods use dialog type 3 rather than errorDialogType, and the handler stops
        // here.
        if (paymentMethods.get(position).isDisabled) {
            try {
                AppHelper.showDialog(
                        LCBuyRiyalPaymentMethodsActivity.this,
                        3,
                        paymentMethods.get(position).disabledMessage, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // Cleared on every selection so that a passcode given for one method is never sent with
        // another.
        passcode = "";

        // needPasscode "1" requires the passcode. If one is set up ("havePassCode" is "1"), the
        // prompt's first result is stored and the flow starts. Otherwise only the setup screen
        // opens, and the user has to tap the method again afterwards.
        if (paymentMethods.get(position).needPasscode.equals("1"))
        {
            if (AppHelper.prefs.getString("havePassCode","").equals("1")) {

                AppHelper.showPasscodeDialog(this, "prompt", "", new ResultCallback() {
                    @Override
                    public void onSuccess(String... results) {
                        passcode = results[0];
                        startPaymentFlow(paymentMethods.get(position));
                    }

                    @Override
                    public void onCancel(String... strings) {

                    }
                });

            }
            else
                AppHelper.showPasscodeSetup(this, "set");
        }
        else {
            startPaymentFlow(paymentMethods.get(position));
        }


    }


    /**
     * Send handler of the fees dialog. Methods other than id 21, and other than ids 4, 10 and 12
     * on BFS or checkout, order straight away with no card or session. Id 21 and BFS methods first
     * open LCSubmitCreditCardActivity with request code 2, whose result onActivityResult picks up.
     * The dialog is closed at the end either way.
     */
    private void onNotesSubmitted(TextInputEditText notesInput,
                                  PaymentMethodItem pm,
                                  Dialog dialog, View view) {
        // Kept in the field because the card screen's result arrives later in onActivityResult,
        // which passes userNotes on.
        userNotes = notesInput.getText().toString();

        if (!pm.methodId.equals("21") && !((pm.methodId.equals("4") || pm.methodId.equals("10") || pm.methodId.equals("12")) && (pm.methodLib.equalsIgnoreCase("BFS") || pm.methodLib.equalsIgnoreCase("checkout")))) {

            if (UiUtils.isConnected(LCBuyRiyalPaymentMethodsActivity.this))
                createOrder(pm, userNotes, null, "" , "", "");
            else
                Toast.makeText(LCBuyRiyalPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

        } else if (pm.methodId.equals("21") || pm.methodLib.equalsIgnoreCase("BFS")) {
            startActivityForResult(new Intent(
                            LCBuyRiyalPaymentMethodsActivity.this,
                            LCSubmitCreditCardActivity.class)
                            .putExtra("payment_method", pm),
                    2);
            // Records the chosen method id and lib in the Crashlytics log before the card screen
            // takes over.
            FirebaseCrashlytics.getInstance().log("BuyRiyalPaymentMethodsActivity : payment_method" + ":" + pm.methodId + " " + pm.methodLib);
        }

        if (dialog != null)
            dialog.dismiss();

    }


    /**
     * Shows the method's acceptMessage with a checkbox. Send goes to onAcceptConfirmed, which
     * insists on the box being ticked; cancel just closes the dialog without starting payment.
     */
    public void showVisaConfirmDialog(PaymentMethodItem pm) {
        Dialog dialog = new Dialog(LCBuyRiyalPaymentMethodsActivity.this,
                R.style.DialogSlideAnim);
        dialog.setContentView(R.layout.dialog_visa_confirm);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button send = dialog.findViewById(R.id.send);
        Button cancel = dialog.findViewById(R.id.cancel);
        TextView message = dialog.findViewById(R.id.message);
        CheckBox acceptButton = dialog.findViewById(R.id.accept);

        message.setText(pm.acceptMessage);

        send.setOnClickListener(v -> onAcceptConfirmed(acceptButton, pm, dialog, v));

        cancel.setOnClickListener(v -> {
            if (dialog != null)
                dialog.dismiss();
        });

        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the gateway session id, the amount and the user's identity fields to the
     * enrollment-check endpoint. The reply goes to handleEnrollmentResponse, and failures show an
     * error dialog.
     */
    public void requestEnrollmentCheck(PaymentMethodItem pm, String notes, CreditCard creditCard,
                                       String saveThisCard, String sessionId) {

        KProgressHUD hud = KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false)
                .k(2).m(0.5f);
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api/bfs_gateway/check3DEnrollmenAmount";

        ApiStringRequest stringRequest = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST,
                url, (String response) -> handleEnrollmentResponse(hud, pm, notes, creditCard, saveThisCard, sessionId, response),
                new ErrorCallback() {
                    @Override
                    public void onError(int errorCode, Object errorObject) {

                        try {
                            hud.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The dialog text includes the HTTP status code. The dialog therefore
                        // appears only when errorObject is a VolleyError carrying a network
                        // response; otherwise the exception is caught and nothing is shown.
                        try {
                            String message = getString(R.string.error) + ": " + ((VolleyError) errorObject).getMessage() + ": " + ((VolleyError) errorObject).networkResponse.statusCode;
                            AppHelper.showDialog(LCBuyRiyalPaymentMethodsActivity.this,
                                    errorDialogType, message, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            hud.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            AppHelper.showDialog(LCBuyRiyalPaymentMethodsActivity.this,
                                    errorDialogType, getString(R.string.error) + ": " + error.getMessage(), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("sessionId", sessionId);

                    // The amount is the VAT-inclusive total string as it arrived in the intent,
                    // not the figure recomputed in the fees dialog.
                    params.put("amount", totalFinalWithVat);

                    params.put("paymentMethodId", pm.methodId);
                    params.put("langId", AppHelper.langId);
                    params.put("userId", AppHelper.getCurrentUser().userId);
                    params.put("email", AppHelper.prefs.getString("email", ""));
                    params.put("password", AppHelper.prefs.getString("password", ""));
                    params.put("countryId", AppHelper.getCurrentCountry().id);
                    params.put("deviceId", AppHelper.deviceId);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getAppVersion(LCBuyRiyalPaymentMethodsActivity.this)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };

        stringRequest.setRetryPolicy(
                new DefaultRetryPolicy(0,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(stringRequest);

    }


    /**
     * Starts the card path by asking the server to create a gateway session. It passes the reply,
     * together with the entered card or the saved card and its CVV, to
     * handleGatewaySessionResponse. Errors are reported the same way as in requestEnrollmentCheck.
     */
    public void requestBfsSession(PaymentMethodItem pm, String notes, CreditCard creditCard, SavedCreditCardItem savedCreditCardItem, String cvv, String saveThisCard) {

        KProgressHUD hud = KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false)
                .k(2).m(0.5f);
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api/Bfs_gateway/create_session";

        ApiStringRequest stringRequest = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST,
                url, (String response) -> handleGatewaySessionResponse(hud, savedCreditCardItem, cvv, pm, notes, saveThisCard, creditCard, response),
                new ErrorCallback() {
                    @Override
                    public void onError(int errorCode, Object errorObject) {
                        try {
                            hud.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            String message = getString(R.string.error) + ": " + ((VolleyError) errorObject).getMessage() + ": " + ((VolleyError) errorObject).networkResponse.statusCode;
                            AppHelper.showDialog(LCBuyRiyalPaymentMethodsActivity.this,
                                    errorDialogType, message, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            hud.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            AppHelper.showDialog(LCBuyRiyalPaymentMethodsActivity.this,
                                    errorDialogType, getString(R.string.error) + ": " + error.getMessage(), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    // Sends buyRiyal "1" with the session request; the other keys match the
                    // enrollment check.
                    params.put("buyRiyal", "1");
                    params.put("langId", AppHelper.langId);
                    params.put("userId", AppHelper.getCurrentUser().userId);
                    params.put("email", AppHelper.prefs.getString("email", ""));
                    params.put("password", AppHelper.prefs.getString("password", ""));
                    params.put("countryId", AppHelper.getCurrentCountry().id);
                    params.put("deviceId", AppHelper.deviceId);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getAppVersion(LCBuyRiyalPaymentMethodsActivity.this)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };

        stringRequest.setRetryPolicy(
                new DefaultRetryPolicy(0,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(stringRequest);

    }


    /**
     * Tells the server, by card id, which saved card to use for the gateway session before the CVV
     * is added. The reply goes to handleUseCardResponse, along with the gateway client, session id
     * and CVV that method needs.
     */
    public void requestSavedCardPayment(Gateway gateway,
                                        String sessionId,
                                        PaymentMethodItem pm,
                                        String notes,
                                        SavedCreditCardItem card,
                                        String cvv,
                                        String saveThisCard) {
        KProgressHUD hud1 = KProgressHUD.h(this).o(KProgressHUD.Style.SPIN_INDETERMINATE).l(false)
                .k(2).m(0.5f);
        try {
            hud1.p();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api/Bfs_gateway/useCard";

        ApiStringRequest stringRequest = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST,
                url, (String response) -> handleUseCardResponse(hud1,  cvv,gateway, sessionId, pm, notes,saveThisCard, response),
                new ErrorCallback() {
                    @Override
                    public void onError(int errorCode, Object errorObject) {

                        try {
                            hud1.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            String message = getString(R.string.error) + ": " + ((VolleyError) errorObject).getMessage() + ": " + ((VolleyError) errorObject).networkResponse.statusCode;
                            AppHelper.showDialog(LCBuyRiyalPaymentMethodsActivity.this,
                                    errorDialogType, message, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            hud1.i();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("sessionId", sessionId);
                    params.put("langId", AppHelper.langId);
                    params.put("deviceId", AppHelper.deviceId);
                    // Only the saved card's id goes to the server; the CVV is applied later
                    // through the gateway session update.
                    params.put("cardId", card.id );
                    params.put("userId", AppHelper.getCurrentUser().userId);
                    params.put("email", AppHelper.prefs.getString("email", ""));
                    params.put("password", AppHelper.prefs.getString("password", ""));
                    params.put("countryId", AppHelper.getCurrentCountry().id);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getAppVersion(LCBuyRiyalPaymentMethodsActivity.this)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };

        stringRequest.setRetryPolicy(
                new DefaultRetryPolicy(0,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(stringRequest);
    }


    /**
     * Receives the card screen's result for request code 2. A new card goes to requestBfsSession
     * for method 21 or any BFS method, and a saved card only for BFS methods. The notes come from
     * the userNotes field set by the fees dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are ignored. For code 2 everything sits in one try, so a null data
        // Intent, as a cancelled card screen can return, ends in the catch and nothing happens.
        if (requestCode == 2)
        try {
            // The method comes back under "payment_method", the same key onNotesSubmitted used to
            // send it.
            CreditCard creditCard = (CreditCard) data.getSerializableExtra("card");
            SavedCreditCardItem savedRider = (SavedCreditCardItem) data.getSerializableExtra("saved_card");
            String cardCvc = data.getStringExtra("cvv");
            String saveThisCard = data.getStringExtra("saveThisCard");
            PaymentMethodItem item = (PaymentMethodItem) data.getSerializableExtra("payment_method");

            // A new card takes priority when both a new and a saved card come back.
            if (creditCard != null && item != null) {
                if (item.methodId.equals("21")|| item.methodLib.equalsIgnoreCase("BFS")) {
                    if (UiUtils.isConnected(LCBuyRiyalPaymentMethodsActivity.this))
                        requestBfsSession(item, userNotes, creditCard, savedRider, cardCvc, saveThisCard);
                    else
                        Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }
            }
            else if (savedRider != null && item != null) {
                // creditCard is null here, so handleGatewaySessionResponse uses the saved token or
                // the LOCAL detour.
                if (item.methodLib.equalsIgnoreCase("BFS")) {
                if (UiUtils.isConnected(LCBuyRiyalPaymentMethodsActivity.this))
                    requestBfsSession(item, userNotes, null, savedRider, cardCvc, saveThisCard);
                else
                    Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }
        }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
