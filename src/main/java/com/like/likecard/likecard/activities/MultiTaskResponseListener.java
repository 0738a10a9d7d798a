/*
 * Handles the string body of a network reply in one of three ways chosen by taskId: 0 reads a
 * payment check and either returns an order result to the calling screen or shows an order dialog,
 * 1 applies a cart coupon and reloads the cart, and any other id parses a product list into the
 * shared ProductListHolder list. Every branch first parses the body as JSON and logs parse
 * failures instead of rethrowing them. It then passes the status to
 * AppUtilities.showSetEmailIfNeeded, and when that returns true the rest of the branch is skipped.
 * The branches write static state on ShoppingCartActivity, ProductListHolder and saved
 * preferences, and they use ProductListHolder.holder and its adapter directly.
 */
package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.volley.Response;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.BuyWinInfoItem;
import com.like.likecard.likecard.models.CategoryInfoItem;
import com.like.likecard.likecard.models.OptionalFieldItem;
import com.like.likecard.likecard.models.OptionalFieldOptionItem;
import com.like.likecard.likecard.models.ProductInfoItem;
import com.like.likecard.likecard.models.ProductWinnerV1Item;

import fragments.ProductListHolder;
import helpers.ErrorLogger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTaskResponseListener implements Response.Listener {
    /**
     * Chooses the branch in onResponse: 0 is the payment check, 1 the coupon, and any other value
     * the product list.
     */
    public final int taskId;
    public final f_2 progressHud;
    public final LCActivity activity;
    /**
     * Its meaning depends on taskId: the order number for 0, the coupon code for 1, and the prefix
     * of the preference key that caches the product list reply.
     */
    public final String extraValue;

    public MultiTaskResponseListener(int taskId, f_2 progressHud, LCActivity activity, String extraValue) {
        this.taskId = taskId;
        this.progressHud = progressHud;
        this.activity = activity;
        this.extraValue = extraValue;
    }

    @Override
    public final void onResponse(Object responseObj) {
        // The cast assumes the request delivers a String body; any other type throws here before
        // any branch runs.
        String response = (String) responseObj;
        // Starts empty, so a body that fails to parse or lacks "status" is treated as neither "1"
        // nor "0".
        String status = "";
        switch(taskId) {
            case 0:
                String purchaseStatus;
                LikeCardUtilities.dismissProgress(progressHud);
                Log.d("CheckAdyenAdditionalDataTask", response);
                // If the body is not a JSON object this stays null and the field reads are
                // skipped. The flow then goes on with status "" and message "", which ends in the
                // type 2 dialog with an empty message.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                } catch (Exception e) {
                    ErrorLogger.logError(activity, "Unexpected error", e);
                }
                String message = "";
                boolean paymentStatusBool = false;
                if (jsonObject != null) {
                    try {
                        if (jsonObject.has("message")) {
                            message = jsonObject.getString("message");
                        }
                        if (jsonObject.has("status")) {
                            status = jsonObject.getString("status");
                        }
                        // When "data" exists, the balance is saved from the outer object and
                        // jsonObject is then replaced by the inner one. So paymentStatus is read
                        // from "data" when it is present, and from the root otherwise.
                        if (jsonObject.has("data")) {
                            LikeCardUtilities.saveUserBalanceInfo(activity, jsonObject);
                            activity.updatePointsAndBalance();
                            jsonObject = jsonObject.getJSONObject("data");
                        }
                        if (jsonObject.has("paymentStatus")) {
                            paymentStatusBool = jsonObject.getBoolean("paymentStatus");
                        }
                    } catch (JSONException e) {
                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.logUnexpectedError(activity, "Unexpected error", e);
                    }
                }
                if (!AppUtilities.showSetEmailIfNeeded(activity, status)) {
                    if (status.equals("1")) {
                        // jsonObject here may be the inner "data" object, so the balance is saved
                        // a second time, from that object.
                        LikeCardUtilities.saveUserBalanceInfo(activity, jsonObject);
                        activity.updatePointsAndBalance();
                        if (paymentStatusBool) {
                            // Any non-empty external payment app id other than "5" or "1" hands
                            // the order number back to the caller with result code 14 and closes
                            // the screen. For example, id "3" finishes, while "1", "5" or an empty
                            // id shows the dialog instead. The failure path below uses the same
                            // test.
                            if (!PaymentMethodsActivity.externalPaymentAppId.isEmpty() && !PaymentMethodsActivity.externalPaymentAppId.equals("5") && !PaymentMethodsActivity.externalPaymentAppId.equals("1")) {
                                activity.setResult(14, new Intent().putExtra("order_number", extraValue));
                                activity.finish();
                            } else {
                                // The text starts with the server message, or the payment_success
                                // string when that is empty. It is followed by a blank line, the
                                // ordered_successfully1 text, a space and the order number. The 1
                                // passed to the dialog marks the success case.
                                StringBuilder builder = new StringBuilder();
                                com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(builder, (message.isEmpty())
                                        ? activity.getString(R.string.payment_success) : message,
                                        "\n\n", activity, R.string.ordered_successfully1);
                                purchaseStatus = app.util.StringJoins.appendTwo(builder, " ", extraValue);
                                AppUtilities.showNavigateToOrderDialog(activity,
                                        purchaseStatus, extraValue, 1, PaymentMethodsActivity.guestOrderToken);
                            }

                        } else if (!PaymentMethodsActivity.externalPaymentAppId.isEmpty() && !PaymentMethodsActivity.externalPaymentAppId.equals("5") && !PaymentMethodsActivity.externalPaymentAppId.equals("1")) {
                            activity.setResult(14, new Intent().putExtra("order_number", extraValue));
                            activity.finish();
                        } else {
                            // Same layout as the success text, but it falls back to payment_failed
                            // and the dialog gets 0 instead of 1.
                            StringBuilder builder = new StringBuilder();
                            com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.appendWithResource(builder, (message.isEmpty())
                                    ? activity.getString(R.string.payment_failed) : message,
                                    "\n\n", activity, R.string.ordered_successfully1);
                            purchaseStatus = app.util.StringJoins.appendTwo(builder, " ", extraValue);
                            AppUtilities.showNavigateToOrderDialog(activity,
                                    purchaseStatus, extraValue, 0, PaymentMethodsActivity.guestOrderToken);
                        }
                    } else {
                        try {
                            // A status other than "1" shows the server message in the type 2
                            // dialog, the same type the coupon branch uses when it fails.
                            LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                        } catch (Exception e) {
                            ErrorLogger.logError(activity, "Unexpected error", e);
                        }
                    }
                }
                break;
            case 1:
                LikeCardUtilities.dismissProgress(progressHud);
                jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                } catch (Exception e) {
                    ErrorLogger.logError(activity, "Unexpected error", e);
                }
                Log.d("CartDiscountCouponTask", response);
                message = "";
                String couponDiscount = "";
                if (jsonObject != null) {
                    try {
                        if (jsonObject.has("status")) {
                            status = jsonObject.getString("status");
                        }
                        if (jsonObject.has("message")) {
                            message = jsonObject.getString("message");
                        }
                        if (jsonObject.has("data")) {
                            LikeCardUtilities.saveUserBalanceInfo(activity, jsonObject);
                            activity.updatePointsAndBalance();
                            jsonObject = jsonObject.getJSONObject("data");
                        }
                        // These reads run on "data" when it exists and on the root otherwise.
                        // totalCost is written straight into the shared cart field.
                        if (jsonObject.has("couponDiscount")) {
                            couponDiscount = jsonObject.getString("couponDiscount");
                        }
                        if (jsonObject.has("totalCost")) {
                            ShoppingCartActivity.totalCost = jsonObject.getString("totalCost");
                        }
                    } catch (JSONException e) {
                        com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.logUnexpectedError(activity, "Unexpected error", e);
                    }
                }
                if (!AppUtilities.showSetEmailIfNeeded(activity, status)) {
                    // Success needs both status "1" and a non-empty totalCost. totalCost is only
                    // overwritten when the reply carries it, so otherwise this check sees the
                    // value the cart already held.
                    if (!status.equals("1") || ShoppingCartActivity.totalCost.isEmpty()) {
                        try {
                            LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                        } catch (Exception e) {
                            ErrorLogger.logError(activity, "Unexpected error", e);
                        }
                    } else {
                        // On success the steps run in this order: save the balance, lock the
                        // coupon button, remember the applied code, confirm to the user, then
                        // reload the cart when the device is online or show a no-connection toast.
                        LikeCardUtilities.saveUserBalanceInfo(activity, jsonObject);
                        activity.updatePointsAndBalance();
                        ShoppingCartActivity.disableCouponButton(activity);
                        ShoppingCartActivity.discountCoupon = extraValue;
                        LikeCardUtilities.showMessageDialog(activity, 1, message, null);
                        if (AppUtils2.isNetworkConnected(activity)) {
                            ShoppingCartActivity.loadCart(activity);
                        } else {
                            ErrorLogger.showToast(activity, R.string.no_connection, activity, 1);
                        }
                        try {
                            // Analytics are sent last and inside their own try, so a tracking
                            // failure cannot undo the coupon already applied. The values come from
                            // the shared cart fields as they stand at this moment, and user_id is
                            // empty when getCurrentUser returns null.
                            AdjustEvent coupon = new AdjustEvent("ADJUST_EVENT_TOKEN");
                            coupon.addCallbackParameter("page_type", "Cart");
                            coupon.addCallbackParameter("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                            coupon.addCallbackParameter("language", LikeCardUtilities.savedL);
                            coupon.addCallbackParameter("device_type", "mobile");
                            coupon.addCallbackParameter("user_id",
                                    LikeCardUtilities.getCurrentUser() != null ? LikeCardUtilities.getCurrentUser().userId : "");
                            coupon.addCallbackParameter("quantity", String.valueOf(ShoppingCartActivity.cartItems.size()));
                            coupon.addCallbackParameter("discount_code", extraValue);
                            coupon.addCallbackParameter("discounted_value", String.valueOf(ShoppingCartActivity.couponDiscount));
                            coupon.addCallbackParameter("value", String.valueOf(ShoppingCartActivity.finalTotalWithVat));
                            Adjust.trackEvent(coupon);
                        } catch (Exception e) {
                            ErrorLogger.logError(activity, "Unexpected error", e);
                        }
                    }
                }
                break;
            default:
                // Kept in its own try so a failure here is only logged and parsing of the reply
                // still goes ahead.
                try {
                    progressHud.a();
                } catch (Exception e) {
                    ErrorLogger.logError(activity, "Unexpected error", e);
                }
                jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                } catch (Exception e) {
                    ErrorLogger.logError(activity, "Unexpected error", e);
                }
                status = "";
                try {
                    if (jsonObject != null && jsonObject.has("status")) {
                        status = jsonObject.getString("status");
                    }
                } catch (JSONException e) {
                    com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.logUnexpectedError(activity, "Unexpected error", e);
                }
                if (!AppUtilities.showSetEmailIfNeeded(activity, status)) {
                    String tag = activity.getClass().getSimpleName();
                    if (status.equals("1")) {
                        // A successful body is stored synchronously with commit, under extraValue
                        // followed by "679"; for example, the prefix "fav" gives the key "fav679".
                        LikeCardUtilities.secondaryPrefs.edit().putString(extraValue + "679", response).commit();
                    }
                    // The response may be a bare array or an object wrapping the products
                    JSONArray array = null;
                    try {
                        // For an object body this parse throws and is logged. For an array body
                        // the object parses fail and are logged instead, which leaves status "".
                        array = new JSONArray(response);
                    } catch (Exception e) {
                        ErrorLogger.logError(activity, "Unexpected error", e);
                    }
                    Log.d("FavProductsTask", response);
                    // The body is parsed as an object a second time here to read the message, the
                    // status and the products array.
                    jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                    } catch (Exception e) {
                        ErrorLogger.logError(activity, "Unexpected error", e);
                    }
                    String msg = "";
                    if (jsonObject != null) {
                        try {
                            if (jsonObject.has("message")) {
                                msg = jsonObject.getString("message");
                            }
                            if (jsonObject.has("status")) {
                                status = jsonObject.getString("status");
                            }
                            // When "data" exists, its "products" array replaces any array parsed
                            // above. A "data" without "products" throws and is logged, which
                            // leaves array null for an object body.
                            if (jsonObject.has("data")) {
                                LikeCardUtilities.saveUserBalanceInfo(activity, jsonObject);
                                JSONObject data = jsonObject.getJSONObject("data");
                                array = data.getJSONArray("products");
                            }
                        } catch (JSONException e) {
                            Log.d("FavProductsTask", "Unexpected error", e);
                            Log.d(tag, "Unexpected error", e);
                        }
                    }
                    // Items are appended to the shared productsArr, which is not cleared here, so
                    // each reply adds to whatever the list already holds. The adapter is notified
                    // only when the reply had at least one entry.
                    if (array != null && array.length() > 0) {
                        for(int productIndex = 0; productIndex < array.length(); productIndex++) {
                            // Entries that are not objects are skipped. Missing string fields
                            // become "", booleans become false and numbers become 0.
                            JSONObject productObj = array.optJSONObject(productIndex);
                            if (productObj != null) {
                                ArrayList<OptionalFieldItem> productOptionalFields = new ArrayList<>();
                                // Optional fields are read only when optionalFieldsExist is the
                                // string "1". Any other value, including a missing key, leaves the
                                // list empty, and the same string test sets the product's flag
                                // below.
                                if ("1".equals(productObj.optString("optionalFieldsExist", "0"))) {
                                    JSONArray fieldsArr = productObj.optJSONArray("productOptionalFields");
                                    if (fieldsArr != null) {
                                        for(int i = 0; i < fieldsArr.length(); i++) {
                                            JSONObject fieldObj = fieldsArr.optJSONObject(i);
                                            if (fieldObj != null) {
                                                ArrayList<OptionalFieldOptionItem> options = new ArrayList<>();
                                                JSONArray optionsArr = fieldObj.optJSONArray("options");
                                                if (optionsArr != null) {
                                                    for(int j = 0; j < optionsArr.length(); j++) {
                                                        JSONObject optionObj = optionsArr.optJSONObject(j);
                                                        if (optionObj != null) {
                                                            options.add(new OptionalFieldOptionItem(
                                                                    optionObj.optString("id", ""),
                                                                    optionObj.optString("label", "")
                                                            ));
                                                        }
                                                    }
                                                }
                                                // required becomes true only for the string "1";
                                                // "0", "true" or a missing key give false.
                                                productOptionalFields.add(new OptionalFieldItem(
                                                        fieldObj.optString("id", ""),
                                                        fieldObj.optString("optionalFieldID", ""),
                                                        "1".equals(fieldObj.optString("required", "0")),
                                                        fieldObj.optString("label", ""),
                                                        fieldObj.optString("fieldTypeId", ""),
                                                        fieldObj.optString("defaultValue", ""),
                                                        fieldObj.optString("hint", ""),
                                                        options
                                                ));
                                            }
                                        }
                                    }
                                }
                                // buyWinInfo, categoryInfo and moreInfo stay null when their
                                // objects are absent from the product.
                                JSONObject buyWinInfoObj = productObj.optJSONObject("buyWinInfo");
                                BuyWinInfoItem buyWinInfo = null;
                                if (buyWinInfoObj != null){
                                    buyWinInfo = new BuyWinInfoItem(
                                            buyWinInfoObj.optDouble("soldCount", 0),
                                            buyWinInfoObj.optString("target", ""),
                                            buyWinInfoObj.optString("type", ""),
                                            buyWinInfoObj.optString("createdAt", ""),
                                            buyWinInfoObj.optString("expiredOn", ""),
                                            buyWinInfoObj.optDouble("days", 0),
                                            buyWinInfoObj.optDouble("hours", 0),
                                            buyWinInfoObj.optDouble("minutes", 0),
                                            buyWinInfoObj.optDouble("seconds", 0)
                                    );
                                }
                                JSONObject catInfoObj = productObj.optJSONObject("categoryInfo");
                                CategoryInfoItem categoryInfo = null;
                                if (catInfoObj != null) {
                                    categoryInfo = new CategoryInfoItem(
                                            catInfoObj.optString("id", ""),
                                            catInfoObj.optString("name", ""),
                                            catInfoObj.optString("icon", ""),
                                            catInfoObj.optBoolean("is_store", false)
                                    );
                                }
                                JSONObject moreInfoObj = productObj.optJSONObject("moreInfo");
                                ProductInfoItem moreInfo = null;
                                if (moreInfoObj != null) {
                                    moreInfo = new ProductInfoItem(
                                            moreInfoObj.optString("productInfo", ""),
                                            moreInfoObj.optString("instructions", ""),
                                            moreInfoObj.optString("TandC", "")
                                    );
                                }
                                ProductWinnerV1Item productItem = new ProductWinnerV1Item(
                                        productObj.optString("productId", ""),
                                        productObj.optString("productName", ""),
                                        productObj.optString("vipPlusPrice", ""),
                                        productObj.optString("originalPrice", ""),
                                        productObj.optString("sellPrice", ""),
                                        productObj.optString("productImage", ""),
                                        productObj.optString("productCurrency", ""),
                                        productObj.optBoolean("in_stock", false),
                                        "1".equals(productObj.optString("optionalFieldsExist", "0")),
                                        productOptionalFields,
                                        productObj.optString("sellPriceWithVat", ""),
                                        productObj.optString("vatValue", ""),
                                        productObj.optBoolean("isOffer", false),
                                        productObj.optString("rewardPoints", ""),
                                        productObj.optBoolean("isFavouriteProduct", false),
                                        productObj.optBoolean("allowGuestOrder", false),
                                        buyWinInfo,
                                        categoryInfo,
                                        moreInfo
                                );
                                ProductListHolder.productsArr.add(productItem);
                            }
                        }
                        ProductListHolder.productAdapter.notifyDataSetChanged();
                    }
                    // Status "0" shows the empty view even if products were added. Otherwise the
                    // view follows whether the shared list is empty; for example, status "1" with
                    // three products hides it. A toast for an empty list appears only when the
                    // server sent a message.
                    if (status.equals("0")) {
                        ProductListHolder.holder.noDataView.setVisibility(View.VISIBLE);
                    } else if (ProductListHolder.productsArr.isEmpty()) {
                        ProductListHolder.holder.noDataView.setVisibility(View.VISIBLE);
                        if (!msg.isEmpty()) {
                            ErrorLogger.showToast(activity, R.string.no_data, activity, 0);
                        }
                    } else {
                        ProductListHolder.holder.noDataView.setVisibility(View.GONE);
                    }
                }
        }
    }
}
