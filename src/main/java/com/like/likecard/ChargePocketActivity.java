/*
 * Lets the user top up a wallet balance in one of two ways: with a code and PIN posted to
 * /api/charge_with_code, or by adding a recharge amount to the shopping cart through
 * /api2/shopping_cart/edit. onCreate binds the views and wires the two submit buttons and the two
 * mode buttons, then reads stored preferences to decide which mode is shown and which blocks are
 * hidden. The paymentMode field is the shared state: the mode buttons set it, and
 * updatePaymentMode turns it into layout visibility and icons. Each submit checks its input and
 * the network first, then sends a POST through the shared AppUtils.requestQueue and reports the
 * outcome in a dialog, in a toast or by opening the cart screen.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.f.SuccessCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.views.DrawerController;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChargePocketActivity extends AppCompatActivity {

    /**
     * Created and registered with setupDrawer in onCreate; onBackPressed closes it before it will
     * finish the activity.
     */
    DrawerController chargeWithCode;
    Button codeChargeButton, moneyChargeButton;
    LinearLayout chargeCodeLayout, chargeMoneyLayout, moneyLayout, codeLayout;
    ImageButton moneyButton, codeButton;
    /**
     * Only "by_code" is tested in updatePaymentMode, so this starting value selects the money
     * layout, the same as "by_money" does.
     */
    String paymentMode = "by_cash";
    /**
     * addRechargeToCart holds the amount sent as chargingPrice, codeInput is sent as
     * generatedCode, and serialInput is sent as genratedPin.
     */
    TextInputEditText addRechargeToCart, serialInput, codeInput;
    TextView messageText;

    /**
     * Posts the code and serial to the charge endpoint and shows the server's message in a dialog.
     * It is called only from the code charge button, after both fields are non-empty and the
     * network is available.
     */
    private void submitChargeWithCode() {
        final KProgressHUD progressHud = KProgressHUD.h(ChargePocketActivity.this);
        progressHud.o(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.l(false);
        progressHud.k(2);
        progressHud.m(0.5f);
        // Wrapped in a try so that a failure here is only printed and the request below is still
        // built and queued.
        try {
            progressHud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = ApiConfig.baseUrl + "/api/charge_with_code";
        // Request a string response from the provided URL.
        ApiRequest jsonObjReq = new ApiRequest(ChargePocketActivity.this, Request.Method.POST,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    progressHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stays null when the body is not a JSON object; message and status then stay
                // empty, and the else branch shows a bare error prefix.
                JSONObject resJson = null;
                try {
                    resJson = new JSONObject(response);
                } catch (Exception ignored) {

                }
                String message = "";
                String status = "";
                if (resJson != null) {
                    try {
                        if (resJson.has("message"))
                            message = resJson.getString("message");
                        if (resJson.has("response"))
                            status = resJson.getString("response");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Only the string "1" under "response" counts as success. For example,
                // {"response":"0","message":"Invalid code"} shows the error string followed by ":
                // Invalid code". Both branches use the same dialog call; only the prefix differs.
                if (status.equals("1")) {
                    try {
                        AppUtils.showMessageDialog(ChargePocketActivity.this, 2, message, null);
                    } catch (Exception ignored) {
                    }
                } else {
                    try {
                        AppUtils.showMessageDialog(ChargePocketActivity.this, 2,
                                getString(R.string.error) + ": " + message, null);
                    } catch (Exception ignored) {
                    }
                }
            }
        }, new ApiErrorListener() {
            // Expects errorResponse to be a VolleyError and appends the HTTP status code. If the
            // cast fails or networkResponse is null, the exception is swallowed and no dialog is
            // shown.
            @Override
            public void onError(Object errorResponse) {
                try {
                    progressHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    VolleyError error = (VolleyError) errorResponse;
                    AppUtils.showMessageDialog(ChargePocketActivity.this, 2,
                            getString(R.string.error) + ": " + error.getMessage() + ": " + error.networkResponse.statusCode, null);
                } catch (Exception ignored) {
                }
            }

            // Unlike onError, this path shows only the error message, with no status code.
            @Override
            public void onVolleyError(VolleyError error) {
                try {
                    progressHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    AppUtils.showMessageDialog(ChargePocketActivity.this, 2,
                            getString(R.string.error) + ": " + error.getMessage(), null);
                } catch (Exception ignored) {
                }
            }
        }) {

            // Builds the form body when Volley sends the request, from the signed-in user, stored
            // preferences and the two inputs. If any put throws, filling stops and the map filled
            // so far is still returned.
            @Override
            protected Map<String, String> getParams() {
                // Posting parameters ti post url
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("userId", AppUtils.getUser().userId);
                    params.put("langId", AppUtils.languageId);
                    params.put("email", AppUtils.preferences.getString("email", ""));
                    params.put("storeCountryId", AppUtils.getStoreCountry().id);
                    params.put("password", AppUtils.preferences.getString("password", ""));
                    params.put("deviceId", AppUtils.deviceId);
                    params.put("generatedCode", codeInput.getText().toString());
                    params.put("genratedPin", serialInput.getText().toString());
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getVersionCode(ChargePocketActivity.this)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }
        };
        // DefaultRetryPolicy takes an initial timeout (0 ms here), a maximum retry count (1) and a
        // backoff multiplier (1.0).
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0,
                1, 1.0f));
        // Clears every entry in the shared queue's cache before this request is queued.
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(jsonObjReq);
    }

    /**
     * Adds a recharge line to the cart for the entered amount; on success it updates the cart
     * state and opens ShoppingCartActivity. It is called from the money charge button after the
     * amount field is non-empty and the network is available.
     */
    private void submitRechargeToCart() {
        final KProgressHUD progressHud = KProgressHUD.h(ChargePocketActivity.this);
        progressHud.o(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.l(false);
        progressHud.k(2);
        progressHud.m(0.5f);
        try {
            progressHud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = ApiConfig.baseUrl + "/api2/shopping_cart/edit";
        // Request a string response from the provided URL.
        ApiRequest jsonObjReq = new ApiRequest(ChargePocketActivity.this, Request.Method.POST,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    progressHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                JSONObject resJson = null;
                try {
                    resJson = new JSONObject(response);
                } catch (Exception ignored) {

                }
                String message = "";
                String status = "";
                if (resJson != null) {
                    try {
                        if (resJson.has("message"))
                            message = resJson.getString("message");
                        // This endpoint reports its result under "status", whereas the code charge
                        // reads "response".
                        if (resJson.has("status"))
                            status = resJson.getString("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // On success the parsed JSON goes to updateCart before the badge count is
                // refreshed. A non-empty message is then toasted and the cart screen is opened.
                if (status.equals("1")) {
                    AppUtils.updateCart(resJson);
                    AppUtils.refreshCartCount(ChargePocketActivity.this);
                    if (!message.equals(""))
                        Toast.makeText(ChargePocketActivity.this, message, Toast.LENGTH_LONG).show();
                    try {
                        startActivity(new Intent(ChargePocketActivity.this, ShoppingCartActivity.class));
                    } catch (Exception ignored) {
                    }
                } else {
                    try {
                        AppUtils.showMessageDialog(ChargePocketActivity.this, 2, getString(R.string.error) + ": " + message, null);
                    } catch (Exception ignored) {
                    }
                }
            }
        }, new ApiErrorListener() {
            @Override
            public void onError(Object errorResponse) {
                try {
                    progressHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // errorResponse is joined to the error text through string concatenation, after a
                // newline.
                AppUtils.showMessageDialog(ChargePocketActivity.this, 2, getString(R.string.error) + "\n" + errorResponse, null);
            }

            // No dialog is shown for a Volley error here. refreshSession is called, and its
            // success callback ignores its argument and reruns submitRechargeToCart from the
            // start, which builds a new progress HUD and a new request.
            @Override
            public void onVolleyError(VolleyError error) {
                try {
                    progressHud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Retry the request once the session has been refreshed
                AppUtils.refreshSession(ChargePocketActivity.this, new SuccessCallback() {
                    @Override
                    public void onSuccess(String language_country_group) {
                        submitRechargeToCart();
                    }
                });
            }
        }) {

            // Fixed values describe a recharge line: productId and cartRowId are "0" and both
            // quantity fields are empty. Only chargingPrice comes from the input, sent exactly as
            // typed.
            @Override
            protected Map<String, String> getParams() {
                // Posting parameters ti post url
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("productId", "0");
                    params.put("chargingPrice", addRechargeToCart.getText().toString());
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
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0,
                1, 1.0f));
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(jsonObjReq);
    }

    /**
     * Turns paymentMode into the visible input block and the active or inactive icons. Any value
     * other than "by_code" falls into the money branch; for example, the initial "by_cash" hides
     * codeLayout and shows moneyLayout.
     */
    private void updatePaymentMode() {

        if (paymentMode.equals("by_code")) {
            codeButton.setImageResource(R.drawable.ic_code_charge);
            moneyButton.setImageResource(R.drawable.ic_money_charge_not);
            moneyLayout.setVisibility(LinearLayout.GONE);
            codeLayout.setVisibility(LinearLayout.VISIBLE);

        } else {
            codeLayout.setVisibility(LinearLayout.GONE);
            moneyLayout.setVisibility(LinearLayout.VISIBLE);
            moneyButton.setImageResource(R.drawable.ic_money_charge);
            codeButton.setImageResource(R.drawable.ic_code_charge_not);
        }
    }

    /**
     * The first back press closes an open drawer; the activity finishes only when the drawer is
     * already closed.
     */
    @Override
    public void onBackPressed() {
        if (!chargeWithCode.isClosed())
            chargeWithCode.close();
        else
            finish();
    }

    /**
     * Binds views, sets listeners, then applies visibility driven by preferences. The listeners
     * must be set before the preference checks, because those checks switch modes through
     * performClick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.applyLocale(ChargePocketActivity.this, AppUtils.locale);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_charge_pocket);

        // The controller is assigned inline, so the same instance is passed to setupDrawer and
        // kept for onBackPressed.
        AppUtils.setupDrawer(ChargePocketActivity.this, chargeWithCode = new DrawerController(ChargePocketActivity.this));
        codeChargeButton = (Button) findViewById(R.id.charge_now_code);
        moneyChargeButton = (Button) findViewById(R.id.charge_now_money);
        chargeCodeLayout = (LinearLayout) findViewById(R.id.charge_code_linear);
        chargeMoneyLayout = (LinearLayout) findViewById(R.id.charge_money_linear);
        moneyLayout = (LinearLayout) findViewById(R.id.money_linear);
        codeLayout = (LinearLayout) findViewById(R.id.code_linear);
        moneyButton = (ImageButton) findViewById(R.id.charge_money);
        messageText = (TextView) findViewById(R.id.text1);
        codeButton = (ImageButton) findViewById(R.id.charge_code);
        addRechargeToCart = (TextInputEditText) findViewById(R.id.amount);
        serialInput = (TextInputEditText) findViewById(R.id.serial);
        codeInput = (TextInputEditText) findViewById(R.id.code);
        AppUtils.refreshCartCount(ChargePocketActivity.this);
        // Applies the initial "by_cash" value, so the money block shows before any preference
        // check runs.
        updatePaymentMode();
        codeChargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both code and serial must be non-empty. Otherwise a toast is shown and focus
                // moves to the code field, even when only the serial is empty.
                if (!codeInput.getText().toString().equals("") && !serialInput.getText().toString().equals("")) {
                    if (UiUtils.isNetworkAvailable(ChargePocketActivity.this)) {
                        submitChargeWithCode();
                    } else {
                        Toast.makeText(ChargePocketActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(ChargePocketActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                    UiUtils.focusInput(codeInput);
                }
            }
        });

        moneyChargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; the text is sent as chargingPrice without any
                // numeric check.
                if (!addRechargeToCart.getText().toString().equals("")) {
                    if (UiUtils.isNetworkAvailable(ChargePocketActivity.this)) {
                        submitRechargeToCart();
                    } else {
                        Toast.makeText(ChargePocketActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(ChargePocketActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                    UiUtils.focusInput(addRechargeToCart);
                }
            }
        });

        moneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than "by_code" selects the money layout in updatePaymentMode.
                paymentMode = "by_money";
                updatePaymentMode();
            }
        });

        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentMode = "by_code";
                updatePaymentMode();
            }
        });

        // For wholesaler "0", each flag equal to "0" forces the other mode and hides the submit
        // block of its own mode. For example, bank "0" with code "1" clicks codeButton and hides
        // chargeMoneyLayout. The stored charge_message is shown whichever flags are set.
        if (AppUtils.preferences.getString("wholesaler", "").equals("0")) {
            if (AppUtils.preferences.getString("customers_charge_bank_enabled", "").equals("0")) {
                codeButton.performClick();
                chargeMoneyLayout.setVisibility(LinearLayout.GONE);
            }
            if (AppUtils.preferences.getString("customers_charge_code_enabled", "").equals("0")) {
                moneyButton.performClick();
                chargeCodeLayout.setVisibility(LinearLayout.GONE);
            }
            // When both methods are off, the two performClick calls above leave money mode set, so
            // all four layouts are hidden here explicitly.
            if (AppUtils.preferences.getString("customers_charge_bank_enabled", "").equals("0")
                    && AppUtils.preferences.getString("customers_charge_code_enabled", "").equals("0")) {
                chargeCodeLayout.setVisibility(LinearLayout.GONE);
                chargeMoneyLayout.setVisibility(LinearLayout.GONE);
                codeLayout.setVisibility(LinearLayout.GONE);
                moneyLayout.setVisibility(LinearLayout.GONE);
            }
            messageText.setText(AppUtils.preferences.getString("charge_message", ""));
            messageText.setVisibility(TextView.VISIBLE);
        }

        // Wholesaler "1" forces money mode and hides both the code block and the message. Any
        // other value, including the empty default when the key is unset, skips both branches and
        // keeps money mode with both blocks as the layout defines them.
        if (AppUtils.preferences.getString("wholesaler", "").equals("1")) {
            moneyButton.performClick();
            chargeCodeLayout.setVisibility(LinearLayout.GONE);
            messageText.setVisibility(TextView.GONE);
        }
    }

    /**
     * Runs when returning to this screen, where onCreate does not run again, so the locale,
     * activity state and cart count are applied once more.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.applyLocale(ChargePocketActivity.this, AppUtils.locale);
        AppUtils.refreshActivityState(ChargePocketActivity.this);
        AppUtils.refreshCartCount(ChargePocketActivity.this);
    }

    /**
     * Paired with onStop so that analytics sees matching start and stop reports for this activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
