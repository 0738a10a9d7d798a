/*
 * Runs the shopping-cart screen: onCreate binds views, sends a missing user to login, then calls
 * loadCart, whose POST response fills the totals, the VAT and coupon rows and the RecyclerView. A
 * coupon goes through validateCoupon to applyCoupon, which reloads the cart on success. Saving
 * goes from the save button through showSaveCartDialog to saveCart. The views, the item list and
 * the totals are static so the static loadCart can write them, which means a ShoppingCartActivity
 * must have bound them first; the payment button later forwards those totals. Every request clears
 * the shared queue's cache before it is added.
 */
package com.like.likecard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.adapters.CartAdapter;
import com.like.likecard.listeners.ApiErrorListener;
import com.like.likecard.listeners.ResultCallback;
import com.like.likecard.f.SuccessCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiRequest;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.items.CartItem;
import com.like.likecard.items.OptionalFieldItem;
import com.like.likecard.items.OptionalFieldOptionItem;
import com.like.likecard.items.ProductWinnerItem;
import com.like.likecard.views.DrawerController;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartActivity extends AppCompatActivity {


    /**
     * Checked first by onBackPressed, which closes an open drawer instead of leaving.
     */
    DrawerController drawer;
    TextView termsText, pocket_balance_text;
    Button payment_button, saveCartButton;
    /**
     * Static so the static loadCart and its callbacks can reach them; each onCreate rebinds them,
     * so they point at the views of the most recently created screen.
     */
    static TextInputEditText coupon_input;
    static LinearLayout couponLinear;
    static Button refresh_button;
    /**
     * The totals, country code, currency and VAT are written by each successful loadCart and
     * forwarded as extras by the payment button; coupon_code holds the intent or deep-link coupon
     * read in onCreate.
     */
    static String finalTotal = "", finalTotalWithVat="", coupon_code = "", countryCode = "", currency = "", vatTotal = "";

    /**
     * Replaced by a new list in onCreate and at the start of each loadCart, so the save and
     * payment buttons see it empty until a response has been parsed.
     */
    static ArrayList<CartItem> cartItems;
    /**
     * Recreated by each loadCart response from the list and the vat_applied preference.
     */
    static CartAdapter cartAdapter;
    static TextView Total, vat_percent_text, vat_value,
            couponDiscountTotal, totalLabel, vat_message,
            total_final_with_vat;

    static RecyclerView cartRecyclerView;
    static LinearLayout couponDiscountTotalLinear, pocket_balance_linear, vat_percent_linear,
            totalFinalWithVatLinear;

    /**
     * Sends the coupon with the user's stored credentials to add_coupon_code. Success needs
     * response "1" and a non-empty totalCost; the coupon row then hides and the cart reloads to
     * show the new totals.
     */
    private void applyCoupon(final String code){
        final KProgressHUD progressHud = KProgressHUD.h(ShoppingCartActivity.this);
        progressHud.o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        // Each request builds its own HUD and calls p() inside a try, so a failure there does not
        // stop the request from being sent; both callbacks call i() on the same instance.
        try {
            progressHud.p();
        }catch (Exception e){
            e.printStackTrace();
        }

        final String url = ApiConfig.baseUrl + "/api/add_coupon_code";
        Request request = new ApiRequest(ShoppingCartActivity.this, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try{
                    progressHud.i();
                }catch (Exception e){
                    e.printStackTrace();
                }
                JSONObject jsonResponse = null;
                try {
                    // A body that is not a JSON object leaves jsonResponse null and every field
                    // empty, so the else branch shows an empty message.
                    jsonResponse = new JSONObject(response);
                } catch (Exception e) {
                }

                String status = "", message = "", CouponDiscount="", totalCost="";
                if (jsonResponse != null) {
                    try {
                        if (jsonResponse.has("response"))
                            status = jsonResponse.getString("response");
                        if (jsonResponse.has("message"))
                            message = jsonResponse.getString("message");
                        if (jsonResponse.has("couponDiscount"))
                            CouponDiscount = jsonResponse.getString("couponDiscount");
                        if (jsonResponse.has("totalCost"))
                            totalCost = jsonResponse.getString("totalCost");


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Example: {"response":"1","totalCost":"90","couponDiscount":"10"} takes this
                // branch, while {"response":"1"} without totalCost shows the error dialog with
                // whatever message was sent.
                if (status.equals("1") && !totalCost.equals("")) {

                    couponLinear.setVisibility(View.GONE);
                    // The currency shown comes from the stored preference, not from the response.
                    AppUtils.showMessage(ShoppingCartActivity.this, 1,
                            getText(R.string.Coupon_success)+"\n\n"+
                                    getString(R.string.coupon_title)+" "+code +"\n\n"+
                                    getString(R.string.coupon_discount_total)+" "+CouponDiscount +" "+(AppUtils.prefs.getString("currency", "")), null);

                    // No total is taken from this response; the reload is what brings the
                    // discounted figures onto the screen.
                    if (UiUtils.isOnline(ShoppingCartActivity.this)) {
                        loadCart(ShoppingCartActivity.this);
                    } else {
                        Toast.makeText(ShoppingCartActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                } else {
                    try {
                        AppUtils.showMessage(ShoppingCartActivity.this, 2, message, null);
                    } catch (Exception e) {
                    }
                }


            }
        }, new ApiErrorListener() {
            @Override
            public void onError(Object result) {
                try{
                    progressHud.i();
                }catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    // A result that is not a VolleyError, or one with a null networkResponse,
                    // throws inside this try, and then no dialog appears.
                    VolleyError error = (VolleyError)result;
                    AppUtils.showMessage(ShoppingCartActivity.this, 2, getString(R.string.error) + ": " + error.getMessage() + ": " + error.networkResponse.statusCode, null);
                } catch (Exception e) {
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                try{
                    progressHud.i();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }) {
            // Built when the request is sent. If a lookup throws, for example getUser() returning
            // null, the keys from that point on are missing but the partial map is still returned.
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                try {
                    params.put("langId", AppUtils.langId);
                    params.put("deviceId", AppUtils.deviceId);
                    params.put("userId", AppUtils.getUser().userId);
                    params.put("email", AppUtils.prefs.getString("email", ""));
                    params.put("password", AppUtils.prefs.getString("password", ""));
                    params.put("countryId", AppUtils.getCountry().id);
                    params.put("couponCode", code);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getAppVersionCode(ShoppingCartActivity.this)));


                } catch (Exception e) {
                    e.printStackTrace();
                }

                return params;
            }
        };
        // DefaultRetryPolicy gets an initial timeout of 0 ms, one retry and a backoff multiplier
        // of 1.0; saveCart and loadCart use the same settings.
        int socketTimeout = 0;//0 seconds - change to what you want
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        request.setRetryPolicy(policy);
        // Clears every cached entry in the shared queue, not only this URL's.
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);

    }

    /**
     * Package-private so CartRetryListener can call it again through SaveCartErrorListener's
     * activity after a session renewal, and the name given here is the cartName that a retry
     * resends. Only the name is posted as a form field.
     */
    final void saveCart(final String name) {

        final KProgressHUD progressHud = KProgressHUD.h(ShoppingCartActivity.this);
        progressHud.o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            progressHud.p();
        }catch (Exception e){
            e.printStackTrace();
        }

        final String url = ApiConfig.baseUrl + "/api2/shopping_cart/save";
        Request request = new ApiRequest(ShoppingCartActivity.this, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try{
                    progressHud.i();
                }catch (Exception e){
                    e.printStackTrace();
                }

                JSONObject jsonResponse = null;
                try {
                    jsonResponse = new JSONObject(response);
                } catch (Exception e) {
                }
                String status = "", message = "";
                if (jsonResponse != null) {

                    try {
                        if (jsonResponse.has("message")) {
                            message = jsonResponse.getString("message");
                        }

                        if (jsonResponse.has("status")) {
                            status = jsonResponse.getString("status");
                        }

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }


                // A missing or unparsable status stays "" and falls to the error dialog, so
                // saveUser is never handed a null object here.
                if (status.equals("1")) {
                    // The whole response object goes to saveUser, then updateUserData refreshes
                    // the stored user.
                    AppUtils.saveUser(jsonResponse);
                    AppUtils.updateUserData(ShoppingCartActivity.this);
                    if (!message.equals("")) {
                        Toast.makeText(ShoppingCartActivity.this, message, Toast.LENGTH_LONG).show();
                    }

                    // Nothing in this class shows the button again, so a second save is not
                    // offered from this screen instance.
                    saveCartButton.setVisibility(View.GONE);
                } else {
                    try {
                        AppUtils.showMessage(ShoppingCartActivity.this, 2, message, null);
                    } catch (Exception e) {
                    }
                }

            }
        }, new SaveCartErrorListener(this, progressHud, name)) {
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                try {
                    params.put("name", name);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return params;
            }
        };
        int socketTimeout = 0;//0 seconds - change to what you want
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        request.setRetryPolicy(policy);
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);

    }

    /**
     * Static and given the activity as a parameter so that onCreate, onRestart, applyCoupon's
     * callback and the session-retry path can all reload. It still writes this class's static
     * views, which must already be bound, and the HUD, dialogs and back action use the given
     * activity.
     */
    public static void loadCart(final AppCompatActivity activity) {

        final KProgressHUD progressHud = KProgressHUD.h(activity);
        progressHud.o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            progressHud.p();
        }catch (Exception e){
            try{
                e.printStackTrace();
            }catch (Exception e2){
                e2.printStackTrace();
            }
        }

        final String url = ApiConfig.baseUrl + "/api2/shopping_cart";
        // Reset before the request is queued, so while a load is in flight the list stays empty
        // until its response is parsed.
        cartItems = new ArrayList<>();
        Request request = new ApiRequest(activity, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try{
                    progressHud.i();
                }catch (Exception e){
                    e.printStackTrace();
                }
                JSONArray jsonResponseArray = null;
                JSONObject jsonResponse = null;
                try {
                    // The body is tried both as an array and as an object; only the object form
                    // reaches the cart fields below, where its cartItems replaces this array.
                    jsonResponseArray = new JSONArray(response);
                } catch (Exception e) {
                }

                try {
                    jsonResponse = new JSONObject(response);
                } catch (Exception e) {
                }

                if (jsonResponse != null) {
                    try {
                        String status = "", message = "";

                        if (jsonResponse.has("message")) {
                            message = jsonResponse.getString("message");
                        }

                        if (jsonResponse.has("status")) {
                            status = jsonResponse.getString("status");
                        }

                        // Any status other than "0", including a missing one read as "", counts as
                        // success, and the fields below are then read from the nested data object.
                        // Example: {"status":"1","data":{...}} continues with data, while
                        // {"status":"0","message":"..."} shows the message and goes back when the
                        // dialog closes.
                        if (!status.equals("0")) {
                            AppUtils.saveUser(jsonResponse);
                            AppUtils.updateUserData(activity);
                            jsonResponse = jsonResponse.getJSONObject("data");
                        } else {
                            try {
                                AppUtils.showMessage(activity, 2, message, new Closure() {
                                    @Override
                                    public void exec() {
                                        activity.onBackPressed();
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        // a failed read skips the cart data
                        jsonResponse = null;
                    }
                }

                if (jsonResponse != null) {
                    try {

                        if (jsonResponse.has("cartItems")) {
                            jsonResponseArray = jsonResponse.getJSONArray("cartItems");
                        }

                        // There are three cases. A discount above 0 hides the coupon input and
                        // shows the discount with the after-discount label; a discount of 0 hides
                        // the discount row and leaves the input as it was; no key shows the input.
                        // This runs after onCreate's wholesaler check, so it can show a coupon row
                        // that check hid.
                        if (jsonResponse.has("couponDiscount")) {
                            Double couponDiscountText = jsonResponse.getDouble("couponDiscount");
                            if (couponDiscountText > 0) {
                                couponLinear.setVisibility(View.GONE);
                                couponDiscountTotalLinear.setVisibility(View.VISIBLE);
                                couponDiscountTotal.setText(couponDiscountText + " " + (AppUtils.prefs.getString("currency", "")));
                                totalLabel.setText(activity.getString(R.string.total_after_discount));
                            } else {
                                couponDiscountTotalLinear.setVisibility(View.GONE);
                                totalLabel.setText(activity.getString(R.string.total));
                            }
                        } else {
                            couponLinear.setVisibility(View.VISIBLE);
                            couponDiscountTotalLinear.setVisibility(View.GONE);
                            totalLabel.setText(activity.getString(R.string.total));
                        }
                        // getString throws when any of these five keys is missing. That jumps to
                        // the outer catch, skipping the items and the empty-cart dialog, but the
                        // adapter below is still set, with an empty list.
                        finalTotal = jsonResponse.getString("finalTotalCost");
                        finalTotalWithVat = jsonResponse.getString("finalTotalWithVat");
                        countryCode = jsonResponse.getString("countryCode");
                        currency = jsonResponse.getString("currency");
                        vatTotal = jsonResponse.getString("totalVat");
                        // Only the exact text "@null" is shown as 0; any other value is shown as
                        // sent, with the stored currency appended.
                        Total.setText(finalTotal.equals("@null")? "0 " + (AppUtils.prefs.getString("currency", "")): finalTotal + " " + (AppUtils.prefs.getString("currency", "")));

                        total_final_with_vat.setText(finalTotalWithVat.equals("@null")? "0 " + (AppUtils.prefs.getString("currency", "")): finalTotalWithVat + " " + (AppUtils.prefs.getString("currency", "")));
                        vat_percent_text.setText(activity.getString(R.string.vat)+": ");
                        vat_value.setText(vatTotal+" "+(AppUtils.prefs.getString("currency", "")));

                        // The VAT rows hide only when the vat_applied preference is "0" (also its
                        // default) and vatTotal is made only of zeros and dots: "0" and "0.00"
                        // hide them, "0.05" shows them, and an empty vatTotal shows them because
                        // the pattern needs at least one character.
                        if(AppUtils.prefs.getString("vat_applied","0").equals("0") &&
                        vatTotal.matches("[0.]+")){

                            vat_message.setVisibility(View.GONE);
                            totalFinalWithVatLinear.setVisibility(View.GONE);
                            vat_percent_linear.setVisibility(View.GONE);
                        }else{
                            vat_message.setVisibility(View.VISIBLE);
                            totalFinalWithVatLinear.setVisibility(View.VISIBLE);
                            vat_percent_linear.setVisibility(View.VISIBLE);
                        }


                        if (jsonResponseArray != null) {
                            // Each item is parsed in its own try, so a malformed item is logged
                            // and skipped while the rest still load.
                            for (int i = 0; i < jsonResponseArray.length(); i++) {

                                try {
                                    JSONObject obj = jsonResponseArray.getJSONObject(i);
                                    ArrayList<ProductWinnerItem> offerProducts = new ArrayList<>();
                                    if (obj.has("offerProducts")) {

                                        for (int j = 0; j < obj.getJSONArray("offerProducts").length(); j++) {

                                            JSONObject product = obj.getJSONArray("offerProducts").getJSONObject(j);
                                            ArrayList<OptionalFieldItem> productOptionalFields = new ArrayList<>();
                                            // Optional fields are read only when
                                            // optionalFieldsExist is the text "1", and each
                                            // field's options become id and label pairs.
                                            if (product.getString("optionalFieldsExist").equals("1")) {

                                                JSONArray productOptionalFieldsJsonArray = product.getJSONArray("productOptionalFields");
                                                for (int k = 0; k < productOptionalFieldsJsonArray.length(); k++) {
                                                    JSONObject optionalField = productOptionalFieldsJsonArray.getJSONObject(k);
                                                    ArrayList<OptionalFieldOptionItem> options = new ArrayList<>();
                                                    for (int o = 0; o < optionalField.getJSONArray("options").length(); o++) {
                                                        options.add(new OptionalFieldOptionItem(optionalField.getJSONArray("options").getJSONObject(o).getString("id"), optionalField.getJSONArray("options").getJSONObject(o).getString("label")));
                                                    }
                                                    productOptionalFields.add(new OptionalFieldItem(
                                                            optionalField.getString("id"),
                                                            optionalField.getString("optionalFieldID"),
                                                            optionalField.getString("required").equals("1"),
                                                            optionalField.getString("label"),
                                                            optionalField.getString("fieldTypeId"),
                                                            optionalField.getString("defaultValue"),
                                                            optionalField.getString("hint"),
                                                            options
                                                    ));
                                                }

                                            }

                                            // Only the product fields read from the response vary;
                                            // the remaining arguments are the same fixed values
                                            // for every offer product.
                                            offerProducts.add(new ProductWinnerItem("product", product.getString("productId"), product.getString("categoryId"), product.getString("productName"), product.getString("productPrice"), product.getString("productNewPrice"), "", product.getString("productAmazonImage"), product.getString("productCurrency"), product.getBoolean("in_stock"), product.getString("optionalFieldsExist").equals("1"), productOptionalFields, product.getString("priceWithVat"), product.getString("productVat"), product.getString("vat_value"),false,"",false,new ArrayList<ProductWinnerItem>(),"","","","","","","","","","","",""));

                                        }
                                    }

                                    // offerExpireDate is optional and defaults to "", while every
                                    // other key is required; getBoolean on isOffer accepts a JSON
                                    // boolean or the text "true" or "false".
                                    cartItems.add(new CartItem(
                                            obj.getString("cartRowId"),
                                            obj.getString("shoppingType"),
                                            obj.getString("itemId"),
                                            obj.getString("itemName"),
                                            obj.getString("itemOldPrice"),
                                            obj.getString("itemPrice"),
                                            obj.getString("itemTotalPrice"),
                                            obj.getString("itemAmazonImage"),
                                            obj.getString("quantityOrdered"),
                                            obj.getString("rewardPoints"),
                                            obj.getString("totalWithVat"),
                                            obj.getString("productVat"),
                                            obj.getString("itemPriceWithVat"),
                                            obj.getBoolean("isOffer"),
                                            obj.has("offerExpireDate") ? obj.getString("offerExpireDate") : "",
                                            offerProducts
                                    ));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        // An empty result, whether no items were sent or every one failed to
                        // parse, shows the no-data dialog and goes back when it closes.
                        if (cartItems.size() == 0) {
                            try {
                                AppUtils.showMessage(activity, 2, activity.getString(R.string.no_data), new Closure() {
                                    @Override
                                    public void exec() {
                                        activity.onBackPressed();
                                    }
                                });
                            } catch (Exception e) {
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


                // track view cart
                try {

                    // Logged on every load response, including reloads after a coupon or a restart
                    // and responses that failed to parse.
                    Bundle params = new Bundle();
                    AppUtils.analytics.logEvent("view_cart", params);


                    // PUSHWOOSH
                    //=================== send events ====================
                    TagsBundle tagsBundle = new TagsBundle.Builder().build();
                    InAppManager.getInstance().postEvent("view_cart", tagsBundle);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // END - track view cart



                cartAdapter = new CartAdapter(activity, cartItems, AppUtils.prefs.getString("vat_applied","0"));
                cartRecyclerView.setAdapter(cartAdapter);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

            }
        }, new ApiErrorListener() {
            @Override
            public void onError(Object result) {
                try{
                    progressHud.i();
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The result's string form is shown after the error text.
                AppUtils.showMessage(activity, 2, activity.getString(R.string.error) + "\n" + result, null);
            }

            @Override
            public void onVolleyError(VolleyError error) {
                try{
                    progressHud.i();
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Once refreshSession reports success, the whole load runs again with a new HUD
                // and a new request.
                AppUtils.refreshSession(activity, new SuccessCallback() {
                    @Override
                    public void onSuccess(String response) {
                        loadCart(activity);
                    }
                });
            }
        }) {
            // Posts no form fields.
            protected Map<String, String> getParams() {
                return new HashMap<>();
            }
        };
        int socketTimeout = 0;//0 seconds - change to what you want
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        request.setRetryPolicy(policy);
        AppUtils.requestQueue.getCache().clear();
        AppUtils.requestQueue.add(request);

    }

    /**
     * The empty check comes first, then a user and a connection are required before applyCoupon. A
     * code made only of spaces passes the empty check.
     */
    private void validateCoupon(final String code) {
        if (code.equals("")) {
            Toast.makeText(this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            UiUtils.showFieldError(coupon_input);
            return;
        }

        if (AppUtils.getUser() != null) {

            if (UiUtils.isOnline(this)) {
                applyCoupon(code);
            } else {
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        } else {

            // commit writes the preference synchronously, so the flag is stored before
            // LoginActivity starts.
            AppUtils.prefs.edit().putBoolean("login_no_register", false).commit();
            Intent intent = new Intent(ShoppingCartActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Builds a full-width dialog anchored at the bottom with a title field; saving needs a
     * non-empty title and a connection.
     */
    private void showSaveCartDialog() {

        final Dialog dialog = new Dialog(ShoppingCartActivity.this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_save_cart);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        UiUtils.setStatusBarColor(ShoppingCartActivity.this, AppUtils.primaryColor);

        final TextInputEditText title = (TextInputEditText) dialog.findViewById(R.id.title);

        Button no = (Button) dialog.findViewById(R.id.cancel);
        Button yes = (Button) dialog.findViewById(R.id.save);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (title.getText().toString().equals("")) {
                    Toast.makeText(ShoppingCartActivity.this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
                    UiUtils.showFieldError(title);
                    return;
                }

                // When offline, the dialog stays open with the entered title so the user can try
                // again; when online, it is dismissed right after saveCart queues the request.
                if (UiUtils.isOnline(ShoppingCartActivity.this)) {
                    saveCart(title.getText().toString());
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }

                } else {
                    Toast.makeText(ShoppingCartActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }
            }
        });
        try{
            dialog.show();
        }catch (Exception e){}
    }

    /**
     * Also reached from loadCart's dialogs, which call the activity's onBackPressed. Without
     * finishOnBack, MainActivity is started and this activity is not finished here.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen()) {
            drawer.toggleDrawer();
        } else {
            if (AppUtils.finishOnBack) {
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the findViewById calls, and every view must be bound
        // before loadCart is called, since its callbacks write them.
        super.onCreate(savedInstanceState);
        ShoppingCartActivity.this.getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.setStatusBarColor(ShoppingCartActivity.this, AppUtils.primaryColor);
        UiUtils.setNavColor(this, R.color.blue);
        setContentView(R.layout.activity_shopping_cart);

        drawer = new DrawerController(this);
        AppUtils.initDrawer(this, drawer);

        UiUtils.setupToolbar(ShoppingCartActivity.this);
        Total = (TextView) findViewById(R.id.total);
        vat_percent_text = (TextView) findViewById(R.id.vat_percent_text);
        vat_value = (TextView) findViewById(R.id.vat_value);
        termsText = (TextView) findViewById(R.id.terms);
        termsText = (TextView) findViewById(R.id.terms_webview);
        saveCartButton = (Button) findViewById(R.id.save_cart);
        payment_button = (Button) findViewById(R.id.payment);
        refresh_button = (Button) findViewById(R.id.refresh);

        couponDiscountTotalLinear = (LinearLayout) findViewById(R.id.coupon_discount_total_linear);
        couponLinear = (LinearLayout) findViewById(R.id.Coupon_linear);
        coupon_input = (TextInputEditText) findViewById(R.id.Coupon);

        totalLabel = (TextView) findViewById(R.id.total_label);
        pocket_balance_text = (TextView) findViewById(R.id.pocket_balance);
        pocket_balance_linear = (LinearLayout) findViewById(R.id.pocket_balance_linear);
        vat_percent_linear = (LinearLayout) findViewById(R.id.vat_percent_linear);
        totalFinalWithVatLinear = (LinearLayout) findViewById(R.id.total_final_with_vat_linear);
        couponDiscountTotal = (TextView) findViewById(R.id.coupon_discount_total);
        total_final_with_vat = (TextView) findViewById(R.id.total_final_with_vat);

        cartRecyclerView = (RecyclerView) findViewById(R.id.cart_list);
        vat_message = (TextView) findViewById(R.id.vat_message);

        // try to parse deep-link


        Intent intent = getIntent();
        coupon_code = "";
        // An explicit cartCouponCode extra wins over a deep link's discount query parameter, which
        // is null when the link lacks one.
        if (intent.hasExtra("cartCouponCode")) {
            coupon_code = intent.getStringExtra("cartCouponCode");
        } else if (this.getIntent().getData() != null) {

            Uri data = this.getIntent().getData();

            coupon_code = data.getQueryParameter("discount");

        }
        // Applied only on first creation, not when the screen is recreated from saved state. A
        // successful coupon reloads the cart in addition to the load further down.
        if (savedInstanceState == null && coupon_code != null && !coupon_code.equals("") && AppUtils.getUser() != null) {
            coupon_input.setText(coupon_code);
            validateCoupon(coupon_code);
        }


        // check if user logged in
        if (AppUtils.getUser() != null) {

            pocket_balance_text.setText((AppUtils.prefs.getString("userBalance", "")) + " " + (AppUtils.prefs.getString("currency", "")));
        } else {
            // Without a user, the screen opens login and finishes; the return skips the cart load
            // and every button listener.
            AppUtils.prefs.edit().putBoolean("login_no_register", false).commit();
            // go to login page
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
            this.finish();
            return;
        }

        // The first screen to run this loads the settings and marks the session initialized on
        // completion. On failure the flag stays false, so the next onCreate tries again.
        if (!AppUtils.sessionInitialized)
            AppUtils.loadSettings(ShoppingCartActivity.this, new ResultCallback() {
                @Override
                public void onComplete(String... responseParams) {
                    // init session

                    AppUtils.refreshConfig(ShoppingCartActivity.this);
                    AppUtils.updateUserData(ShoppingCartActivity.this);
                    AppUtils.sessionInitialized = true;
                }

                @Override
                public void onFailure(String... responseParams) {

                    AppUtils.updateUserData(ShoppingCartActivity.this);

                }
            });
        else {
            // When the settings are already loaded, only the config and the user data are
            // refreshed.
            AppUtils.refreshConfig(ShoppingCartActivity.this);
            AppUtils.updateUserData(ShoppingCartActivity.this);
        }

        cartItems = new ArrayList<>();
        if (UiUtils.isOnline(ShoppingCartActivity.this)) {
            loadCart(ShoppingCartActivity.this);
        } else {
            Toast.makeText(ShoppingCartActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }


        // Wholesalers see their balance instead of the coupon row; loadCart's response arrives
        // later and may change the coupon row again.
        if (AppUtils.getUser() != null && (AppUtils.prefs.getString("wholesaler", "").equals("1"))) {

            pocket_balance_linear.setVisibility(View.VISIBLE);
            couponLinear.setVisibility(View.GONE);
        } else {
            pocket_balance_linear.setVisibility(View.GONE);
            couponLinear.setVisibility(View.VISIBLE);
        }

        // The link is wired only when a URL is stored, and each click re-reads the preference, so
        // a cleared URL opens nothing.
        if (!AppUtils.prefs.getString("cartPrivacyUrl", "").equals("")) {
            termsText.setPaintFlags(termsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            termsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AppUtils.prefs.getString("cartPrivacyUrl", "").equals(""))
                        AppUtils.openUrl(ShoppingCartActivity.this, AppUtils.prefs.getString("cartPrivacyUrl", ""));
                }
            });
        }


        saveCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checked against the latest parsed items, so before the first response arrives
                // this reports an empty cart.
                if (cartItems.size() == 0) {
                    Toast.makeText(ShoppingCartActivity.this, getString(R.string.cart_empty), Toast.LENGTH_LONG).show();
                    return;
                }


                if (AppUtils.getUser() != null) {

                    showSaveCartDialog();
                } else {
                    AppUtils.prefs.edit().putBoolean("login_no_register", false).commit();
                    // go to login page
                    Intent intent = new Intent(ShoppingCartActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

            }
        });

        payment_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (cartItems.size() == 0) {
                    Toast.makeText(ShoppingCartActivity.this, getString(R.string.cart_empty), Toast.LENGTH_LONG).show();
                    return;
                }


                if (AppUtils.getUser() != null) {
                    // The coupon extra is the input's current text, which may differ from the
                    // coupon applied; the totals and VAT are whatever the last loadCart stored.
                    startActivity(new Intent(ShoppingCartActivity.this, PaymentMethodsActivity.class).putExtra("total_final_with_vat_value",finalTotalWithVat).putExtra("currency",currency).putExtra("country_code",countryCode).putExtra("coupon", coupon_input.getText().toString()).putExtra("vat_value",vatTotal).putExtra("total_final", finalTotal).putExtra("type", "cards"));
                } else {
                    AppUtils.prefs.edit().putBoolean("login_no_register", false).commit();
                    // go to login page
                    Intent intent = new Intent(ShoppingCartActivity.this, LoginActivity.class);
                    startActivity(intent);
                }



            }
        });

        refresh_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-submits whatever is in the coupon field through the same checks as a
                // deep-link coupon.
                validateCoupon(coupon_input.getText().toString());
            }
        });

        // Reached only when a user exists, since the no-user branch returns earlier.
        AppUtils.trackScreen(this, "cart", "");
    }

    @Override
    public void onRestart() {
        // Runs when the screen comes back after being stopped, so the balance and the cart are
        // refreshed on return from login, payment or another screen; the first start goes through
        // onCreate instead.
        super.onRestart();
        UiUtils.setStatusBarColor(ShoppingCartActivity.this, AppUtils.primaryColor);

        AppUtils.reloadSettings(ShoppingCartActivity.this);
        AppUtils.updateUserData(ShoppingCartActivity.this);
        if (AppUtils.getUser() != null) {

            pocket_balance_text.setText((AppUtils.prefs.getString("userBalance", "")) + " " + (AppUtils.prefs.getString("currency", "")));
        }

        if (UiUtils.isOnline(ShoppingCartActivity.this)) {
            loadCart(ShoppingCartActivity.this);
        } else {
            Toast.makeText(ShoppingCartActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onStart() {
        super.onStart();


        // Paired with reportActivityStop in onStop, so analytics sees the span in which the screen
        // is visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        GoogleAnalytics.getInstance(this).reportActivityStop(this);

    }

}
