/*
 * Lets the user either redeem a code (typed, scanned as a QR code, or passed in through the
 * "external_code" intent extra) or request a pocket recharge of a typed amount. The mode field,
 * set by showRedeemMode and showRechargeMode, decides which of the two the single action button
 * does. Redeem runs submitRedeem, then redeemCode, then onRedeemResponse; recharge runs
 * requestRecharge, then onRechargeResponse. Both are POSTs added to the shared
 * AppHelper.requestQueue, each with a progress HUD built before sending and handed to both its
 * response and error handlers. A successful redeem slides up a result panel that locks the code
 * input until it is closed; a successful recharge opens the shopping cart screen.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.h_2;
import com.bumptech.glide.load.j.e.d_2;
import com.bumptech.glide.load.resource.bitmap.w;
import com.google.android.material.textfield.TextInputEditText;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.la.ErrorCallback;
import com.like.likecard.la.ResultCallback;
import com.like.likecard.ma.ApiStringRequest;
import com.like.likecard.ma.ApiConfig;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LCChargePocketActivity extends AppCompatActivity {

    TextView titleText,messageText, rechargeText, redeemText, resultTitle, cardTitle;
    ImageButton rechargeImageButton, redeemImageButton, closeButton, closeResultButton;
    TextInputEditText amountField,codeField;
    LinearLayout rechargeLayout, redeemLayout;
    Button qrButton, chargeRedeemButton;
    /**
     * mode is "redeem" or "recharge" after the first show*Mode call and starts empty, which lets
     * the end of onCreate tell whether the intent extra already switched to redeem; externalCode
     * keeps the code received through that extra.
     */
    String mode = "", externalCode = "";
    RelativeLayout resultLayout;
    ImageView cardImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.setToolbarColor(this, AppHelper.themeColor);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_charge_pocket);
        //--------------------------------------------------
        rechargeText=findViewById(R.id.recharge_txt);
        redeemText=findViewById(R.id.redeem_txt);
        closeResultButton=findViewById(R.id.close_result);
        resultLayout=findViewById(R.id.result_layout);
        cardImage=findViewById(R.id.card_image);
        resultTitle=findViewById(R.id.result_title);
        cardTitle=findViewById(R.id.card_title);
        chargeRedeemButton=findViewById(R.id.charge_redeem);
        closeButton=findViewById(R.id.close);
        rechargeLayout=findViewById(R.id.recharge_linear);
        redeemLayout=findViewById(R.id.redeem_linear);
        qrButton =findViewById(R.id.qr_button);
        rechargeImageButton=findViewById(R.id.recharge_img);
        redeemImageButton=findViewById(R.id.redeem_img);
        codeField=findViewById(R.id.code);
        titleText =findViewById(R.id.text);
        messageText=findViewById(R.id.text1);
        amountField=findViewById(R.id.amount);
        //--------------------------------------------------
        if (!AppHelper.settingsLoaded) {
            AppHelper.loadSettings(this, new ResultCallback() {
                @Override
                public void onSuccess(String... result) {
                    AppHelper.applySettings(LCChargePocketActivity.this);
                    AppHelper.refreshCartBadge(LCChargePocketActivity.this);
                    AppHelper.settingsLoaded = true;
                }

                // On cancel the flag stays false, so the next screen that checks it tries the load
                // again.
                @Override
                public void onCancel(String... result) {
                    AppHelper.refreshCartBadge(LCChargePocketActivity.this);
                }
            });
        } else {
            AppHelper.applySettings(this);
            AppHelper.refreshCartBadge(this);
        }

        //--------------------------------------------------
        if(getIntent().hasExtra("external_code")){
            externalCode=getIntent().getExtras().getString("external_code");
            showRedeemMode();
            codeField.setText(externalCode);
            submitRedeem();
        }
        //---------------------------------------------------
        //Events

        redeemImageButton.setOnClickListener(view -> onRedeemModeClick(view));
        rechargeImageButton.setOnClickListener(view -> onRechargeModeClick(view));
        qrButton.setOnClickListener(view -> onScanClick(view));
        chargeRedeemButton.setOnClickListener(view -> onActionClick(view));
        closeResultButton.setOnClickListener(view -> onCloseResultClick(view));
        closeButton.setOnClickListener(view -> onBackClick(view));

        // Redeem is the starting mode either way; when the extra already set it, calling
        // showRedeemMode again would clear the code being submitted.
        if (!mode.equals("redeem")) {
            showRedeemMode();
        }
    }

    //----------------------------------------------------------------------------------------------
    @Override
    public void onRestart(){
        super.onRestart();
        UiUtils.setToolbarColor(this, AppHelper.themeColor);
        AppHelper.restoreSession(this);
        AppHelper.refreshCartBadge(this);
    }


    //----------------------------------------------------------------------------------------------
    @Override
    public void onBackPressed(){
        // A logged-in user just leaves this screen; otherwise the main activity is started on top
        // without finishing this one, so this screen stays on the back stack.
        if(AppHelper.loggedIn){
            finish();
        }else{
            Intent intent=new Intent(LCChargePocketActivity.this, LCMainActivity.class);
            startActivity(intent);
        }

    }

    private void onRedeemModeClick(View view) {
        showRedeemMode();
    }

    private void onRechargeModeClick(View view) {
        showRechargeMode();
    }

    private void onScanClick(View view) {
        // Starts the ZXing scan with locked orientation and no saved barcode image; the scanned
        // text comes back through onActivityResult, which fills the code field and submits it.
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setBeepEnabled(true);
        integrator.setPrompt(getString(R.string.qr_scan));
        integrator.setOrientationLocked(true);
        integrator.setBarcodeImageEnabled(false);
        integrator.initiateScan();
    }

    /**
     * Routes the single action button by mode. In recharge mode only an empty amount is rejected,
     * and any other text is sent unchanged as chargingPrice; the network check comes after
     * validation, so an empty field is reported first.
     */
    private void onActionClick(View view){
        if(mode.equals("redeem")) {
            submitRedeem();
        }
        else{
            if (amountField.getText().toString().equals("")){
                Toast.makeText(LCChargePocketActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                UiUtils.focusView(amountField);
            }else {
                if (UiUtils.isNetworkAvailable(LCChargePocketActivity.this)) {
                    requestRecharge();
                } else {
                    Toast.makeText(LCChargePocketActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void onCloseResultClick(View view) {
        hideResultLayout();
    }

    private void onBackClick(View view) {
        LCChargePocketActivity.this.onBackPressed();
    }

    //----------------------------------------------------------------------------------------------
    private void submitRedeem(){
        // Shared by the action button, the intent extra and a scan result; an empty code shows a
        // toast and focuses the field instead of sending.
        if (codeField.getText().toString().equals("")){
            Toast.makeText(LCChargePocketActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            UiUtils.focusView(codeField);
        }else {
            // Old result texts are cleared before sending, so a failed attempt cannot leave the
            // previous card's title in the hidden panel.
            resultTitle.setText("");
            cardTitle.setText("");
            if(UiUtils.isNetworkAvailable(LCChargePocketActivity.this)){
                redeemCode(codeField.getText().toString());
            }else{
                Toast.makeText(LCChargePocketActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        }
    }


    //----------------------------------------------------------------------------------------------
    final void redeemCode(String code) {
        // Package-private and final so RetryRedeemCallback can call it again with the same code
        // after a network error. The HUD built here is passed both to the success lambda and to
        // RedeemErrorListener, so whichever handler runs receives the same instance.
        KProgressHUD hud = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(.5f);
        try {
            hud.p();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception pe) {
                pe.printStackTrace();
            }
        }
        String url = ApiConfig.BASE_URL + "/api2/shopping_cart/redeemCode";
        // RedeemErrorListener keeps this activity, the HUD and the code, so its retry dialog can
        // resend exactly this code.
        Request<String> r = new ApiStringRequest(0, this, Request.Method.POST, url, response -> onRedeemResponse(hud, response), new RedeemErrorListener(this, hud, code)){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    // The posted code is the method argument captured by this request, not
                    // whatever the field holds when Volley later asks for the body.
                    params.put("code", code);
                }catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };
        // Allows one retry with Volley's default backoff multiplier.
        r.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // This empties the cache of the queue shared by the whole app, not just entries for this
        // request, each time a redeem is sent.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(r);
    }

    /**
     * While the result panel is up, the code field, scan button and action button are disabled so
     * a second redeem cannot start; hideResultLayout re-enables exactly these three, and the mode
     * buttons stay enabled.
     */
    private void showResultLayout() {
        Animation slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),  R.anim.slide_in_up);
        resultLayout.startAnimation(slideUpAnimation);
        resultLayout.setVisibility(View.VISIBLE);
        codeField.setEnabled(false);
        qrButton.setEnabled(false);
        chargeRedeemButton.setEnabled(false);
    }

    private void hideResultLayout() {
        Animation slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),  R.anim.slide_out_down);
        resultLayout.startAnimation(slideDownAnimation);
        resultLayout.setVisibility(View.GONE);
        codeField.setEnabled(true);
        qrButton.setEnabled(true);
        chargeRedeemButton.setEnabled(true);
    }

    //----------------------------------------------------------------------------------------------
    private void requestRecharge() {
        KProgressHUD hud = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(.5f);
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A recharge is sent through the cart edit endpoint as a cart row: productId and cartRowId
        // "0", shoppingType "recharge", empty quantity fields, and the typed amount as
        // chargingPrice.
        String url = ApiConfig.BASE_URL + "/api2/shopping_cart/edit";
        Request<String> r = new ApiStringRequest(0, this, Request.Method.POST, url, response -> onRechargeResponse(hud, response), new ErrorCallback(){

            // This path gets a status code and body and shows the body under the error title; no
            // retry is offered here.
            @Override
            public void onFailure(int statusCode, Object responseBody) {
                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppHelper.showAlert(LCChargePocketActivity.this, 2, getString(R.string.error) + "\n" + responseBody, null);
            }
            // For a Volley error the user is offered a retry, which runs requestRecharge from the
            // start with a new HUD; cancelling does nothing.
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppHelper.showRetryDialog(LCChargePocketActivity.this, new ResultCallback() {
                    @Override
                    public void onSuccess(String... result) {
                        requestRecharge();
                    }
                    @Override
                    public void onCancel(String... result) {
                    }
                });
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("productId", "0");
                    // The amount is read from the field when Volley asks for the body, so a retry
                    // sends whatever the field holds at that time.
                    params.put("chargingPrice", amountField.getText().toString());
                    params.put("shoppingType", "recharge");
                    params.put("quantityType", "");
                    params.put("newQuantity", "");
                    params.put("cartRowId", "0");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };
        r.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(r);
    }

    //----------------------------------------------------------------------------------------------
    private void onRedeemResponse(KProgressHUD hud, String response) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // status stays "" when the body is not JSON or has no status key, and "" counts as failure
        // below together with "0".
        String status = "";
        String message = "";
        JSONObject object = null;
        try {
            object = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (object != null) {
            try {
                if (object.has("message")) {
                    message = object.getString("message");
                }
                if (object.has("status")) {
                    status = object.getString("status");
                }
                // With a data key, the whole top-level object goes to saveUserData and the badge
                // refreshes; object is then narrowed to data, so the card title and image below
                // come from data. Without data they are read from the top-level object.
                if (object.has("data")) {
                    AppHelper.saveUserData(object);
                    AppHelper.refreshCartBadge(LCChargePocketActivity.this);
                    object = object.getJSONObject("data");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Any other status counts as success here, unlike recharge, which accepts only "1".
        // Example: {"status":"1","data":{"message":"Gift","image":"..."}} fills the panel with
        // "Gift", while {"status":"0","message":"m"} only shows an alert reading "m".
        if (status.equals("0") || status.equals("")) {
            try {
                AppHelper.showAlert(LCChargePocketActivity.this, 2, message, () -> {

                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                resultTitle.setText(getString(R.string.congrats1));
                // If the object has no message, getString throws and the image load and
                // showRedeemMode are skipped, but the panel below still opens.
                cardTitle.setText(object.getString("message"));
                try {
                    Glide.with(this).load(object.getString("image")).f0(8000).G0(d_2.g(AppHelper.imageTransitionDuration)).g(h_2.e).g0(new w(10)).r0(Glide.with(this).load(R.drawable.loading_placeholder)).into(cardImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // showRedeemMode empties the code field, so the next redemption starts blank.
                showRedeemMode();
            } catch (Exception e) {
                e.printStackTrace();
            }
            showResultLayout();
        }
    }

    //----------------------------------------------------------------------------------------------
    private void onRechargeResponse(KProgressHUD hud, String response) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // status is assigned on every path before use: an unparsed body, a missing key or a JSON
        // error all give "" and so fall to the error alert.
        String status;
        String message = "";
        JSONObject object = null;
        try {
            object = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (object != null) {
            try {
                if (object.has("message")) {
                    message = object.getString("message");
                }
                if (object.has("status")) {
                    status = object.getString("status");
                } else {
                    status = "";
                }
            } catch (JSONException e) {
                status = "";
                e.printStackTrace();
            }
        } else {
            status = "";
        }

        // Only "1" succeeds. The user data is saved from the top-level object, a non-empty message
        // is toasted, and the cart activity is started while this one stays underneath.
        if (status.equals("1")) {
            AppHelper.saveUserData(object);
            AppHelper.refreshCartBadge(LCChargePocketActivity.this);
            if (!message.equals("")) {
                Toast.makeText(LCChargePocketActivity.this, message, Toast.LENGTH_LONG).show();
            }
            try {
                Intent intent = new Intent(LCChargePocketActivity.this, LCShoppingCartActivity.class);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                AppHelper.showAlert(LCChargePocketActivity.this, 2, getString(R.string.error) + ": " + message, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    private void showRechargeMode(){
        // mode drives onActionClick; the amount field is cleared on every switch to recharge.
        mode="recharge";
        rechargeImageButton.setImageResource(R.drawable.ic_charge_logo);
        redeemImageButton.setImageResource(R.drawable.ic_redeem_logo_off);
        titleText.setText(getString(R.string.charge_pocket));
        messageText.setText(getString(R.string.recharge_msg));
        rechargeLayout.setVisibility(View.VISIBLE);
        redeemLayout.setVisibility(View.GONE);
        redeemText.setTextColor(getResources().getColor(R.color.dark_gray));
        rechargeText.setTextColor(getResources().getColor(R.color.black));
        amountField.setText("");
    }

    private void showRedeemMode(){
        // Sets redeem mode and clears the code field, which is why callers that prefill the code
        // must call this first.
        mode="redeem";
        rechargeImageButton.setImageResource(R.drawable.ic_charge_logo_off);
        redeemImageButton.setImageResource(R.drawable.ic_redeem_logo);
        titleText.setText(getString(R.string.charge_redeem));
        messageText.setText(getString(R.string.redeem_msg));
        rechargeLayout.setVisibility(View.GONE);
        redeemLayout.setVisibility(View.VISIBLE);
        rechargeText.setTextColor(getResources().getColor(R.color.dark_gray));
        redeemText.setTextColor(getResources().getColor(R.color.black));
        codeField.setText("");
    }

    //----------------------------------------------------------------------------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for request codes that are not the scanner's, and those
        // go to the superclass; a cancelled scan gives a result with null contents and is ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if(result != null) {
            if(result.getContents() != null) {
                codeField.setText(result.getContents());
                submitRedeem();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
