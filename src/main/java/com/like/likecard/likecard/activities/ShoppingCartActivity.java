/*
 * Shows the signed-in user's shopping cart. It posts to the cart endpoint, turns the JSON reply
 * into cart rows, totals, VAT, VIP and coupon state, and fills the screen with them. Nearly all
 * state lives in static fields, so the static loadCart, parseCartResponse, applyCoupon and
 * loadRecommendations update whichever views the latest onCreate bound. onCreate binds views,
 * reads a pending coupon code from the intent, sends signed-out users to login and starts
 * loadCart; onRestart reloads the cart. After parsing, the cart list is rebuilt, recommendations
 * are requested when the reply names any, the pending coupon is applied once, and view events go
 * to Firebase Analytics, LikeCardUtilities.loader and Adjust.
 */
package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.AppUtils;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.ApiResponseHandler;
import com.like.likecard.likecard.Utilities.ApiResponseHandlerListener;
import com.like.likecard.likecard.models.CartItem;
import com.like.likecard.likecard.models.OptionalFieldItem;
import com.like.likecard.likecard.models.OptionalFieldOptionItem;
import com.like.likecard.likecard.models.ProductWinner;
import com.like.likecard.likecard.models.ProductWinnerItem;
import com.like.likecard.superapp.activities.LoginActivity;

import app.cart.CartAdapter;
import app.cart.RecommendationAdapter;
import logging.ErrorLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static fields are reassigned in every onCreate, so the static methods always act on the
 * views and cart data bound most recently, and any two live instances share one set.
 */
public class ShoppingCartActivity extends LCActivity {

    /**
     * Raw list of CartItem objects; parseCartResponse replaces it with a new list at the start of
     * every parse and then hands it to a new CartAdapter.
     */
    public static ArrayList cartItems;
    public static ArrayList recommendedItems;
    /**
     * Stays 5 until a parse reaches the line that copies productsLimitPerOrder from the reply.
     */
    public static int productsLimitPerOrder = 5;
    /**
     * Quantity total as sent by the server; it is also written to the "cartSum" preference that
     * feeds the cart badge.
     */
    public static int sumQuantity;
    public static RecommendationAdapter recommendationAdapter;
    public static TextView totalWithVatText;
    public static TextView vatPercentText;
    public static TextView vatValueText;
    public static TextView fixedTotalText;
    public static TextView couponDiscountTotal;
    public static RelativeLayout parentLayout;
    public static LottieAnimationView noDataView;
    public static String finalTotalCost = "";
    public static String discountCoupon = "";
    public static double couponDiscount;
    public static TextView totalText;
    public static LinearLayout recommendationLayout;
    public static RecyclerView recommendationList, cartList;
    public static Boolean showVipDiscountMessage = false;
    public static String vipDiscountMessage = "";
    public static String vipApplyLink = "";
    /**
     * Only read by the analytics events built after parsing.
     */
    public static String cartId = "";
    /**
     * JSON text of recommended products; loadRecommendations gets it only when it is non-empty and
     * not "[]".
     */
    public static String recommendedProducts = "";
    public static String finalTotalWithVat = "";
    /**
     * Coupon code from the launching intent. It is applied once after a non-empty cart loads and
     * is then cleared.
     */
    public static String cartCouponCode = "";
    /**
     * Must parse as a double for the view_cart analytics to be sent; the initial "" does not
     * parse.
     */
    public static String totalCost = "";
    public static String countryCode = "";
    /**
     * Filled from the reply but only used in the tracker properties; displayed amounts take the
     * "currency" preference instead.
     */
    public static String currency = "";
    public static String totalVat = "";

    public static TextView totalLabel;
    public static Button haveCouponButton;
    public static TextView fixedTotalLabel;
    /**
     * Instance field, so it is read only by instance methods such as togglePriceLayout and
     * handleBackPress, not by the static parsing code.
     */
    public LinearLayout priceLayout;
    public static View dimView;
    public static LinearLayout totalWithVatLayout;
    public static LinearLayout vatPercentLayout;
    public static LinearLayout couponDiscountLayout;
    public TextView termsConditionsText;
    public static RelativeLayout vipLayout;
    public static TextView vipMessageText;
    public static Button vipSubscribeButton;
    public Button saveCartButton, paymentButton;
    public LinearLayout liftLayout;
    /**
     * Becomes true whenever the coupon button is enabled and false in disableCouponButton; a
     * pending cartCouponCode is applied only while it is true.
     */
    public static boolean couponApplied = false;
    public TextView pocketBalanceText;

    /**
     * Returns true after collapsing an open price panel, so the back press goes no further; false
     * leaves the press to the caller.
     */
    @Override
    public final boolean handleBackPress() {
        if (priceLayout.getVisibility() == View.VISIBLE) {
            togglePriceLayout();
            return true;
        }else {
            return false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lc_shopping_cart);
        super.onCreate(savedInstanceState);
        totalText = findViewById(R.id.total);
        vatPercentText = findViewById(R.id.vat_percent_text);
        fixedTotalLabel = findViewById(R.id.fixed_total_label);
        dimView = findViewById(R.id.dim_view);
        vatValueText = findViewById(R.id.vat_value);
        parentLayout = findViewById(R.id.parent_layout);
        noDataView = findViewById(R.id.no_data_view);
        termsConditionsText = findViewById(R.id.terms_conditions);
        saveCartButton = findViewById(R.id.save_cart);
        paymentButton = findViewById(R.id.payment);
        haveCouponButton = findViewById(R.id.have_coupon);
        couponDiscountLayout = findViewById(R.id.coupon_discount_total_linear);
        totalLabel = findViewById(R.id.total_label);
        pocketBalanceText = findViewById(R.id.pocket_balance);
        LinearLayout pocketBalanceLayout = findViewById(R.id.pocket_balance_linear);
        vatPercentLayout = findViewById(R.id.vat_percent_linear);
        totalWithVatLayout = findViewById(R.id.total_final_with_vat_linear);
        vipLayout = findViewById(R.id.vip_layout);
        vipMessageText = findViewById(R.id.vip_message);
        vipSubscribeButton = findViewById(R.id.vip_subscribe);
        fixedTotalText = findViewById(R.id.fixed_total);
        couponDiscountTotal = findViewById(R.id.coupon_discount_total);
        totalWithVatText = findViewById(R.id.total_final_with_vat);
        recommendationLayout = findViewById(R.id.recommendation_linear);
        recommendationList = findViewById(R.id.recommendation_list);
        cartList =  findViewById(R.id.cart_list);
        liftLayout =  findViewById(R.id.liftLayout_linear);
        priceLayout =  findViewById(R.id.priceLayout);

        AnalyticsHelper.logScreenView("cart", "");
        AppUtils2.prepareScreen(this);
        // Resets coupon state that a previous instance left in the static fields before the new
        // intent is read.
        cartCouponCode = "";
        couponApplied = false;
        // An explicit "cartCouponCode" extra wins. Only without it is the "discount" query
        // parameter of the intent's data URI used, e.g. a link ending in "?discount=SPRING" gives
        // "SPRING".
        if(getIntent().hasExtra("cartCouponCode") && getIntent().getStringExtra("cartCouponCode") != null) {
            cartCouponCode = getIntent().getStringExtra("cartCouponCode");
        }else if(getIntent().getData() != null && (cartCouponCode == null || cartCouponCode.isEmpty())){
            if(getIntent().getData().getQueryParameter("discount") != null) {
                cartCouponCode = getIntent().getData().getQueryParameter("discount");
            }
        }

        // Signed-in users see the balance and currency stored in preferences, formatted before the
        // response arrives.
        if (LikeCardUtilities.getCurrentUser() != null) {
            pocketBalanceText.setText(AppUtils2.formatPrice(LikeCardUtilities.prefs.getString("userBalance", ""))
                    + " " + LikeCardUtilities.prefs.getString("currency", ""));
        } else {
            // Signed-out users go to the login screen when the launcher exists. finish() does not
            // end onCreate, so the setup below still runs for this instance.
            try {
                LikeCardUtilities.prefs.edit().putBoolean("login_no_register", false).commit();
                if (LikeActivity.loginLauncher != null)
                    LikeActivity.loginLauncher.launch(new Intent(this, LoginActivity.class));
            } catch (Exception ex) {
                Log.d(getClass().getSimpleName(), "Unexpected error", ex);
            }
            finish();
        }
        // Starting with an empty list keeps code that reads cartItems from meeting null before the
        // first reply.
        cartItems = new ArrayList<>();
        // Without network no request is sent, so the list stays empty and only a long toast
        // appears.
        if (AppUtils2.isNetworkAvailable(this)) {
            loadCart(this);
        } else {
            Toast.makeText(this, getString(R.string.no_connection),
                    Toast.LENGTH_LONG).show();
        }

        LikeCardUtilities.setupTermsLink(this, termsConditionsText);

        // Each clickable view gets a ProductPurchaseCallback built with this activity and its own
        // index, from 0 to 5.
        dimView.setOnClickListener(new ProductPurchaseCallback(this,0));

        saveCartButton.setOnClickListener(new ProductPurchaseCallback(this,1));

        fixedTotalLabel.setOnClickListener(new ProductPurchaseCallback(this,2));

        fixedTotalText.setOnClickListener(new ProductPurchaseCallback(this,3));

        paymentButton.setOnClickListener(new ProductPurchaseCallback(this,4));

        haveCouponButton.setOnClickListener(new ProductPurchaseCallback(this,5));

        LikeCardUtilities.handleLuckyCampaign(this, "cart", "");

    }

    /**
     * Runs each time the activity returns from being stopped. Unlike onCreate, it neither
     * redirects signed-out users nor resets the coupon state or cartItems before reloading.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        if (LikeCardUtilities.getCurrentUser() != null) {
            pocketBalanceText.setText(AppUtils2.formatPrice(LikeCardUtilities.prefs.getString("userBalance", ""))
                    + " " + LikeCardUtilities.prefs.getString("currency", ""));
        }
        if (AppUtils2.isNetworkAvailable(this)) {
            loadCart(this);
        } else {
            Toast.makeText(this, getString(R.string.no_connection),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a progress HUD and queues a POST to /api2/shopping_cart. The same HUD goes to both the
     * response and the error listener built here, and this method does not read the reply itself.
     */
    public static void loadCart(final LCActivity ctx) {
        KProgressHUD progressHud = LikeCardUtilities.createProgressHud(ctx);
        LikeCardUtilities.showProgress(progressHud);


        String url = ApiConfig.baseUrl.concat("/api2/shopping_cart");
        BodyParamsRequest request = new BodyParamsRequest(
                ctx, Request.Method.POST, url,
                new ApiResponseHandler(5, progressHud, ctx)
                , new SessionStore(progressHud,ctx,2));

        // Volley retry policy with a 0 ms initial timeout, one retry and a backoff multiplier of
        // 1.0; every request in this class uses the same values.
        request.setRetryPolicy(new DefaultRetryPolicy(0,1, 1.0f));
        // Clears the whole shared request cache, not just the entry for this URL, before queuing.
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);

    }

    /**
     * Rebuilds cart data and views from the reply text. Status "0" means an empty cart; anything
     * else, including a missing status, is read as a cart. A JSONException inside the data block
     * stops parsing at that point, leaving later static fields with their previous values and
     * keeping any items already added. The analytics, list binding, coupon and Adjust steps below
     * run even when parsing failed.
     */
    public static void parseCartResponse(final LCActivity ctx, String response){
        String message = "";
        cartItems = new ArrayList<>();
        JSONArray jsonArray = null;
        // The reply is also tried as a top-level array; when that fails, the error is logged and
        // jsonArray stays null unless the data object supplies cartItems.
        try {
            jsonArray = new JSONArray(response);
        } catch (Exception ex) {
            ErrorLogger.logError(ctx, "Unexpected error", ex);
        }
        Log.d("ShoppingCartTask", response);
        JSONObject responseObj = null;
        try {
            responseObj = new JSONObject(response);
        } catch (Exception ex) {
            ErrorLogger.logError(ctx, "Unexpected error", ex);
        }
        if (responseObj != null) {
            try {
                if (responseObj.has("message")) {
                    message = responseObj.getString("message");
                }

                // A missing status becomes "", which is not "0", so it takes the cart branch.
                String status = responseObj.has("status") ? responseObj.getString("status") : "";
                if (status.equals("0")) {
                    // Empty cart: the badge count becomes 0, the content is hidden, the no-data
                    // animation is shown and any server message is toasted.
                    LikeCardUtilities.prefs.edit().putInt("cartSum", 0).commit();
                    LCActivity.updateCartBadge();
                    parentLayout.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                    if(!message.isEmpty()) {
                        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    parentLayout.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);
                    // The badge is zeroed here and set to sumQuantity further down, so a parse
                    // failure in between leaves it at 0.
                    LikeCardUtilities.prefs.edit().putInt("cartSum", 0).apply();
                    LCActivity.updateCartBadge();
                    LikeCardUtilities.saveUserBalanceInfo(ctx, responseObj);
                    ctx.updatePointsAndBalance();
                    // getJSONObject throws when "data" is missing, which jumps to the catch and
                    // skips every field below.
                    JSONObject dataObj = responseObj.getJSONObject("data");
                    if(dataObj != null) {
                        // getString returns the JSON text of an object value, so an object passes
                        // the emptiness test. A non-empty value that is not an object makes
                        // getJSONObject throw and ends parsing. max and used are stored as
                        // strings.
                        if (dataObj.has("vipPlusLimitation")
                                && !dataObj.getString("vipPlusLimitation").isEmpty()) {
                            LikeCardUtilities.prefs.edit().putString("vipPlusLimitation_max",
                                    dataObj.getJSONObject("vipPlusLimitation").getString("max")).commit();
                        }

                        if (dataObj.has("vipPlusLimitation")
                                && !dataObj.getString("vipPlusLimitation").isEmpty()) {
                            LikeCardUtilities.prefs.edit().putString("vipPlusLimitation_used",
                                    dataObj.getJSONObject("vipPlusLimitation").getString("used")).commit();
                        }

                        if (dataObj.has("cartId")) {
                            cartId = dataObj.getString("cartId");
                        }

                        if(dataObj.has("cartItems")){
                            jsonArray = dataObj.getJSONArray("cartItems");
                        }
                        // Without a couponDiscount key, the discount is 0 and the button is
                        // enabled with the plain "total" label. A positive discount disables the
                        // button, shows the discount row and switches the label. Zero or a
                        // negative value leaves the button and label unchanged.
                        if (!dataObj.has("couponDiscount")) {
                            couponDiscount = 0;
                            couponApplied = true;
                            haveCouponButton.setBackground(ContextCompat.getDrawable(ctx,
                                    R.drawable.border_purple));
                            haveCouponButton.setEnabled(true);
                            totalLabel.setText(ctx.getString(R.string.total));
                        } else {
                            couponDiscount = dataObj.getDouble("couponDiscount");
                            if (couponDiscount > 0) {
                                disableCouponButton(ctx);
                                couponDiscountLayout.setVisibility(View.VISIBLE);
                                String price = "";
                                // If AppUtils.formatAmount throws, price stays "" and the row
                                // shows only the currency.
                                try {
                                    price = AppUtils.formatAmount(couponDiscount);
                                } catch (Exception ex) {

                                }
                                couponDiscountTotal.setText(price +
                                        " " + LikeCardUtilities.prefs.getString("currency", ""));
                                totalLabel.setText(ctx.getString(R.string.total_after_discount));
                            }
                        }

                        // Runs after the discount branch and settles the button state: cobonStatus
                        // false disables it, while absent or true enables it and sets
                        // couponApplied. Example: couponDiscount 10 with no cobonStatus key ends
                        // with the button enabled and couponApplied true.
                        if (dataObj.has("cobonStatus") && !dataObj.getBoolean("cobonStatus")) {
                            disableCouponButton(ctx);
                        }else {
                            couponApplied = true;
                            haveCouponButton.setBackground(ContextCompat.getDrawable(ctx,
                                    R.drawable.border_purple));
                            haveCouponButton.setEnabled(true);
                        }

                        if (dataObj.has("totalCost")) {
                            totalCost = dataObj.getString("totalCost");
                        }

                        if (dataObj.has("discountCoupon")) {
                            discountCoupon = dataObj.getString("discountCoupon");
                        }

                        // Keys read with getString, getInt or getJSONObject from here down are
                        // required; a missing one throws and stops parsing before the totals and
                        // items are shown.
                        finalTotalCost = dataObj.getString("finalTotalCost");

                        recommendedProducts = "";
                        if (dataObj.has("recommendedProducts")) {
                            recommendedProducts = dataObj.getString("recommendedProducts");
                        }

                        finalTotalWithVat = dataObj.getString("finalTotalWithVat");

                        countryCode = dataObj.getString("countryCode");
                        currency = dataObj.getString("currency");
                        productsLimitPerOrder = dataObj.getInt("productsLimitPerOrder");
                        sumQuantity = dataObj.getInt("sumQuantity");
                        totalVat = dataObj.getString("totalVat");
                        // vipDiscountObject must be an object holding showVipDiscountMessage,
                        // vipDiscountMessage and applyLink.
                        showVipDiscountMessage = dataObj.getJSONObject("vipDiscountObject")
                                .getBoolean("showVipDiscountMessage");
                        vipDiscountMessage = dataObj.getJSONObject("vipDiscountObject")
                                .getString("vipDiscountMessage");
                        vipApplyLink = dataObj.getJSONObject("vipDiscountObject")
                                .getString("applyLink");
                        // The badge gets sumQuantity as the server sent it, not a count of the
                        // parsed rows.
                        LikeCardUtilities.prefs.edit().putInt("cartSum", sumQuantity).commit();
                        LCActivity.updateCartBadge();
                        ctx.updatePointsAndBalance();
                        // Clipping to the outline makes the VIP banner's content follow the shape
                        // of its background.
                        vipLayout.setClipToOutline(true);
                        vipLayout.setVisibility(showVipDiscountMessage ? View.VISIBLE : View.GONE);
                        vipMessageText.setText(vipDiscountMessage);
                        // The subscribe button gets an ApiResponseHandlerListener built with index
                        // 10.
                        vipSubscribeButton.setOnClickListener(new ApiResponseHandlerListener(ctx,10));
                        // finalTotalCost "@null" shows as "0" followed by the stored currency; any
                        // other value is formatted first.
                        totalText.setText(finalTotalCost.equals("@null") ? "0 " +
                                        LikeCardUtilities.prefs.getString("currency", "")
                                : (AppUtils2.formatPrice(finalTotalCost)) + " " +
                                        LikeCardUtilities.prefs.getString("currency", ""));
                        // The VAT-inclusive row and the fixed footer total both show
                        // finalTotalWithVat.
                        totalWithVatText.setText(finalTotalWithVat.equals("@null") ? "0 " +
                                        LikeCardUtilities.prefs.getString("currency", "")
                                : (AppUtils2.formatPrice(finalTotalWithVat)) + " " +
                                        LikeCardUtilities.prefs.getString("currency", ""));
                        fixedTotalText.setText(finalTotalWithVat.equals("@null") ? "0 " +
                                        LikeCardUtilities.prefs.getString("currency", "")
                                : (AppUtils2.formatPrice(finalTotalWithVat)) + " " +
                                        LikeCardUtilities.prefs.getString("currency", ""));
                        vatPercentText.setText(ctx.getString(R.string.vat) + ": ");
                        vatValueText.setText((AppUtils2.formatPrice(totalVat)) + " " +
                                LikeCardUtilities.prefs.getString("currency", ""));

                        // VAT rows are hidden only when vat_applied is "0" and totalVat parses to
                        // exactly zero. A non-numeric totalVat counts as non-zero.
                        if (LikeCardUtilities.prefs.getString("vat_applied", "0").equals("0") &&
                                (!totalVat.isEmpty() && isZeroAmount(totalVat))) {
                            totalWithVatLayout.setVisibility(View.GONE);
                            vatPercentLayout.setVisibility(View.GONE);
                        } else {
                            totalWithVatLayout.setVisibility(View.VISIBLE);
                            vatPercentLayout.setVisibility(View.VISIBLE);
                        }

                        // Entries that are not JSON objects are skipped, both here and in
                        // offerProducts. Missing fields become "" or false rather than throwing.
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject cartItem = jsonArray.optJSONObject(i);
                                if (cartItem == null) {
                                    continue;
                                }
                                // Each offer product becomes a ProductWinnerItem of type
                                // "product". optionalFieldsExist counts as true only for the
                                // string "1", and every argument after vat_value is a fixed empty
                                // or false value.
                                ArrayList<ProductWinnerItem> offerProductsList = new ArrayList<>();
                                JSONArray offerProductsArray = cartItem.optJSONArray("offerProducts");
                                if (offerProductsArray != null) {
                                    for (int j = 0; j < offerProductsArray.length(); j++) {
                                        JSONObject offerProduct = offerProductsArray.optJSONObject(j);
                                        if (offerProduct == null) {
                                            continue;
                                        }
                                        ArrayList<OptionalFieldItem> optionalFieldItems = parseOptionalFields(offerProduct);
                                        offerProductsList.add(new ProductWinnerItem(
                                                "product",
                                                offerProduct.optString("productId", ""),
                                                offerProduct.optString("categoryId", ""),
                                                offerProduct.optString("productName", ""),
                                                offerProduct.optString("vipPlusPrice", ""),
                                                offerProduct.optString("productPrice", ""),
                                                offerProduct.optString("productNewPrice", ""),
                                                "",
                                                offerProduct.optString("productAmazonImage", ""),
                                                offerProduct.optString("productCurrency", ""),
                                                offerProduct.optBoolean("in_stock", false),
                                                "1".equals(offerProduct.optString("optionalFieldsExist", "0")),
                                                optionalFieldItems,
                                                offerProduct.optString("priceWithVat", ""),
                                                offerProduct.optString("productVat", ""),
                                                offerProduct.optString("vat_value", ""),
                                                false,
                                                false,
                                                "",
                                                false,
                                                new ArrayList<ProductWinner>(),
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
                                                false,
                                                false,
                                                false
                                        ));
                                    }
                                }
                                CartItem item = new CartItem(
                                        cartItem.optString("cartRowId", ""),
                                        cartItem.optString("shoppingType", ""),
                                        cartItem.optString("itemId", ""),
                                        cartItem.optString("itemName", ""),
                                        cartItem.optString("itemOldPrice", ""),
                                        cartItem.optString("itemPrice", ""),
                                        cartItem.optString("itemTotalPrice", ""),
                                        cartItem.optString("itemAmazonImage", ""),
                                        cartItem.optString("quantityOrdered", ""),
                                        cartItem.optString("rewardPoints", ""),
                                        cartItem.optString("totalWithVat", ""),
                                        cartItem.optString("productVat", ""),
                                        cartItem.optString("itemPriceWithVat", ""),
                                        cartItem.optBoolean("isOffer",false),
                                        cartItem.optBoolean("isVipPlusPrice", false),
                                        cartItem.optString("offerExpireDate", ""),
                                        offerProductsList
                                );
                                // Items are appended in the order the reply lists them.
                                cartItems.add(item);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Only JSONException is caught here; the steps after this block still run with
                // whatever was parsed.
                com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.logUnexpectedError(ctx, "Unexpected error", e);
            }
        }

        // Builds one Bundle per item for the Firebase view_cart event; the cast of the raw
        // cartItems list to ArrayList<CartItem> is unchecked.
        try {
            Bundle mainBundle = new Bundle();
            ArrayList<Bundle> arrayPlan = new ArrayList<>();
            for (CartItem item: (ArrayList<CartItem>) cartItems) {
                Bundle product = new Bundle();
                product.putString(FirebaseAnalytics.Param.ITEM_ID,
                        item.itemId());
                product.putString(FirebaseAnalytics.Param.ITEM_NAME,
                        item.itemName());
                product.putString(FirebaseAnalytics.Param.VALUE,
                        item.itemPriceWithVat());
                product.putString(FirebaseAnalytics.Param.QUANTITY,
                        item.quantityOrdered());
                arrayPlan.add(product);
            }
            mainBundle.putString(FirebaseAnalytics.Param.CURRENCY,
                    LikeCardUtilities.prefs.getString("iso_currency", "" ).toUpperCase());
            mainBundle.putString(FirebaseAnalytics.Param.COUPON, discountCoupon);
            mainBundle.putDouble(FirebaseAnalytics.Param.DISCOUNT, couponDiscount);
            mainBundle.putString("cart_id",
                    cartId);
            mainBundle.putInt(FirebaseAnalytics.Param.QUANTITY,
                    cartItems.size());
            // Double.parseDouble throws on "" or "@null". The catch below then skips both the
            // Firebase and the tracker event; for example, totalCost "" is only logged.
            mainBundle.putDouble("subtotal",
                    Double.parseDouble(totalCost));
            mainBundle.putString("language",
                    LikeCardUtilities.savedL);
            mainBundle.putDouble("total_after_discount",
                    Double.parseDouble(finalTotalWithVat));
            // The items array is attached only when at least one item was parsed.
            if (!arrayPlan.isEmpty()) {
                mainBundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayPlan.toArray(new Bundle[]{}));
            }
            FirebaseAnalytics mFirebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
            mFirebaseAnalytics.logEvent("view_cart", mainBundle);

            // The same view_cart data as a plain map for LikeCardUtilities.loader. Totals stay as
            // the reply's strings, and "items" is the list of Bundles.
            Map<String, Object> properties = new HashMap<>();
            properties.put("currency", currency);
            properties.put("quantity", cartItems.size());
            properties.put("coupon", discountCoupon);
            properties.put("discount", couponDiscount);
            properties.put("subtotal", totalCost);
            properties.put("cart_id", cartId);
            properties.put("language", LikeCardUtilities.savedL);
            properties.put("total_after_discount", finalTotalWithVat);
            properties.put("device_type", "mobile");
            properties.put("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
            properties.put("user_id", LikeCardUtilities.getCurrentUser() != null
                    ? LikeCardUtilities.getCurrentUser().userId : "");

            properties.put("items", arrayPlan);

            LikeCardUtilities.loader.trackEvent("view_cart", properties);
        } catch (Exception ex) {
            ErrorLogger.logError(ctx, "Unexpected error", ex);
        }

        LikeCardUtilities.prefs.getString("vat_applied", "0");
        // A new adapter and layout manager are set on every parse instead of the old adapter being
        // updated.
        CartAdapter cartAdapter = new CartAdapter(ctx, cartItems);
        cartList.setAdapter(cartAdapter);
        cartList.setLayoutManager(new LinearLayoutManager(ctx));
        // Recommendations load only for a non-empty, non-"[]" list while online; otherwise
        // recommendedItems keeps its previous content.
        if(!recommendedProducts.isEmpty() && !recommendedProducts.equals("[]")){
            recommendedItems = new ArrayList<>();
            if (AppUtils2.isNetworkAvailable(ctx)) {
                loadRecommendations(ctx, recommendedProducts);
            }
        }

        // An empty item list shows the no-data view even when status was not "0", toasting the
        // same reply message.
        if (cartItems.isEmpty()) {
            LikeCardUtilities.prefs.edit().putInt("cartSum", 0).commit();
            LCActivity.updateCartBadge();
            parentLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            if(!message.isEmpty()) {
                Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            noDataView.setVisibility(View.GONE);

            // The pending coupon is applied only while the coupon button is enabled. Clearing the
            // code afterwards stops later reloads from applying it again.
            if(couponApplied && cartCouponCode != null && !cartCouponCode.isEmpty()) {
                applyCouponIfConnected(ctx, cartCouponCode);
                cartCouponCode = "";
            }
        }

        // The Adjust event is sent with the token as given. All values are strings, and user_id is
        // "" when signed out.
        try{
            AdjustEvent aEvent = new AdjustEvent("2inwfq");
            aEvent.addCallbackParameter("page_type", "Cart");
            aEvent.addCallbackParameter("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
            aEvent.addCallbackParameter("language", LikeCardUtilities.savedL);
            aEvent.addCallbackParameter("device_type", "mobile");
            aEvent.addCallbackParameter("user_id", LikeCardUtilities.getCurrentUser() != null
                    ? LikeCardUtilities.getCurrentUser().userId : "");
            aEvent.addCallbackParameter("quantity", String.valueOf(cartItems.size()));
            aEvent.addCallbackParameter("discounted_value", String.valueOf(couponDiscount));
            aEvent.addCallbackParameter("value", String.valueOf(finalTotalWithVat));
            Adjust.trackEvent(aEvent);
        }catch (Exception ex){
            ErrorLogger.logError(ctx, "Unexpected error", ex);
        }
    }

    /**
     * Returns an empty list unless optionalFieldsExist is the string "1" and productOptionalFields
     * is an array. Non-object fields and options are skipped, and required counts as true only for
     * "1". Example: one field {"id":"7","required":"1","options":[{"id":"a","label":"A"}]} yields
     * a required field with one option and "" for every missing string.
     */
    public static ArrayList<OptionalFieldItem> parseOptionalFields(JSONObject item) {
        ArrayList<OptionalFieldItem> list = new ArrayList<>();
        if ("1".equals(item.optString("optionalFieldsExist", "0"))) {
            JSONArray array = item.optJSONArray("productOptionalFields");
            if (array == null) return list;

            for (int i = 0; i < array.length(); i++) {
                JSONObject fieldJson = array.optJSONObject(i);
                if (fieldJson == null) continue;

                ArrayList<OptionalFieldOptionItem> optionItemArrayList = new ArrayList<>();
                JSONArray optionsArray = fieldJson.optJSONArray("options");
                if (optionsArray != null) {
                    for (int j = 0; j < optionsArray.length(); j++) {
                        JSONObject optionJson = optionsArray.optJSONObject(j);
                        if (optionJson == null) continue;
                        optionItemArrayList.add(new OptionalFieldOptionItem(
                                optionJson.optString("id", ""),
                                optionJson.optString("label", "")
                        ));
                    }
                }

                list.add(new OptionalFieldItem(
                        fieldJson.optString("id", ""),
                        fieldJson.optString("optionalFieldID", ""),
                        "1".equals(fieldJson.optString("required", "0")),
                        fieldJson.optString("label", ""),
                        fieldJson.optString("fieldTypeId", ""),
                        fieldJson.optString("defaultValue", ""),
                        fieldJson.optString("hint", ""),
                        optionItemArrayList
                ));
            }
        }
        return list;
    }

    /**
     * Signed-out users get the login screen instead of a request; without network, a long
     * no-connection message is shown.
     */
    public static void applyCouponIfConnected(final LCActivity ctx, final String discountCouponCode) {
        if (LikeCardUtilities.getCurrentUser() != null) {
            if (AppUtils2.isNetworkAvailable(ctx)) {
                applyCoupon(ctx, discountCouponCode);
            } else {
                ErrorLogger.showMessage(ctx, R.string.no_connection, ctx, Toast.LENGTH_LONG);
            }
        } else {
            ctx.openLogin(false);
        }
    }

    /**
     * Replaces recommendedItems with a fresh empty list bound to a new adapter, then posts the
     * products JSON to /api2/products. The same products text also goes to the error listener.
     */
    public static void loadRecommendations(final LCActivity ctx, final String products) {
        recommendedItems = new ArrayList<>();
        recommendationAdapter = new RecommendationAdapter(ctx, recommendedItems);

        recommendationList.setAdapter(recommendationAdapter);
        // reverseLayout is true for the saved language "ar", so the horizontal list starts from
        // the right.
        LinearLayoutManager llm = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL,
                LikeCardUtilities.savedL.equals("ar"));
        // The list was created just above, so this prefetch count is always 0.
        llm.setInitialPrefetchItemCount(recommendedItems.size());
        recommendationList.setLayoutManager(llm);
        String url = ApiConfig.baseUrl.concat("/api2/products");
        ProductsPostRequest request = new ProductsPostRequest(
                ctx, url,
                new ProductCheckoutCallback(ctx),
                new ApiCallback2(ctx, products, 2), products);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        // Unlike the other senders here, queuing is wrapped in a try, so a failure is only logged.
        try {
            LikeCardUtilities.requestQueue.getCache().clear();
            LikeCardUtilities.requestQueue.add(request);
        } catch (Exception ex) {
            ErrorLogger.logError(ctx, "Unexpected error", ex);
        }
    }

    /**
     * Posts the coupon code to /api2/shopping_cart/applyCoupon behind a progress HUD; the code
     * goes to the request and to both listeners.
     */
    public static void applyCoupon(final LCActivity ctx, final String discountCouponCode) {
        KProgressHUD progressHud = LikeCardUtilities.createProgressHud(ctx);
        LikeCardUtilities.showProgress(progressHud);
        String url = ApiConfig.baseUrl.concat("/api2/shopping_cart/applyCoupon");
        ProductOptionCallback request = new ProductOptionCallback(
                ctx, url,
                new MultiTaskResponseListener(1, (com.kaopiz.kprogresshud.f_2) progressHud, ctx,
                        discountCouponCode)
                , new AddressUpsertRequest(progressHud, 2, ctx,
                discountCouponCode), discountCouponCode);
        request.setRetryPolicy(new DefaultRetryPolicy(0,1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Reads the current visibility before flipping it. GONE slides the panel in and shows a down
     * arrow; otherwise the panel slides out and shows an up arrow. The arrow sits on the left for
     * "ar" and on the right for other languages.
     */
    public final void togglePriceLayout() {
        if(priceLayout.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.slide_in_up);
            liftLayout.startAnimation(animation);
            if (LikeCardUtilities.savedL.equals("ar")) {
                fixedTotalText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down,
                        0, 0, 0);
            } else {
                fixedTotalText.setCompoundDrawablesWithIntrinsicBounds(0,
                        0 , R.drawable.ic_arrow_down, 0);
            }
        } else {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.slide_out_down);
            liftLayout.startAnimation(animation);
            if (LikeCardUtilities.savedL.equals("ar")) {
                fixedTotalText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up,
                        0, 0, 0);
            } else {
                fixedTotalText.setCompoundDrawablesWithIntrinsicBounds(0,
                        0 , R.drawable.ic_arrow_up, 0);
            }
        }
        // The flip must stay after the branch, which reads the old state. The two lines below read
        // the new state, so the dim view matches the panel and recommendations show only while the
        // panel is collapsed and the list is non-empty.
        priceLayout.setVisibility(priceLayout.getVisibility() == View.GONE ?
                View.VISIBLE : View.GONE);
        dimView.setVisibility(priceLayout.getVisibility() == View.VISIBLE ?
                View.VISIBLE : View.GONE);

        recommendationLayout.setVisibility(priceLayout.getVisibility() == View.GONE &&
                recommendedItems != null && !recommendedItems.isEmpty() ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Greys out and disables the coupon button and clears couponApplied, which also blocks the
     * pending coupon in parseCartResponse.
     */
    public static void disableCouponButton(LCActivity ctx) {
        couponApplied = false;
        haveCouponButton.setBackground(ContextCompat.getDrawable(ctx,
                R.drawable.border_gray1));
        haveCouponButton.setEnabled(false);
    }

    /**
     * Returns true only for a numeric string equal to zero: "0.00" gives true, "1.5" gives false
     * and "abc" gives false. A null value throws NullPointerException, which is not caught here.
     */
    private static boolean isZeroAmount(String value) {
        try {
            return Float.parseFloat(value) == 0;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /**
     * Posts the cart name to /api2/shopping_cart/save behind a progress HUD. Unlike the static
     * senders, it uses this activity as context and does not check the network first.
     */
    public final void saveCart(String cartName) {
        KProgressHUD progressHud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(progressHud);


        String url = ApiConfig.baseUrl
                .concat("/api2/shopping_cart/save");
        ProductOrderCallback request = new ProductOrderCallback(
                this, url,
                new com.like.likecard.likecard.Utilities.CheckoutResponseListener(this,
                        21, progressHud,
                        cartName)
                , new SaveAddressErrorListener(2, progressHud, this,
                cartName),
                cartName);
        request.setRetryPolicy(new DefaultRetryPolicy(0,1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }
}
