/*
 * Lets a signed-in user choose how to pay for an offer and then places the order, stepping through
 * dialogs, a card-entry screen, a hosted card session and a 3-D Secure page. onCreate reads the
 * offer and totals from the Intent, and loadPaymentMethods fills the grid. A tap may ask for a
 * passcode, then showAcceptDialog and showExtraFeesDialog confirm the price. Card methods go to
 * LCSubmitCreditCardActivity; onActivityResult passes the result to createBfsSession, whose
 * listeners update the gateway session and call checkBfsEnrollment, which opens show3dsDialog, and
 * reaching its success URL calls createOrder. Other methods call createOrder straight from the
 * fees dialog, and the fields passcode, userNotes and sessionId carry state between these steps.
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.PaymentMethodsAdapter;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.f.SuccessCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.g.CryptoHelper;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.items.CreditCard;
import com.like.likecard.items.PaymentMethodItem;
import com.like.likecard.items.SavedCreditCardItem;
import com.like.likecard.views.DrawerController;
import com.like.likecard.views.ExtendedWebView;
import com.sylatix.gateway.android.sdk.Gateway;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyRiyalPaymentMethodsActivity extends AppCompatActivity {

    /**
     * Replaced by a new list on each loadPaymentMethods call; the grid listener indexes whatever
     * list the field holds at tap time, and each new adapter is given the same list.
     */
    ArrayList<PaymentMethodItem> paymentMethods;
    PaymentMethodsAdapter paymentMethodsAdapter;
    /**
     * Kept so onBackPressed can close an open drawer before leaving the screen.
     */
    DrawerController navigationDrawer;
    TextView vatMessageView;

    GridView paymentMethodsGrid;
    /**
     * Request code passed to startActivityForResult for card entry; onActivityResult ignores
     * results that carry any other code.
     */
    int activityRequestCode = 2;
    /**
     * offerId and the totals below start as empty strings and are replaced only when the launching
     * Intent carries the matching extra.
     */
    String offerId = "";
    String orderId = "";
    String userNotes = "";
    /**
     * totalFinal and vatValue are parsed as doubles in showExtraFeesDialog, while
     * totalFinalWithVat is shown as text there, sent as the amount by checkBfsEnrollment and shown
     * in the order result dialogs.
     */
    String totalFinal = "";
    String totalFinalWithVat = "";
    String vatValue = "";
    /**
     * Set from the logout key of a createOrder reply and read when that reply's error dialog is
     * closed.
     */
    String logoutFlag = "";
    /**
     * hashCipher processes the createOrder request hash and cardCipher the card fields sent with
     * the order; both are built in onCreate, each with its own mode argument.
     */
    CryptoHelper hashCipher;
    CryptoHelper cardCipher;
    /**
     * Cleared on every grid tap and filled only from the passcode prompt; createOrder adds it to
     * the form only when it is non-empty.
     */
    String passcode = "";
    /**
     * Rebuilt by each createOrder call and read when that request's getParams runs.
     */
    String requestHash = "";
    /**
     * Gateway session id written by SessionResponseListener from the create_session reply and read
     * by SessionGatewayCallback when it starts the enrollment check.
     */
    String sessionId = "";

    /**
     * Builds the screen, reads the offer data from the Intent and wires the grid taps, then loads
     * the methods only when the network is available; offline, a toast is shown and the grid stays
     * empty until onRestart loads again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        // The language is applied before setContentView, so the layout is inflated after the
        // locale change.
        UiUtils.setLanguage(this,AppUtils.languageCode);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_payment_methods);
        // The controller is created and stored in the same call so onBackPressed can query it
        // later.
        AppUtils.setupDrawer(this, navigationDrawer = new DrawerController(this));

        // Both helpers exist before any tap can reach createOrder, which uses them.
        this.hashCipher = new CryptoHelper(1);
        this.cardCipher = new CryptoHelper(2);

        vatMessageView = findViewById(R.id.vat_message);
        paymentMethodsGrid = findViewById(R.id.payment_methods);

        // A missing vat_applied preference counts as "0", so the VAT note stays hidden unless the
        // stored value is something else; showExtraFeesDialog applies the same test.
        if(AppUtils.preferences.getString("vat_applied","0").equals("0")){
            vatMessageView.setVisibility(View.GONE);
        }

        paymentMethods = new ArrayList<>();

        AppUtils.refreshHeader(this);

        // Each extra is read only when hasExtra confirms it, so a missing key keeps the empty
        // default.
        if(getIntent().hasExtra("offerId")){
            offerId = getIntent().getExtras().getString("offerId");
        }

        if(getIntent().hasExtra("total_final_with_vat_value")){
            totalFinalWithVat = getIntent().getExtras().getString("total_final_with_vat_value");
        }

        if(getIntent().hasExtra("vat_value")){
            vatValue = getIntent().getExtras().getString("vat_value");
        }

        if(getIntent().hasExtra("total_final")){
            totalFinal = getIntent().getExtras().getString("total_final");
        }

        // Disabled methods only show their message; enabled ones may first need a passcode and
        // then continue in processPaymentMethod.
        paymentMethodsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // During a reload the field already holds a new, empty list while the grid still
                // shows the old adapter, so a tap then is ignored instead of indexing the empty
                // list.
                if(paymentMethods.size()==0){
                    return;
                }
                if(paymentMethods.get(position).isDisabled){
                    try {
                        // Any exception from opening the dialog is caught and dropped.
                        AppUtils.showMessageDialog(BuyRiyalPaymentMethodsActivity.this, 3, paymentMethods.get(position).disabledMessage, null);
                    }catch (Exception e){}
                }
                else {
                    // Cleared first so a passcode entered for an earlier method is not sent with
                    // this one.
                    passcode = "";
                    if(paymentMethods.get(position).needPasscode.equals("1")) {
                        if (AppUtils.preferences.getString("havePassCode", "").equals("1")) {
                            // The flow continues only from onConfirm, with the entered passcode
                            // stored for createOrder; cancelling leaves passcode empty and does
                            // nothing more.
                            AppUtils.showPasscodeDialog(BuyRiyalPaymentMethodsActivity.this, "prompt", "", new ResultCallback() {
                                @Override
                                public void onConfirm(String... data) {
                                    passcode = data[0];
                                    processPaymentMethod(paymentMethods.get(position));
                                }

                                @Override
                                public void onCancel(String... data) {

                                }
                            });
                        } else {
                            // With no passcode stored, the passcode settings open in "set" mode
                            // and this tap ends there.
                            AppUtils.openPasscodeSettings(BuyRiyalPaymentMethodsActivity.this, "set");
                        }
                    }
                    else{
                        processPaymentMethod(paymentMethods.get(position));
                    }
                }
            }
        });

        if(UiUtils.isNetworkAvailable(this)) {
            loadPaymentMethods();
        }

        else Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

        AppUtils.trackScreen(this);
    }

    /**
     * Shows the acceptance dialog first only when the method requires it and supplies a non-empty
     * message; needAccept with an empty message goes straight to the fees dialog.
     */
    private void processPaymentMethod(PaymentMethodItem item){
        if(item.needAccept && !item.acceptMessage.equals("")){
           showAcceptDialog(item);
        }
        else {
            showExtraFeesDialog(item);
        }
    }

    /**
     * Loads the method list with a POST and rebuilds paymentMethods and a new adapter from each
     * reply; it runs from onCreate, onRestart and again after a refreshed login.
     */
    private void loadPaymentMethods() {

        // Non-cancellable progress HUD dismissed in both the reply and error paths; each network
        // step in this class sets one up the same way.
        final KProgressHUD hud = KProgressHUD.create(this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);

        // A failure to show the HUD is only printed and the request still goes out.
        try {
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Replaced before the request so each reply fills a fresh list instead of appending to the
        // old one.
        paymentMethods = new ArrayList<>();

        String url = ApiConfig.baseUrl + "/api2/Buy_rial/payment_methods";

        Request<String> request = new ApiRequest(this,Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    hud.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The body is tried both as a bare array and as an object; when it is an object
                // with a data key, that array replaces the bare-array result.
                JSONArray responseArray = null;
                try {
                    responseArray = new JSONArray(response);
                }
                catch (Exception e){}

                JSONObject responseObject = null;
                try {
                    responseObject = new JSONObject(response);
                }
                catch (Exception e){}

                String message ="";
                String status = "";

                // message and status stay empty strings when their keys are missing or the body is
                // not an object.
                if (responseObject!=null) {
                    try {

                        if(responseObject.has("message")){
                            message = responseObject.getString("message");
                        }

                        if(responseObject.has("status")){
                            status = responseObject.getString("status");
                        }

                        if(responseObject.has("data")){
                            responseArray = responseObject.getJSONArray("data");
                        }

                    } catch (JSONException e) {
                        e.getMessage();
                    }
                }

                if(responseArray !=null){

                    // Each entry is parsed inside its own try, so an entry missing a required key
                    // such as savedCards, methodId or needPasscode is skipped and the rest still
                    // load.
                    for (int i = 0; i < responseArray.length(); i++) {
                        try{
                            JSONObject methodItem =
                                    responseArray.getJSONObject(i);

                            ArrayList<SavedCreditCardItem> savedCreditCardItems = new ArrayList<>();

                            // Every saved card needs id, card, token and brand as strings; one bad
                            // card throws and drops its whole method.
                            for (int j = 0; j < methodItem.getJSONArray("savedCards").length(); j++) {
                                SavedCreditCardItem savedCreditCardItem = new SavedCreditCardItem(
                                        methodItem.getJSONArray("savedCards").getJSONObject(j).getString("id"),
                                        methodItem.getJSONArray("savedCards").getJSONObject(j).getString("card"),
                                        methodItem.getJSONArray("savedCards").getJSONObject(j).getString("token"),
                                        methodItem.getJSONArray("savedCards").getJSONObject(j).getString("brand"));
                                savedCreditCardItems.add(savedCreditCardItem);
                            }

                            // Optional keys fall back: activeUploadImage to "0", isDisabled and
                            // needAccept to false, and disalbedMessage and acceptMessage to empty;
                            // the disabled text is read from the disalbedMessage key.
                            paymentMethods.add(new PaymentMethodItem(
                                    methodItem.getString("methodId"),
                                    methodItem.getString("methodName"),
                                    methodItem.getString("amazonImage"),
                                    methodItem.getString("methodExtraFees"),
                                    methodItem.getString("methodExtraPercent"),
                                    methodItem.has("activeUploadImage") ? methodItem.getString("activeUploadImage") : "0",
                                    methodItem.getString("methodLib"),
                                    methodItem.has("isDisabled") && methodItem.getBoolean("isDisabled") ? true : false,
                                    methodItem.has("disalbedMessage") ? methodItem.getString("disalbedMessage") : "",
                                    methodItem.has("needAccept") && methodItem.getBoolean("needAccept") ? true : false,
                                    methodItem.getString("needPasscode"),
                                    methodItem.has("acceptMessage") ? methodItem.getString("acceptMessage") : "",
                                    savedCreditCardItems
                                    ));

                        }
                        catch (JSONException j){
                            j.getMessage();
                        }
                    }
                }

                // The adapter is set even when the list is empty, which clears the methods shown
                // by an earlier load.
                paymentMethodsAdapter = new PaymentMethodsAdapter(BuyRiyalPaymentMethodsActivity.this, paymentMethods);
                paymentMethodsGrid.setAdapter(paymentMethodsAdapter);

                // Status "0" shows the server message and leaves through onBackPressed, which
                // first closes an open drawer; this happens even if some methods were parsed.
                if(status.equals("0")){
                    try {
                        final String finalMessage = message;
                        AppUtils.showMessageDialog(BuyRiyalPaymentMethodsActivity.this, 2, finalMessage, new Closure() {
                            @Override
                            public void exec() {
                                onBackPressed();
                            }
                        });
                    }catch (Exception e){}
                }
                else {
                    // Any other status, including a missing one, leaves the screen only when no
                    // method was parsed; the dialog text is then empty if the body had no message.
                    if (paymentMethods.size() == 0) {
                        try {
                            final String finalMessage = message;
                            AppUtils.showMessageDialog(BuyRiyalPaymentMethodsActivity.this, 2, finalMessage, new Closure() {
                                @Override
                                public void exec() {
                                    finish();
                                }
                            });
                        }catch (Exception e){}
                    }
                }

            }
        }, new ApiErrorListener() {
            // Shows the localized error title followed by the error object's string form on a new
            // line.
            @Override
            public void onError(Object data) {

                try {
                    hud.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AppUtils.showMessageDialog(BuyRiyalPaymentMethodsActivity.this, 2, getString(R.string.error) + "\n"+data, null);
            }

            // After a successful login refresh the whole load runs again, with a new HUD and a
            // fresh list.
            @Override
            public void onAuthError(VolleyError error) {



                try {
                    hud.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AppUtils.refreshLogin(BuyRiyalPaymentMethodsActivity.this, new SuccessCallback() {
                    @Override
                    public void onSuccess(String response) {
                        loadPaymentMethods();
                    }
                });
            }

        }) {
            // The body carries no form fields from this method.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                return params;
            }
        };

        // Uses Volley's default timeout, retry count and backoff, unlike the order and gateway
        // calls below, which pass a zero initial timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);
    }

    /**
     * Bottom dialog showing the method's fee, the VAT and the totals; confirming either opens card
     * entry or places the order, and the notes typed here are kept in userNotes for the card flow.
     */
    private void showExtraFeesDialog(final PaymentMethodItem item) {
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_extra_fees);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Only the two buttons close this dialog; back presses and outside taps are disabled.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set the custom dialog components - text and buttons
        final Button sendOrderButton = (Button) dialog.findViewById(R.id.send_order);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
        TextView extraFeesView = (TextView) dialog.findViewById(R.id.extra_fees);
        TextView totalFinalView = (TextView) dialog.findViewById(R.id.total_final);
        TextView totalView = (TextView) dialog.findViewById(R.id.total);
        LinearLayout vatPercentLayout = (LinearLayout) dialog.findViewById(R.id.vat_percent_linear);
        LinearLayout totalFinalWithVatLayout = (LinearLayout) dialog.findViewById(R.id.total_final_with_vat_linear);
        TextView vatPercentText = (TextView) dialog.findViewById(R.id.vat_percent_text);
        TextView vatValueView = (TextView) dialog.findViewById(R.id.vat_value);
        TextView totalFinalWithVatView = (TextView) dialog.findViewById(R.id.total_final_with_vat);

        if(AppUtils.preferences.getString("vat_applied","0").equals("0")){
            vatPercentLayout.setVisibility(View.GONE);
            totalFinalWithVatLayout.setVisibility(View.GONE);
        }

        // Values start at zero and are parsed in order inside one try, so the first bad string
        // leaves itself and every later value at zero; if totalFinal fails, the fee stays 0.0 even
        // though the fee strings were parsed.
        Double methodExtraFees = 0.0;
        Double methodExtraPercent = 0.0;
        Double totalFinalDbl = 0.0;
        Double methodExtraValue = 0.0;
        Double vatValueDbl = 0.0;

        try {
            methodExtraFees = Double.parseDouble(item.methodExtraFees);
            methodExtraPercent = Double.parseDouble(item.methodExtraPercent);
            totalFinalDbl = Double.parseDouble(totalFinal);
            // Fee = total × percent / 100 + fixed fee; total "100", percent "2.5" and fixed "1"
            // give 2.5 + 1 = 3.5.
            methodExtraValue = (totalFinalDbl * methodExtraPercent)/100;

            methodExtraValue += methodExtraFees;
            vatValueDbl = Double.parseDouble(vatValue);

        }catch (Exception e){
            e.printStackTrace();
        }

        // At most two decimals with a dot separator whatever the app locale; the integer part is
        // not limited, so 118.5 prints as "118.5" and 3.456 as "3.46".
        DecimalFormat valueFormat = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US));

        extraFeesView.setText(valueFormat.format(methodExtraValue)+" "+AppUtils.preferences.getString("currency",""));
        // The base total and the VAT are shown as the raw Intent strings, while the fee and the
        // final sum are formatted numbers.
        totalView.setText(totalFinal+" "+AppUtils.preferences.getString("currency",""));
        // A totalFinalWithVat of "@null" is shown as 0 in the currency.
        totalFinalWithVatView.setText(totalFinalWithVat.equals("@null") ? "0 "+AppUtils.preferences.getString("currency","") : totalFinalWithVat+" "+AppUtils.preferences.getString("currency",""));
        // Final = fee + total + VAT; with the example above and VAT "15": 3.5 + 100 + 15 = 118.5.
        totalFinalView.setText(valueFormat.format(methodExtraValue+totalFinalDbl+vatValueDbl)+" "+AppUtils.preferences.getString("currency",""));
        vatPercentText.setText(getString(R.string.vat) + " : ");
        vatValueView.setText(vatValue+" "+AppUtils.preferences.getString("currency",""));
        // Looked up now but read only when the send button is pressed.
        final TextInputEditText userNotesInput = (TextInputEditText) dialog.findViewById(R.id.user_notes);

        final Dialog visibleDialog = dialog;
        sendOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stored in the field because the card flow returns through onActivityResult,
                // which passes this value on to createBfsSession.
                userNotes = userNotesInput.getText().toString();

                // Method 21, or methods 4, 10 and 12 on the BFS or checkout library, take the card
                // route; every other method posts the order at once with no card, session or 3-D
                // Secure id.
                if(item.methodId.equals("21") || ((item.methodId.equals("4") || item.methodId.equals("10") || item.methodId.equals("12")) && (item.methodLib.equals("BFS") || item.methodLib.equals("checkout")))){
                    // Only method 21 or the BFS library open card entry; the chosen item travels
                    // in the Intent and comes back in the result.
                    if(item.methodId.equals("21") || item.methodLib.equals("BFS")) {
                        startActivityForResult(new Intent(BuyRiyalPaymentMethodsActivity.this, LCSubmitCreditCardActivity.class).putExtra("payment_method", item), activityRequestCode);
                        // Records the chosen method id and library in the Crashlytics log.
                        FirebaseCrashlytics.getInstance().log("BuyRiyalPaymentMethodsActivity : payment_method:" + item.methodId + " " + item.methodLib);
                    }
                }
                else {
                    // Offline, only a toast appears and no order is made.
                    if (UiUtils.isNetworkAvailable(BuyRiyalPaymentMethodsActivity.this)) {
                        // Direct orders send empty rememberCard, sessionId and bfs3dId values and
                        // a null card.
                        createOrder(item, userNotes, null, "","","");
                    }
                    else {
                        Toast.makeText(BuyRiyalPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                }
                // The dialog closes on every confirm, whichever branch ran.
                if (visibleDialog != null) {
                    visibleDialog.dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling clears the notes so they don't carry into a later order.
                userNotes = "";
                if (visibleDialog != null) {
                    visibleDialog.dismiss();
                }
            }
        });


        try {
            visibleDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Shows the method's acceptance text with a checkbox; confirming unticked only toasts and
     * keeps the dialog open, while a ticked confirm opens the fees dialog and then closes this
     * one.
     */
    public void showAcceptDialog(final PaymentMethodItem item) {
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.setContentView(R.layout.dialog_visa_confirm);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // set the custom dialog components - text, checkbox and buttons
        final Button sendButton = (Button) dialog.findViewById(R.id.send);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
        TextView messageView = (TextView) dialog.findViewById(R.id.message);
        final CheckBox acceptCheckBox = (CheckBox) dialog.findViewById(R.id.accept);

        messageView.setText(item.acceptMessage);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!acceptCheckBox.isChecked()) {
                    Toast.makeText(BuyRiyalPaymentMethodsActivity.this,getString(R.string.visa_confirm),Toast.LENGTH_LONG).show();
                    return;
                }

                showExtraFeesDialog(item);

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });


        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Posts the order for offerId with the chosen method, passcode, notes, any gateway session and
     * 3-D Secure id, and a time-stamped hash, then picks a success, failure or plain message
     * dialog from the reply. It is called from the fees dialog for direct methods and from
     * show3dsDialog once the 3-D Secure page reaches its success URL.
     */
    final void createOrder(final PaymentMethodItem item, final String userNotes, final CreditCard card, final String saveThisCard, final String sessionId, final String bfs3dId) {
        final KProgressHUD hud = KProgressHUD.create(BuyRiyalPaymentMethodsActivity.this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);

        try {
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // request signature: time, user id, email, mobile and salt, encrypted and encoded
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        requestHash = time + ((AppUtils.getUser()==null) ? "0" : AppUtils.getUser().userId)+ AppUtils.preferences.getString("email", "").trim().toLowerCase(Locale.getDefault())+((AppUtils.getUser()!=null) ? AppUtils.getUser().userMobile : "0") + "YOUR_HASH_SALT";

        try {
            // The hashCipher output is passed through CryptoHelper.encode to form the value sent
            // as hash.
            requestHash = CryptoHelper.encode(hashCipher.process(requestHash));
        }catch (Exception e){e.printStackTrace();}

        // Cleared so a reply without orderId doesn't show the number from an earlier order.
        orderId = "";
        // The same seconds value is sent as the time field, matching what went into the hash.
        final String finalTime = time;

        String url = ApiConfig.baseUrl + "/api2/buy_rial/createOrder";

        // Errors go to RetryErrorListener, which holds every argument of this call.
        Request<String> request = new ApiRequest(this,Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String message = "";
                String status = "";
                String bfsStatus = "";
                try {
                    hud.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                JSONObject responseObject = null;
                try {
                    responseObject = new JSONObject(response);
                }
                catch (Exception e){}

                if(responseObject!=null) {
                    try {
                        if (responseObject.has("message")) {
                            message = responseObject.getString("message");
                        }

                        if (responseObject.has("status")) {
                            status = responseObject.getString("status");
                        }

                        if (responseObject.has("paymentData")&&
                                responseObject.getJSONObject("paymentData").has("bfsStatus")) {
                            bfsStatus = responseObject.getJSONObject("paymentData").getString("bfsStatus");
                        }

                        if (responseObject.has("orderId")) {
                            orderId = responseObject.getString("orderId");
                        }

                        if (responseObject.has("logout")) {
                            logoutFlag = responseObject.getString("logout");
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                final String finalMessage = message;
                // Status "1" is success; for methods 4, 10 and 12 on BFS, paymentData.bfsStatus
                // refines it: "success" shows the order number, "reject" shows payment failed, and
                // anything else only the message.
                if (status.equals("1")) {
                    if((item.methodId.equals("4") || item.methodId.equals("10") || item.methodId.equals("12")) && item.methodLib.equals("BFS") && bfsStatus.equals("success")) {
                        AppUtils.showOrderResultDialog(BuyRiyalPaymentMethodsActivity.this, totalFinalWithVat, finalMessage + "\n\n"+getString(R.string.ordered_successfully1) + " " + orderId,orderId, 1);
                    }
                    else if((item.methodId.equals("4") || item.methodId.equals("10") || item.methodId.equals("12")) && item.methodLib.equals("BFS") && bfsStatus.equals("reject")){
                        AppUtils.showOrderResultDialog(BuyRiyalPaymentMethodsActivity.this, totalFinalWithVat, getString(R.string.payment_failed), orderId,0);
                    }
                    else if((item.methodId.equals("4") || item.methodId.equals("10") || item.methodId.equals("12")) && item.methodLib.equals("BFS")) {
                        AppUtils.showMessageDialog(BuyRiyalPaymentMethodsActivity.this, 2, finalMessage, null);
                    }
                    else {
                        // Every other successful method shows the order result with its order
                        // number.
                        AppUtils.showOrderResultDialog(BuyRiyalPaymentMethodsActivity.this, totalFinalWithVat, finalMessage + "\n\n"+getString(R.string.ordered_successfully1) + " " + orderId,orderId, 1);
                    }

                } else {
                    // Status "9" shows the message and closes the screen when the dialog is
                    // dismissed.
                    if (status.equals("9")) {
                        try {
                            AppUtils.showMessageDialog(BuyRiyalPaymentMethodsActivity.this, 2, finalMessage, new Closure() {
                                @Override
                                public void exec() {
                                    finish();
                                }
                            });
                        }catch (Exception e){}
                    }
                    else {
                        // Any other status shows the message; on close, a logout flag of "1" with
                        // a signed-in user logs out when online, or only toasts when offline.
                        try {
                            AppUtils.showMessageDialog(BuyRiyalPaymentMethodsActivity.this, 2, finalMessage, new Closure() {
                                @Override
                                public void exec() {
                                    if(logoutFlag.equals("1") && AppUtils.getUser() != null) {
                                        if (!UiUtils.isNetworkAvailable(BuyRiyalPaymentMethodsActivity.this)) {
                                            Toast.makeText(BuyRiyalPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                                        } else {
                                            AppUtils.logout(BuyRiyalPaymentMethodsActivity.this);
                                        }
                                    }
                                }
                            });
                        }catch (Exception e){}
                    }
                }
            }
        }, new RetryErrorListener(this, hud, item, userNotes, card, saveThisCard, sessionId, bfs3dId)) {
            // Runs when Volley sends the request, so passcode and requestHash are read at that
            // moment; sessionId, userNotes and bfs3dId here are the method parameters, which hide
            // the fields of the same names.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                try {
                    if (!passcode.equals("")) {
                        params.put("passcode", passcode);
                    }

                    params.put("offerId",offerId);
                    params.put("sessionId",sessionId);
                    params.put("bfs3dId",bfs3dId);
                    params.put("time",finalTime);
                    params.put("hash",requestHash);
                    params.put("rememberCard",saveThisCard);
                    params.put("paymentMethodId", item.methodId);
                    params.put("userNotes", userNotes);

                    // Card fields are added only for the BFS library when the card is to be
                    // remembered; the expiry "MM/YY" is split on "/", so "08/27" gives month "08"
                    // and year "27". A null card or an expiry without "/" throws, and those card
                    // fields are left out.
                    if(item.methodLib.equals("BFS") && saveThisCard.equals("1")) {

                        try {
                            params.put("cardNumber", CryptoHelper.encode(cardCipher.process(card.getCardNumber())));
                            params.put("cardMonth", CryptoHelper.encode(cardCipher.process(card.getExpiredDate().split("/")[0])));
                            params.put("cardYear", CryptoHelper.encode(cardCipher.process(card.getExpiredDate().split("/")[1])));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

                return params;
            }
        };

        // Zero initial timeout with the default retry count and backoff; the other gateway calls
        // below use the same policy.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);
    }

    /**
     * Handles the card-entry result only for activityRequestCode; resultCode is not checked, so
     * the path depends only on which extras are present. A null data Intent throws inside the try
     * and is only printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==activityRequestCode) {

            try {
                // Get the card data from Intent
                CreditCard card = (CreditCard) data.getSerializableExtra("card");
                SavedCreditCardItem savedCard = (SavedCreditCardItem) data.getSerializableExtra("saved_card");
                String cvvCode = data.getStringExtra("cvv");
                String saveThisCard = data.getStringExtra("saveThisCard");
                final PaymentMethodItem item = (PaymentMethodItem) data.getSerializableExtra("payment_method");
                // An entered card continues for method 21 or the BFS library, and otherwise a
                // saved card continues only for BFS; in any other case the result is dropped. Both
                // paths call createBfsSession with the notes kept from the fees dialog.
                if(card!=null && item!=null) {
                    if(item.methodId.equals("21") || item.methodLib.equals("BFS")) {
                        if(UiUtils.isNetworkAvailable(this)) {
                            createBfsSession(item, userNotes, card, savedCard, cvvCode, saveThisCard);
                        }
                        else {
                            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                        }
                    }
                }
                else if(savedCard!=null && item!=null) {
                    if(item.methodLib.equals("BFS")) {
                        if (UiUtils.isNetworkAvailable(this)) {
                            createBfsSession(item, userNotes, card, savedCard, cvvCode, saveThisCard);
                        } else {
                            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }catch (Exception e){e.printStackTrace();}

        }
    }

    /**
     * Asks the server whether the card session needs 3-D Secure for totalFinalWithVat; a reply
     * whose response key is "1" opens show3dsDialog with the returned HTML and bfs3dId, and any
     * other reply shows its message. SessionGatewayCallback and SecurityCodeGatewayCallback call
     * it once the gateway session has been updated.
     */
    public void checkBfsEnrollment(final PaymentMethodItem item, final String userNotes, final CreditCard card, final String saveThisCard, final String sessionId) {
        final KProgressHUD hud = KProgressHUD.create(BuyRiyalPaymentMethodsActivity.this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);

        try {
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api/bfs_gateway/check3DEnrollmenAmount";

        Request<String> request = new ApiRequest(this,Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // status is taken from the response key here, not from status as in the order
                // calls.
                String status="", message = "", htmlContent ="", bfs3dId = "";

                try {
                    hud.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                JSONObject responseObject = null;
                try {
                    responseObject = new JSONObject(response);
                }
                catch (Exception e){}


                if(responseObject!=null) {
                    try {
                        if(responseObject.has("message")){
                            message = responseObject.getString("message");
                        }

                        if(responseObject.has("response")){
                            status = responseObject.getString("response");
                        }

                        if(responseObject.has("htmlContent")){
                            htmlContent = responseObject.getString("htmlContent");
                        }

                        if(responseObject.has("bfs3dId")){
                            bfs3dId = responseObject.getString("bfs3dId");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


                if(status.equals("1")) {
                    // Newlines and backslashes are stripped before loading, so the text <a
                    // href=\"u\"> becomes <a href="u">.
                    show3dsDialog(htmlContent.replace("\n","").replace("\\",""), item, userNotes, card, saveThisCard, sessionId, bfs3dId);
                }
                else {
                    try {
                        AppUtils.showMessageDialog(BuyRiyalPaymentMethodsActivity.this, 2, message, null);
                    }catch (Exception e){}
                }
            }
        }, new ApiErrorListener() {
            @Override
            public void onError(Object data) {
                try {
                    hud.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If data is not a VolleyError, or it has no network response, the cast or the
                // status lookup throws and no dialog is shown.
                try {
                    VolleyError error = (VolleyError) data;
                    AppUtils.showMessageDialog(BuyRiyalPaymentMethodsActivity.this, 2, getString(R.string.error) + ": " + error.getMessage() + ": " + error.networkResponse.statusCode, null);
                }catch (Exception e){}
            }

            @Override
            public void onAuthError(VolleyError error) {
                try {
                    hud.dismiss();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    AppUtils.showMessageDialog(BuyRiyalPaymentMethodsActivity.this, 2, getString(R.string.error) + ": " + error.getMessage(), null);
                }catch (Exception e){}
            }

        }) {
            // If getUser() or getCountry() returns null, the put throws and every later field is
            // skipped, so only the fields placed before it are sent.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("sessionId", sessionId);
                    params.put("amount", totalFinalWithVat);
                    params.put("paymentMethodId", item.methodId);
                    params.put("langId", AppUtils.langId);
                    params.put("userId", AppUtils.getUser().userId);
                    params.put("email", AppUtils.preferences.getString("email",""));
                    params.put("password", AppUtils.preferences.getString("password",""));
                    params.put("countryId", AppUtils.getCountry().id);
                    params.put("deviceId", AppUtils.deviceId);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getAppVersion(BuyRiyalPaymentMethodsActivity.this)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);
    }

    /**
     * Asks the server for a new gateway session; SessionResponseListener stores the returned id on
     * this activity and carries on with the entered or saved card.
     */
    public void createBfsSession(final PaymentMethodItem item, final String userNotes, final CreditCard card, final SavedCreditCardItem savedCard, final String cvvCode, final String saveThisCard) {
        final KProgressHUD hud = KProgressHUD.create(BuyRiyalPaymentMethodsActivity.this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);

        try {
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api/Bfs_gateway/create_session";

        Request<String> request = new ApiRequest(this, Request.Method.POST, url, new SessionResponseListener(this, hud, savedCard, cvvCode, item, userNotes, saveThisCard, card), new ApiErrorListener() {
            // Same error handling as in checkBfsEnrollment: the HUD closes and a dialog appears
            // only when data is a VolleyError with a network response.
            @Override
            public void onError(Object data) {
                try {
                    hud.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    VolleyError error = (VolleyError) data;
                    AppUtils.showMessageDialog(BuyRiyalPaymentMethodsActivity.this, 2, getString(R.string.error) + ": " + error.getMessage() + ": " + error.networkResponse.statusCode, null);
                }catch (Exception e){}
            }

            @Override
            public void onAuthError(VolleyError error) {
                try {
                    hud.dismiss();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    AppUtils.showMessageDialog(BuyRiyalPaymentMethodsActivity.this, 2, getString(R.string.error) + ": " + error.getMessage(), null);
                }catch (Exception e){}
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("buyRiyal","1");
                    params.put("langId", AppUtils.langId);
                    params.put("userId", AppUtils.getUser().userId);
                    params.put("email", AppUtils.preferences.getString("email", ""));
                    params.put("password", AppUtils.preferences.getString("password", ""));
                    params.put("countryId", AppUtils.getCountry().id);
                    params.put("deviceId", AppUtils.deviceId);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getAppVersion(BuyRiyalPaymentMethodsActivity.this)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);
    }

    /**
     * Used for saved cards whose token is LOCAL: it posts the card id with the session, and
     * SecurityCodeResponseListener then adds the CVV to the gateway session. An auth error here
     * only closes the HUD and shows nothing.
     */
    public void payWithSavedCard(Gateway gateway, final String sessionId, final PaymentMethodItem item, final String userNotes, final SavedCreditCardItem savedCard, final String cvvCode, final String saveThisCard) {
        final KProgressHUD hud = KProgressHUD.create(this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);

        try {
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api/Bfs_gateway/useCard";

        Request<String> request = new ApiRequest(this, Request.Method.POST, url, new SecurityCodeResponseListener(this,hud,cvvCode,gateway,sessionId,item,userNotes,saveThisCard), new ApiErrorListener() {
            @Override
            public void onError(Object data) {
                try {
                    hud.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    VolleyError error = (VolleyError) data;
                    AppUtils.showMessageDialog(BuyRiyalPaymentMethodsActivity.this, 2, getString(R.string.error) + ": " + error.getMessage() + ": " + error.networkResponse.statusCode, null);
                }catch (Exception e){}
            }

            @Override
            public void onAuthError(VolleyError error) {
                try {
                    hud.dismiss();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("sessionId", sessionId);
                    params.put("langId", AppUtils.langId);
                    params.put("deviceId", AppUtils.deviceId);
                    params.put("cardId", savedCard.id);
                    params.put("userId", AppUtils.getUser().userId);
                    params.put("email", AppUtils.preferences.getString("email", ""));
                    params.put("password", AppUtils.preferences.getString("password", ""));
                    params.put("countryId", AppUtils.getCountry().id);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getAppVersion(BuyRiyalPaymentMethodsActivity.this)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);
    }

    /**
     * Shows the 3-D Secure HTML in a bottom dialog and watches its navigation; when a page
     * starting to load has this method's success path, it calls createOrder with the session and
     * bfs3dId and closes the dialog. The HUD stays up until a page finishes loading.
     */
    private void show3dsDialog(final String htmlContent, final PaymentMethodItem item, final String userNotes, final CreditCard card, final String saveThisCard, final String sessionId, final String bfs3dId) {
        final KProgressHUD hud = KProgressHUD.create(BuyRiyalPaymentMethodsActivity.this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);

        try {
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_3ds_secure);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        UiUtils.setLanguage(this, AppUtils.languageCode);
        ExtendedWebView webView = (ExtendedWebView) dialog.findViewById(R.id.dialog_webview);
        ImageButton closeBtn = (ImageButton) dialog.findViewById(R.id.dialog_close);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // the 3-D Secure page redirects to the gateway's success URL once the card is verified
                String returnUrl = "";
                // Method 21 is checked before the library, so it uses the bob_gateway path even
                // when its library is BFS.
                if(item.methodId.equals("21")){
                    returnUrl = "api/bob_gateway/success";
                }
                else if(item.methodLib.equals("BFS")){
                    returnUrl = "api/bfs_gateway/success";
                }

                // Matching happens in onPageStarted, so the order is placed as soon as the
                // redirect to the success URL begins, before that page renders.
                if (url.contains(returnUrl)) {
                    if(UiUtils.isNetworkAvailable(BuyRiyalPaymentMethodsActivity.this)) {
                        createOrder(item, userNotes, card, saveThisCard, sessionId, bfs3dId);
                    }
                    else {
                      Toast.makeText(BuyRiyalPaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    hud.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Load errors are not reported to the user.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }
        });


        webView.getSettings().setDefaultTextEncodingName("utf-8");

        // Base and history URLs are null; the page comes from the HTML string alone.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);
        // JavaScript, pop-up windows and DOM storage are enabled for the loaded 3-D Secure page.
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

        // Closing the dialog ends the flow without creating an order.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                }catch (Exception e){}
            }
        });


        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        //google analytics
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        //google analytics
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * The first back press closes an open drawer; only a back press with the drawer closed
     * finishes the screen.
     */
    @Override
    public void onBackPressed() {
        if (!navigationDrawer.isClosed()) {
            navigationDrawer.close();
            return;
        }
        finish();
    }

    /**
     * Returning to the screen reapplies the language, checks the session, refreshes the header and
     * reloads the methods when online.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.setLanguage(this,AppUtils.languageCode);

        AppUtils.checkSession(this);
        AppUtils.refreshHeader(this);

        if(UiUtils.isNetworkAvailable(this)) {
            loadPaymentMethods();
        }

        else Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
    }

}
