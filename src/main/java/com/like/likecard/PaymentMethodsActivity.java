/*
 * Shows the payment methods the server offers for the current cart and drives checkout for
 * whichever one the user taps. loadPaymentMethods fills paymentMethods and the grid. A tap goes
 * through optional passcode, acceptance and extra-fees dialogs to handleMethodSelection and, for
 * card methods, to a card-entry screen whose result comes back in onActivityResult. Selections
 * that place an order do so through createOrder, whose request reads activity fields such as
 * passCode, checkoutToken, stcPayPhone and payFortDeviceId when it is sent, so those fields must
 * be set before then. Request codes 2, 5 and 9 send results from the card screen, the PayFort SDK
 * and Google Pay back into onActivityResult, while gateway sessions, 3-D Secure pages and web
 * payments run inside dialogs.
 */
package com.like.likecard;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.bumptech.glide.load.resource.bitmap.w;
import com.garvatro.android_sdk.CheckoutAPIClient;
import com.garvatro.android_sdk.Request.CardTokenisationRequest;
import com.garvatro.android_sdk.Response.CardTokenisationFail;
import com.garvatro.android_sdk.Response.CardTokenisationResponse;
import com.garvatro.android_sdk.Utils.Environment;
import com.garvatro.android_sdk.network.NetworkError;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.PaymentMethodsAdapter;
import com.like.likecard.f.ApiErrorListener;
import com.like.likecard.f.ResultCallback;
import com.like.likecard.f.SuccessCallback;
import com.like.likecard.g.ApiConfig;
import com.like.likecard.g.ApiRequest;
import com.like.likecard.g.AppUtils;
import com.like.likecard.g.CryptoHelper;
import com.like.likecard.g.PaymentUtils;
import com.like.likecard.g.UiUtils;
import com.like.likecard.items.CreditCard;
import com.like.likecard.items.PaymentMethodItem;
import com.like.likecard.items.SavedCreditCardItem;
import com.like.likecard.views.DrawerController;
import com.like.likecard.views.ExtendedWebView;
import com.sylatix.gateway.android.sdk.Gateway;
import com.payfort.fort.android.sdk.base.FortSdk;
import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.payfort.sdk.android.dependancies.base.FortInterfaces;
import com.payfort.sdk.android.dependancies.models.FortRequest;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.tags.TagsBundle;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance holds the state of a single checkout. Its many String fields are filled from intent
 * extras, dialogs and SDK callbacks, and are read later by the getParams overrides of the requests
 * built here.
 */
public class PaymentMethodsActivity  extends AppCompatActivity {

    GridView paymentMethodsGrid;
    ArrayList<PaymentMethodItem> paymentMethods;
    PaymentMethodsAdapter adapter;
    DrawerController navigationHelper;
    CryptoHelper hasher;
    CryptoHelper encryptor;
    /**
     * Request code for the card-entry screen started from showExtraFeesDialog; onActivityResult
     * matches it before reading the card, saved_card, cvv, saveThisCard and payment_method extras.
     */
    int paymentRequestCode=2;
    /**
     * Request code given to the PayFort SDK in payWithPayFort; onActivityResult hands any result
     * carrying it to fortCallbackManager.
     */
    int fortRequestCode=5;
    /**
     * Order id shown in payment results and sent by deleteSavedToken. createOrder clears it,
     * together with pendingOrderId, savedToken and lastOrder, before each attempt so nothing from
     * an earlier order carries over.
     */
    String orderId="";
    String pendingOrderId="";
    String savedToken="";
    /**
     * Notes typed in the extra-fees dialog. Cancelling that dialog resets them to empty, and
     * onActivityResult reuses the stored value when the card screen returns.
     */
    String userNotes="";
    /**
     * Cart amount from the total_final extra. showExtraFeesDialog parses it as a double to serve
     * as the base of the percentage fee.
     */
    String totalFinal="";
    String totalWithVat="";
    String currency="";
    String countryCode="";
    /**
     * VAT amount from the vat_value extra. It is shown in the fees dialog and added into the final
     * total there, so it must parse as a number.
     */
    String vatValue="";
    /**
     * Sent as the array and date parameters of the payment_methods request.
     */
    String cartArray="";
    String date="";
    String lastStatus="";
    /**
     * Signed value for the current createOrder call. It is rebuilt on every call and read by that
     * request's getParams.
     */
    String requestHash="";
    String coupon="";
    /**
     * Device id sent with every order. It comes from the PayFort SDK when the send button is
     * pressed, and falls back to AppUtils.deviceId if that call throws.
     */
    String payFortDeviceId="";
    /**
     * Card token that createOrder sends for checkout-library methods and for Google Pay.
     * onActivityResult clears it first, then fills it from the Checkout SDK, from Google Pay data,
     * or leaves createOrder to build a savedCard_ form for a saved card.
     */
    String checkoutToken="";
    /**
     * Phone number for method 19. showStcPayDialog normalises it, and createOrder sends it only
     * for that method.
     */
    String stcPayPhone="";
    /**
     * Passcode sent with an order when it is non-empty. Every grid tap resets it, so a value from
     * the passCode extra lasts only until the first tap.
     */
    String passCode="";
    JSONObject lastOrder;
    TextView vatMessage;
    /**
     * Created once per activity. payWithPayFort registers with it and onActivityResult forwards
     * results to it, so both must use this same instance.
     */
    FortCallBackManager fortCallbackManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.applyLocale(this, AppUtils.currentLocale);
        UiUtils.setStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_payment_methods);

        // The controller is kept because onBackPressed asks it whether the drawer is open before
        // finishing the activity.
        navigationHelper=new DrawerController(this);
        AppUtils.setupDrawer(this,navigationHelper);
        // The two helpers are built with different mode arguments. hasher processes requestHash in
        // createOrder, and encryptor wraps each card field put into the order parameters.
        hasher=new CryptoHelper(1);
        encryptor=new CryptoHelper(2);

        fortCallbackManager = FortCallBackManager.Factory.create();

        vatMessage=findViewById(R.id.vat_message);

        paymentMethodsGrid=findViewById(R.id.payment_methods);

        // The VAT message is hidden when the vat_applied preference is "0" or missing, since the
        // default passed here is "0".
        if(AppUtils.prefs.getString("vat_applied","0").equals("0")){
            vatMessage.setVisibility(View.GONE);
        }

        // Each extra is read only when present; otherwise its field keeps its empty default.
        // showExtraFeesDialog and startGooglePay later parse several of these fields, and an empty
        // string makes Double.parseDouble throw.
        if(getIntent().hasExtra("passCode")) {
            passCode = getIntent().getExtras().getString("passCode", "");
        }

        if(getIntent().hasExtra("coupon")){
            coupon=getIntent().getExtras().getString("coupon","");
        }

        paymentMethods=new ArrayList<>();

        AppUtils.refreshViews(this);

        if(getIntent().hasExtra("total_final_with_vat_value")) {
            totalWithVat = getIntent().getExtras().getString("total_final_with_vat_value");
        }

        if(getIntent().hasExtra("country_code")) {
            countryCode = getIntent().getExtras().getString("country_code");
        }

        if(getIntent().hasExtra("currency")){
            currency=getIntent().getExtras().getString("currency");
        }

        if(getIntent().hasExtra("vat_value")) {
            vatValue = getIntent().getExtras().getString("vat_value");
        }

        if(getIntent().hasExtra("total_final")) {
            totalFinal = getIntent().getExtras().getString("total_final");
        }

        // A tap runs in this order: analytics, then the disabled check, then the passcode gate,
        // then handleMethodSelection. The index i is final so the passcode callback can look up
        // the same item once the user confirms.
        paymentMethodsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Taps that arrive before the list is loaded, or after a response with no usable
                // methods, are ignored.
                if(paymentMethods.size()==0){
                    return;
                }


                // Analytics failures are printed and swallowed so they never block a selection.
                try{
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_ID,paymentMethods.get(i).methodId);
                    params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,paymentMethods.get(i).methodLib);
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME,paymentMethods.get(i).methodName);
                    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"PaymentMethod");

                    AppUtils.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                }catch(Exception ex){
                    ex.printStackTrace();
                }



                // A disabled method shows its server-supplied disabledMessage and stops here, so
                // no passcode prompt or order follows.
                if(paymentMethods.get(i).isDisabled){
                    try{
                        AppUtils.showMessageDialog(PaymentMethodsActivity.this, 3, paymentMethods.get(i).disabledMessage, null);
                    }catch(Exception ex){}
                    return;
                }

                // The passcode is cleared on every tap so a code entered for one method is never
                // sent with another.
                passCode="";

                // The passcode rule applies only to methods whose needPasscode is "1". If the user
                // has set a passcode (havePassCode "1") they are prompted; otherwise the settings
                // screen opens to create one, and the selection is dropped until the user taps
                // again.
                if(paymentMethods.get(i).needPasscode.equals("1") ) {
                    if(AppUtils.prefs.getString("havePassCode","").equals("1")){
                        AppUtils.showPassCodeDialog(PaymentMethodsActivity.this, "prompt", "", new ResultCallback() {
                            @Override
                            public void onConfirm(String... strings) {
                                // The first confirmed string becomes passCode, which createOrder
                                // adds as the passcode parameter. Cancelling leaves passCode empty
                                // and does nothing else.
                                passCode=strings[0];
                                handleMethodSelection(paymentMethods.get(i));
                            }

                            @Override
                            public void onCancel(String... strings) {

                            }
                        });
                    }else{
                        AppUtils.openPassCodeSettings(PaymentMethodsActivity.this, "set");
                    }

                }else{
                    handleMethodSelection(paymentMethods.get(i));
                }



            }
        });

        // The list loads only when a connection is available; otherwise the user sees a toast and
        // an empty grid, and the click guard ignores taps.
        if(UiUtils.isConnected(this))
            loadPaymentMethods();
        else
            Toast.makeText(PaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();


        AppUtils.setupActivity(this);
    }

    @Override
    public void onRestart(){
        // The activity is restarted whenever it comes back from being stopped, for example on
        // return from the card screen or PaymentBanksActivity. Each time, it applies the locale
        // again and reloads the method list, which replaces paymentMethods and the adapter.
        super.onRestart();
        UiUtils.applyLocale(this,AppUtils.currentLocale);
        AppUtils.handleRestart(this);
        AppUtils.refreshViews(this);
        if(UiUtils.isConnected(this))
            loadPaymentMethods();
        else
            Toast.makeText(PaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop so Google Analytics counts only the time this
        // screen is visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);

    }


    /**
     * Posts the cart to payment_methods and rebuilds paymentMethods and the grid adapter from the
     * reply. On a network error the user can retry through handleConnectionError, which calls this
     * method again.
     */
    private void loadPaymentMethods(){
        // A fresh HUD object is made for each call and captured by both listeners, so each reply
        // works only with the object created for its own request.
        final KProgressHUD hud = KProgressHUD.h(PaymentMethodsActivity.this);
        hud.o(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.l(false);
        hud.k(2);
        hud.m(0.5f);
        try{
            hud.p();
        }catch(Exception ex){
            ex.printStackTrace();
        }

        // A new list is assigned instead of clearing the old one, so the adapter still attached
        // keeps the previous list until onResponse sets a new adapter.
        paymentMethods=new ArrayList<>();

        String url= ApiConfig.baseUrl+"/api2/payment_methods";

        Request<String>request=new ApiRequest(PaymentMethodsActivity.this, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try{
                    hud.i();
                }catch(Exception ex){
                    ex.printStackTrace();
                }
                // The body is tried as both a JSON array and a JSON object. Each parse that fails
                // leaves its variable null without raising an error.
                JSONArray data=null;
                try {
                    data = new JSONArray(response);
                } catch (Exception e) {

                }

                JSONObject obj = null;
                try {
                    obj = new JSONObject(response);
                } catch (Exception e) {

                }

                try {
                    String message = "";
                    if (obj.has("message")) message = obj.getString("message");


                    String status = "";
                    if (obj.has("status")) status = obj.getString("status");


                    // Status "0" means the server refused. Its message is shown, and closing the
                    // dialog backs out of the screen.
                    if (status.equals("0")) {
                        try {
                            AppUtils.showMessageDialog(PaymentMethodsActivity.this, 2, message, new Closure() {
                                @Override
                                public void exec() {
                                    onBackPressed();
                                }
                            });
                        } catch (Exception ex) {

                        }

                    }else{
                        // On any other status the reply metadata is saved and the views refreshed,
                        // then the method list is taken from the object's data array, replacing
                        // any array parse from above.
                        AppUtils.saveResponseInfo(obj);
                        AppUtils.refreshViews(PaymentMethodsActivity.this);
                        data=obj.getJSONArray("data");
                    }


                    if (data != null) {
                        for (int i = 0; i < data.length(); i++) {
                            try {
                                JSONObject c = data.getJSONObject(i);


                                ArrayList<SavedCreditCardItem> savedCards = new ArrayList<>();

                                // Each saved card needs id, card, token and brand. A missing key
                                // throws a JSONException that the catch below turns into skipping
                                // the whole method, not just that card.
                                for (int j = 0; j < c.getJSONArray("savedCards").length(); j++) {

                                    String savedCardId = c.getJSONArray("savedCards").getJSONObject(j).getString("id");
                                    String savedCardTitle = c.getJSONArray("savedCards").getJSONObject(j).getString("card");
                                    String paymentToken = c.getJSONArray("savedCards").getJSONObject(j).getString("token");
                                    String brand = c.getJSONArray("savedCards").getJSONObject(j).getString("brand");


                                    savedCards.add(new SavedCreditCardItem(savedCardId, savedCardTitle, paymentToken, brand));


                                }

                                // Google Pay is listed only when it is available and not already in progress
                                if (c.getString("methodId").equals("29")) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        if (AppUtils.googlePayAvailable && AppUtils.googlePayReady) {
                                            // activeUploadImage defaults to "0" and acceptMessage
                                            // to empty when absent. Every other key must be
                                            // present, and the boolean ones must be booleans, or
                                            // the method is skipped.
                                            paymentMethods.add(new PaymentMethodItem(c.getString("methodId"), c.getString("methodName"), c.getString("amazonImage"), c.getString("methodExtraFees"), c.getString("methodExtraPercent"), c.has("activeUploadImage") ? c.getString("activeUploadImage") : "0", c.getString("methodLib"), c.getBoolean("isDisabled"), c.getString("disalbedMessage"), c.getBoolean("needAccept"), c.getString("needPasscode"), c.has("acceptMessage") ? c.getString("acceptMessage") : "", savedCards));

                                        }
                                    }
                                } else {
                                    paymentMethods.add(new PaymentMethodItem(c.getString("methodId"), c.getString("methodName"), c.getString("amazonImage"), c.getString("methodExtraFees"), c.getString("methodExtraPercent"), c.has("activeUploadImage") ? c.getString("activeUploadImage") : "0", c.getString("methodLib"), c.getBoolean("isDisabled"), c.getString("disalbedMessage"), c.getBoolean("needAccept"), c.getString("needPasscode"), c.has("acceptMessage") ? c.getString("acceptMessage") : "", savedCards));

                                }
                            } catch (final JSONException e) {
                                // A malformed entry is skipped and the loop continues with the
                                // next one, so one bad method does not hide the others.
                                e.getMessage();

                            }

                        }
                    }



                    // If every entry was filtered out or skipped, a no-data dialog backs out of
                    // the screen. The adapter below is still set, with an empty list.
                    if (paymentMethods.size() == 0) {
                        try {
                            AppUtils.showMessageDialog(PaymentMethodsActivity.this, 2, getString(R.string.no_data), new Closure() {
                                @Override
                                public void exec() {
                                    onBackPressed();
                                }
                            });
                        } catch (Exception ex) {

                        }
                    }


                }catch(Exception ex){
                    ex.printStackTrace();
                }

                // The adapter is rebuilt on every reply, even after an exception above, so the
                // grid always shows whatever paymentMethods holds at that point.
                adapter = new PaymentMethodsAdapter(PaymentMethodsActivity.this, paymentMethods);

                paymentMethodsGrid.setAdapter(adapter);

            }
        }, new ApiErrorListener() {
            @Override
            public void onNetworkError(VolleyError volleyError) {
                try{
                    hud.i();
                }catch(Exception ex){
                    ex.printStackTrace();
                }

                // The retry callback calls loadPaymentMethods again, which makes a new HUD and a
                // new request.
                AppUtils.handleConnectionError(PaymentMethodsActivity.this, new SuccessCallback() {
                    @Override
                    public void onSuccess(String response) {
                        loadPaymentMethods();

                    }
                });
            }

            @Override
            public void onFailure(Object o) {
                try{
                    hud.i();
                }catch(Exception ex){
                    ex.printStackTrace();
                }


                // Failures show the generic error string followed by the failure object's toString
                // on a new line.
                AppUtils.showMessageDialog(PaymentMethodsActivity.this, 2, getString(R.string.error) + "\n" + o, null);


            }
        }){
            @Override
            protected Map<String,String> getParams(){
                Map<String,String>params=new HashMap<>();

                try{


                    params.put("date",date);
                    params.put("array",cartArray);
                    params.put("countryId", AppUtils.getCountry().id);



                }catch(Exception ex){
                    ex.printStackTrace();
                }

                return params;
            }
        };
        // All requests here use an initial timeout of 0 with Volley's default retry count and
        // backoff multiplier. The shared queue's cache is cleared before each request is added.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);


    }

    /**
     * Sends the chosen method down one of four paths by methodId, and marks the checkout start as
     * a Pushwoosh tag first.
     */
    private void handleMethodSelection(final PaymentMethodItem item){

        Pushwoosh.getInstance().setTags(new TagsBundle.Builder().putBoolean("beginCheckout", true).build());



        // Ids are compared as strings, exactly as the server sends them; any id not listed falls
        // to the default path.
        switch(item.methodId){
            case "1":
            case "7":
            case "25":
                // Ids 1, 7 and 25 order straight away without the fees dialog. They send whatever
                // userNotes holds, which is the text from the last confirmed fees dialog or empty.
                if(UiUtils.isConnected(PaymentMethodsActivity.this))
                    createOrder(item, userNotes,null,null, null,"");
                else
                    Toast.makeText(PaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

                break;
            case "3":
                // Id 3 hands off to PaymentBanksActivity with the method, coupon, VAT total and
                // activeUploadImage flag. It uses startActivity, so no result returns to
                // onActivityResult.
                startActivity(new Intent(PaymentMethodsActivity.this, PaymentBanksActivity.class).putExtra("payment_method",item).putExtra("coupon",coupon).putExtra("total_final_with_vat_value",totalWithVat).putExtra("activeUploadImage",item.activeUploadImage));
                break;
            case "29":
                // Id 29 needs the user's confirmation first; cancelling does nothing, and the item
                // is selectable again.
                AppUtils.confirmGooglePay(this, new ResultCallback() {
                    @Override
                    public void onConfirm(String... strings) {
                        startGooglePay(item);
                    }

                    @Override
                    public void onCancel(String... strings) {

                    }
                });
                break;
            default:

                // Methods that need acceptance and carry a non-empty acceptMessage go through
                // showVisaConfirmDialog, which opens the fees dialog only after the checkbox is
                // ticked.
                if(item.needAccept && !item.acceptMessage.equals("")){
                    showVisaConfirmDialog(item);
                }else {
                    showExtraFeesDialog(item);
                }
                break;
        }

    }

    /**
     * Shows the method's extra fees, VAT and final total in a bottom dialog. On send it stores the
     * notes and device id, then starts the card screen, the phone dialog or createOrder, depending
     * on the method.
     */
    private void showExtraFeesDialog(final PaymentMethodItem item){
        // The dialog cannot be cancelled by the back key or an outside tap, so it closes only
        // through its send or cancel button.
        final Dialog dialog = new Dialog(PaymentMethodsActivity.this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_extra_fees);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button send=dialog.findViewById(R.id.send_order);
        Button cancel=dialog.findViewById(R.id.cancel);
        final TextInputEditText userNotes=dialog.findViewById(R.id.user_notes);
        TextView extraFees=dialog.findViewById(R.id.extra_fees);
        TextView totalFinalView=dialog.findViewById(R.id.total_final);
        TextView total=dialog.findViewById(R.id.total);
        LinearLayout vatPercentLinear=dialog.findViewById(R.id.vat_percent_linear);
        LinearLayout totalFinalWithVatLinear=dialog.findViewById(R.id.total_final_with_vat_linear);
        TextView vatPercentText=dialog.findViewById(R.id.vat_percent_text);
        TextView vatValueText=dialog.findViewById(R.id.vat_value);
        TextView totalFinalWithVat=dialog.findViewById(R.id.total_final_with_vat);

        if(AppUtils.prefs.getString("vat_applied","0").equals("0")){
            vatPercentLinear.setVisibility(View.GONE);
            totalFinalWithVatLinear.setVisibility(View.GONE);
        }

        // fees starts at 0.0 because the integer literal -0 is plain 0 before the cast. It changes
        // only if every parse below succeeds.
        Double fixedFees;
        Double totalFin;
        Double finalFees;
        Double percentFees;
        Double fees = (double) -0;
        // Fee = cart × percent / 100 + fixed amount. For example, totalFinal "100",
        // methodExtraPercent "2.5" and methodExtraFees "1" give 2.5 + 1 = 3.5.
        try {
            fixedFees = Double.parseDouble(item.methodExtraFees);
            percentFees = Double.parseDouble(item.methodExtraPercent);
            totalFin = Double.parseDouble(totalFinal);
            finalFees = (totalFin * percentFees) / 100;
            fees = finalFees + fixedFees;
        } catch (Exception ex) {
            totalFin = (double) 0;
            ex.printStackTrace();
        }

        // "##.##" with US symbols gives at most two decimals and a dot separator, so 3.456 is
        // shown as 3.46 and 3.5 as 3.5.
        extraFees.setText(new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US)).format(fees)+" "+AppUtils.prefs.getString("currency",""));

        total.setText((totalFinal) + " " + AppUtils.prefs.getString("currency",""));
        totalFinalWithVat.setText((totalWithVat.equals("@null")?"0":totalWithVat)+" "+AppUtils.prefs.getString("currency",""));

        // Final total = fees + base + VAT, e.g. 3.5 + 100 + 15 = 118.5. vatValue is parsed outside
        // the try above, so it must hold a number when this dialog opens.
        totalFinalView.setText(new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US)).format(fees + totalFin + Double.parseDouble(vatValue))+" "+AppUtils.prefs.getString("currency",""));

        vatPercentText.setText(getString(R.string.vat)+" : ");
        vatValueText.setText(vatValue+" "+AppUtils.prefs.getString("currency",""));

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The notes are copied to the field before branching because the card paths
                // continue later in onActivityResult, which reads userNotes rather than this
                // dialog.
                PaymentMethodsActivity.this.userNotes=userNotes.getText().toString();

                // The device id is fetched on each send, so every order carries the current value.
                try{
                    payFortDeviceId= FortSdk.getDeviceId(PaymentMethodsActivity.this);
                }
                catch(Exception ex){
                    ex.printStackTrace();
                    payFortDeviceId=AppUtils.deviceId;
                }


                // Card based methods collect the card details first
                if((item.methodId.equals("21") || ((item.methodId.equals("4") || item.methodId.equals("10") || item.methodId.equals("12") || item.methodId.equals("24")) && (item.methodLib.equals("BFS") || item.methodLib.equals("checkout"))) || item.methodId.equals("26") || item.methodId.equals("27"))) {

                    // All three branches start the same card screen with paymentRequestCode. The
                    // gateway that handles the card is chosen later in onActivityResult from the
                    // payment_method extra the screen returns, and each choice is logged to
                    // Crashlytics with the method id and library.
                    if((item.methodId.equals("21") || item.methodLib.equals("BFS"))) {
                        startActivityForResult(new Intent(PaymentMethodsActivity.this, LCSubmitCreditCardActivity.class).putExtra("payment_method",  item), paymentRequestCode);
                        FirebaseCrashlytics.getInstance().log("PaymentMethodsActivity : payment_method:" + item.methodId+" "+item.methodLib);
                    }
                    else if(item.methodLib.equals("checkout")) {
                        startActivityForResult(new Intent(PaymentMethodsActivity.this, LCSubmitCreditCardActivity.class).putExtra("payment_method", item), paymentRequestCode);
                        FirebaseCrashlytics.getInstance().log("PaymentMethodsActivity : payment_method:" + item.methodId+" "+item.methodLib);
                    }else if(item.methodId.equals("26") || item.methodId.equals("27")) {
                        startActivityForResult(new Intent(PaymentMethodsActivity.this, LCSubmitCreditCardActivity.class).putExtra("payment_method", item), paymentRequestCode);
                        FirebaseCrashlytics.getInstance().log("PaymentMethodsActivity : payment_method:" + item.methodId+" "+item.methodLib);
                    }
                }else if(item.methodId.equals("19")){
                    // Method 19 asks for a phone number first. That dialog calls createOrder
                    // itself once the number is valid.
                    showStcPayDialog(item,PaymentMethodsActivity.this.userNotes);
                }else {
                    // Every other method orders directly from here. When offline, only a toast is
                    // shown and the dialog still closes below.
                    if(UiUtils.isConnected(PaymentMethodsActivity.this))
                        createOrder(item, PaymentMethodsActivity.this.userNotes,null,null, null,"");
                    else
                        Toast.makeText(PaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }

                // The dialog closes after every branch, including the offline toast, so the user
                // has to reopen it to try again.
                try {
                    dialog.dismiss();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling clears the notes so a later direct order (ids 1, 7 and 25) does not
                // reuse them.
                PaymentMethodsActivity.this.userNotes="";
                try {
                    dialog.dismiss();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
        try {
            dialog.show();
        }
        catch (Exception ex){

        }
    }


    /**
     * Posts Create_order for the chosen method. Card data, saved-card ids, tokens, the passcode
     * and the phone are added only when they apply. The result goes to PaymentResponseListener,
     * and errors go to PaymentOrderErrorListener, which receives every argument of this call.
     */
    final void createOrder(final PaymentMethodItem item, final String notes, final CreditCard creditCard, final SavedCreditCardItem item1, final String cvvCode, final String rememberCard){
        final KProgressHUD hud = KProgressHUD.h(PaymentMethodsActivity.this);
        hud.o(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.l(false);
        hud.k(2);
        hud.m(0.5f);
        try{
            hud.p();
        }catch(Exception ex){
            ex.printStackTrace();
        }


        // The time is in whole seconds, since integer division by 1000 drops the milliseconds. The
        // same value is sent as the time parameter and built into the hash.
        final String timestamp=String.valueOf((System.currentTimeMillis()/1000));

        // Request signature built from the time, the user's id, e-mail and mobile and a salt
        requestHash=timestamp+(AppUtils.getUser()==null?"0":AppUtils.getUser().userId)+AppUtils.prefs.getString("email","").trim().toLowerCase(Locale.getDefault())+(AppUtils.getUser()!=null?AppUtils.getUser().userMobile:"0")+"HASH_SALT_PLACEHOLDER";

        // The signed string is the seconds, then the user id or 0, the trimmed lowercase email,
        // the mobile or 0 and the fixed salt, joined with no separators. It is then processed by
        // hasher.encrypt and CryptoHelper.encode; if that throws, the joined string stays in
        // requestHash.
        try{
            requestHash=CryptoHelper.encode(hasher.encrypt(requestHash));
        }catch (Exception ex){
            ex.printStackTrace();
        }



        // These are reset before the request is queued so that dialogs opened by the listeners
        // never see the previous order's values.
        orderId="";
        pendingOrderId="";
        savedToken="";
        lastOrder=null;


        String url= ApiConfig.baseUrl+"/api2/Create_order";



        Request<String>request=new ApiRequest(PaymentMethodsActivity.this, Request.Method.POST, url, new PaymentResponseListener(PaymentMethodsActivity.this, hud, item),new PaymentOrderErrorListener(this, hud, item,notes,creditCard,item1,cvvCode,rememberCard)){
            @Override
            protected Map<String,String> getParams(){
                // Volley calls this on send, so passCode, stcPayPhone, checkoutToken and
                // payFortDeviceId are read at that moment. Changing them before the request runs
                // changes what is posted.
                Map<String,String>params=new HashMap<>();

                try{

                    // The passcode key is left out entirely when no passcode was entered for this
                    // selection.
                    if(!passCode.equals(""))  params.put("passcode",passCode);
                    params.put("paymentMethodId",item.methodId);
                    params.put("time",timestamp);
                    params.put("hash",requestHash);
                    params.put("notes",notes);
                    params.put("rememberCard",rememberCard);
                    params.put("payFortDeviceId",payFortDeviceId);

                    if(item.methodId.equals("19"))
                        params.put("stcPayPhone",stcPayPhone);

                    // Checkout-library cards (ids 4, 10, 12 and 24) and Google Pay always send
                    // checkoutToken. For a saved card with a CVV it is rebuilt as
                    // savedCard_<id>_<cvv>, e.g. card id 7 with CVV 123 gives savedCard_7_123,
                    // replacing any SDK token.
                    if(((item.methodId.equals("4") || item.methodId.equals("10") || item.methodId.equals("12") || item.methodId.equals("24")) && item.methodLib.equals("checkout")) || item.methodId.equals("29")){
                        if(cvvCode!=null && item1!=null){
                            checkoutToken="savedCard_"+item1.id+"_"+cvvCode;
                        }
                        params.put("checkoutToken",checkoutToken);
                    }

                    // Methods 26 and 27 send a saved card as its id plus the CVV as typed, without
                    // the encryptor.
                    if((item.methodId.equals("26")||item.methodId.equals("27")) && cvvCode!=null && item1!=null){
                        params.put("savedCardId",item1.id);
                        params.put("cardCvv",cvvCode);
                    }


                    // A new card always sends its encrypted number. Methods 26 and 27 also send
                    // the holder, CVV, month and year, each passed through encryptor.encrypt and
                    // CryptoHelper.encode.
                    if(creditCard!=null){
                        params.put("cardNumber",CryptoHelper.encode(encryptor.encrypt(creditCard.getCardNumber())));
                        try{
                            if(item.methodId.equals("26")||item.methodId.equals("27")) {
                                params.put("cardUserName",CryptoHelper.encode(encryptor.encrypt(creditCard.getCardHolder())));
                                params.put("cardCvv",CryptoHelper.encode(encryptor.encrypt(creditCard.getCvvCode())));
                                // The expiry is split on "/": "08/27" gives month "08" and year
                                // "27". Without a slash, index 1 throws; the inner catch then
                                // keeps the keys already added and skips the rest.
                                params.put("cardMonth",CryptoHelper.encode(encryptor.encrypt(creditCard.getExpiredDate().split("/")[0])));
                                params.put("cardYear",CryptoHelper.encode(encryptor.encrypt(creditCard.getExpiredDate().split("/")[1])));
                            }


                            // For BFS, the number, month and year are put again only when
                            // rememberCard is "1", overwriting the keys with freshly encrypted
                            // values.
                            if(item.methodLib.equals("BFS")){

                                if(rememberCard.equals("1")){
                                    try {
                                        params.put("cardNumber", CryptoHelper.encode(encryptor.encrypt(creditCard.getCardNumber())));
                                        params.put("cardMonth", CryptoHelper.encode(encryptor.encrypt(creditCard.getExpiredDate().split("/")[0])));
                                        params.put("cardYear", CryptoHelper.encode(encryptor.encrypt(creditCard.getExpiredDate().split("/")[1])));
                                    }catch (Exception ex){
                                        ex.printStackTrace();
                                    }
                                }

                            }

                        }catch(Exception ex){
                            ex.printStackTrace();
                        }

                    }


                }catch(Exception ex){
                    ex.printStackTrace();
                }

                for (Map.Entry<String, String> entry : params.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                }



                return params;
            }
        };
        // Same zero-timeout policy and cache clear as the other requests in this activity.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);


    }
    /**
     * Asks the server to delete a PayFort saved-card token for an order. A success reply becomes a
     * toast and anything else a message dialog; a network error produces no message.
     */
    private void deleteSavedToken(final String orderId, final String tokenName){
        final KProgressHUD hud = KProgressHUD.h(PaymentMethodsActivity.this);
        hud.o(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.l(false);
        hud.k(2);
        hud.m(0.5f);
        try{
            hud.p();
        }catch(Exception ex){
            ex.printStackTrace();
        }




        // This endpoint lives under /api/ with its own credentials, unlike the /api2/ order
        // endpoints.
        String url= ApiConfig.baseUrl+"/api/Create_order_android_native/delete_saved_token_payfort";
        Request<String>request=new ApiRequest(PaymentMethodsActivity.this, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try{
                    hud.i();
                }catch(Exception ex){
                    ex.printStackTrace();
                }

                JSONObject obj = null;
                try {
                    obj = new JSONObject(response);
                } catch (Exception e) {

                }

                // The success flag is read from the response key, not status. It stays empty when
                // the body is not a JSON object, so that case falls to the message dialog with an
                // empty message.
                String status="";
                String message="";


                if(obj!=null) {



                    try {




                        if (obj.has("message")) {
                            message = obj.getString("message");
                        }
                        if (obj.has("response")) {
                            status = obj.getString("response");
                        }





                    } catch (JSONException jex) {
                        jex.printStackTrace();
                    }
                }

                if(status.equals("1")){
                    Toast.makeText(PaymentMethodsActivity.this, message, Toast.LENGTH_LONG).show();
                }else{
                    try {
                        AppUtils.showMessageDialog(PaymentMethodsActivity.this, 2, message, null);
                    } catch (Exception ex) {

                    }
                }
            }
        }, new ApiErrorListener() {
            // A network error here produces no message; the caller has already hidden the
            // saved-card row.
            @Override
            public void onNetworkError(VolleyError volleyError) {
                try{
                    hud.i();
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Object err) {
                try{
                    hud.i();
                }catch(Exception ex){
                    ex.printStackTrace();
                }

                // The failure object is cast to VolleyError. If the cast fails or networkResponse
                // is null, the exception is swallowed and no dialog appears.
                try{
                    VolleyError error=(VolleyError)err;


                    AppUtils.showMessageDialog(PaymentMethodsActivity.this, 2, getString(R.string.error)+": "+ error.getMessage()+": "+error.networkResponse.statusCode, null);

                }catch(Exception ex){

                }


            }
        }){
            @Override
            protected Map<String,String> getParams(){
                Map<String,String>params=new HashMap<>();

                try{

                    // orderId here is the method argument, not the field;
                    // showPayfortSelectCardDialog passes the field's value.
                    params.put("orderId",orderId);
                    params.put("token_name",tokenName);
                    params.put("langId",AppUtils.langId);
                    params.put("deviceId", AppUtils.deviceId);
                    // The stored email and password come from preferences at send time, along with
                    // the user id (or 0) and the current country.
                    params.put("email",AppUtils.prefs.getString("email",""));
                    params.put("password",AppUtils.prefs.getString("password",""));
                    params.put("userId",AppUtils.getUser()!=null?AppUtils.getUser().userId:"0");
                    params.put("countryId",AppUtils.getCountry().id);
                    params.put("agent","android");
                    params.put("appVersion",String.valueOf(UiUtils.getAppVersion(PaymentMethodsActivity.this)));




                }catch(Exception ex){
                    ex.printStackTrace();
                }

                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);


    }

    /**
     * Opens the Google Pay sheet for totalWithVat. The result comes back to onActivityResult with
     * request code 9, where pendingGooglePayMethod names the method to order.
     */
    private void startGooglePay(final PaymentMethodItem item){
        // The sheet requires availability and API 24 or higher. Clearing googlePayReady marks a
        // payment in progress, so a list reload in that state leaves method 29 out.
        if(AppUtils.googlePayAvailable && Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
            AppUtils.googlePayReady = false;
        }else{return;}

        // The method is kept in AppUtils because onActivityResult receives only the Google Pay
        // intent, not the item.
        AppUtils.pendingGooglePayMethod = item;

        try{
            // The amount is totalWithVat times the multiplier, rounded to the nearest long, with
            // halves rounded up: a product of 1234.5 becomes 1235. A non-numeric total throws into
            // the catch below.
            final Optional<JSONObject> paymentDataRequestJson = PaymentUtils.buildPaymentDataRequest(Math.round(Double.parseDouble(totalWithVat) * PaymentUtils.amountMultiplier.longValue()), countryCode, currency);

            if (!paymentDataRequestJson.isPresent()) {
                return;
            }

            PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.get().toString());

            if (request != null) {

                try{
                    // Request code 9 is the value onActivityResult checks for Google Pay results;
                    // the two must stay equal.
                    AutoResolveHelper.resolveTask(
                            AppUtils.paymentsClient.loadPaymentData(request),
                            PaymentMethodsActivity.this,
                            9);
                }catch(Exception ex) {ex.printStackTrace();}
            }

        }catch(Exception ex){
            // Any failure clears the pending method and marks Google Pay ready again, so the user
            // can retry and the method is listed on the next reload.
            ex.printStackTrace();
            AppUtils.pendingGooglePayMethod = null;
            AppUtils.googlePayReady = true;
        }
    }

     /**
      * Starts a PayFort SDK payment from the server's order JSON. If saveToken is true it also
      * passes the saved token name. The SDK reports back through fortCallbackManager, and each
      * outcome opens a payment result screen for orderId.
      */
     final void payWithPayFort(JSONObject order, final boolean saveToken){

        try{
            // Every listed key must be in the order JSON. One missing key throws, the empty catch
            // at the end swallows it, and no payment starts and no message appears.
            Map<String, Object> postRequest = new HashMap<>();
            postRequest.put("command", order.getString("command"));
            postRequest.put("customer_email", order.getString("customer_email"));
            postRequest.put("currency", order.getString("currency"));
            postRequest.put("amount", order.getString("amount"));
            postRequest.put("language", order.getString("language"));
            postRequest.put("merchant_reference", ""+order.getString("merchant_reference"));
            postRequest.put("customer_name", order.getString("customer_name"));
            postRequest.put("sdk_token", order.getString("sdk_token"));
            // token_name is sent only for saved-card payments and becomes empty when the order
            // lacks it, so a new-card payment never carries a token.
            if(saveToken) {

                if (order.has("token_name")) {
                    postRequest.put("token_name", order.getString("token_name"));
                } else {
                    postRequest.put("token_name", "");
                }
            }
            FortRequest fortRequest = new FortRequest();
            fortRequest.setRequestMap(postRequest);
            fortRequest.setShowResponsePage(true);
            // fortRequestCode and fortCallbackManager tie this call to onActivityResult, which
            // must forward that request code to the same manager for these callbacks to fire.
            FortSdk.getInstance().registerCallback(PaymentMethodsActivity.this, fortRequest, "https://checkout.payfort.com", fortRequestCode, fortCallbackManager, true,
                    new FortInterfaces.OnTnxProcessed() {
                        @Override
                        public void onCancel(Map<String, Object> requestParamsMap, Map<String, Object> responseMap) {
                            responseMap.toString();

                            // Cancel and failure both lead to the failed result with status 0;
                            // only onSuccess passes 1 and the ordered-successfully text.
                            AppUtils.showPaymentResult(PaymentMethodsActivity.this, totalWithVat, getString(R.string.payment_failed), orderId, 0);

                        }

                        @Override
                        public void onFailure(Map<String, Object> requestParamsMap, Map<String, Object> responseMap) {

                            responseMap.toString();


                            AppUtils.showPaymentResult(PaymentMethodsActivity.this, totalWithVat, getString(R.string.payment_failed), orderId, 0);
                        }

                        @Override
                        public void onSuccess(Map<String, Object> requestParamsMap, Map<String, Object> responseMap) {

                            responseMap.toString();

                            AppUtils.showPaymentResult(PaymentMethodsActivity.this, totalWithVat, getString(R.string.payment_success) + "\n\n" + getString(R.string.ordered_successfully1) + " " + orderId, orderId, 1);

                        }
                    });
        }catch(Exception ex){

        }

    }

    /**
     * Lets the user pay a PayFort order with a new card or a saved one, or delete the saved token.
     * The image load below only prints its errors.
     */
    final void showPayfortSelectCardDialog(final JSONObject order, final PaymentMethodItem item){
        final Dialog dialog = new Dialog(PaymentMethodsActivity.this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_payfort_select_card);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button payNewCard=dialog.findViewById(R.id.pay_new_card);
        Button cancel=dialog.findViewById(R.id.cancel);
        Button paySavedCard=dialog.findViewById(R.id.pay_saved_card);
        Button deleteSavedCard=dialog.findViewById(R.id.delete_saved_card);
        final LinearLayout savedCardLinear=dialog.findViewById(R.id.saved_card_linear);
        ImageView img=dialog.findViewById(R.id.image);

        try{
            com.bumptech.glide.b.w(this).r(item.methodImage).a(com.bumptech.glide.request.e_2.k0(new w(10))).q0(com.bumptech.glide.b.w(this).q(R.drawable.loading_placeholder)).w0(img);

        }
        catch(Exception ex){
            ex.printStackTrace();
        }




        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });

        // A new card closes the dialog and pays without a token name, so no saved token is used.
        payNewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                payWithPayFort(order,false);
            }
        });

        // Deleting hides the saved-card row but keeps the dialog open, so the user can still
        // choose a new card or cancel.
        deleteSavedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UiUtils.isConnected(PaymentMethodsActivity.this)){

                    savedCardLinear.setVisibility(View.GONE);

                    try {
                        // token_name must be in the order JSON; if it is missing the exception is
                        // printed and no delete request is sent, though the row stays hidden.
                        deleteSavedToken(orderId, order.getString("token_name"));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }else{
                    Toast.makeText(PaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Paying with the saved card passes saveToken true, so the order's token_name is included
        // in the PayFort request.
        paySavedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                payWithPayFort(order,true);
            }
        });
        try {
            dialog.show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    /**
     * Collects and checks the phone number for method 19, stores it in stcPayPhone and then places
     * the order.
     */
    private void showStcPayDialog(final PaymentMethodItem item,final String notes){

        // Cleared so a number from an earlier attempt cannot be sent if this dialog is abandoned.
        stcPayPhone="";

        final Dialog dialog = new Dialog(PaymentMethodsActivity.this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_stc_pay);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        UiUtils.applyLocale(this,AppUtils.currentLocale);


        final TextInputEditText stcPhone=dialog.findViewById(R.id.stc_phone);

        Button cancel=(Button)dialog.findViewById(R.id.cancel);
        Button sendOrder=(Button)dialog.findViewById(R.id.send_order);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception ex) {

                }
            }
        });



        // The field is pre-filled as 0 plus the stored phone only for users whose country code is
        // 966. If there is no user, the exception is printed and the field stays empty.
        try{
            String phone=AppUtils.getUser().userPhone;
            if(AppUtils.getUser().countryCode.equals("966")){
                stcPhone.setText("0"+phone);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }



        sendOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order (empty, then phone format, then a number valid for 966), and
                // each failure marks the field and keeps the dialog open.
                if(stcPhone.getText().toString().equals("")){
                    Toast.makeText(PaymentMethodsActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                    UiUtils.highlightError(stcPhone);
                    return;
                }

                if(!UiUtils.isValidPhone(stcPhone.getText().toString()) || !UiUtils.isValidForCountry("966",stcPhone.getText().toString())){
                    Toast.makeText(PaymentMethodsActivity.this, getString(R.string.wrong_phone), Toast.LENGTH_LONG).show();
                    UiUtils.highlightError(stcPhone);
                    return;
                }

                // A leading 966 is cut off: "966501234567" becomes "501234567". Any other input,
                // such as "0501234567", is kept as typed.
                if(stcPhone.getText().toString().startsWith("966")){
                    stcPayPhone=stcPhone.getText().toString().substring(stcPhone.getText().toString().indexOf("966")+"966".length());
                }else{
                    stcPayPhone=stcPhone.getText().toString();
                }





                // createOrder reads stcPayPhone when its request is sent, so the field is already
                // set. When offline the dialog stays open for a retry.
                if(UiUtils.isConnected(PaymentMethodsActivity.this)){
                    createOrder(item, notes, null,null,null,"");


                    try {
                        dialog.dismiss();
                    } catch (Exception ex) {

                    }


                }else Toast.makeText(PaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        });



        try {
            dialog.show();
        }catch (Exception ex){

        }

    }

    /**
     * Runs a payment page at url inside a dialog. If successUrlPart is non-empty, reaching a page
     * whose URL contains it shows the success result; the close button shows the failed result.
     */
    final void showWebPaymentDialog(String paymentHtml, String url, final String successUrlPart){
        final Dialog dialog = new Dialog(PaymentMethodsActivity.this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_webview_payment);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        UiUtils.applyLocale(this,AppUtils.currentLocale);



        ExtendedWebView webview=(ExtendedWebView) dialog.findViewById(R.id.dialog_webview);
        ImageButton close=(ImageButton)dialog.findViewById(R.id.dialog_close);

        // JavaScript, DOM storage and automatic window opening are switched on for the payment
        // page, and zoom is off with single-column layout.
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.setScrollContainer(false);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webview.requestFocus();
        webview.loadUrl(url);

        // This HUD is reached only from onPageFinished, so it stays up until the first page
        // finishes loading.
        final KProgressHUD hud = KProgressHUD.h(this);
        hud.o(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.l(false);
        hud.k(2);
        hud.m(0.5f);
        try{
            hud.p();
        }catch(Exception ex){
            ex.printStackTrace();
        }


        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try{
                    hud.i();
                }catch(Exception ex){

                    ex.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {

                // Reaching the success page closes the dialog after a short delay
                if(!successUrlPart.equals("")) {
                    // A match waits 5000 ms before closing the dialog and showing the success
                    // result, so the success page is visible briefly; each matching page start
                    // posts its own delayed task.
                    if (url.contains(successUrlPart)) {
                        new Handler().postDelayed(new Runnable() {
                                                      @Override
                                                      public void run() {

                                                          try{
                                                              dialog.dismiss();
                                                          }catch(Exception ex){
                                                              ex.printStackTrace();
                                                          }
                                                          AppUtils.showPaymentResult(PaymentMethodsActivity.this, totalWithVat, getString(R.string.order_created) + "\n\n" + getString(R.string.ordered_successfully1) + " " + orderId, orderId, 1);

                                                      }
                                                  },
                                5000L);
                    }
                }


            }

        });

        // Closing by hand always reports failure (status 0), even if the page had already
        // succeeded.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                AppUtils.showPaymentResult(PaymentMethodsActivity.this, totalWithVat, getString(R.string.payment_failed) + "\n\n" + getString(R.string.ordered_successfully1) + " " + orderId,orderId, 0);

            }
        });

        try {
            dialog.show();
        } catch (Exception ex) {

        }
    }





    /**
     * Routes results by request code: 2 comes from the card screen and picks a gateway, 9 comes
     * from Google Pay, and the PayFort code goes to its callback manager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cleared on every result so a token from an earlier attempt is never sent with a new
        // order.
        checkoutToken="";

        if(requestCode==paymentRequestCode){


            try {
                // A null data intent, as from a cancelled card screen, throws here. The outer
                // catch prints it and nothing else happens.
                final CreditCard card = (CreditCard) data.getSerializableExtra("card");
                final SavedCreditCardItem item1 = (SavedCreditCardItem) data.getSerializableExtra("saved_card");
                final String cvvCode = data.getStringExtra("cvv");
                final String rememberCard = data.getStringExtra("saveThisCard");
                final PaymentMethodItem item = (PaymentMethodItem) data.getSerializableExtra("payment_method");

                // A new card needs both the card and the method. A saved card is handled in the
                // else branch below.
                if(card!=null && item!=null){

                    // Method 21 and BFS cards open a gateway session first; createOrder then
                    // follows from the session and 3-D Secure flow, not from here.
                    if (item.methodId.equals("21") || item.methodLib.equals("BFS")){
                        if(UiUtils.isConnected(PaymentMethodsActivity.this))
                            createGatewaySession(item,userNotes,card,item1,cvvCode,rememberCard);
                        else
                            Toast.makeText(PaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                    else if(item.methodLib.equals("checkout")) {

                        // Checkout-library cards are tokenised on the device first. The HUD stays
                        // until one of the three listener callbacks runs.
                        final KProgressHUD hud = KProgressHUD.h(PaymentMethodsActivity.this);
                        hud.o(KProgressHUD.Style.SPIN_INDETERMINATE);
                        hud.l(false);
                        hud.k(2);
                        hud.m(0.5f);
                        try {
                            hud.p();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }


                        CheckoutAPIClient.OnTokenGenerated listener = new CheckoutAPIClient.OnTokenGenerated() {
                            @Override
                            public void onTokenGenerated(CardTokenisationResponse cardTokenisationResponse) {
                                try {
                                    hud.i();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // The token goes into the field before createOrder, whose
                                // getParams sends it as checkoutToken.
                                checkoutToken = cardTokenisationResponse.getToken();


                                if (UiUtils.isConnected(PaymentMethodsActivity.this))
                                    createOrder(item, userNotes,card,item1,cvvCode,rememberCard);
                                else
                                    Toast.makeText(PaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

                            }

                            @Override
                            public void onError(CardTokenisationFail cardTokenisationFail) {
                                try {
                                    hud.i();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }


                                // Tokenisation errors and network errors show the same
                                // payment-failed message, and no order is created.
                                AppUtils.showMessageDialog(PaymentMethodsActivity.this, 2, getString(R.string.payment_failed), null);


                                String errorMessage = cardTokenisationFail.getErrorType() + ": " + cardTokenisationFail.toString();


                            }

                            @Override
                            public void onNetworkError(NetworkError networkError) {
                                try {
                                    hud.i();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                AppUtils.showMessageDialog(PaymentMethodsActivity.this, 2, getString(R.string.payment_failed), null);
                                networkError.printStackTrace();
                            }
                        };

                        CheckoutAPIClient checkoutAPIClient;


                        // Method 24 uses ApiConfig.checkoutKeyAlternate and every other checkout
                        // method uses checkoutKey, both in the LIVE environment.
                        if (item.methodId.equals("24"))
                            checkoutAPIClient = new CheckoutAPIClient(PaymentMethodsActivity.this, ApiConfig.checkoutKeyAlternate, Environment.LIVE);
                        else
                            checkoutAPIClient = new CheckoutAPIClient(PaymentMethodsActivity.this, ApiConfig.checkoutKey, Environment.LIVE);

                        checkoutAPIClient.setTokenListener(listener);

                        // The expiry is split on "/" into month and year as for createOrder; a
                        // value without a slash throws and the outer catch drops the payment.
                        CardTokenisationRequest cardRequest = new CardTokenisationRequest(
                                card.getCardNumber(),
                                card.getCardHolder(),
                                card.getExpiredDate().split("/")[0],
                                card.getExpiredDate().split("/")[1],
                                card.getCvvCode()
                        );
                        checkoutAPIClient.generateToken(cardRequest);
                    }else if(item.methodId.equals("26")||item.methodId.equals("27")){
                        // Methods 26 and 27 send the card straight to createOrder, which encrypts
                        // its fields.
                        if (UiUtils.isConnected(PaymentMethodsActivity.this))
                            createOrder(item, userNotes,card,item1,cvvCode,rememberCard);
                        else
                            Toast.makeText(PaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }

                }


                 else if (item1 != null && item!=null) {


                    // A saved card on BFS also goes through a gateway session, with a null card so
                    // the session listener uses the saved card.
                    if (item.methodLib.equals("BFS")) {
                        if(UiUtils.isConnected(PaymentMethodsActivity.this))
                            createGatewaySession(item, userNotes,null,item1,cvvCode,rememberCard);
                        else
                            Toast.makeText(PaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                     else if(item.methodLib.equals("checkout")){
                         // Left empty so createOrder builds the savedCard_ token from the card id
                         // and CVV.
                         checkoutToken = "";
                        if (UiUtils.isConnected(PaymentMethodsActivity.this))
                            createOrder(item, userNotes,null,item1,cvvCode,rememberCard);
                        else
                            Toast.makeText(PaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                     else if(item.methodId.equals("26")||item.methodId.equals("27")){
                         if (UiUtils.isConnected(PaymentMethodsActivity.this))
                             createOrder(item, userNotes,null,item1,cvvCode,rememberCard);
                         else
                             Toast.makeText(PaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                     }
                }

            }catch (Exception ex){ex.printStackTrace();}

        }else if(requestCode==9){
            // The Google Pay sheet returns one of three kinds of result; each branch either orders
            // or restores googlePayReady.
            switch (resultCode) {
                case RESULT_OK:
                    PaymentData paymentData = PaymentData.getFromIntent(data);

                    AppUtils.processGooglePayData(this, paymentData, new ResultCallback() {
                        @Override
                        public void onConfirm(String... strings) {
                            // The first confirmed string is the token that createOrder sends as
                            // checkoutToken for method 29.
                            checkoutToken = strings[0];


                            if (UiUtils.isConnected(PaymentMethodsActivity.this)) {
                                // The pending method and ready flag are reset only after the order
                                // is queued. When offline, the method stays pending and Google Pay
                                // stays marked in progress.
                                createOrder(AppUtils.pendingGooglePayMethod, userNotes, null, null, null,"");
                                AppUtils.pendingGooglePayMethod = null;
                                AppUtils.googlePayReady = true;
                            }
                            else
                                Toast.makeText(PaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel(String... strings) {
                            // Cancelling processing clears every piece of Google Pay state kept in
                            // AppUtils, so the next attempt starts clean.
                            AppUtils.pendingGooglePayMethod = null;
                            AppUtils.pendingPaymentData = null;
                            AppUtils.googlePayToken = "";
                            AppUtils.googlePayReady = true;
                        }
                    });

                    break;
                // A resolution error clears the pending method and allows a retry. The dialog's
                // close action does nothing.
                case AutoResolveHelper.RESULT_ERROR:
                    AppUtils.pendingGooglePayMethod = null;
                    AppUtils.googlePayReady = true;
                    AppUtils.showMessageDialog(this, 2, getString(R.string.error_payment_retry), new Closure() {
                        @Override
                        public void exec() {
                        }
                    });
                    break;
                default:
                    // Any other result code, such as RESULT_CANCELED, just clears the state with
                    // no message.
                    AppUtils.pendingGooglePayMethod = null;
                    AppUtils.googlePayReady = true;
                    break;
            }


        }else if(requestCode==fortRequestCode){

            try {
                // Required for the PayFort callbacks registered in payWithPayFort to run;
                // exceptions are only printed.
                fortCallbackManager.onActivityResult(requestCode, resultCode, data);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

    }
    @Override
    public void onBackPressed(){
        // Back closes an open drawer first and finishes the activity only when the drawer is
        // already closed.
        if(!navigationHelper.isClosed()) {
            navigationHelper.close();
        }else{
            finish();
        }
    }

    /**
     * Shows the method's acceptMessage with a checkbox that must be ticked before the extra-fees
     * dialog opens.
     */
    public void showVisaConfirmDialog(final PaymentMethodItem item) {

        final Dialog dialog = new Dialog(PaymentMethodsActivity.this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_visa_confirm);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button send = dialog.findViewById(R.id.send);
        Button cancel = dialog.findViewById(R.id.cancel);
        TextView tv = dialog.findViewById(R.id.message);
        final CheckBox cb=dialog.findViewById(R.id.accept);

        tv.setText(item.acceptMessage);

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without the tick a toast is shown and the dialog stays open.
                if (!cb.isChecked()) {
                    Toast.makeText(PaymentMethodsActivity.this, getString(R.string.visa_confirm), Toast.LENGTH_LONG).show();
                    return;
                }

                // The fees dialog is opened before this one closes, so the two briefly stack.
                showExtraFeesDialog(item);

                try {

                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        try {
            dialog.show();
        } catch (Exception ex) {

        }
    }

    /**
     * Asks the gateway whether the card needs 3-D Secure. A response of "1" opens the returned
     * HTML in show3DSecureDialog with all order arguments; anything else shows the server message.
     */
    public void check3DEnrollment(final PaymentMethodItem item, final String notes, final CreditCard creditCard, final SavedCreditCardItem item1, final String cvvCode, final String rememberCard){
        final KProgressHUD hud = KProgressHUD.h(PaymentMethodsActivity.this);
        hud.o(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.l(false);
        hud.k(2);
        hud.m(0.5f);
        try{
            hud.p();
        }catch(Exception ex){
            ex.printStackTrace();
        }


        // Method 21 uses the Bob_gateway path, other BFS methods the Bfs_gateway path, and
        // anything else gets an empty URL.
        String url= item.methodId.equals("21") ?  ApiConfig.baseUrl+"/api/Bob_gateway/check3DEnrollment" :(item.methodLib.equals("BFS")? ApiConfig.baseUrl+"/api/Bfs_gateway/check3DEnrollment" : "");



        Request<String>request=new ApiRequest(PaymentMethodsActivity.this, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try{
                    hud.i();
                }catch(Exception ex){
                    ex.printStackTrace();
                }

                JSONObject obj = null;
                try {
                    obj = new JSONObject(response);
                } catch (Exception e) {

                }

                String status="";
                String message="";
                String html3ds = "";

                if(obj!=null) {



                    try {




                        if (obj.has("message")) {
                            message = obj.getString("message");
                        }
                        // Success comes from the response key; htmlContent holds the 3-D Secure
                        // page.
                        if (obj.has("response")) {
                            status = obj.getString("response");
                        }
                        if (obj.has("htmlContent")) {
                            html3ds = obj.getString("htmlContent");
                        }




                    } catch (JSONException jex) {

                        jex.printStackTrace();
                    }
                }

                if(status.equals("1")){

                    // Newlines and backslashes are stripped, so an escaped \"a\" followed by a
                    // newline becomes "a" on one line before the page is loaded.
                    html3ds = html3ds.replace("\n", "").replace("\\", "");

                    show3DSecureDialog(html3ds,item,notes,creditCard,item1,cvvCode,rememberCard);
                }else{



                    try {
                        AppUtils.showMessageDialog(PaymentMethodsActivity.this, 2, message, null);
                    } catch (Exception ex) {

                    }
                }
            }
        }, new ApiErrorListener() {
            // Network errors show payment-failed, while failures show the error message with the
            // HTTP status; a null networkResponse suppresses that dialog.
            @Override
            public void onNetworkError(VolleyError volleyError) {
                try{
                    hud.i();
                }catch(Exception ex){
                    ex.printStackTrace();
                }
                AppUtils.showMessageDialog(PaymentMethodsActivity.this, 2, getString(R.string.payment_failed), null);
            }

            @Override
            public void onFailure(Object err) {
                try{
                    hud.i();
                }catch(Exception ex){
                    ex.printStackTrace();
                }

                try{
                    VolleyError error=(VolleyError)err;


                    AppUtils.showMessageDialog(PaymentMethodsActivity.this, 2, getString(R.string.error)+": "+ error.getMessage()+": "+error.networkResponse.statusCode, null);

                }catch(Exception ex){

                }


            }
        }){
            @Override
            protected Map<String,String> getParams(){
                Map<String,String>params=new HashMap<>();

                try{
                    params.put("paymentMethodId", item.methodId);
                    params.put("langId", AppUtils.langId);
                    // getUser() must be non-null here. If it throws, the remaining keys are
                    // skipped and the request goes out with only the method id and language.
                    params.put("userId",AppUtils.getUser().userId);
                    params.put("email",AppUtils.prefs.getString("email",""));
                    params.put("password",AppUtils.prefs.getString("password",""));
                    params.put("countryId",AppUtils.getCountry().id);
                    params.put("deviceId",AppUtils.deviceId);
                    params.put("agent","android");
                    params.put("appVersion",String.valueOf(UiUtils.getAppVersion(PaymentMethodsActivity.this)));


                }catch(Exception ex){
                    ex.printStackTrace();
                }

                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);

    }
    /**
     * Opens a gateway session for method 21 or BFS cards. GatewaySessionListener receives the
     * card, saved card, CVV, notes and remember flag to continue the payment.
     */
    public void createGatewaySession(final PaymentMethodItem item, final String notes, final CreditCard creditCard, final SavedCreditCardItem item1, final String cvvCode, final String rememberCard){
        final KProgressHUD hud = KProgressHUD.h(PaymentMethodsActivity.this);
        hud.o(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.l(false);
        hud.k(2);
        hud.m(0.5f);
        try{
            hud.p();
        }catch(Exception ex){
            ex.printStackTrace();
        }

        // The same path choice as check3DEnrollment: Bob_gateway for 21, Bfs_gateway for other BFS
        // methods, otherwise empty.
        String url= item.methodId.equals("21") ?  ApiConfig.baseUrl+"/api/Bob_gateway/create_session" :(item.methodLib.equals("BFS")? ApiConfig.baseUrl+"/api/Bfs_gateway/create_session" : "");


        Request<String>request=new ApiRequest(PaymentMethodsActivity.this, Request.Method.POST, url, new GatewaySessionListener(PaymentMethodsActivity.this, hud, item, item1, cvvCode, notes,rememberCard,creditCard),new ApiErrorListener(){
            @Override
            public void onNetworkError(VolleyError volleyError) {
                try{
                    hud.i();
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Object err) {
                try{
                    hud.i();
                }catch(Exception ex){
                    ex.printStackTrace();
                }

                try{
                    VolleyError error=(VolleyError)err;


                    AppUtils.showMessageDialog(PaymentMethodsActivity.this, 2, getString(R.string.error)+": "+ error.getMessage()+": "+error.networkResponse.statusCode, null);

                }catch(Exception ex){

                }


            }
        }){
            @Override
            protected Map<String,String> getParams(){
                Map<String,String>params=new HashMap<>();


                try{
                    // Only user and device credentials are sent; card details stay on the device
                    // for the session listener to use.
                    params.put("langId", AppUtils.langId);
                    params.put("userId",AppUtils.getUser().userId);
                    params.put("email",AppUtils.prefs.getString("email",""));
                    params.put("password",AppUtils.prefs.getString("password",""));
                    params.put("countryId",AppUtils.getCountry().id);
                    params.put("deviceId",AppUtils.deviceId);
                    params.put("agent","android");
                    params.put("appVersion",String.valueOf(UiUtils.getAppVersion(PaymentMethodsActivity.this)));


                }catch(Exception ex){
                    ex.printStackTrace();
                }

                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);

    }
    /**
     * Asks BFS to use a saved card by id. SavedCardListener gets the Gateway, session id, CVV and
     * order data to continue.
     */
    public void payWithSavedCardGateway(final Gateway gateway, final String session_id, final PaymentMethodItem item, final String notes, final SavedCreditCardItem savedCardItem, final String cvvCode, final String rememberCard){
        final KProgressHUD hud = KProgressHUD.h(PaymentMethodsActivity.this);
        hud.o(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.l(false);
        hud.k(2);
        hud.m(0.5f);
        try{
            hud.p();
        }catch(Exception ex){
            ex.printStackTrace();
        }


        // This endpoint is always the BFS one, whatever the method id.
        String url= ApiConfig.baseUrl+"/api/Bfs_gateway/useCard";


        Request<String>request=new ApiRequest(PaymentMethodsActivity.this, Request.Method.POST, url, new SavedCardListener(PaymentMethodsActivity.this, hud, cvvCode, gateway, session_id, item, notes, savedCardItem,rememberCard),new ApiErrorListener(){
            @Override
            public void onNetworkError(VolleyError volleyError) {
                try{
                    hud.i();
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Object err) {
                try{
                    hud.i();
                }catch(Exception ex){
                    ex.printStackTrace();
                }

                try{
                    VolleyError error=(VolleyError)err;


                    AppUtils.showMessageDialog(PaymentMethodsActivity.this, 2, getString(R.string.error)+": "+ error.getMessage()+": "+error.networkResponse.statusCode, null);

                }catch(Exception ex){

                }


            }
        }){
            @Override
            protected Map<String,String> getParams(){
                Map<String,String>params=new HashMap<>();


                try{
                    params.put("langId", AppUtils.langId);
                    params.put("deviceId", AppUtils.deviceId);


                    // The saved card's id is sent under cardId; the CVV goes to the listener, not
                    // the request.
                    params.put("cardId", savedCardItem.id);

                    params.put("userId",AppUtils.getUser().userId);
                    params.put("email",AppUtils.prefs.getString("email",""));
                    params.put("password",AppUtils.prefs.getString("password",""));
                    params.put("countryId",AppUtils.getCountry().id);
                    params.put("agent","android");
                    params.put("appVersion",String.valueOf(UiUtils.getAppVersion(PaymentMethodsActivity.this)));


                }catch(Exception ex){
                    ex.printStackTrace();
                }

                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);

    }
    /**
     * Renders the gateway's 3-D Secure HTML in a dialog. When the gateway redirects to its success
     * path, the dialog closes and createOrder runs with the same card arguments.
     */
    private void show3DSecureDialog(final String html, final PaymentMethodItem item, final String notes, final CreditCard creditCard, final SavedCreditCardItem item1, final String cvvCode, final String rememberCard){


        // The HUD is reached again only in onPageFinished, so it stays up until the 3-D Secure
        // page has loaded.
        final KProgressHUD hud = KProgressHUD.h(PaymentMethodsActivity.this);
        hud.o(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.l(false);
        hud.k(2);
        hud.m(0.5f);
        try{
            hud.p();
        }catch(Exception ex){
            ex.printStackTrace();
        }


        final Dialog dialog = new Dialog(PaymentMethodsActivity.this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_3ds_secure);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        UiUtils.applyLocale(this,AppUtils.currentLocale);




        ExtendedWebView webview=(ExtendedWebView) dialog.findViewById(R.id.dialog_webview);
        ImageButton close=(ImageButton)dialog.findViewById(R.id.dialog_close);

        // The client is set before the HTML is loaded so the first page start and finish are also
        // handled.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try{
                    hud.i();
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // The gateway redirects to its success page once the 3-D Secure check passes
                String urlPart="";

                // Method 21 looks for api/bob_gateway/success and other BFS methods for
                // api/bfs_gateway/success, in lowercase.
                if(item.methodId.equals("21"))
                    urlPart="api/bob_gateway/success";
                else if(item.methodLib.equals("BFS"))
                    urlPart="api/bfs_gateway/success";

                if(url.contains(urlPart)) {

                    // createOrder repeats the card arguments given to check3DEnrollment, so the
                    // order uses the same card that passed the check.
                    if(UiUtils.isConnected(PaymentMethodsActivity.this))
                        createOrder(item, notes,creditCard,item1,cvvCode,rememberCard);
                    else
                        Toast.makeText(PaymentMethodsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

                    try {
                        dialog.dismiss();
                    } catch (Exception ex) {

                        ex.printStackTrace();
                    }
                }



            }
        });

        webview.getSettings().setDefaultTextEncodingName("utf-8");
        // A null base URL loads the HTML with no origin, and the gateway's own redirects then
        // supply the real URLs that onPageStarted checks.
        webview.loadDataWithBaseURL(null,html,"text/html", "utf-8", null);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(false);
        webview.setScrollContainer(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);


        // Closing only dismisses the dialog, with no result screen and no order, unlike the close
        // button in showWebPaymentDialog.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                }catch (Exception ex){

                }

            }
        });



        try {
            dialog.show();
        }catch (Exception ex){

        }
    }

}
