/*
 * Runs the cart screen: onCreate reads a coupon code from the "cartCouponCode" extra or the deep
 * link's "discount" parameter, sends a user with no session to login, and fetches the cart.
 * loadCart posts to the cart endpoint and hands any response whose status is not "0" to
 * parseCartResponse. That method rebuilds cartItems, fills the total, VAT and coupon rows, resets
 * the cart adapter and, if recommended product ids came back, calls loadRecommendations. Views and
 * cart values sit in static fields so the static methods can reach them, and they refer to the
 * views of the latest onCreate. A successful coupon reloads the cart, and checkout passes the last
 * parsed totals to the payment-methods screen.
 */
package com.like.likecard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.appsflyer.AppsFlyerLib;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CartItem;
import com.like.likecard.items.OptionalFieldItem;
import com.like.likecard.items.OptionalFieldOptionItem;
import com.like.likecard.items.ProductWinnerItem;
import com.like.likecard.adapters.CartAdapter;
import com.like.likecard.adapters.RecommendationAdapter;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.helpers.ApiStringRequest;
import com.like.likecard.helpers.ApiConfig;
import com.like.likecard.helpers.AppHelper;
import com.like.likecard.helpers.UiUtils;
import com.like.likecard.views.SideMenu;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most view and cart fields are static, so a second instance of this screen overwrites them for
 * both, and a parse started by one instance writes into the views of whichever instance ran
 * onCreate last.
 */
public class LCShoppingCartActivity extends AppCompatActivity {

    /**
     * Coupon accepted by the server in this instance; stays "" until onCouponResponse succeeds and
     * is sent as the "coupon" extra at checkout. Unlike couponCode it is per instance, so a new
     * screen starts without it.
     */
    String appliedCoupon = "";

    /**
     * Shows the stored "userBalance" followed by the stored "currency"; it is refreshed in
     * onCreate and onRestart but not after a cart load.
     */
    TextView pocketBalanceText;

    /**
     * Written by the static parseCartResponse after each cart load, which is why they are static
     * rather than instance fields.
     */
    static TextView couponDiscountText, totalText, totalFinalWithVatText, fixedTotalText, vatValueText, totalLabel;

    /**
     * The visibility of priceLayout is the only open/closed state of the price panel;
     * onBackPressed, onDimClick and toggleLiftLayout all read it, while liftLayout only receives
     * the slide animations.
     */
    LinearLayout liftLayout, priceLayout;

    /**
     * pocketBalanceLayout follows the wholesaler flag; the coupon and VAT rows are shown or hidden
     * by parseCartResponse.
     */
    static LinearLayout pocketBalanceLayout, couponDiscountLayout, totalFinalWithVatLayout, vatPercentLayout;

    Button saveCartButton, paymentButton;

    /**
     * Static so the static enable and disable helpers, called from parseCartResponse, can change
     * its background and enabled state.
     */
    static Button haveCouponButton;

    /**
     * Values from the last successful cart parse, kept across instances because they are static;
     * if a parse stops early, the previous values stay. couponCode is the code taken from the
     * intent in onCreate.
     */
    static String currency = "", countryCode = "", finalTotalCost = "", finalTotalWithVat = "", recommendedProducts = "", couponCode = "", totalVat = "";

    /**
     * Both are overwritten on every parsed cart; productsLimitPerOrder is 5 only until the first
     * response sets it, and sumQuantity is also copied to the "cartSum" preference.
     */
    public static int sumQuantity, productsLimitPerOrder = 5;

    SideMenu sideMenu;

    /**
     * cartList gets a fresh adapter on every cart parse; recommendationList gets one at the start
     * of each recommendation load.
     */
    static RecyclerView cartList, recommendationList;

    /**
     * Replaced by a new list at the start of every parse, so an error or empty response leaves it
     * empty; the click handlers test its size to refuse checkout and save.
     */
    static ArrayList<CartItem> cartItems;

    /**
     * The same list instance is handed to the recommendation adapter and then filled by
     * parseRecommendedProducts, so items appear once the adapter is told to refresh.
     */
    static ArrayList<ProductWinnerItem> recommendedItems;

    static CartAdapter cartAdapter;

    static RecommendationAdapter recommendationAdapter;

    static LinearLayout recommendationLayout;

    static TextView vatMessage, fixedTotalLabel, vatPercentText;

    static RelativeLayout parentLayout;

    /**
     * Overlay shown while the price panel is open; tapping it closes the panel through onDimClick.
     */
    static View dim_view;

    TextView termsText, termsWebviewText;

    /**
     * Back presses undo one layer at a time: first the open price panel, then the open side menu,
     * and only then the screen itself. When no main screen is flagged open it starts
     * LCMainActivity without finishing this one.
     */
    @Override
    public void onBackPressed() {
        if (priceLayout.getVisibility() == View.VISIBLE) {
            toggleLiftLayout();
        } else {
            if (!sideMenu.isClosed()) {
                sideMenu.close();
            } else {
                if (AppHelper.mainActivityOpen) {
                    finish();
                } else {
                    startActivity(new Intent(LCShoppingCartActivity.this, LCMainActivity.class));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The window animation style is set before the content view is attached.
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.setLocale(this, AppHelper.language);

        UiUtils.setStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_shopping_cart);

        sideMenu = new SideMenu(LCShoppingCartActivity.this);
        // The side menu must exist before the header setup and before onBackPressed can ask
        // whether it is closed.
        AppHelper.setupSideMenu(this, sideMenu);

        AppHelper.setupHeader(this);
        UiUtils.setupWindow(this);

        totalText = (TextView) findViewById(R.id.total);
        vatPercentText = (TextView) findViewById(R.id.vat_percent_text);
        fixedTotalLabel = (TextView) findViewById(R.id.fixed_total_label);
        dim_view = findViewById(R.id.dim_view);
        vatValueText = (TextView) findViewById(R.id.vat_value);
        parentLayout = (RelativeLayout) findViewById(R.id.parent_layout);
        termsText = (TextView) findViewById(R.id.terms);
        termsWebviewText = (TextView) findViewById(R.id.terms_webview);
        saveCartButton = (Button) findViewById(R.id.save_cart);
        paymentButton = (Button) findViewById(R.id.payment);
        haveCouponButton = (Button) findViewById(R.id.have_coupon);
        couponDiscountLayout = (LinearLayout) findViewById(R.id.coupon_discount_total_linear);

        totalLabel = (TextView) findViewById(R.id.total_label);
        pocketBalanceText = (TextView) findViewById(R.id.pocket_balance);
        pocketBalanceLayout = (LinearLayout) findViewById(R.id.pocket_balance_linear);
        vatPercentLayout = (LinearLayout) findViewById(R.id.vat_percent_linear);
        totalFinalWithVatLayout = (LinearLayout) findViewById(R.id.total_final_with_vat_linear);
        fixedTotalText = findViewById(R.id.fixed_total);
        couponDiscountText = (TextView) findViewById(R.id.coupon_discount_total);
        totalFinalWithVatText = (TextView) findViewById(R.id.total_final_with_vat);
        recommendationLayout = (LinearLayout) findViewById(R.id.recommendation_linear);
        recommendationList = (RecyclerView) findViewById(R.id.recommendation_list);
        cartList = (RecyclerView) findViewById(R.id.cart_list);
        vatMessage = (TextView) findViewById(R.id.vat_message);
        liftLayout = (LinearLayout) findViewById(R.id.liftLayout_linear);
        priceLayout = (LinearLayout) findViewById(R.id.priceLayout);

        //Get coupon from the intent extra or the deep link
        couponCode = "";
        // The extra takes priority; the deep link's "discount" query parameter is read only when
        // no extra is present. For a link ending in ?discount=ABC the code becomes "ABC", and a
        // link without that parameter gives null, which the next check allows for.
        if (getIntent().hasExtra("cartCouponCode")) {
            couponCode = getIntent().getStringExtra("cartCouponCode");
        } else {
            if (getIntent().getData() != null) {
                if (couponCode == null || couponCode.equals(""))
                    couponCode = getIntent().getData().getQueryParameter("discount");
            }
        }

        // A null savedInstanceState means a fresh start, so a recreated screen does not send the
        // same coupon again. The coupon request goes out here, before the login check below and in
        // parallel with the cart load.
        if (savedInstanceState == null && AppHelper.getUser() != null && couponCode != null && !couponCode.equals("")) {
            applyCouponCode(couponCode);
        }

        // Without a user the screen sets "login_no_register" to false, opens login, finishes and
        // returns, so nothing below runs for a guest.
        if (AppHelper.getUser() != null)
            pocketBalanceText.setText(AppHelper.prefs.getString("userBalance", "") + " " + AppHelper.prefs.getString("currency", ""));
        else {
            AppHelper.prefs.edit().putBoolean("login_no_register", false).apply();
            startActivity(new Intent(LCShoppingCartActivity.this, LoginActivity.class));
            finish();
            return;
        }

        // settingsLoaded is set only on success, so after a failed load the next onCreate tries
        // again; views are refreshed in both cases.
        if (!AppHelper.settingsLoaded) {
            AppHelper.loadSettings(this, new ResultCallback() {
                @Override
                public void onSuccess(String... res) {
                    AppHelper.applySettings(LCShoppingCartActivity.this);
                    AppHelper.refreshViews(LCShoppingCartActivity.this);
                    AppHelper.settingsLoaded = true;
                }

                @Override
                public void onFailure(String... res) {
                    AppHelper.refreshViews(LCShoppingCartActivity.this);
                }
            });
        } else {
            AppHelper.applySettings(LCShoppingCartActivity.this);
            AppHelper.refreshViews(LCShoppingCartActivity.this);
        }

        //Load cart
        cartItems = new ArrayList<>();
        // When offline, cartItems stays empty, the totals keep their previous static values and
        // only a toast is shown; onRestart tries again.
        if (UiUtils.isOnline(this))
            loadCart(LCShoppingCartActivity.this);
        else
            Toast.makeText(LCShoppingCartActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

        if (AppHelper.getUser() != null) {
            // Wholesalers ("1") see their pocket balance and get a disabled coupon button, while
            // everyone else gets it enabled. A later cart parse can change the button again
            // depending on the "couponDiscount" key.
            if (AppHelper.prefs.getString("wholesaler", "").equals("1")) {
                pocketBalanceLayout.setVisibility(View.VISIBLE);
                disableCouponButton(LCShoppingCartActivity.this);
            } else {
                pocketBalanceLayout.setVisibility(View.GONE);
                enableCouponButton(LCShoppingCartActivity.this);
            }
        } else {
            pocketBalanceLayout.setVisibility(View.GONE);
            enableCouponButton(LCShoppingCartActivity.this);
        }

        // The privacy link is underlined and clickable only when a "cartPrivacyUrl" is stored;
        // with an empty value the text gets no listener.
        if (!AppHelper.prefs.getString("cartPrivacyUrl", "").equals("")) {
            termsWebviewText.setPaintFlags(termsWebviewText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            termsWebviewText.setOnClickListener(this::onPrivacyClick);
        }

        dim_view.setOnClickListener(this::onDimClick);

        saveCartButton.setOnClickListener(this::onSaveCartClick);
        // The label and the amount both open or close the same price panel.
        fixedTotalLabel.setOnClickListener(this::onFixedTotalLabelClick);
        fixedTotalText.setOnClickListener(this::onFixedTotalClick);
        paymentButton.setOnClickListener(this::onCheckoutClick);
        haveCouponButton.setOnClickListener(this::onCouponClick);

        AppHelper.logScreen(this, "cart", "");
    }

    @Override
    public void onRestart() {
        // Coming back to the screen reapplies the language and refreshes the balance, then reloads
        // the whole cart so changes made on other screens show up.
        super.onRestart();

        //Reset language
        UiUtils.setLocale(this, AppHelper.language);

        AppHelper.refreshState(this);

        AppHelper.refreshViews(this);

        if (AppHelper.getUser() != null)
            pocketBalanceText.setText(AppHelper.prefs.getString("userBalance", "") + " " + AppHelper.prefs.getString("currency", ""));

        if (UiUtils.isOnline(this))
            loadCart(LCShoppingCartActivity.this);
        else
            Toast.makeText(LCShoppingCartActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

    }

    /**
     * Taps on the dim overlay only close the panel, never open it.
     */
    private void onDimClick(View v) {
        if (priceLayout.getVisibility() == View.VISIBLE) {
            toggleLiftLayout();
        }
    }

    /**
     * The URL is read again at click time, so a value changed after onCreate is the one that
     * opens.
     */
    private void onPrivacyClick(View v) {
        if (!AppHelper.prefs.getString("cartPrivacyUrl", "").equals(""))
            AppHelper.openUrl(LCShoppingCartActivity.this, AppHelper.prefs.getString("cartPrivacyUrl", ""));
    }

    /**
     * An empty cart only shows a toast; a guest is sent to login without the screen finishing, so
     * the user comes back here afterwards.
     */
    private void onSaveCartClick(View v) {
        if (cartItems.size() == 0) {
            Toast.makeText(LCShoppingCartActivity.this, getString(R.string.cart_empty), Toast.LENGTH_LONG).show();
        } else {
            if (AppHelper.getUser() != null) {

                showSaveCartDialog();

            } else {

                AppHelper.prefs.edit().putBoolean("login_no_register", false).apply();
                startActivity(new Intent(LCShoppingCartActivity.this, LoginActivity.class));
            }

        }
    }

    private void onFixedTotalLabelClick(View v) {
        toggleLiftLayout();
    }

    private void onFixedTotalClick(View v) {
        toggleLiftLayout();
    }

    /**
     * The extras come from the static values of the last cart parse, and appliedCoupon from this
     * instance. If the latest load failed partway, earlier parsed values are what get sent, while
     * an empty cartItems list blocks checkout.
     */
    private void onCheckoutClick(View v) {
        if (cartItems.size() == 0) {
            Toast.makeText(LCShoppingCartActivity.this, getString(R.string.cart_empty), Toast.LENGTH_LONG).show();
        } else {
            if (AppHelper.getUser() != null) {
                startActivity(new Intent(LCShoppingCartActivity.this, LCPaymentMethodsActivity.class)
                        .putExtra("total_final_with_vat_value", finalTotalWithVat)
                        .putExtra("currency", currency)
                        .putExtra("country_code", countryCode)
                        .putExtra("coupon", appliedCoupon)
                        .putExtra("vat_value", totalVat)
                        .putExtra("total_final", finalTotalCost)
                        .putExtra("type", "cards")
                );

            } else {
                AppHelper.prefs.edit().putBoolean("login_no_register", false).apply();
                startActivity(new Intent(LCShoppingCartActivity.this, LoginActivity.class));
            }
        }
    }

    private void onCouponClick(View v) {
        showCouponDialog();
    }

    //Have Coupon
    private void showCouponDialog() {
        final Dialog dialog = new Dialog(LCShoppingCartActivity.this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_coupon);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        UiUtils.setLocale(LCShoppingCartActivity.this, AppHelper.language);

        final TextInputEditText couponInput = (TextInputEditText) dialog.findViewById(R.id.Coupon);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
        Button applyButton = (Button) dialog.findViewById(R.id.send_order);

        // The dialog and input are passed along so the handler can validate the text and close the
        // dialog itself.
        applyButton.setOnClickListener((View.OnClickListener) (View view) -> applyCouponFromDialog(couponInput, dialog, view));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * An empty field keeps the dialog open and highlights the input. Any other text, including
     * spaces only, is sent as is and the dialog closes at once, before the server answers;
     * onCouponResponse reports the result in its own dialog.
     */
    private void applyCouponFromDialog(TextInputEditText couponInput, Dialog dialog, View view) {
        if (couponInput.getText().toString().equals("")) {
            Toast.makeText(this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            UiUtils.highlightError(couponInput);
            return;
        }
        applyCouponCode(couponInput.getText().toString());
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Save cart dialog
    private void showSaveCartDialog() {
        final Dialog dialog = new Dialog(LCShoppingCartActivity.this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_save_cart);

        dialog.getWindow().setGravity(Gravity.BOTTOM);

        UiUtils.setLocale(LCShoppingCartActivity.this, AppHelper.language);

        final TextInputEditText restaurantEdit = (TextInputEditText) dialog.findViewById(R.id.title);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
        Button saveButton = (Button) dialog.findViewById(R.id.save);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCartFromDialog(restaurantEdit, dialog, v);
            }
        });


        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * An empty name keeps the dialog open with a highlighted field. When offline the dialog also
     * stays open with a toast so the user can try again; only an online save closes it.
     */
    private void saveCartFromDialog(TextInputEditText restaurantEdit, Dialog dialog, View v) {
        if (restaurantEdit.getText().toString().equals("")) {
            Toast.makeText(this, getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            UiUtils.highlightError(restaurantEdit);
            return;
        }

        if (UiUtils.isOnline(this)) {

            saveCart(restaurantEdit.getText().toString());

            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
    }

    //Toggle lift layout
    private void toggleLiftLayout() {

        if (priceLayout.getVisibility() == View.GONE) {
            // Start the slide-in animation
            Animation slideInUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_up);
            liftLayout.startAnimation(slideInUpAnimation);
            // Arabic places the arrow as the right-hand drawable and every other language as the
            // left-hand one.
            if (AppHelper.language.equals("ar"))
                fixedTotalText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            else
                fixedTotalText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down, 0, 0, 0);
        } else {
            // Start the slide-out animation
            Animation slideOutDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_down);
            liftLayout.startAnimation(slideOutDownAnimation);
            if (AppHelper.language.equals("ar"))
                fixedTotalText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
            else
                fixedTotalText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up, 0, 0, 0);
        }

        priceLayout.setVisibility(priceLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        dim_view.setVisibility(priceLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // Recommendations are shown only while the panel is closed and at least one item was
        // parsed; for example, with 3 items and the panel just opened, the row is hidden.
        recommendationLayout.setVisibility((priceLayout.getVisibility() == View.GONE && recommendedItems != null && recommendedItems.size() != 0) ? View.VISIBLE : View.GONE);
    }

    //Request coupon
    private void requestCouponCode(String couponcode) {

        KProgressHUD hud = KProgressHUD.create(LCShoppingCartActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            hud.p();
        } catch (Exception re) {
            re.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api/add_coupon_code";

        Request<String> request = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST, url,
                response -> onCouponResponse(hud, couponcode, response),
                new ErrorCallback() {
                    @Override
                    public void onNetworkError(VolleyError error) {
                        try {
                            hud.i();
                        } catch (Exception re) {
                            re.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, Object error) {
                        try {
                            hud.i();
                        } catch (Exception re) {
                            re.printStackTrace();
                        }

                        try {
                            // The error is expected to be a VolleyError with a network response.
                            // For any other object, or a missing response, the cast or statusCode
                            // read throws and is caught, so no dialog appears.
                            VolleyError volleyError = (VolleyError) error;

                            AppHelper.showDialog(LCShoppingCartActivity.this, 2, LCShoppingCartActivity.this.getString(R.string.error) + ": " + volleyError.getMessage() + ": " + volleyError.networkResponse.statusCode, null);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // All puts share one try, so an exception on one key, for example with no user or
                // country, leaves that key and every later key out of the request.
                try {
                    params.put("langId", AppHelper.languageId);
                    params.put("deviceId", AppHelper.deviceId);
                    params.put("userId", AppHelper.getUser().userId);

                    params.put("email", AppHelper.prefs.getString("email", ""));
                    params.put("password", AppHelper.prefs.getString("password", ""));
                    params.put("countryId", AppHelper.getCountry().id);
                    params.put("couponCode", couponcode);
                    params.put("agent", "android");
                    params.put("appVersion", String.valueOf(UiUtils.getVersionCode(LCShoppingCartActivity.this)));
                } catch (Exception er) {
                    er.printStackTrace();
                }
                return params;
            }
        };
        // Adding request to request queue
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));

        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(request);
    }

    /**
     * Checks the session first and connectivity second; a guest is sent to login and no request is
     * made.
     */
    private void applyCouponCode(String couponCode) {
        if (AppHelper.getUser() != null) {
            if (UiUtils.isOnline(this))
                requestCouponCode(couponCode);
            else
                Toast.makeText(LCShoppingCartActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        } else {
            AppHelper.prefs.edit().putBoolean("login_no_register", false).apply();
            startActivity(new Intent(LCShoppingCartActivity.this, LoginActivity.class));
        }
    }

    /**
     * Static so parseCartResponse can call them; they only change the background drawable and the
     * enabled state.
     */
    private static void disableCouponButton(AppCompatActivity context) {
        haveCouponButton.setBackground(ContextCompat.getDrawable(context, R.drawable.border_gray1));
        haveCouponButton.setEnabled(false);
    }

    private static void enableCouponButton(AppCompatActivity context) {
        haveCouponButton.setBackground(ContextCompat.getDrawable(context, R.drawable.border_purple));
        haveCouponButton.setEnabled(true);
    }

    /**
     * Success needs "response" equal to "1" and a non-empty "totalCost". For example,
     * {"response":"1","couponDiscount":"5","totalCost":"45"} disables the coupon button, records
     * the code and reloads the cart so the totals change. Text that is not JSON leaves every value
     * "", which gives an error dialog with an empty message.
     */
    private void onCouponResponse(KProgressHUD khud, String couponcode, String response) {
        //Dismiss loader
        try {
            khud.i();
        } catch (Exception re) {
            re.printStackTrace();
        }
        //Parse the response

        String message = "", responseStatus = "", totalCost = "", couponTotalDiscount = "";

        JSONObject res = null;
        try {
            res = new JSONObject(response);
        } catch (Exception ew) {
            ew.printStackTrace();
        }

        if (res != null) {
            try {

                responseStatus = res.has("response") ? res.getString("response") : "";
                message = res.has("message") ? res.getString("message") : "";
                couponTotalDiscount = res.has("couponDiscount") ? res.getString("couponDiscount") : "";
                totalCost = res.has("totalCost") ? res.getString("totalCost") : "";

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (responseStatus.equals("1") && !totalCost.equals("")) {
            disableCouponButton(this);
            appliedCoupon = couponcode;

            // The discount is shown as the server string followed by the stored currency, e.g. "5
            // <currency>".
            AppHelper.showDialog(LCShoppingCartActivity.this, 1, getText(R.string.Coupon_success) + "\n\n" + getString(R.string.coupon_title) + " " + couponcode + "\n\n" + getString(R.string.coupon_discount_total) + " " + couponTotalDiscount + " " + AppHelper.prefs.getString("currency", ""), null);

            //Get cart

            if (UiUtils.isOnline(this))
                loadCart(LCShoppingCartActivity.this);
            else
                Toast.makeText(LCShoppingCartActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        } else {
            try {
                AppHelper.showDialog(LCShoppingCartActivity.this, 2, message, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Package-visible so SaveCartRetryCallback can send it again. Only the cart name is posted,
     * and the error callback keeps the name and the HUD for that retry.
     */
    final void saveCart(String cartName) {

        KProgressHUD hud = KProgressHUD.create(LCShoppingCartActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);

        try {
            hud.p();
        } catch (Exception re) {
            re.printStackTrace();
        }

        String url = ApiConfig.baseUrl + "/api2/shopping_cart/save";

        Request<String> request = new ApiStringRequest(Request.Method.GET, this, Request.Method.POST, url,
                response -> onSaveCartResponse(hud, response),
                new SaveCartErrorCallback(this, hud, cartName)
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("name", cartName);
                } catch (Exception er) {
                    er.printStackTrace();
                }
                return params;
            }
        };
        // Adding request to request queue
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));

        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(request);
    }

    /**
     * Reads "status" rather than the "response" key used by the coupon reply. A "1" passes the
     * whole object to AppHelper.handleResponse, shows any message and hides the save button for
     * the rest of this instance, since nothing here shows it again.
     */
    private void onSaveCartResponse(KProgressHUD khud, String response) {
        //Dismiss loader
        try {
            khud.i();
        } catch (Exception re) {
            re.printStackTrace();
        }

        //Parse the response
        String message = "", responseStatus = "";

        JSONObject res = null;
        try {
            res = new JSONObject(response);
        } catch (Exception ew) {
            ew.printStackTrace();
        }

        if (res != null) {
            try {
                message = res.has("message") ? res.getString("message") : "";
                responseStatus = res.has("status") ? res.getString("status") : "";

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (responseStatus.equals("1")) {
            AppHelper.handleResponse(res);
            AppHelper.refreshViews(this);

            if (!message.equals(""))
                Toast.makeText(LCShoppingCartActivity.this, message, Toast.LENGTH_LONG).show();

            saveCartButton.setVisibility(View.GONE);
        } else {
            try {
                AppHelper.showDialog(LCShoppingCartActivity.this, 2, message, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The list and adapter are replaced before the request goes out, so the row is empty until the
     * reply arrives, and parseRecommendedProducts appends to that same list. The prefetch count is
     * 0 here because the list was just created.
     */
    static void loadRecommendations(AppCompatActivity context, String fProductsIds) {

        //Init recommendations adapter
        recommendedItems = new ArrayList<>();
        recommendationAdapter = new RecommendationAdapter(context, recommendedItems);
        recommendationList.setAdapter(recommendationAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setInitialPrefetchItemCount(recommendedItems.size());
        recommendationList.setLayoutManager(layoutManager);

        String url = ApiConfig.baseUrl + "/api2/products";

        Request<String> request = new ApiStringRequest(Request.Method.GET, context, Request.Method.POST, url,
                response -> {
                    JSONObject res = null;
                    try {
                        res = new JSONObject(response);
                    } catch (Exception ew) {
                        ew.printStackTrace();
                    }
                    try {
                        if (res != null) {
                            if (res.has("status")) {
                                String status = res.getString("status");
                            }
                        }
                    } catch (JSONException err) {
                        err.printStackTrace();
                    }
                    // The reply is parsed whatever its status value is; the status read above does
                    // not change the flow.
                    parseRecommendedProducts(context, response);
                },
                new RecommendationErrorCallback(context, fProductsIds)
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("productsIds", fProductsIds);


                } catch (Exception er) {
                    er.printStackTrace();
                }
                return params;
            }
        };

        // Adding request to request queue
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));

        try {
            AppHelper.requestQueue.getCache().clear();
            AppHelper.requestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts either a bare JSON array or an object whose "data" array replaces it. In the object
     * case the response is also passed to AppHelper.handleResponse. If neither form parses,
     * nothing is added and the row's visibility is left as it was.
     */
    private static void parseRecommendedProducts(AppCompatActivity context, String response) {
        JSONArray arr = null;
        try {
            arr = new JSONArray(response);
        } catch (Exception ew) {
            ew.printStackTrace();
        }

        JSONObject res = null;
        try {
            res = new JSONObject(response);
        } catch (Exception ew) {
            ew.printStackTrace();
        }

        String formError = "", responseStatus = "";
        if (res != null) {
            try {
                if (res.has("message")) {
                    formError = res.getString("message");
                }
                responseStatus = res.has("status") ? res.getString("status") : "";
                if (res.has("data")) {

                    AppHelper.handleResponse(res);
                    AppHelper.refreshViews(context);

                    arr = res.getJSONArray("data");
                }
            } catch (JSONException e) {
                e.getMessage();
                e.printStackTrace();
            }
        }


        if (arr != null) {
            // Each entry has its own try, so a missing required key or a wrong type drops only
            // that entry. The adapter is refreshed after every entry, including skipped ones.
            for (int i = 0; i < arr.length(); i++) {
                try {
                    JSONObject obj = arr.getJSONObject(i);

                    if (obj.has("type")) {
                        // Only entries whose "type" is "product" are added; every other type is
                        // passed over without error.
                        if (obj.getString("type").equals("product")) {
                            ArrayList<OptionalFieldItem> optionalFields = new ArrayList<OptionalFieldItem>();
                            // "optionalFieldsExist" is required: when it is missing getString
                            // throws and the whole entry is dropped. Only "1" leads to reading
                            // "productOptionalFields".
                            if (obj.getString("optionalFieldsExist").equals("1")) {
                                JSONArray optionalFieldsArr = obj.getJSONArray("productOptionalFields");
                                for (int k = 0; k < optionalFieldsArr.length(); k++) {
                                    JSONObject optionalFieldObj = optionalFieldsArr.getJSONObject(k);

                                    ArrayList<OptionalFieldOptionItem> optionsItems = new ArrayList<OptionalFieldOptionItem>();
                                    // Each optional field needs an "options" array and the keys
                                    // id, optionalFieldID, required, label, fieldTypeId,
                                    // defaultValue and hint. "required" counts as true only when
                                    // it equals "1".
                                    for (int l = 0; l < optionalFieldObj.getJSONArray("options").length(); l++) {
                                        String optionId = optionalFieldObj.getJSONArray("options").getJSONObject(l).getString("id");
                                        String optionLabel = optionalFieldObj.getJSONArray("options").getJSONObject(l).getString("label");
                                        optionsItems.add(new OptionalFieldOptionItem(optionId, optionLabel));
                                    }

                                    String id = optionalFieldObj.getString("id");
                                    String optionalFieldID = optionalFieldObj.getString("optionalFieldID");
                                    Boolean required = optionalFieldObj.getString("required").equals("1");
                                    String label = optionalFieldObj.getString("label");
                                    String fieldTypeId = optionalFieldObj.getString("fieldTypeId");
                                    String defaultValue = optionalFieldObj.getString("defaultValue");
                                    String hint = optionalFieldObj.getString("hint");

                                    optionalFields.add(new OptionalFieldItem(id, optionalFieldID, required, label, fieldTypeId, defaultValue, hint, optionsItems));
                                }
                            }

                            ArrayList<ProductWinnerItem> productOptions = new ArrayList<>();
                            // Offer products are parsed into sub-items that get no offer,
                            // buy-and-win, countdown or favourite data, and an empty list of their
                            // own offers. Offers whose type is not "product" are left out.
                            if (obj.has("offerProducts")) {
                                for (int k = 0; k < obj.getJSONArray("offerProducts").length(); k++) {
                                    JSONObject optionObj = obj.getJSONArray("offerProducts").getJSONObject(k);

                                    ArrayList<OptionalFieldItem> optionalFields2 = new ArrayList<OptionalFieldItem>();
                                    if (optionObj.getString("optionalFieldsExist").equals("1")) {
                                        JSONArray optionalFieldsArr2 = optionObj.getJSONArray("productOptionalFields");
                                        for (int z = 0; z < optionalFieldsArr2.length(); z++) {
                                            JSONObject optionalFieldObj2 = optionalFieldsArr2.getJSONObject(z);

                                            ArrayList<OptionalFieldOptionItem> optionsItems2 = new ArrayList<OptionalFieldOptionItem>();
                                            for (int l = 0; l < optionalFieldObj2.getJSONArray("options").length(); l++) {
                                                String optionId = optionalFieldObj2.getJSONArray("options").getJSONObject(l).getString("id");
                                                String optionLabel = optionalFieldObj2.getJSONArray("options").getJSONObject(l).getString("label");
                                                optionsItems2.add(new OptionalFieldOptionItem(optionId, optionLabel));
                                            }

                                            String id = optionalFieldObj2.getString("id");
                                            String optionalFieldID = optionalFieldObj2.getString("optionalFieldID");
                                            Boolean required = optionalFieldObj2.getString("required").equals("1");
                                            String label = optionalFieldObj2.getString("label");
                                            String fieldTypeId = optionalFieldObj2.getString("fieldTypeId");
                                            String defaultValue = optionalFieldObj2.getString("defaultValue");
                                            String hint = optionalFieldObj2.getString("hint");

                                            optionalFields2.add(new OptionalFieldItem(id, optionalFieldID, required, label, fieldTypeId, defaultValue, hint, optionsItems2));
                                        }
                                    }

                                    if (optionObj.getString("type").equals("product")) {
                                        String type = optionObj.getString("type");
                                        String productId = optionObj.getString("productId");
                                        String categoryId = optionObj.getString("categoryId");
                                        String productName = optionObj.getString("productName");
                                        String vipPlusPrice = optionObj.has("vipPlusPrice") ? optionObj.getString("vipPlusPrice") : "";
                                        String productPrice = optionObj.getString("productPrice");
                                        String productPrice2 = optionObj.getString("productNewPrice");
                                        String productImage = optionObj.getString("productAmazonImage");
                                        String currency = optionObj.getString("productCurrency");
                                        Boolean inStock = optionObj.getBoolean("in_stock");
                                        Boolean optionalFieldsExist = optionObj.getString("optionalFieldsExist").equals("1");
                                        String priceWithVat = optionObj.getString("priceWithVat");
                                        String productVat = optionObj.getString("productVat");
                                        String vatValue = optionObj.getString("vat_value");

                                        ArrayList<ProductWinnerItem> productOptions2 = new ArrayList<>();
                                        Boolean isFavouriteProduct2 = false;

                                        productOptions.add(new ProductWinnerItem(type, productId, categoryId, productName, vipPlusPrice, productPrice, productPrice2, "", productImage, currency,
                                                inStock, optionalFieldsExist, optionalFields2, priceWithVat, productVat, vatValue,
                                                false, "",
                                                false, productOptions2,
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                isFavouriteProduct2
                                        ));
                                    }
                                }
                            }

                            // This is the static recommendedItems list itself, so adding to it
                            // changes what the adapter shows.
                            ArrayList<ProductWinnerItem> productOptions3 = recommendedItems;

                            String type = obj.getString("type");
                            String productId = obj.getString("productId");
                            String categoryId = obj.getString("categoryId");
                            String productName = obj.getString("productName");
                            String vipPlusPrice = obj.has("vipPlusPrice") ? obj.getString("vipPlusPrice") : "";
                            String productPrice = obj.getString("productPrice");
                            String productPrice2 = obj.getString("productNewPrice");
                            String productImage = obj.getString("productAmazonImage");
                            // These locals hide the static currency and countryCode fields;
                            // parsing recommendations never changes the totals data used at
                            // checkout.
                            String currency = obj.getString("productCurrency");
                            Boolean inStock = obj.getBoolean("in_stock");
                            Boolean optionalFieldsExist = obj.getString("optionalFieldsExist").equals("1");
                            String priceWithVat = obj.getString("priceWithVat");
                            String productVat = obj.getString("productVat");
                            String vatValue = obj.getString("vat_value");
                            Boolean isOffer = obj.getBoolean("isOffer");
                            String offerExpireDate = obj.getString("offerExpireDate");
                            // Missing optional flags default to false and missing optional texts
                            // to "". "isOffer", "offerExpireDate" and "rewardPoints" are required,
                            // and a missing one drops the entry.
                            Boolean isBuyAndWin = obj.has("isBuyAndWin") && obj.getBoolean("isBuyAndWin");
                            String rewardPoints = obj.getString("rewardPoints");
                            String soldAmount = obj.has("soldAmount") ? obj.getString("soldAmount") : "";
                            String totalAmount = obj.has("totalAmount") ? obj.getString("totalAmount") : "";
                            // The countdown comes from a nested "time_remaining" object with days,
                            // hours, minutes and seconds; without that object all four are "".
                            String time_remaining_days = obj.has("time_remaining") ? obj.getJSONObject("time_remaining").getString("days") : "";
                            String time_remaining_hours = obj.has("time_remaining") ? obj.getJSONObject("time_remaining").getString("hours") : "";
                            String time_remaining_minutes = obj.has("time_remaining") ? obj.getJSONObject("time_remaining").getString("minutes") : "";
                            String time_remaining_seconds = obj.has("time_remaining") ? obj.getJSONObject("time_remaining").getString("seconds") : "";
                            String buyWinType = obj.has("buyWinType") ? obj.getString("buyWinType") : "";
                            String moreDetails = obj.has("moreDetails") ? obj.getString("moreDetails") : "";
                            String googlePayMethod = obj.has("googlePayMethod") ? obj.getString("googlePayMethod") : "";
                            String countryCode = obj.getString("countryCode");
                            String productCurrencyEn = obj.getString("productCurrencyEn");
                            String moreDetails2 = obj.has("moreDetails2") ? obj.getString("moreDetails2") : "";
                            String moreDetailsTitle = obj.has("moreDetails2Title") ? obj.getString("moreDetails2Title") : "";
                            Boolean isFavouriteProduct = obj.has("isFavouriteProduct") && obj.getBoolean("isFavouriteProduct");

                            productOptions3.add(new ProductWinnerItem(type, productId, categoryId, productName, vipPlusPrice, productPrice, productPrice2, "", productImage, currency,
                                    inStock, optionalFieldsExist, optionalFields, priceWithVat, productVat, vatValue,
                                    isOffer, offerExpireDate,
                                    isBuyAndWin, productOptions,
                                    rewardPoints,
                                    soldAmount,
                                    totalAmount,
                                    time_remaining_days,
                                    time_remaining_hours,
                                    time_remaining_minutes,
                                    time_remaining_seconds,
                                    buyWinType,
                                    moreDetails,
                                    googlePayMethod,
                                    countryCode,
                                    productCurrencyEn,
                                    moreDetails2,
                                    moreDetailsTitle,
                                    isFavouriteProduct
                            ));
                        }
                    }

                    recommendationAdapter.notifyDataSetChanged();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Sets visibility even while the price panel is open; toggleLiftLayout applies the
            // panel rule only on its next call.
            if (recommendedItems.size() != 0) {
                recommendationLayout.setVisibility(View.VISIBLE);
            } else {
                recommendationLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Public and static, called by loadCart with a reply whose status is not "0", though it checks
     * the status again itself. Every path ends by rebuilding the cart adapter, logging a cart view
     * and showing a no-data dialog if no item was parsed.
     */
    public static void parseCartResponse(AppCompatActivity context, String response) {
        cartItems = new ArrayList<>();

        JSONArray arr = null;
        try {
            arr = new JSONArray(response);
        } catch (Exception ew) {
            ew.printStackTrace();
        }

        JSONObject res = null;
        try {
            res = new JSONObject(response);
        } catch (Exception ew) {
            ew.printStackTrace();
        }

        if (res != null) {


            String formError = "", status = "";
            try {

                formError = res.has("message") ? res.getString("message") : "";
                status = res.has("status") ? res.getString("status") : "";

                // A missing status reads as "" and is treated like success. "cartSum" is zeroed
                // first so it stays 0 if the parse stops before the quantity is read.
                if (!status.equals("0")) {
                    AppHelper.prefs.edit().putInt("cartSum", 0).apply();

                    AppHelper.handleResponse(res);
                    AppHelper.refreshViews(context);

                    // A missing "data" object throws here and skips the rest of this block; the
                    // adapter is still rebuilt below with an empty list.
                    JSONObject obj = res.getJSONObject("data");

                    if (obj != null) {

                        // The check reads the value as a string first, so an empty-string value is
                        // skipped; a non-empty value must then be an object with "max" and "used".
                        if (obj.has("vipPlusLimitation") && !obj.getString("vipPlusLimitation").equals(""))
                            AppHelper.prefs.edit().putString("vipPlusLimitation_max", obj.getJSONObject("vipPlusLimitation").getString("max")).apply();

                        if (obj.has("vipPlusLimitation") && !obj.getString("vipPlusLimitation").equals(""))
                            AppHelper.prefs.edit().putString("vipPlusLimitation_used", obj.getJSONObject("vipPlusLimitation").getString("used")).apply();

                        if (obj.has("cartItems"))
                            arr = obj.getJSONArray("cartItems");

                        // Three cases: a discount above 0 disables the button and shows the
                        // discount row with the "after discount" label. A zero discount hides the
                        // row and leaves the button as it was. A missing key enables the button
                        // and hides the row.
                        if (obj.has("couponDiscount")) {
                            double couponTotalDiscount = obj.getDouble("couponDiscount");

                            if (couponTotalDiscount > 0) {

                                disableCouponButton(context);

                                couponDiscountLayout.setVisibility(View.VISIBLE);

                                // The value is a double, so a discount of 5 is shown as "5.0
                                // <currency>", with the currency taken from preferences.
                                couponDiscountText.setText(couponTotalDiscount + " " + AppHelper.prefs.getString("currency", ""));
                                totalLabel.setText(context.getString(R.string.total_after_discount));
                            } else {
                                couponDiscountLayout.setVisibility(View.GONE);
                                totalLabel.setText(context.getString(R.string.total));
                            }
                        } else {//No coupon discount

                            enableCouponButton(context);
                            couponDiscountLayout.setVisibility(View.GONE);

                            totalLabel.setText(context.getString(R.string.total));
                        }

                        // These keys are required except "recomendedProducts"; a missing one
                        // throws and leaves the remaining static values from the previous parse.
                        finalTotalCost = obj.getString("finalTotalCost");
                        recommendedProducts = obj.has("recomendedProducts") ? obj.getString("recomendedProducts") : "";
                        finalTotalWithVat = obj.getString("finalTotalWithVat");
                        countryCode = obj.getString("countryCode");
                        currency = obj.getString("currency");
                        productsLimitPerOrder = obj.getInt("productsLimitPerOrder");
                        sumQuantity = obj.getInt("sumQuantity");

                        totalVat = obj.getString("totalVat");

                        AppHelper.prefs.edit().putInt("cartSum", sumQuantity).apply();

                        AppHelper.refreshViews(context);

                        // The server marker "@null" is shown as 0, e.g. "0 <currency>". The suffix
                        // comes from the stored currency preference, not from the "currency" value
                        // in this reply.
                        totalText.setText(!finalTotalCost.equals("@null") ? (finalTotalCost + " " + AppHelper.prefs.getString("currency", "")) : ("0" + " " + AppHelper.prefs.getString("currency", "")));
                        totalFinalWithVatText.setText(!finalTotalWithVat.equals("@null") ? (finalTotalWithVat + " " + AppHelper.prefs.getString("currency", "")) : ("0" + " " + AppHelper.prefs.getString("currency", "")));
                        fixedTotalText.setText(!finalTotalWithVat.equals("@null") ? (finalTotalWithVat + " " + AppHelper.prefs.getString("currency", "")) : ("0" + " " + AppHelper.prefs.getString("currency", "")));

                        vatPercentText.setText(context.getString(R.string.vat) + ": ");
                        vatValueText.setText(totalVat + " " + AppHelper.prefs.getString("currency", ""));

                        // The VAT rows are hidden only when "vat_applied" is "0" and totalVat
                        // consists of zeros and dots only. For example "0.00" hides them, while
                        // "0.50" or an empty string shows them, since the pattern needs at least
                        // one character.
                        if (AppHelper.prefs.getString("vat_applied", "0").equals("0") && totalVat.matches("[0.]+")) {

                            vatMessage.setVisibility(View.GONE);
                            totalFinalWithVatLayout.setVisibility(View.GONE);
                            vatPercentLayout.setVisibility(View.GONE);

                        } else {

                            vatMessage.setVisibility(View.VISIBLE);
                            totalFinalWithVatLayout.setVisibility(View.VISIBLE);
                            vatPercentLayout.setVisibility(View.VISIBLE);
                        }

                        if (arr != null) {
                            for (int i = 0; i < arr.length(); i++) {
                                // Each cart row has its own try, so a row missing a required key
                                // is skipped and the remaining rows are still added.
                                try {
                                    JSONObject cartItem = arr.getJSONObject(i);

                                    //Parse offer products
                                    ArrayList<ProductWinnerItem> productOptions = new ArrayList<>();
                                    if (cartItem.has("offerProducts")) {
                                        for (int k = 0; k < cartItem.getJSONArray("offerProducts").length(); k++) {
                                            JSONObject optionObj = cartItem.getJSONArray("offerProducts").getJSONObject(k);

                                            ArrayList<OptionalFieldItem> optionalFields = new ArrayList<OptionalFieldItem>();
                                            if (optionObj.getString("optionalFieldsExist").equals("1")) {
                                                JSONArray optionalFieldsArr = optionObj.getJSONArray("productOptionalFields");
                                                for (int j = 0; j < optionalFieldsArr.length(); j++) {
                                                    JSONObject optionalFieldObj = optionalFieldsArr.getJSONObject(j);

                                                    ArrayList<OptionalFieldOptionItem> optionsItems = new ArrayList<OptionalFieldOptionItem>();
                                                    for (int l = 0; l < optionalFieldObj.getJSONArray("options").length(); l++) {
                                                        String optionId = optionalFieldObj.getJSONArray("options").getJSONObject(l).getString("id");
                                                        String optionLabel = optionalFieldObj.getJSONArray("options").getJSONObject(l).getString("label");

                                                        optionsItems.add(new OptionalFieldOptionItem(optionId, optionLabel));
                                                    }

                                                    String id = optionalFieldObj.getString("id");
                                                    String optionalFieldID = optionalFieldObj.getString("optionalFieldID");
                                                    Boolean required = optionalFieldObj.getString("required").equals("1");
                                                    String label = optionalFieldObj.getString("label");
                                                    String fieldTypeId = optionalFieldObj.getString("fieldTypeId");
                                                    String defaultValue = optionalFieldObj.getString("defaultValue");
                                                    String hint = optionalFieldObj.getString("hint");

                                                    optionalFields.add(new OptionalFieldItem(id, optionalFieldID, required, label, fieldTypeId, defaultValue, hint, optionsItems));
                                                }
                                            }

                                            // Unlike the recommendation parser, offer products
                                            // here are not filtered by type; each one is stored
                                            // with type "product".
                                            String productId = optionObj.getString("productId");
                                            String categoryId = optionObj.getString("categoryId");
                                            String productName = optionObj.getString("productName");
                                            String vipPlusPrice = optionObj.has("vipPlusPrice") ? optionObj.getString("vipPlusPrice") : "";
                                            String productPrice = optionObj.getString("productPrice");
                                            String productPrice2 = optionObj.getString("productNewPrice");
                                            String productImage = optionObj.getString("productAmazonImage");
                                            String currency = optionObj.getString("productCurrency");
                                            Boolean inStock = optionObj.getBoolean("in_stock");
                                            Boolean optionalFieldsExist = optionObj.getString("optionalFieldsExist").equals("1");
                                            String priceWithVat = optionObj.getString("priceWithVat");
                                            String productVat = optionObj.getString("productVat");
                                            String vatValue = optionObj.getString("vat_value");

                                            ArrayList<ProductWinnerItem> productOptions2 = new ArrayList<>();

                                            Boolean isFavouriteProduct2 = false;

                                            productOptions.add(new ProductWinnerItem("product", productId, categoryId, productName, vipPlusPrice, productPrice, productPrice2, "", productImage, currency,
                                                    inStock, optionalFieldsExist, optionalFields, priceWithVat, productVat, vatValue,
                                                    false, "",
                                                    false, productOptions2,
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    isFavouriteProduct2
                                            ));

                                        }
                                    }


                                    // "isVipPlusPrice" is false when absent and "offerExpireDate"
                                    // is "" when absent; every other key, including "isOffer",
                                    // must be present or the row is dropped.
                                    cartItems.add(new CartItem(
                                            cartItem.getString("cartRowId"),
                                            cartItem.getString("shoppingType"),
                                            cartItem.getString("itemId"),
                                            cartItem.getString("itemName"),
                                            cartItem.getString("itemOldPrice"),
                                            cartItem.getString("itemPrice"),
                                            cartItem.getString("itemTotalPrice"),
                                            cartItem.getString("itemAmazonImage"),
                                            cartItem.getString("quantityOrdered"),
                                            cartItem.getString("rewardPoints"),
                                            cartItem.getString("totalWithVat"),
                                            cartItem.getString("productVat"),
                                            cartItem.getString("itemPriceWithVat"),
                                            cartItem.getBoolean("isOffer"),
                                            cartItem.has("isVipPlusPrice") && cartItem.getBoolean("isVipPlusPrice"),
                                            cartItem.has("offerExpireDate") ? cartItem.getString("offerExpireDate") : "",
                                            productOptions
                                    ));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                } else {
                    // On a "0" status the server message is shown with a back action, and because
                    // cartItems is empty the no-data dialog below also appears.
                    AppHelper.prefs.edit().putInt("cartSum", 0).apply();

                    try {
                        AppHelper.showDialog(context, 2, formError, context::onBackPressed);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The cart-view event goes to Firebase Analytics, Pushwoosh in-app and AppsFlyer on every
        // parse, including failed ones; any exception here is only printed.
        try {

            Bundle bundle = new Bundle();
            AppHelper.analytics.logEvent("view_cart", bundle);
            InAppManager.getInstance().postEvent("view_cart", new TagsBundle.Builder().build());
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("af_content_type", "CART");
            AppsFlyerLib.getInstance().logEvent(context, "af_content_view", eventValue);

        } catch (Exception ew) {
            ew.printStackTrace();
        }

        //Init cart adapter
        cartAdapter = new CartAdapter(context, cartItems, AppHelper.prefs.getString("vat_applied", "0"));
        cartList.setAdapter(cartAdapter);
        cartList.setLayoutManager(new LinearLayoutManager(context));

        //Load Recommendations
        if (!recommendedProducts.equals("") && !recommendedProducts.equals("[]")) {
            recommendedItems = new ArrayList<>();
            if (UiUtils.isOnline(context))
                loadRecommendations(context, recommendedProducts);
        }

        // An empty cart shows a no-data dialog whose action calls onBackPressed on the given
        // activity, which on this screen closes the panel or menu first, or leaves.
        if (cartItems.size() == 0) {
            try {
                AppHelper.showDialog(context, 2, context.getString(R.string.no_data), () -> context.onBackPressed());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Public and static, taking any activity, but it writes into the static views assigned in this
     * screen's onCreate. A "0" status shows the server message with a back action and zeroes
     * "cartSum"; any other status is parsed again in full by parseCartResponse. A reply that is
     * not a JSON object is dropped.
     */
    public static void loadCart(AppCompatActivity context) {

        KProgressHUD hud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            hud.p();
        } catch (Exception re) {
            try {
                re.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String url = ApiConfig.baseUrl + "/api2/shopping_cart";

        Request<String> request = new ApiStringRequest(Request.Method.GET, context, Request.Method.POST, url,
                response -> {
                    //Dismiss loader
                    try {
                        hud.i();
                    } catch (Exception re) {
                        re.printStackTrace();
                    }
                    JSONArray arr = null;
                    try {
                        arr = new JSONArray(response);
                    } catch (Exception ew) {
                        ew.printStackTrace();
                    }

                    JSONObject res = null;
                    try {
                        res = new JSONObject(response);
                    } catch (Exception ew) {
                        ew.printStackTrace();
                    }

                    if (res != null) {
                        try {

                            String message = res.has("message") ? res.getString("message") : "";
                            String status = res.has("status") ? res.getString("status") : "";

                            if (!status.equals("0")) {

                                parseCartResponse(context, response);

                            } else {

                                try {
                                    AppHelper.showDialog(context, 2, message, context::onBackPressed);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                AppHelper.prefs.edit().putInt("cartSum", 0).apply();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onNetworkError(VolleyError error) {
                        //Dismiss loader
                        try {
                            hud.i();
                        } catch (Exception re) {
                            re.printStackTrace();
                        }
                        // A connection error offers a retry that calls loadCart again with the
                        // same activity; if the user declines, nothing else happens.
                        AppHelper.handleConnectionError(context, new ResultCallback() {
                            @Override
                            public void onSuccess(String... res) {
                                loadCart(context);
                            }

                            @Override
                            public void onFailure(String... res) {

                            }
                        });
                    }

                    @Override
                    public void onError(int code, Object error) {
                        //Dismiss loader
                        try {
                            hud.i();
                        } catch (Exception re) {
                            re.printStackTrace();
                        }
                        // The error object is shown through its string form after the localized
                        // error word.
                        AppHelper.showDialog(context, 2, context.getString(R.string.error) + "\n" + error, null);
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                // No form parameters are sent.
                Map<String, String> params = new HashMap<>();

                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));

        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(request);
    }

}
