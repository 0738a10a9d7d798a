/*
 * Static helpers for the store screens. They route category taps, turn category and country JSON
 * into model objects, and map loyalty levels to icons, colours and backgrounds. They also send
 * server requests and build the app's bottom-sheet and full-screen dialogs. Most network helpers
 * follow one sequence: create and show a progress HUD, build a Volley request that gets both a
 * success listener and an error listener holding that HUD, set a retry policy, empty the shared
 * queue's cache, then enqueue. State lives in public static fields: the latest signed timestamp
 * and signature, the registration country list with its ISO-code string, and the tab views. So
 * loadRegCountries must run before the country lookups, and the tab views must be assigned before
 * updateTabState. The last methods only forward to other helpers under the names other screens
 * call.
 */
package com.like.likecard.likecard.Utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import at.grabner.circleprogress.CircleProgressView;

import cn.iwgang.countdownview.CountdownView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.MyApplication;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.AppUtils;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.BackgroundResponseListener;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.DialogButtonListener;
import com.like.likecard.common.utilities.DialogClickListener;
import com.like.likecard.common.utilities.DialogCloseClickListener;
import com.like.likecard.common.utilities.HashUtils;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.common.utilities.ResultListener;
import com.like.likecard.common.views.ExtendedWebView;
import com.like.likecard.likecard.activities.AddressRetryCallback;
import com.like.likecard.likecard.activities.BuyRiyalProductsActivity;
import com.like.likecard.likecard.activities.CardActivity;
import com.like.likecard.likecard.activities.EmailCallback;
import com.like.likecard.likecard.activities.GuessWinActivity;
import com.like.likecard.likecard.activities.InstalledAppsErrorListener;
import com.like.likecard.likecard.activities.LoginFailureListener;
import com.like.likecard.likecard.activities.MainActivity;
import com.like.likecard.likecard.activities.OrderDetailsActivity;
import com.like.likecard.likecard.activities.PasscodeResultCallback;
import com.like.likecard.likecard.activities.PaymentMethodRequest;
import com.like.likecard.likecard.activities.PaymentMethodsActivity;
import com.like.likecard.likecard.activities.ProductsActivity;
import com.like.likecard.likecard.activities.RefreshErrorListener;
import com.like.likecard.likecard.activities.SubCategoriesActivity;
import com.like.likecard.likecard.activities.TopupActivity;
import com.like.likecard.likecard.activities.WebViewActivity;
import com.like.likecard.likecard.models.CategoryItem;
import com.like.likecard.likecard.models.CryptoCurrencyItem;
import com.like.likecard.likecard.models.ImageAdItem;
import com.like.likecard.likecard.models.OptionalFieldItem;
import com.like.likecard.likecard.models.OptionalFieldOptionItem;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.like.likecard.likecard.models.ProductWinner;
import com.like.likecard.likecard.models.RegCountryItem;
import com.like.likecard.superapp.activities.LoginActivity;
import com.like.likecard.superapp.models.CountryDataItem;

import app.banner.ClickDispatcher;
import callbacks.FailureCallback;
import app.callbacks2.ActivityTracker;
import app.callbacks2.CampaignErrorListener;
import app.callbacks2.CartErrorListener;
import app.callbacks2.OrderErrorListener;
import app.callbacks2.SessionHelper;
import app.cart.EmailUpdateListener;
import app.cart.LoginArgs;
import app.cart.SessionUploader;
import app.cart.UploadRequest;
import app.fields.OptionPickerClickListener;
import app.imaging.CacheSignature;
import app.logging.ErrorLogger;
import app.payment.GooglePayCartCallback;
import app.purchase.CartEditCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppUtilities {

    /**
     * Emptied by createApplePayOrder before each Apple Pay order request is queued, so a nonce
     * from an earlier attempt is not carried into the next one.
     */
    public static String applePayNonce = "";
    public static Boolean isAutoLogin = true;
    public static ProductWinner selectedWinner = null;

    public static Boolean isGuestMode = false;
    public static String lastError = "";
    /**
     * Written by createApplePayOrder and login: first the raw concatenated string, then its hex
     * hash. If hashing throws, the raw string stays in place.
     */
    public static String requestSignature = "";
    public static HashUtils hashHelper;
    public static HashUtils cacheHelper;

    /**
     * Records two analytics events for the tapped category, then opens the screen that fits it.
     * The checks run in a fixed order and the first match wins: a non-empty link, the topup flag,
     * the two special ids, then whether there are child categories. Each analytics block has its
     * own try, so an analytics failure is logged and never stops the navigation below it.
     */
    public static void onCategoryClicked(LikeActivity activity, CategoryItem categoryItem) {
        try {
            String apiSecret = ApiConfig.apiSecret;
            AppUtils.trackEvent("prod_categories", categoryItem.id());
            HashMap tracking_params = new HashMap<>();
            // The event carries the category id and name, the stored store id (empty when none is
            // saved) and the app version.
            tracking_params.put("item_id", categoryItem.id());
            tracking_params.put("item_name", categoryItem.categoryName());
            tracking_params.put("content_type", "category");
            tracking_params.put("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
            tracking_params.put("app_version", AppUtils2.getAppVersion(activity));
            LikeCardUtilities.loader.logEvent("select_content", tracking_params);
        } catch (Exception e) {
            ErrorLogger.logError(activity, "Unexpected error", e);
        }
        try {
            AdjustEvent adjust_event = new AdjustEvent("6375si");
            adjust_event.addCallbackParameter("page_type", "Gift Card");
            adjust_event.addCallbackParameter("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
            adjust_event.addCallbackParameter("language", LikeCardUtilities.savedL);
            adjust_event.addCallbackParameter("device_type", "mobile");
            // A guest with no current user is sent as an empty user id, not as null.
            adjust_event.addCallbackParameter("user_id", LikeCardUtilities.getCurrentUser() != null ? LikeCardUtilities.getCurrentUser().userId : "");
            adjust_event.addCallbackParameter("category_name", categoryItem.categoryName());
            adjust_event.addCallbackParameter("category_id", categoryItem.id());
            Adjust.trackEvent(adjust_event);
        } catch (Exception e) {
            ErrorLogger.logError(activity, "Unexpected error", e);
        }

        // A category with its own link is shown in the in-app web view, even if it is also flagged
        // as topup or has children.
        if (!categoryItem.categoryLink().isEmpty()) {
            activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("url", categoryItem.categoryLink()));
        } else if (categoryItem.isTopup()) {
            // Topup categories open the topup screen
            LikeActivity.pageType = "5";
            LikeActivity.pageTypeName = LikeActivity.getPageTypeName(LikeActivity.pageType);
            activity.startActivity(new Intent(activity, TopupActivity.class).putExtra("id", categoryItem.id()).putExtra("logo", categoryItem.topupCategoryImage()));
        } else if (categoryItem.id().equals("350")) {
            // Riyal Category Handling
            activity.startActivity(new Intent(activity, BuyRiyalProductsActivity.class).putExtra("parentCategory", categoryItem));
        } else if (categoryItem.id().equals("196")) {
            // Guess Win Promotion Handling
            activity.startActivity(new Intent(activity, GuessWinActivity.class).putExtra("parentCategory", categoryItem));
        } else {
            // parseCategory puts a blank placeholder first whenever the JSON had any children. So
            // this list is non-empty even when every child was hidden, and that case also goes to
            // the subcategory screen.
            if (!categoryItem.childs().isEmpty()) {
                activity.startActivity(new Intent(activity, SubCategoriesActivity.class).putExtra("parentCategory", categoryItem));
            } else {
                activity.startActivity(new Intent(activity, ProductsActivity.class).putExtra("parentCategory", categoryItem));
            }
        }
    }

    // Signs the request body: device id + sorted JSON body + API secret
    public static String generateRequestHash(Map bodyParams) {
        if (bodyParams == null) {
            bodyParams = new HashMap<>();
        }
        bodyParams.put("userBodyDevice", LikeCardUtilities.deviceId);
        bodyParams.put("userBodyTime", String.valueOf(System.currentTimeMillis()));

        // A TreeMap orders keys by natural String order, so the JSON is the same no matter how the
        // caller filled the map. For keys "b" and "a" the body becomes
        // {"a":…,"b":…,"userBodyDevice":…,"userBodyTime":…}, since "userBodyDevice" sorts before
        // "userBodyTime".
        Map sortedParams = new TreeMap<>(bodyParams);

        try {
            String jsonBody = LikeCardUtilities.gson.toJson(sortedParams);
            // The hashed text is the device id, then the sorted JSON body, then the API secret, in
            // that order. The SHA-256 hex digest of that text is returned.
            String keyString = LikeCardUtilities.deviceId + jsonBody + ApiConfig.apiSecret;
            return AppUtils2.sha256Hex(keyString);
        } catch (Exception e) {
            Log.d("generateHash", "Unexpected error", e);
        }
        // Reached only when serialising or hashing throws. Callers get an empty string, not null.
        return "";
    }

    /**
     * Recursively turns one category JSON object into a CategoryItem. Each missing field falls
     * back to a default, and the method returns null only if something throws. Child categories
     * are split into two lists: those whose categoryType is "1" go into savedSearchChildren, and
     * all others go into children.
     */
    public static CategoryItem parseCategory(JSONObject jsonObject) {
        try {
            ArrayList<CategoryItem> children = new ArrayList<>();
            ArrayList<CategoryItem> savedSearchChildren = new ArrayList<>();
            ArrayList<ImageAdItem> ads = new ArrayList<>();
            ArrayList<String> features = new ArrayList<>();
            JSONArray childs = jsonObject.optJSONArray("childs");
            if (childs != null && childs.length() > 0) {
                // The first entry of children is an all-empty, non-topup placeholder item. It is
                // added only when "childs" has at least one entry, and it stays at index 0 ahead
                // of every real child.
                children.add(new CategoryItem("", "", "", "", "", "", "", "", "", new ArrayList<CategoryItem>(), new ArrayList<CategoryItem>(), new ArrayList<ImageAdItem>(), false, new ArrayList<String>(), "", "", "", "", "", false));
                for (int i = 0; i < childs.length(); i++) {
                    JSONObject childObj = childs.optJSONObject(i);
                    // Hidden children are skipped, and so are entries that are not objects. A
                    // child whose own parse returns null is also dropped, and its siblings
                    // continue.
                    if (childObj != null && !childObj.optBoolean("isHidden", false)) {
                        CategoryItem child = parseCategory(childObj);
                        if (child != null) {
                            if ("1".equals(child.categoryType())) {
                                savedSearchChildren.add(child);
                            } else {
                                children.add(child);
                            }
                        }
                    }
                }
            }

            JSONArray slideImages = jsonObject.optJSONArray("slideImages");
            if (slideImages != null) {
                for (int i = 0; i < slideImages.length(); i++) {
                    JSONObject slideObj = slideImages.optJSONObject(i);
                    if (slideObj != null) {
                        ads.add(new ImageAdItem(
                                slideObj.optString("id", ""),
                                slideObj.optString("image", ""),
                                slideObj.optString("redirect_url", "")
                        ));
                    }
                }
            }

            JSONArray featureArray = jsonObject.optJSONArray("features");
            if (featureArray != null) {
                for (int i = 0; i < featureArray.length(); i++) {
                    String feature = featureArray.optString(i, "");
                    // Empty feature strings are skipped, and so are entries that optString turns
                    // into "". Only non-empty features are kept.
                    if (!feature.isEmpty()) features.add(feature);
                }
            }

            JSONObject campaignUrlObject = jsonObject.optJSONObject("campaignUrlObject");
            // All five campaign values come from one optional nested object. When
            // "campaignUrlObject" is absent, the four strings are empty and viewOnProfile is
            // false.
            String campaignUrl = campaignUrlObject != null ? campaignUrlObject.optString("url", "") : "";
            String btnIconCollapsed = campaignUrlObject != null ? campaignUrlObject.optString("btn_icon_collapsed_url", "") : "";
            String btnIconExpanded = campaignUrlObject != null ? campaignUrlObject.optString("btn_icon_expanded_url", "") : "";
            String campaignPosition = campaignUrlObject != null ? campaignUrlObject.optString("position", "") : "";
            boolean viewOnProfile = campaignUrlObject != null && campaignUrlObject.optBoolean("viewOnProfile", false);

            return new CategoryItem(
                    jsonObject.optString("id", ""),
                    jsonObject.optString("categoryName", ""),
                    jsonObject.optString("amazonImage", ""),
                    jsonObject.optString("backgroundColor", "#F68521"),
                    jsonObject.optString("blockSize", "1"),
                    jsonObject.optString("adjustAndroid", ""),
                    jsonObject.optString("howToUse", ""),
                    jsonObject.optString("categoryLink", ""),
                    jsonObject.optString("categoryType", ""),
                    children,
                    savedSearchChildren,
                    ads,
                    jsonObject.optBoolean("isTopup", false),
                    features,
                    campaignUrl,
                    btnIconCollapsed,
                    btnIconExpanded,
                    jsonObject.optString("topupCategoryImage", ""),
                    campaignPosition,
                    viewOnProfile
            );
        } catch (Exception e) {
            Log.d("getCategoryFromResponse", "Unexpected error", e);
        }
        return null;
    }

    /**
     * Returns the tier icon with its bounds set to size×size pixels, ready to use as a compound
     * drawable. Levels "3" to "7" each have their own icon, and any other level string gets the
     * level "3" icon.
     */
    public static Drawable getTierIconDrawable(Context ctx, String level, int size) {
        Drawable icon;
        switch (level) {
            case "3":
                icon = ContextCompat.getDrawable(ctx, R.drawable.icon_l_blue);
                break;
            case "4":
                icon = ContextCompat.getDrawable(ctx, R.drawable.icon_l_silver);
                break;
            case "5":
                icon = ContextCompat.getDrawable(ctx, R.drawable.icon_l_gold);
                break;
            case "6":
                icon = ContextCompat.getDrawable(ctx, R.drawable.icon_l_titanium);
                break;
            case "7":
                icon = ContextCompat.getDrawable(ctx, R.drawable.icon_l_elite);
                break;
            default:
                icon = ContextCompat.getDrawable(ctx, R.drawable.icon_l_blue);
                break;
        }
        // setBounds is needed because a drawable from ContextCompat has empty bounds, and without
        // them it would not show when drawn directly.
        icon.setBounds(0, 0, size, size);
        return icon;
    }

    /**
     * Same level-to-icon mapping as getTierIconDrawable, but returns the resource id instead of a
     * sized drawable. Unknown levels fall back to the level "3" icon.
     */
    public static int getLoyaltyIconRes(String level) {
        switch (level) {
            case "3": return R.drawable.icon_l_blue;
            case "4": return R.drawable.icon_l_silver;
            case "5": return R.drawable.icon_l_gold;
            case "6": return R.drawable.icon_l_titanium;
            case "7": return R.drawable.icon_l_elite;
            default: return R.drawable.icon_l_blue;
        }
    }

    /**
     * Background gradient for a loyalty level. Levels "3" to "7" map one-to-one, and anything else
     * gets the level "3" gradient.
     */
    public static int getLoyaltyGradientRes(String level) {
        switch (level) {
            case "3": return R.drawable.bg_l_gradient_blue;
            case "4": return R.drawable.bg_l_gradient_silver;
            case "5": return R.drawable.bg_l_gradient_gold;
            case "6": return R.drawable.bg_l_gradient_titanium;
            case "7": return R.drawable.bg_l_gradient_elite;
            default: return R.drawable.bg_l_gradient_blue;
        }
    }

    /**
     * Resolved colour int for a loyalty level, read through the context's theme. Unknown levels
     * get the level "3" colour.
     */
    public static int getLoyaltyColor(Context ctx, String level) {
        switch (level) {
            case "3": return ContextCompat.getColor(ctx, R.color.l_blue);
            case "4": return ContextCompat.getColor(ctx, R.color.l_silver);
            case "5": return ContextCompat.getColor(ctx, R.color.l_gold);
            case "6": return ContextCompat.getColor(ctx, R.color.l_titanium);
            case "7": return ContextCompat.getColor(ctx, R.color.l_elite);
            default: return ContextCompat.getColor(ctx, R.color.l_blue);
        }
    }

    /**
     * Cover image for a loyalty level. Unknown levels get the level "3" cover.
     */
    public static int getLoyaltyCoverRes(String level) {
        switch (level) {
            case "3": return R.drawable.icon_l_cover_blue;
            case "4": return R.drawable.icon_l_cover_silver;
            case "5": return R.drawable.icon_l_cover_gold;
            case "6": return R.drawable.icon_l_cover_titanium;
            case "7": return R.drawable.icon_l_cover_elite;
            default: return R.drawable.icon_l_cover_blue;
        }
    }

    public static void createApplePayOrder(LCActivity activity, ProductWinner winner, Boolean isDirectBuy, String action, String orderType) {
        // Creates the shared Volley queue on first use, so this helper also works before any other
        // request has run.
        if (LikeCardUtilities.requestQueue == null) {
            LikeCardUtilities.requestQueue = Volley.newRequestQueue(activity);
        }
        HashUtils hashUtils = new HashUtils(1);
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        String timestampBody = String.valueOf(System.currentTimeMillis() / 1000L);
        String customerId = LikeCardUtilities.getCurrentUser() == null ? "0" : LikeCardUtilities.getCurrentUser().userId;
        String email = LikeCardUtilities.prefs.getString("email", "").trim().toLowerCase(Locale.getDefault());
        String mobile = LikeCardUtilities.getCurrentUser() != null ? LikeCardUtilities.getCurrentUser().userMobile : "0";
        String checksumRaw = timestampBody + customerId + email + mobile + "SIGNING_SALT_PLACEHOLDER";
        // The raw text goes into the shared field first. If hashing throws, that raw text stays
        // there as the signature.
        requestSignature = checksumRaw;
        try {
            requestSignature = HashUtils.toHex(hashUtils.hash(checksumRaw));
        } catch (Exception e) {
            e.printStackTrace();
        }
        applePayNonce = "";
        String url = ApiConfig.baseUrl + "/api2/create_order/applepay";
        Request request = new ApplePayRequest(activity, url, new ApiResponseHandler(0, progressHud, activity), new OrderErrorListener(progressHud, activity, winner, action, orderType, isDirectBuy), timestampBody, winner, orderType, action, isDirectBuy, activity);
        // Zero initial timeout, one retry, and a backoff multiplier of 1.0. Every request in this
        // class uses the same policy.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        // Empties the shared queue's whole response cache before adding the request, so no earlier
        // cached answer is given back for it.
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Sends the cart-edit request for one product. confirm and country are passed to the request,
     * and both listeners get the same HUD and failure callback, so success and error can each
     * close the HUD and report to the caller.
     */
    public static void editCartItem(LCActivity activity, ProductWinner winner, String country, boolean confirm, FailureCallback failureCallback) {
        if (LikeCardUtilities.requestQueue == null) {
            LikeCardUtilities.requestQueue = Volley.newRequestQueue(activity);
        }
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        String url = ApiConfig.baseUrl + "/api2/shopping_cart/edit";
        Request request = new EditCartRequest(activity, url, new ApiResponseHandler(progressHud, activity, winner, failureCallback, 1), new EditCartErrorListener(progressHud, activity, winner, country, confirm, failureCallback), confirm, winner, country, activity);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Restores a saved cart by its id. This helper does not create the queue, so it needs
     * LikeCardUtilities.requestQueue to exist already.
     */
    public static void useSavedCart(LCActivity activity, String cartId) {
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        String url = ApiConfig.baseUrl + "/api2/shopping_cart/useSavedCart";
        Request request = new CartRequest(activity, url, new ApiResponseHandler(2, progressHud, activity), new SavedCartErrorListener(progressHud, activity, cartId), cartId, activity);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Removes a saved cart by its id. Like useSavedCart, it needs the shared request queue to
     * exist already.
     */
    public static void removeSavedCart(LCActivity activity, String cartId) {
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        String url = ApiConfig.baseUrl + "/api2/shopping_cart/removeSavedCart";
        Request request = new CartUpdateRequest(activity, url, new ApiResponseHandler(1, progressHud, activity), new CartErrorListener(progressHud, activity, cartId), cartId, activity);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Reads the Google Pay result JSON, goes from paymentMethodData to the tokenization token,
     * which is a JSON string parsed into an object, and checks the two assurance flags. A null
     * JSON string does nothing at all: no callback, no toast.
     */
    public static void handleGooglePayResult(LCActivity activity, PaymentData paymentData, FailureCallback failureCallback) {
        String paymentInfo = paymentData.toJson();
        if (paymentInfo != null) {
            try {
                JSONObject paydata = new JSONObject(paymentInfo);
                JSONObject paymentMethodData = paydata.getJSONObject("paymentMethodData");
                JSONObject tokenizationData = paymentMethodData.getJSONObject("tokenizationData");
                JSONObject token_data = new JSONObject(tokenizationData.getString("token"));
                JSONObject info = paymentMethodData.getJSONObject("info");
                JSONObject assuranceDetails = info.getJSONObject("assuranceDetails");

                boolean cardHolderAuthenticated;
                boolean accountVerified;

                // Both flags are read in one try. If either one is missing, both are treated as
                // false, and the payment then ends in onFailure below.
                try {
                    cardHolderAuthenticated = assuranceDetails.getBoolean("cardHolderAuthenticated");
                    accountVerified = assuranceDetails.getBoolean("accountVerified");
                } catch (Exception e) {
                    Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                    accountVerified = false;
                    cardHolderAuthenticated = false;
                }

                // The token is sent if at least one of the two flags is true. It is rejected only
                // when both are false.
                if (!cardHolderAuthenticated && !accountVerified) {
                    failureCallback.onFailure();
                } else {
                    if (AppUtils2.isNetworkConnected(activity)) {
                        sendGooglePayToken(activity, token_data, new CardActivity(failureCallback, 5));
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                }
            } catch (JSONException e) {
                Log.d("GPay error:", "Unexpected error", e);
                failureCallback.onFailure();
            }
        }
    }

    /**
     * Posts the Google Pay token to the server as {"token_data": <token>, "type": "googlepay"}. It
     * needs the shared request queue to exist already.
     */
    public static void sendGooglePayToken(LCActivity activity, JSONObject tokenData, CardActivity callback) {
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        JSONObject body = new JSONObject();
        try {
            body.put("token_data", tokenData);
            body.put("type", "googlepay");
        } catch (Exception e) {
            ErrorLogger.logWarning(activity, "Unexpected error", e);
        }
        Request<String> request = new GooglePayTokenRequest(new CheckoutResponseListener(progressHud, 11, activity, callback), new StoreResponseListener(progressHud, activity, tokenData, callback, 3), body);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Adds a product to the user's favourites. Both listeners get the product and the caller's
     * failure callback.
     */
    public static void addFavouriteProduct(LCActivity activity, ProductWinner winner, FailureCallback failureCallback) {
        if (LikeCardUtilities.requestQueue == null) {
            LikeCardUtilities.requestQueue = Volley.newRequestQueue(activity);
        }
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        String url = ApiConfig.baseUrl + "/api2/favourite_products/addProduct";
        Request request = new OrderRatingListener(activity, url, new ApiResponseHandler(progressHud, activity, winner, failureCallback, 0), new SessionUploader(4, progressHud, activity, winner, failureCallback, false), winner, activity);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Deletes a favourite product by id. Success and error each get the HUD and the caller's
     * failure callback.
     */
    public static void deleteFavouriteProduct(LCActivity activity, String productId, FailureCallback failureCallback) {
        if (LikeCardUtilities.requestQueue == null) {
            LikeCardUtilities.requestQueue = Volley.newRequestQueue(activity);
        }
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        String url = ApiConfig.baseUrl + "/api2/favourite_products/deleteProduct";
        Request request = new ProductRequest(activity, url, new CheckoutResponseListener(progressHud, 14, activity, failureCallback), new SessionHelper(progressHud, activity, productId, failureCallback, 2), productId, activity);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Asks to be told when the product is back in stock. The button is handed to both listeners,
     * so the result can change it.
     */
    public static void addStockNotification(LCActivity activity, String productId, Button button) {
        if (LikeCardUtilities.requestQueue == null) {
            LikeCardUtilities.requestQueue = Volley.newRequestQueue(activity);
        }
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        String url = ApiConfig.baseUrl + "/api2/users/addStockNotification";
        Request request = new ProductDetailsRequest(activity, url, new CheckoutResponseListener(progressHud, 13, activity, button), new SessionUploader(3, progressHud, activity, productId, button, false), productId, activity);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * action "set" goes to the set endpoint, and any other value goes to reset. The same passcode
     * and fallback values reach the request and both listeners.
     */
    public static void setOrResetPasscode(LikeActivity activity, String action, String passcode, String fallback) {
        if (LikeCardUtilities.requestQueue == null) {
            LikeCardUtilities.requestQueue = Volley.newRequestQueue(activity);
        }
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        String url;
        if (action.equals("set")) {
            url = ApiConfig.baseUrl + "/api2/Passcode/set";
        } else {
            url = ApiConfig.baseUrl + "/api2/Passcode/reset";
        }
        Request request = new PasscodeRequest(activity, url, new StoreResponseListener(progressHud, activity, passcode, action, 4), new LoginArgs(progressHud, activity, action, passcode, fallback), passcode, fallback, activity);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Redeems a lucky-card voucher code. It needs the shared request queue to exist already.
     */
    public static void redeemLuckyCard(LCActivity activity, String voucherCode, AddressRetryCallback callback) {
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        String url = ApiConfig.baseUrl + "/api2/luckycard/redeem";
        Request request = new VoucherRequest(activity, url, new CheckoutResponseListener(progressHud, 16, activity, callback), new SessionHelper(progressHud, activity, voucherCode, callback, 3), voucherCode, activity);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Fetches the lucky card for one campaign, identified by its UUID string.
     */
    public static void getLuckyForCampaign(LCActivity activity, String campaignUUID) {
        if (LikeCardUtilities.requestQueue == null) {
            LikeCardUtilities.requestQueue = Volley.newRequestQueue(activity);
        }
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        String url = ApiConfig.baseUrl + "/api2/luckycard/getLuckyForCampaign";
        Request request = new CampaignRequest(activity, url, new ApiResponseHandler(3, progressHud, activity), new CampaignErrorListener(progressHud, activity, campaignUUID), campaignUUID, activity);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * POSTs to the token-refresh endpoint. If creating or showing the HUD fails, it is logged and
     * the request still goes out, with the HUD left null for both listeners.
     */
    public static void refreshToken(LikeActivity activity, FailureCallback failureCallback) {
        f_2 progressHud = null;
        try {
            progressHud = LikeCardUtilities.createProgressHud(activity);
            LikeCardUtilities.showProgress(progressHud);
        } catch (Exception e) {
            ErrorLogger.logError(activity, "Unexpected error", e);
        }
        String url = ApiConfig.baseUrl + "/api2/refresh_token";
        Request request = new TokenRefreshRequest(activity, Request.Method.POST, url, new ApiResultListener(progressHud, activity, failureCallback, 0), new RefreshErrorListener(progressHud, activity, 1));
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Loads the registration countries, either from a saved copy or from the network, and ends in
     * parseRegCountries. countries and isoCodes are replaced with empty objects first, so each
     * load starts clean.
     */
    public static void loadRegCountries(LikeActivity activity, FailureCallback failureCallback) {
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        countries = new ArrayList<>();
        isoCodes = new StringBuilder();
        String url;
        int method;
        // With "use_json_urls" on, a per-language static JSON URL is fetched with Volley method 0
        // (GET). Otherwise the API endpoint is used with method 1 (POST).
        if (LikeCardUtilities.prefs.getBoolean("use_json_urls", false)) {
            url = LikeCardUtilities.prefs.getString("json_base_url", "") + LikeCardUtilities.savedL + "/Registration_countries";
            method = 0;
        } else {
            url = ApiConfig.baseUrl + "/api2/Registration_countries";
            method = 1;
        }
        Request cryptoCurrenciesTask = new BaseRequest(activity, method, url,
                new StoreResponseListener(progressHud, activity, url, failureCallback, 5),
                new ActivityTracker(progressHud, 1, activity, failureCallback));
        cryptoCurrenciesTask.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        try {
            // A response stored in the caching prefs under this exact URL is parsed at once, with
            // no HUD and no network call. Only a miss shows the HUD and queues the request.
            String json = LikeCardUtilities.secondaryPrefs.getString(url, "");
            if (!json.isEmpty()) {
                parseRegCountries(activity, json, failureCallback);
            } else {
                // The HUD is shown only on a cache miss, so a cache hit never flashes a progress
                // indicator.
                LikeCardUtilities.showProgress(progressHud);
                LikeCardUtilities.requestQueue.getCache().clear();
                LikeCardUtilities.requestQueue.add(cryptoCurrenciesTask);
            }
        } catch (Exception e) {
            ErrorLogger.logError(activity, "Unexpected error", e);
        }
    }

    /**
     * Filled by parseRegCountries and reset by loadRegCountries. It is null until loadRegCountries
     * has run once.
     */
    public static ArrayList<RegCountryItem> countries;
    /**
     * Comma-separated ISO codes of the registration countries whose dial code matched an entry in
     * LikeCardUtilities.recentItems. Countries with no match add nothing.
     */
    public static StringBuilder isoCodes;

    /**
     * Linear search by dial code, returning the first match. It returns null when the list is
     * null, empty, or has no match.
     */
    public static RegCountryItem findCountryByCode(String dialCode) {
        if (countries != null && countries.size() > 0) {
            for (RegCountryItem countryItem : countries) {
                if (countryItem.code().equals(dialCode)) {
                    return countryItem;
                }
            }
        }
        return null;
    }

    /**
     * Linear search by country id, returning the first match or null. Unlike findCountryByCode it
     * does not check the list, so loadRegCountries must have run first.
     */
    public static RegCountryItem findCountryById(String countryId) {
        for (RegCountryItem countryItem : countries) {
            if (countryItem.id().equals(countryId)) {
                return countryItem;
            }
        }
        return null;
    }

    /**
     * Accepts two response shapes: a bare JSON array of countries, or an object with "status",
     * "message" and a "data" array. Both parses are tried, so the one that does not fit is logged
     * and ignored. It appends to countries and isoCodes, which must not be null.
     */
    public static void parseRegCountries(LikeActivity activity, String response, FailureCallback failureCallback) {
        Log.d("RegCountriesTask", response);
        String status = "";
        String message = "";
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(response);
        } catch (Exception e) {
            ErrorLogger.logError(activity, "Unexpected error", e);
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (Exception e) {
            ErrorLogger.logError(activity, "Unexpected error", e);
        }

        if (jsonObject != null) {
            try {
                message = jsonObject.has("message") ? jsonObject.getString("message") : "";
                status = jsonObject.has("status") ? jsonObject.getString("status") : "";
                if (jsonObject.has("data")) {
                    // When the object form has "data", that array replaces anything the bare-array
                    // parse produced.
                    jsonArray = jsonObject.getJSONArray("data");
                }
            } catch (JSONException e) {
                Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
            }
        }

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject c = jsonArray.optJSONObject(i);
                if (c != null) {
                    String id = c.optString("id", "");
                    String name = c.optString("name", "");
                    String dialCode = c.optString("code", "");
                    // Every object entry is added to the list, even one with empty fields. The
                    // ISO-code lookup below runs only when the dial code is non-empty.
                    countries.add(new RegCountryItem(id, name, dialCode));
                    if (!dialCode.isEmpty()) {
                        CountryDataItem countryByDialCode = null;
                        for (Object entry : LikeCardUtilities.recentItems) {
                            CountryDataItem item = (CountryDataItem) entry;
                            if (item.dialCode().equals(dialCode)) {
                                countryByDialCode = item;
                                break;
                            }
                        }
                        if (countryByDialCode != null) {
                            // A comma goes in only between codes. Two matches with ISO codes "X"
                            // and "Y" give "X,Y".
                            if (isoCodes.length() > 0) {
                                isoCodes.append(",");
                            }
                            isoCodes.append(countryByDialCode.isoCode());
                        }
                    }
                }
            }
        }

        // Status "20" only shows the set-email dialog, and the caller's callback gets neither
        // success nor an error dialog.
        if (!showSetEmailIfNeeded(activity, status)) {
            // Status "0" means a server-side error: its message is shown, and the dialog listener
            // then reports back through the callback.
            if (status.equals("0")) {
                try {
                    LikeCardUtilities.showMessageDialog(activity, 2, message, new ErrorDialogListener(failureCallback, 0));
                } catch (Exception e) {
                    ErrorLogger.logError(activity, "Unexpected error", e);
                }
            } else if (countries.isEmpty()) {
                try {
                    LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.no_data), new ErrorDialogListener(failureCallback, 1));
                } catch (Exception e) {
                    ErrorLogger.logError(activity, "Unexpected error", e);
                }
            } else {
                failureCallback.onSuccess();
            }
        }
    }

    /**
     * Status "20" opens the set-email dialog and returns true, so the caller skips its own
     * handling. Any other status returns false and shows nothing.
     */
    public static boolean showSetEmailIfNeeded(LikeActivity activity, String status) {
        if (status.equals("20")) {
            showSetEmailDialog(activity);
            return true;
        }
        return false;
    }

    /** The same check as showSetEmailIfNeeded, under the name the sign-in answers call it by. */
    public static boolean isSessionExpired(LikeActivity activity, String status) {
        return showSetEmailIfNeeded(activity, status);
    }

    /**
     * True when an enabled input method's settings activity is named by the canonical class name
     * of LoginActivity.
     */
    public static boolean hasLoginInputMethod(LikeActivity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (InputMethodInfo inputMethodInfo : inputMethodManager.getEnabledInputMethodList()) {
            if (inputMethodInfo.getSettingsActivity() != null && inputMethodInfo.getSettingsActivity().equals(LoginActivity.class.getCanonicalName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the guest orders saved under "guest_order_array" and turns them from JSON into an
     * untyped list with Gson.
     */
    public static ArrayList getGuestOrders() {
        String localOrders = LikeCardUtilities.prefs.getString("guest_order_array", "");
        Type userType = new TypeToken<ArrayList>() {
        }.getType();
        return LikeCardUtilities.gson.fromJson(localOrders, userType);
    }

    /**
     * Clears the pending-order state before opening the order details screen. isCreateOrder is
     * true, and the guest token is passed so a guest can open the order.
     */
    public static void openCreatedOrder(LCActivity activity, String orderNumber, String guestOrderToken) {
        LCActivity.resetPendingOrder(activity);
        activity.startActivity(new Intent(activity, OrderDetailsActivity.class).putExtra("orderNumber", orderNumber)
                .putExtra("isCreateOrder", true).putExtra("guestOrderToken", guestOrderToken));
    }

    /**
     * The three tab views that updateTabState changes. They must be assigned before it is called.
     */
    public static TextView tabLabelView;
    public static TextView tabHintView;
    public static CountdownView tabCountdownView;

    /**
     * State 0: the label is locked and grey, and the hint and countdown are shown. State 1: the
     * label is clickable and orange, and both are hidden. State 2: locked and grey with both
     * hidden. Any other value leaves the views as they are.
     */
    public static void updateTabState(Activity callingActivity, int state) {
        if (state == 0) {
            tabLabelView.setClickable(false);
            tabLabelView.setTextColor(callingActivity.getResources().getColor(R.color.tab_gray));
            tabHintView.setVisibility(View.VISIBLE);
            tabCountdownView.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            tabLabelView.setClickable(true);
            tabLabelView.setTextColor(callingActivity.getResources().getColor(R.color.orange));
            tabHintView.setVisibility(View.GONE);
            tabCountdownView.setVisibility(View.GONE);
        } else if (state == 2) {
            tabLabelView.setClickable(false);
            tabLabelView.setTextColor(callingActivity.getResources().getColor(R.color.tab_gray));
            tabHintView.setVisibility(View.GONE);
            tabCountdownView.setVisibility(View.GONE);
        }
    }

    public static int requestCount = 0;
    public static Boolean isBusy = false;

    public static Boolean isSyncing = false;

    /**
     * Reads a raw JSON country list one byte at a time into memory and returns one CountryDataItem
     * per object entry. Missing fields become empty strings.
     */
    public static ArrayList loadCountryData(MyApplication app) {
        ArrayList<CountryDataItem> countryList = new ArrayList<>();

        InputStream inputStream = app.getResources().openRawResource(2131951662);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            // The stream is closed only on the success path. A read error logs and then parses
            // whatever bytes were read.
            inputStream.close();
        } catch (IOException e) {
            Log.d(app.getClass().getSimpleName(), "Unexpected error", e);
        }
        // ByteArrayOutputStream.toString() decodes with the platform's default charset.
        String jsonString = byteArrayOutputStream.toString();
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(jsonString);
            for (i = 0; i < jsonArray.length(); i++) {
                JSONObject c = jsonArray.optJSONObject(i);
                if (c != null) {
                    CountryDataItem item = new CountryDataItem(
                            c.optString("name", ""),
                            c.optString("dialCode", ""),
                            c.optString("isoCode", ""),
                            c.optString("flag", ""),
                            c.optString("arabic_name", ""),
                            c.optString("alpha3_code", "")
                    );
                    countryList.add(item);
                }
            }
        } catch (Exception e) {
            Log.d(app.getClass().getSimpleName(), "Unexpected error", e);
        }

        return countryList;
    }

    /**
     * Saves the user's e-mail with no OTP. Both listeners get the caller's ResultListener.
     */
    public static void setUserEmail(LikeActivity activity, String email, ResultListener listener) {
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        String url = ApiConfig.baseUrl + "/api2/users/setUserEmail";
        Request request = new SetUserEmailRequest(activity, url, new CheckoutResponseListener(progressHud, 15, activity, listener), new SessionHelper(progressHud, activity, email, listener, 4), email, activity);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Same endpoint as setUserEmail, but the request also carries an OTP and reports to an
     * EmailCallback.
     */
    public static void setUserEmailWithListener(LikeActivity activity, String email, String otp, EmailCallback callback) {
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        String url = ApiConfig.baseUrl + "/api2/users/setUserEmail";
        Request request = new SetEmailRequest(activity, url, new CheckoutResponseListener(progressHud, 12, activity, callback), new EmailUpdateListener(progressHud, activity, email, otp, callback), email, otp, activity);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Verifies an e-mail with its OTP. The fallback value goes to the request and to the error
     * listener, which can repeat the call.
     */
    public static void verifyUserEmail(LikeActivity activity, String email, String otp, String fallback, FailureCallback failCallback) {
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        String url = ApiConfig.baseUrl + "/api2/users/verifyEmail";
        Request request = new VerifyEmailRequest(activity, url, new ApiResultListener(progressHud, activity, failCallback, 1), new OrderErrorListener(progressHud, activity, email, otp, fallback, failCallback), email, otp, fallback, activity);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Opens the passcode dialog for the given action with no earlier passcode. The result goes to
     * a new PasscodeResultCallback.
     */
    public static void showPasscodePrompt(LikeActivity activity, String action) {
        showPasscodeDialog(activity, action, "", new PasscodeResultCallback(1, activity, false, action));
    }

    /**
     * Sends the block request in the background, with no progress HUD. key, iv, reason and extra
     * go to the request and its error listener alike.
     */
    public static void blockUser(LikeActivity activity, String key, String iv, String reason, String extra) {
        String url = ApiConfig.baseUrl + "/api2/settings/blockUser";
        Request request = new BlockUserRequest(activity, url, new BackgroundResponseListener(activity, 3), new UploadRequest(activity, key, iv, reason, extra), key, iv, reason, extra, activity);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Signs and sends the login request. The signature is the second-resolution timestamp, the
     * saved e-mail lowercased (not trimmed, unlike in createApplePayOrder) and the fixed suffix,
     * hashed to hex. Both values stay in requestTimestamp and requestSignature.
     */
    public static void login(LikeActivity activity, FailureCallback callback) {
        HashUtils hashUtils = new HashUtils(1);
        requestTimestamp = (System.currentTimeMillis() / 1000L) + "";
        requestSignature = requestTimestamp + LikeCardUtilities.prefs.getString("email", "").toLowerCase(Locale.getDefault()) + "SIGNING_SALT_PLACEHOLDER";
        try {
            // If hashing throws, requestSignature keeps the unhashed text.
            requestSignature = HashUtils.toHex(hashUtils.hash(requestSignature));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = ApiConfig.baseUrl + "/api2/login";
        Request request = new LoginRequest(activity, url, new AccountResponseListener(activity, callback, 28), new LoginFailureListener(activity, callback, 1), activity);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * Non-cancellable dialog asking for name and e-mail. A known name or e-mail is filled in and
     * locked so it cannot be edited. It needs a non-null current user.
     */
    public static void showSetEmailDialog(LikeActivity activity) {
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_sa_set_email);
        Button continueBtn = dialog.findViewById(R.id.continue_btn);
        TextView nameInput = dialog.findViewById(R.id.name);
        TextView emailInput = dialog.findViewById(R.id.email);
        ImageButton closeBtn = dialog.findViewById(R.id.close);
        if (!LikeCardUtilities.getCurrentUser().userFirstName.isEmpty()) {
            String userName = "";
            // Each part gets a leading space, which the trim drops, so "Ann" and "Lee" give "Ann Lee".
            userName = !LikeCardUtilities.getCurrentUser().userFirstName.isEmpty() ? " " + LikeCardUtilities.getCurrentUser().userFirstName : "";
            // The last name is added only after the first-name check above, so a user with only a
            // last name gets no prefill.
            userName += !LikeCardUtilities.getCurrentUser().userLastName.isEmpty() ? " " + LikeCardUtilities.getCurrentUser().userLastName : "";
            nameInput.setText(userName.trim());
            nameInput.setEnabled(false);
        }
        if (!LikeCardUtilities.getCurrentUser().userMail.isEmpty()) {
            emailInput.setText(LikeCardUtilities.getCurrentUser().userMail);
            emailInput.setEnabled(false);
        }
        continueBtn.setOnClickListener(new com.lorveza.bot.Views.StoreClickDispatcher(nameInput, emailInput, activity, dialog, 1));
        closeBtn.setOnClickListener(new DialogButtonListener(dialog, activity, 1));
        try {
            dialog.show();
        } catch (Exception e) {
            ErrorLogger.logError(activity, "Unexpected error", e);
        }
    }

    /**
     * 120000 ms, which is two minutes.
     */
    public static long timeoutMs = 120000L;

    /**
     * Seconds-based timestamp of the latest login signature, written by login.
     */
    public static String requestTimestamp = "";

    /**
     * Posts the given list of installed apps in the background. The error listener gets the list,
     * so it can send it again.
     */
    public static void sendUserInstalledApps(LikeActivity activity, ArrayList appsList) {
        String url = ApiConfig.baseUrl + "/api2/user_installed_apps";
        Request request = new InstalledAppsRequest(activity, url, new BackgroundResponseListener(activity, 1), new InstalledAppsErrorListener(activity, appsList, 1), appsList, activity);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /**
     * A product with optional fields always opens the fields form first, whatever payMode is.
     * payMode "2" then edits the cart with a Google Pay callback, "3" shows the Google Pay prompt,
     * and any other value edits the cart with the normal cart callback. isDirectBuy is passed as
     * editCartItem's confirm flag.
     */
    public static void startPurchase(LCActivity activity, ProductWinner winner, Boolean isDirectBuy, String payMode, String dialogMode) {
        if (payMode.equals("2")) {
            if (winner.optionalFieldsExist) {
                showOptionalFieldsDialog(activity, winner, isDirectBuy, dialogMode, "");
                return;
            }
            if (AppUtils2.isNetworkConnected(activity)) {
                editCartItem(activity, winner, "", isDirectBuy, new GooglePayCartCallback(activity, 4));
                return;
            }
            // Offline means a toast only: nothing is sent and no callback runs.
            ErrorLogger.showToast(activity, R.string.no_connection, activity, 1);
        } else if (payMode.equals("3")) {
            if (winner.optionalFieldsExist) {
                showOptionalFieldsDialog(activity, winner, isDirectBuy, dialogMode, "");
                return;
            }
            showGooglePayPrompt(activity);
        } else {
            if (winner.optionalFieldsExist) {
                showOptionalFieldsDialog(activity, winner, isDirectBuy, dialogMode, "");
                return;
            }
            if (AppUtils2.isNetworkConnected(activity)) {
                editCartItem(activity, winner, "", isDirectBuy, new CartEditCallback(activity, 4));
                return;
            }
            ErrorLogger.showToast(activity, R.string.no_connection, activity, 1);
        }
    }

    /**
     * Shows the fees, VAT and final total, and stores the final total in
     * PaymentMethodsActivity.totalFinal for later steps.
     */
    public static void showExtraFeesDialog(LCActivity activity, PaymentMethodItem paymentMethod, CryptoCurrencyItem cryptoCurrency) {
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_lc_extra_fees);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;

        Button sendOrderBtn = (Button) com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.applyDialogWindowAndFind(dialog, layoutParams, 2, R.id.send_order);
        Button cancelBtn = dialog.findViewById(R.id.cancel);
        TextView extraFeesLabel = dialog.findViewById(R.id.extra_fees_label);
        TextView extraFeesText = dialog.findViewById(R.id.extra_fees);
        TextView totalFinalText = dialog.findViewById(R.id.total_final);
        TextView totalText = dialog.findViewById(R.id.total);
        LinearLayout vatPercentLayout = dialog.findViewById(R.id.vat_percent_linear);
        LinearLayout totalWithVatLayout = dialog.findViewById(R.id.total_final_with_vat_linear);
        TextView vatPercentText = dialog.findViewById(R.id.vat_percent_text);
        TextView vatValueText = dialog.findViewById(R.id.vat_value);
        TextView totalWithVatText = dialog.findViewById(R.id.total_final_with_vat);
        if (LikeCardUtilities.prefs.getString("vat_applied", "0").equals("0")) {
            vatPercentLayout.setVisibility(View.GONE);
            totalWithVatLayout.setVisibility(View.GONE);
        }

        double vatAmount = 0.0;
        double total;
        double extraFees;
        try {
            double fixedFees;
            double percentFees;
            // Method "77" with a crypto currency chosen uses the currency's fees and label. Any
            // other method uses the payment method's own. A null paymentMethod without that case
            // throws inside the try and is treated as zero fees and total.
            if (paymentMethod != null && paymentMethod.methodId().equals("77") && cryptoCurrency != null) {
                fixedFees = Double.parseDouble(cryptoCurrency.optionExtraFees());
                percentFees = Double.parseDouble(cryptoCurrency.optionExtraPercent());
                extraFeesLabel.setText(!cryptoCurrency.optionFeesLabel().isEmpty() ? cryptoCurrency.optionFeesLabel() : activity.getString(R.string.extra_fees));
            } else {
                fixedFees = Double.parseDouble(paymentMethod.methodExtraFees());
                percentFees = Double.parseDouble(paymentMethod.methodExtraPercent());
                extraFeesLabel.setText(!paymentMethod.extraFeesLabel().isEmpty() ? paymentMethod.extraFeesLabel() : activity.getString(R.string.extra_fees));
            }
            total = Double.parseDouble(PaymentMethodsActivity.orderTotal);
            // The percentage is of the order total, then the fixed fee is added. For a total of
            // 200, 2.5 percent and a fixed fee of 1, the fees are 2.5*200/100 + 1 = 6.
            extraFees = percentFees * total / 100.0 + fixedFees;
        } catch (Exception e) {
            ErrorLogger.logWarning(activity, "Unexpected error", e);
            extraFees = 0.0;
            total = 0.0;
        }
        try {
            vatAmount = Double.parseDouble(PaymentMethodsActivity.vatValue);
        } catch (Exception e) {
            ErrorLogger.logWarning(activity, "Unexpected error", e);
        }

        String currency = LikeCardUtilities.prefs.getString("currency", "");
        String extraFeesValue = "";
        try {
            extraFeesValue = AppUtils.formatAmount(extraFees);
        } catch (Exception e) {
            // an unformattable amount is shown empty
        }
        extraFeesText.setText(extraFeesValue + " " + LikeCardUtilities.prefs.getString("currency", ""));
        totalText.setText(AppUtils2.formatPrice(PaymentMethodsActivity.orderTotal) + " " + LikeCardUtilities.prefs.getString("currency", ""));
        // "@null" is the text shown for a missing total with VAT. It is printed as "0" plus the
        // currency instead of being formatted.
        totalWithVatText.setText(PaymentMethodsActivity.totalWithVat.equals("@null")
                ? "0 " + LikeCardUtilities.prefs.getString("currency", "")
                : AppUtils2.formatPrice(PaymentMethodsActivity.totalWithVat) + " " + LikeCardUtilities.prefs.getString("currency", ""));
        // VAT is always added, even when the VAT rows are hidden. With the example above and a VAT
        // of 30, the final total is 6 + 200 + 30 = 236.
        double finalTotal = extraFees + total + vatAmount;
        // Kept as String.valueOf(double), so 236 is stored as "236.0". Later steps read this
        // field, not the formatted text.
        PaymentMethodsActivity.totalFinal = String.valueOf(finalTotal);
        String finalTotalValue = "";
        try {
            finalTotalValue = AppUtils.formatAmount(finalTotal);
        } catch (Exception e) {
            // an unformattable amount is shown empty
        }
        totalFinalText.setText(finalTotalValue + " " + LikeCardUtilities.prefs.getString("currency", ""));
        vatPercentText.setText(activity.getString(R.string.vat) + " : ");
        vatValueText.setText(AppUtils2.formatPrice(PaymentMethodsActivity.vatValue) + " " + currency);

        TextInputEditText userNotes = dialog.findViewById(R.id.user_notes);
        // The send button gets the notes field, the method and the currency, so the order uses
        // what the user typed when they tap it.
        sendOrderBtn.setOnClickListener(new SendOrderClickListener(userNotes, paymentMethod, activity, cryptoCurrency, dialog, 0));
        cancelBtn.setOnClickListener(new DialogClickListener(dialog, activity, 0));
        try {
            dialog.show();
        } catch (Exception e) {
            ErrorLogger.logWarning(activity, "Unexpected error", e);
        }
    }

    /**
     * Full-screen Google Pay prompt. A back press or an outside tap closes it, and the close
     * button has its own listener.
     */
    public static void showGooglePayPrompt(AppCompatActivity activity) {
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnimFullScreen);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_lc_gpay_prompt);

        ImageButton closeBtn = dialog.findViewById(R.id.close);
        closeBtn.setOnClickListener(new DialogCloseClickListener(dialog, activity, 5));
        try {
            dialog.show();
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
    }

    /**
     * Full-screen PIN pad whose title follows the action: "prompt", "set"/"reset", or
     * "confirm_set"/"confirm_reset". An unknown action keeps the layout's own title. The PIN
     * listener gets the action, the earlier passcode, the dialog and the callback, so it can
     * decide what to do with the entered PIN.
     */
    public static void showPasscodeDialog(LikeActivity activity, String action, String passcode, FailureCallback callback) {
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnimFullScreen);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_lc_passcode);

        IndicatorDots indicatorDots = dialog.findViewById(R.id.indicator_dots);
        PinLockView dialog_delete = dialog.findViewById(R.id.pin_lock_view);
        TextView passcode_title = dialog.findViewById(R.id.title1);
        ImageView payslog = dialog.findViewById(R.id.logo);
        TextView forgot_passcode = dialog.findViewById(R.id.forgot_passcode);
        ImageButton closeBtn = dialog.findViewById(R.id.close);

        LikeCardUtilities.setStoreLogo(payslog);
        dialog_delete.attachIndicatorDots(indicatorDots);
        dialog_delete.setDeleteButtonDrawable(activity.getResources().getDrawable(R.drawable.ic_delete_text));

        // ORs in the underline flag so the existing paint flags are kept.
        forgot_passcode.setPaintFlags(forgot_passcode.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        // Forgot-passcode is offered only when an existing passcode is asked for, not while one is
        // being set or confirmed.
        if (action.equals("prompt")) {
            forgot_passcode.setVisibility(View.VISIBLE);
        } else {
            forgot_passcode.setVisibility(View.GONE);
        }

        forgot_passcode.setOnClickListener(new DialogButtonListener(activity, dialog, 4));
        dialog_delete.setPinLockListener(new PaymentMethodRequest(action, activity, passcode, dialog, callback));
        closeBtn.setOnClickListener(new DialogButtonListener(dialog, activity, 0));

        switch (action) {
            case "prompt":
                passcode_title.setText(activity.getString(R.string.insert_passcode));
                break;
            case "reset":
            case "set":
                passcode_title.setText(activity.getString(R.string.set_passcode));
                break;
            case "confirm_set":
            case "confirm_reset":
                passcode_title.setText(activity.getString(R.string.confirm_set_passcode));
                break;
        }
        try {
            dialog.show();
        } catch (Exception e) {
            ErrorLogger.logError(activity, "Unexpected error", e);
        }
    }

    /**
     * Bottom sheet with a web view showing how to use a product. Content starting with "http" is
     * loaded as a URL, and anything else, including null, is shown as inline HTML.
     */
    public static void showHowToUseDialog(AppCompatActivity activity, String content) {
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_lc_how_to_use);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;

        // The facade call applies the dim settings to the window and returns the view with that
        // id, so it must come after dimAmount is set.
        ExtendedWebView webView = (ExtendedWebView) com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.applyDialogWindowAndFind(dialog, layoutParams, 2, R.id.dialog_webview);
        ImageButton closeBtn = dialog.findViewById(R.id.dialog_close);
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
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        if (content != null && content.startsWith("http")) {
            webView.loadUrl(content);
        } else {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        closeBtn.setOnClickListener(new DialogCloseClickListener(dialog, activity, 2));
        try {
            dialog.show();
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
    }

    /**
     * Asks a guest to log in or continue with an e-mail. The sign-in benefits come from a JSON
     * array saved under "loginBenefits".
     */
    public static void showGuestPurchaseDialog(LCActivity activity, ProductWinner selectedProduct) {
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_lc_guest_purchase);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;

        TextInputEditText emailInput = (TextInputEditText) com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.applyDialogWindowAndFind(dialog, layoutParams, 2, R.id.email);
        ImageButton closeBtn = dialog.findViewById(R.id.close);
        TextView benefits = dialog.findViewById(R.id.benefits);
        TextView terms = dialog.findViewById(R.id.terms_conditions);
        Button login = dialog.findViewById(R.id.login);
        Button continueGuest = dialog.findViewById(R.id.continue_guest);
        try {
            JSONArray benefitsArray = new JSONArray(LikeCardUtilities.prefs.getString("loginBenefits", ""));
            for (int i = 0; i < benefitsArray.length(); i++) {
                // Each benefit gets a "- " prefix, with a blank line between entries, so ["A","B"]
                // becomes "- A", a blank line, then "- B". A missing or bad array leaves the
                // layout's own text.
                if (i == 0) {
                    benefits.setText("- " + benefitsArray.get(i));
                } else {
                    benefits.setText(benefits.getText() + "\n\n- " + benefitsArray.get(i));
                }
            }
        } catch (Exception e) {
            ErrorLogger.logWarning(activity, "Unexpected error", e);
        }

        LikeCardUtilities.setupTermsLink(activity, terms);

        closeBtn.setOnClickListener(new DialogClickListener(dialog, activity, 5));
        login.setOnClickListener(new DialogClickListener(activity, dialog, 6));
        // The guest button gets the e-mail field and the product, so the e-mail typed at tap time
        // is the one used.
        continueGuest.setOnClickListener(new com.lorveza.bot.Views.StoreClickDispatcher(emailInput, activity, selectedProduct, dialog, 2));

        try {
            dialog.show();
        } catch (Exception e) {
            ErrorLogger.logWarning(activity, "Unexpected error", e);
        }
    }

    /**
     * Same web-view sheet as showHowToUseDialog, with its own layout and close-listener code.
     * "http" content is loaded as a URL and the rest as inline HTML.
     */
    public static void showMoreDetailsDialog(AppCompatActivity activity, String content) {
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_lc_more_details);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;

        ExtendedWebView webView = (ExtendedWebView) com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.applyDialogWindowAndFind(dialog, layoutParams, 2, R.id.dialog_webview);
        ImageButton closeBtn = dialog.findViewById(R.id.dialog_close);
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
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        if (content != null && content.startsWith("http")) {
            webView.loadUrl(content);
        } else {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        closeBtn.setOnClickListener(new DialogCloseClickListener(dialog, activity, 3));
        try {
            dialog.show();
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
    }

    /**
     * Like showMoreDetailsDialog but with a second layout and a different close-listener code.
     */
    public static void showMoreDetailsDialog2(AppCompatActivity activity, String content) {
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_lc_more_details2);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;

        ExtendedWebView webView = (ExtendedWebView) com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.applyDialogWindowAndFind(dialog, layoutParams, 2, R.id.dialog_webview);
        ImageButton closeBtn = dialog.findViewById(R.id.dialog_close);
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
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        if (content != null && content.startsWith("http")) {
            webView.loadUrl(content);
        } else {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        closeBtn.setOnClickListener(new DialogCloseClickListener(dialog, activity, 4));
        try {
            dialog.show();
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
    }

    /**
     * Always loads url as an address, never as HTML.
     */
    public static void showWebViewDialog(AppCompatActivity activity, String url) {
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_lc_webview);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;

        ExtendedWebView webView = (ExtendedWebView) com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.applyDialogWindowAndFind(dialog, layoutParams, 2, R.id.dialog_webview);
        ImageButton closeBtn = dialog.findViewById(R.id.dialog_close);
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
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // A plain WebViewClient keeps link taps inside this web view instead of handing them to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        closeBtn.setOnClickListener(new DialogCloseClickListener(dialog, activity, 1));
        try {
            dialog.show();
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
    }

    /**
     * Non-cancellable intro sheet with an image, a skip button and a five-second countdown. A
     * delayed step runs after 4000 ms, before the 5000 ms countdown ends, and the countdown's end
     * listener also gets the dialog.
     */
    public static void showIntroDialog(MainActivity activity, String imgUrl) {
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_sa_intro);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;

        CountdownView timerView = (CountdownView) com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.applyDialogWindowAndFind(dialog, layoutParams, 2, R.id.skip_timer);
        ImageView introImage = dialog.findViewById(R.id.intro_image);
        Button skipBtn = dialog.findViewById(R.id.skip_button);

        timerView.start(5000L);
        Looper.getMainLooper();
        Handler mHandler = new Handler(Looper.getMainLooper());
        Runnable mRunnable = new app.cart.DelayedStep(dialog, activity, 17);
        mHandler.postDelayed(mRunnable, 4000L);

        // A failed image load is only logged, and the dialog still shows without the picture.
        try {
            com.bumptech.glide.b_2.b(activity).c(activity).l(imgUrl).C()
                    .X(CacheSignature.create(LikeCardUtilities.imageCacheKey))
                    .f(com.bumptech.glide.load.engine.l.e)
                    .F(new com.bumptech.glide.load.resource.bitmap.a0_2())
                    .N(com.bumptech.glide.b_2.b(activity).c(activity).j(R.drawable.loading_placeholder)).O(introImage);
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }

        timerView.setOnCountdownEndListener(new AccountResponseListener(dialog, activity, 27));
        skipBtn.setOnClickListener(new ClickDispatcher(dialog, activity, 16));
        try {
            dialog.show();
        } catch (Exception e) {
            Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
        }
    }

    /**
     * Result sheet after an order. Web URLs in the message become tappable links. type 1 shows the
     * success image and any other value shows the error image.
     */
    public static void showOrderResultDialog(LCActivity activity, String message, String orderNumber, int type, String guestOrderToken) {
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_lc_navigate_to_order);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;

        Button okBtn = (Button) com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.applyDialogWindowAndFind(dialog, layoutParams, 2, R.id.ok);
        ImageView resultImage = dialog.findViewById(R.id.image);
        TextView messageText = dialog.findViewById(R.id.message);
        SpannableString linkedMessage = new SpannableString(message);
        // The movement method is set so the links made by Linkify respond to taps.
        Linkify.addLinks(linkedMessage, Linkify.WEB_URLS);
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
        messageText.setText(linkedMessage);
        if (type == 1) {
            resultImage.setImageResource(R.drawable.ic_success1);
        } else {
            resultImage.setImageResource(R.drawable.ic_error1);
        }
        // OK gets the order number and guest token, so it can open that order.
        okBtn.setOnClickListener(new NavigateToOrderClickListener(activity, orderNumber, guestOrderToken, dialog));
        try {
            dialog.show();
        } catch (Exception e) {
            ErrorLogger.logWarning(activity, "Unexpected error", e);
        }
    }

    /**
     * Builds a form with one label and one input per optional field of the product. mode chooses
     * the button: "0" add to cart, "1" buy, "2" the Google Pay button only, "3" continue as guest.
     * Any other mode leaves both buttons as the layout sets them.
     */
    public static void showOptionalFieldsDialog(LCActivity activity, ProductWinner winner, Boolean isDirectBuy, String mode, String orderType) {
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_lc_optional_fileds);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;

        Button actionBtn = (Button) com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.applyDialogWindowAndFind(dialog, layoutParams, 2, R.id.add_buy);
        Button cancelBtn = dialog.findViewById(R.id.cancel);
        RelativeLayout googlePayBuy = dialog.findViewById(R.id.googlePayBuy);
        LinearLayout fieldsLayout = dialog.findViewById(R.id.layout);
        switch (mode) {
            case "0":
                googlePayBuy.setVisibility(View.GONE);
                actionBtn.setVisibility(View.VISIBLE);
                actionBtn.setText(activity.getString(R.string.addCart));
                break;
            case "1":
                googlePayBuy.setVisibility(View.GONE);
                actionBtn.setVisibility(View.VISIBLE);
                actionBtn.setText(activity.getString(R.string.buy));
                break;
            case "2":
                googlePayBuy.setVisibility(View.VISIBLE);
                actionBtn.setVisibility(View.GONE);
                break;
            case "3":
                googlePayBuy.setVisibility(View.GONE);
                actionBtn.setVisibility(View.VISIBLE);
                actionBtn.setText(activity.getString(R.string.continue_guest));
                break;
            default:
                break;
        }

        // One label and one input per optional field
        for (int i = 0; i < winner.productOptionalFields.size(); i++) {
            OptionalFieldItem field = winner.productOptionalFields.get(i);
            TextView label = new TextView(activity);
            label.setGravity(Gravity.CENTER);
            new TableLayout.LayoutParams().setMargins(2, 2, 2, 2);
            // Sizes are in dp multiplied by screen density. At density 2.0 the 5 dp padding is 10
            // px, and the 50 dp input height below is 100 px.
            label.setPadding(0, Math.round(activity.getResources().getDisplayMetrics().density * 5.0f), 0, 0);
            label.setTextColor(Color.BLACK);
            label.setText(field.label());
            fieldsLayout.addView(label);

            EditText input = new EditText(activity);
            input.setHint(field.hint());
            input.setGravity(Gravity.CENTER);
            ViewGroup.MarginLayoutParams params = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    Math.round(activity.getResources().getDisplayMetrics().density * 50.0f));
            params.setMargins(5, 5, 5, 5);
            input.setLayoutParams(params);
            input.setPadding(Math.round(activity.getResources().getDisplayMetrics().density * 5.0f),
                    Math.round(activity.getResources().getDisplayMetrics().density * 5.0f),
                    Math.round(activity.getResources().getDisplayMetrics().density * 5.0f),
                    Math.round(activity.getResources().getDisplayMetrics().density * 5.0f));
            input.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_white));
            input.setTextColor(Color.BLACK);
            input.setHintTextColor(ContextCompat.getColor(activity, R.color.light_gray));
            input.setText(field.defaultValue());
            // The field's ids and type go on the input as tags. The inputs sit in fieldsLayout,
            // which the submit listener receives, so each value can be matched to its field.
            input.setTag(R.id.id, String.valueOf(field.id()));
            input.setTag(R.id.ProductOptionalFieldId, String.valueOf(field.ProductOptionalFieldId()));
            input.setTag(R.id.ProductOptionalFieldType, String.valueOf(field.fieldTypeId()));
            if (field.options().size() > 0) {
                // Fields with options open a picker instead of the keyboard
                input.setInputType(InputType.TYPE_NULL);
                input.setCompoundDrawablePadding(Math.round(activity.getResources().getDisplayMetrics().density * 5.0f));
                input.setFocusableInTouchMode(false);
                input.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                try {
                    // The first option replaces the field's default text, and its id is tagged, so
                    // the form always starts with a valid choice. An empty or wrong-typed list is
                    // logged and the default stays.
                    input.setText(((OptionalFieldOptionItem) field.options().get(0)).label());
                    input.setTag(R.id.ProductOptionalFieldOptionId,
                            String.valueOf(((OptionalFieldOptionItem) field.options().get(0)).id()));
                } catch (Exception e) {
                    ErrorLogger.logWarning(activity, "Unexpected error", e);
                }
                input.setOnClickListener(new OptionPickerClickListener(field, 3, activity, input));
            } else {
                // Type "7" gets an e-mail keyboard, "10" a phone keypad, and any other type plain
                // text.
                switch (field.fieldTypeId()) {
                    case "7":
                        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        break;
                    case "10":
                        input.setInputType(InputType.TYPE_CLASS_PHONE);
                        break;
                    default:
                        input.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                }
            }
            fieldsLayout.addView(input);
        }

        // One listener serves both the Google Pay button and the action button, so they submit the
        // form the same way.
        OptionalFieldsSubmitListener submitListener = new OptionalFieldsSubmitListener(fieldsLayout, activity, mode, winner, orderType, isDirectBuy, dialog);
        googlePayBuy.setOnClickListener(submitListener);
        actionBtn.setOnClickListener(submitListener);
        cancelBtn.setOnClickListener(new DialogClickListener(dialog, activity, 4));
        try {
            dialog.show();
        } catch (Exception e) {
            ErrorLogger.logWarning(activity, "Unexpected error", e);
        }
    }

    /**
     * Offers the product at its loyalty price or at the normal price, coloured for the user's
     * saved "userLevel". Levels "4" to "7" show their own tier name and usage progress.
     */
    public static void showNavigateToOrderDialog(final LCActivity activity, ProductWinner selectedWinner, String orderId, final String orderNumber) {
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_lc_loyalty_price);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;

        TextView vip_price_val = (TextView) com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.applyDialogWindowAndFind(dialog, layoutParams, 2, R.id.loyalty_price);
        TextView progress_title = dialog.findViewById(R.id.progress_label);
        TextView all_price_val = dialog.findViewById(R.id.all_price);
        CircleProgressView prog_view = dialog.findViewById(R.id.progress);
        TextView tier_label = dialog.findViewById(R.id.tier_label);
        ImageView loyalty_cover = dialog.findViewById(R.id.loyalty_cover);
        TextView progress_text = dialog.findViewById(R.id.progress_text);
        TextView continue_btn = dialog.findViewById(R.id.continue_loyalty_btn);
        RelativeLayout all_buy_layout = dialog.findViewById(R.id.all_buy_layout);
        RelativeLayout loyalty_buy_layout = dialog.findViewById(R.id.loyalty_buy_layout);
        ImageView priceBg3 = dialog.findViewById(R.id.price_bg3);
        ImageView priceBg4 = dialog.findViewById(R.id.price_bg4);
        priceBg3.setClipToOutline(true);
        priceBg4.setClipToOutline(true);

        // Colours and cover are set from the level first. The default branch below overrides them
        // for levels without their own offer.
        progress_title.setBackgroundTintList(ColorStateList.valueOf(getLoyaltyColor(activity, LikeCardUtilities.prefs.getString("userLevel", ""))));
        progress_text.setTextColor(getLoyaltyColor(activity, LikeCardUtilities.prefs.getString("userLevel", "")));
        priceBg4.setBackgroundResource(getLoyaltyGradientRes(LikeCardUtilities.prefs.getString("userLevel", "")));
        continue_btn.setBackgroundTintList(ColorStateList.valueOf(getLoyaltyColor(activity, LikeCardUtilities.prefs.getString("userLevel", ""))));
        loyalty_cover.setImageResource(getLoyaltyCoverRes(LikeCardUtilities.prefs.getString("userLevel", "")));

        switch (LikeCardUtilities.prefs.getString("userLevel", "")) {
            case "4":
                tier_label.setText(activity.getString(R.string.silver_users));
                progress_title.setText(String.format(activity.getString(R.string.loyalty_progress), activity.getString(R.string.l_silver)));
                break;
            case "5":
                tier_label.setText(activity.getString(R.string.gold_users));
                progress_title.setText(String.format(activity.getString(R.string.loyalty_progress), activity.getString(R.string.l_gold)));
                break;
            case "6":
                tier_label.setText(activity.getString(R.string.titanium_users));
                progress_title.setText(String.format(activity.getString(R.string.loyalty_progress), activity.getString(R.string.l_titanium)));
                break;
            case "7":
                tier_label.setText(activity.getString(R.string.diamond_users));
                progress_title.setText(String.format(activity.getString(R.string.loyalty_progress), activity.getString(R.string.l_elite)));
                break;
            // Level "3" goes here too, because it has no case of its own.
            default:
                // Blue tier and unknown levels show the silver offer without progress
                priceBg4.setBackgroundResource(R.drawable.bg_l_gradient_silver);
                continue_btn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.l_silver)));
                loyalty_cover.setImageResource(R.drawable.icon_l_cover_silver);
                tier_label.setText(activity.getString(R.string.silver_users));
                progress_title.setText(String.format(activity.getString(R.string.loyalty_progress), activity.getString(R.string.l_silver)));
                progress_title.setVisibility(View.GONE);
                progress_text.setVisibility(View.GONE);
                prog_view.setVisibility(View.GONE);
                break;
        }

        try {
            // Progress is used/max from the saved limits, each "0" when not saved. With 3 used of
            // 10, the ring animates to 3 of 10 over 500 ms and the text reads "3/10". Non-numeric
            // values are logged and the ring is left unset.
            float max = Float.parseFloat(LikeCardUtilities.prefs.getString("vipPlusLimitation_max", "0"));
            prog_view.setMaxValue(max);
            float value = Float.parseFloat(LikeCardUtilities.prefs.getString("vipPlusLimitation_used", "0"));
            prog_view.setValueAnimated(value, 500L);
            progress_text.setText(LikeCardUtilities.prefs.getString("vipPlusLimitation_used", "0") + "/" + LikeCardUtilities.prefs.getString("vipPlusLimitation_max", "0"));
        } catch (Exception e) {
            ErrorLogger.logWarning(activity, "Unexpected error", e);
        }

        // A non-empty new price takes the place of the sell price. An empty price, or an empty
        // loyalty price, is shown as "--".
        String originalPrice = !selectedWinner.productNewPrice.isEmpty() ? selectedWinner.productNewPrice : selectedWinner.sellPrice;
        String vipPrice = selectedWinner.vipPlusPrice;
        all_price_val.setText(originalPrice.isEmpty() ? "--" : AppUtils2.formatPrice(originalPrice) + " " + selectedWinner.productCurrency);
        vip_price_val.setText(!vipPrice.isEmpty() ? AppUtils2.formatPrice(vipPrice) + " " + selectedWinner.productCurrency : "--");

        // Code 0 is the loyalty-price choice and code 1 the normal-price choice. Both get the
        // order id and number, so either choice continues the same order.
        loyalty_buy_layout.setOnClickListener(new ConfirmClickListener(activity, selectedWinner, orderId, orderNumber, dialog, 0));
        all_buy_layout.setOnClickListener(new ConfirmClickListener(activity, selectedWinner, orderId, orderNumber, dialog, 1));

        try {
            dialog.show();
        } catch (Exception e) {
            ErrorLogger.logWarning(activity, "Unexpected error", e);
        }
    }

    /** True when the app's own keyboard is among the input methods the user has enabled. */
    public static boolean isKeyboardEnabled(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (InputMethodInfo info : imm.getEnabledInputMethodList())
            if (info.getPackageName().equals(context.getPackageName())) return true;
        return false;
    }

    /** The countries of res/raw/countries.json (name, dial code, ISO codes, flag, Arabic name). */
    public static ArrayList loadCountriesFromRaw(Context context) {
        // The whole raw file is read as one UTF-8 token with the "\\A" delimiter and handed to
        // Gson. An empty file makes next() throw, so the method returns an empty list, as it does
        // for any other error.
        try (InputStream in = context.getResources().openRawResource(R.raw.countries)) {
            String json = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
            return LikeCardUtilities.gson.fromJson(json, new TypeToken<ArrayList<CountryDataItem>>() { }.getType());
        } catch (Exception e) {
            Log.d("AppUtilities", "Unexpected error", e);
            return new ArrayList<>();
        }
    }

    // ---- The names the payment screen calls these helpers by. ----

    /** The signature hasher of the create-order request. */
    public static HashUtils hashing = new HashUtils(1);

    /** The order's result dialog (showOrderResultDialog) under the name the payment screen calls. */
    public static void showNavigateToOrderDialog(LCActivity activity, String message, String orderNumber, int type, String guestOrderToken) {
        showOrderResultDialog(activity, message, orderNumber, type, guestOrderToken);
    }

    /** Statuses that stop a payment answer before its own handling: a missing e-mail asks for it. */
    public static boolean handleSpecialStatus(LCActivity activity, String status) {
        return showSetEmailIfNeeded(activity, status);
    }

    /** The optional-fields form under the name the list clicks use. */
    public static void showOptionalFields(LCActivity activity, ProductWinner winner, Boolean isDirectBuy, String mode, String orderType) {
        showOptionalFieldsDialog(activity, winner, isDirectBuy, mode, orderType);
    }

    /** Buy now on a product without optional fields: the product goes into the cart (editCartItem). */
    public static void buyProduct(LCActivity activity, ProductWinner winner, String country, boolean confirm, FailureCallback failureCallback) {
        editCartItem(activity, winner, country, confirm, failureCallback);
    }
}
