/*
 * Handles the string bodies of server requests and turns each into screen updates, choosing its
 * branch from the integer type fixed when the listener is built. Every branch parses the body as
 * JSON and reads its status and message. Each then lets AppUtilities.showSetEmailIfNeeded take
 * over before acting on the status. The branches write into shared state: preferences through
 * LikeCardUtilities.prefs, AppUtilities.applePayNonce, the static views and lists of
 * ShoppingCartActivity, FavouritesFragment and PaymentMethodsActivity, and the balance shown by
 * the activity. Those static fields must already be set up by their screens when a response for
 * that type arrives. Types 6 and 7 report their outcome to a FailureCallback rather than drawing
 * anything themselves.
 */
package com.like.likecard.likecard.Utilities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Response;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorveza.bot.Activities.Splashs.SplashHelpers;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.common.utilities.NetworkUtilities;
import com.like.likecard.likecard.activities.FavCartDetailsActivity;
import com.like.likecard.likecard.activities.FavouritesActivity;
import com.like.likecard.likecard.activities.PaymentMethodsActivity;
import com.like.likecard.likecard.activities.ShoppingCartActivity;
import com.like.likecard.likecard.models.FavCartItem;
import com.like.likecard.likecard.models.InstaPayDetailsItem;
import com.like.likecard.likecard.models.PaymentMethodItem;
import com.like.likecard.likecard.models.SavedPaymentCardItem;

import app.cart.FavCartContext;
import app.cart.PaymentMethodsAdapter;

import dialogactions.DialogActionListener;
import fragments.FavouritesFragment;
import imageoptions.RequestOptionsFactory;
import logging.ErrorLogger;
import viewactions.ViewActionListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one request. Type 0 reads paymentStatus and orderId and offers the order
 * dialog. Type 1 closes or reloads the favourites screens. Type 2 opens the cart. Type 3 shows a
 * voucher dialog. Type 4 fills the payment-method grid. Type 5 fills the cart. Types 6 and 7
 * notify a callback. Any other value loads the favourite-cart list.
 */
public final class ApiResponseHandler implements Response.Listener {
    /**
     * Set once and read only by the switch in onResponse; values outside 0 to 7 are not rejected
     * and take the default branch.
     */
    public final int type;
    /**
     * Stopped at the start of nearly every branch, so the spinner is gone before any dialog or
     * toast appears.
     */
    public final KProgressHUD progressHud;
    /**
     * Supplies context for dialogs, toasts and strings, and gets updatePointsAndBalance after
     * balance info is saved; type 1 also checks its concrete class to decide what to refresh.
     */
    public final LCActivity activity;

    /**
     * No argument is checked here; a null progress bar or activity only fails later, inside
     * onResponse.
     */
    public ApiResponseHandler(int type, KProgressHUD h, LCActivity activity) {
        this.type = type;
        this.progressHud = h;
        this.activity = activity;
    }

    /** The product a product request was about and who hears the outcome (types 6 and 7). */
    public com.like.likecard.likecard.models.ProductWinner winner;
    /**
     * Read only by types 6 and 7; when it is null, the balance is still saved on success but
     * nobody hears the result.
     */
    public callbacks.FailureCallback callback;

    /** A product request: kind 0 adds the product to the favourites (type 6), 1 edits its cart line (type 7). */
    public ApiResponseHandler(KProgressHUD h, LCActivity activity, com.like.likecard.likecard.models.ProductWinner winner,
                              callbacks.FailureCallback callback, int kind) {
        // The kind is added to 6 without a range check: kind 0 gives 6, kind 1 gives 7, and kind 2
        // would give 8, which onResponse treats as the favourite-cart list.
        this(6 + kind, h, activity);
        this.winner = winner;
        this.callback = callback;
    }

    // Handles the response according to the request type given at construction.
    @Override
    public final void onResponse(Object object) {
        // Every branch casts the response object to String, so the request must deliver a string
        // body; any other object ends in a ClassCastException before anything is parsed.
        switch (type){
            case 0:{
                String result = (String) object;
                LikeCardUtilities.dismissProgress(progressHud);
                Log.d("CreatGPayProdctOrdr", result);
                JSONObject jsonObject=null;
                try {
                    // A body that is not a JSON object is logged and leaves jsonObject null.
                    // Status and message then stay empty, so unless showSetEmailIfNeeded claims
                    // the empty status, the user gets the error dialog with an empty message.
                    jsonObject = new JSONObject(result);
                } catch (Exception ex) {
                    ErrorLogger.logError(activity,"Unexpected error",ex);
                }
                String message="";
                String status="";
                boolean paymentSucceeded = false;
                if (jsonObject != null) {
                    try {
                        if (jsonObject.has("message")) {
                            message = jsonObject.getString("message");
                        }
                        if (jsonObject.has("status")) {
                            status = jsonObject.getString("status");
                        }
                        // Balance info is saved from the outer object before jsonObject is
                        // switched to the inner data object. Every key read after this
                        // (vipPlusLimitation, paymentStatus, orderId) therefore comes from data
                        // when data is present, and from the top level otherwise.
                        if (jsonObject.has("data")) {
                            LikeCardUtilities.saveUserBalanceInfo(activity, jsonObject);
                            activity.updatePointsAndBalance();
                            jsonObject = jsonObject.getJSONObject("data");
                        }
                        // Only written when the key exists and its text is non-empty. The value
                        // must be an object holding max, otherwise the JSONException jumps to the
                        // catch and the paymentStatus and orderId reads below are skipped. commit
                        // writes the preference synchronously.
                        if (jsonObject.has("vipPlusLimitation") &&
                                !jsonObject.getString("vipPlusLimitation").isEmpty()) {
                            LikeCardUtilities.prefs.edit()
                                    .putString("vipPlusLimitation_max",
                                            jsonObject.getJSONObject("vipPlusLimitation")
                                                    .getString("max")).commit();
                        }
                        if (jsonObject.has("vipPlusLimitation") &&
                                !jsonObject.getString("vipPlusLimitation").isEmpty()) {
                            LikeCardUtilities.prefs.edit()
                                    .putString("vipPlusLimitation_used",
                                            jsonObject.getJSONObject("vipPlusLimitation")
                                                    .getString("used")).commit();
                        }
                        // Stays false when the key is absent, so a status of "1" without
                        // paymentStatus still shows the payment-failed dialog.
                        if (jsonObject.has("paymentStatus")) {
                            paymentSucceeded = jsonObject.getBoolean("paymentStatus");
                        }
                        if (jsonObject.has("orderId")) {
                            // Stored in the static AppUtilities.applePayNonce, which the dialogs
                            // below read. When orderId is absent, the value left by an earlier
                            // response is shown instead.
                            AppUtilities.applePayNonce = jsonObject.getString("orderId");
                        }
                        if (jsonObject.has("paymentData")) {
                            jsonObject.getJSONObject("paymentData");
                        }
                    } catch (JSONException ex) {
                        SplashHelpers.logJsonError(activity,"Unexpected error",ex);
                    }
                }

                // A true result means the status was handled there, and nothing else is shown for
                // this response.
                if (!AppUtilities.showSetEmailIfNeeded(activity, status)) {
                    if (status.equals("1")) {
                        if (paymentSucceeded){
                            // Built as the order_created text, a blank line,
                            // ordered_successfully1, a space and the order id; for example, order
                            // id 5512 ends the message with " 5512".
                            String msg = activity.getString(R.string.order_created)+"\n\n"+activity.getString(R.string.ordered_successfully1)+ " " + AppUtilities.applePayNonce;
                            AppUtilities.showNavigateToOrderDialog(activity, msg, AppUtilities.applePayNonce, 1, "");
                        }
                        else {
                            // The server message is preferred and payment_failed is used only when
                            // it is empty; the same order id is passed, with flag 0 in place of
                            // the success path's 1.
                            AppUtilities.showNavigateToOrderDialog(activity,
                                    message.isEmpty() ? activity.getString(R.string.payment_failed) : message,
                                    AppUtilities.applePayNonce, 0, "");
                        }
                    }
                    else {
                        String finalMessage = message;
                        // Only status "9" attaches ActivityActionListener with action 0 to the
                        // dialog; every other non-success status, including an empty one from a
                        // failed parse, gets a dialog with no listener.
                        boolean isNine = status.equals("9");
                        try {
                            // Any exception while building or showing the dialog is logged and not
                            // rethrown, so onResponse always reaches its break.
                            LikeCardUtilities.showMessageDialog(activity, 2, finalMessage,
                                    isNine ? new ActivityActionListener(activity, 0) : null);
                        } catch (Exception ex) {
                            ErrorLogger.logError(activity,"Unexpected error",ex);
                        }
                    }
                }
                break;
            }
            case 1:{
                String result = (String) object;
                LikeCardUtilities.dismissProgress(progressHud);

                JSONObject jsonObject=null;
                try {
                    // Parsed exactly as in type 0; a failed parse leaves status empty and leads to
                    // the error dialog below.
                    jsonObject = new JSONObject(result);
                } catch (Exception ex) {
                    ErrorLogger.logError(activity,"Unexpected error",ex);
                }
                Log.d("DeleteSavedCartTask", result);
                String message="";
                String status="";
                if (jsonObject != null) {
                    try {
                        if (jsonObject.has("message")) {
                            message = jsonObject.getString("message");
                        }
                        if (jsonObject.has("status")) {
                            status = jsonObject.getString("status");
                        }
                    } catch (JSONException ex) {
                        SplashHelpers.logJsonError(activity,"Unexpected error",ex);
                    }
                }

                if (!AppUtilities.showSetEmailIfNeeded(activity, status)) {
                    if (status.equals("1")) {
                        // jsonObject cannot be null here, because status "1" can only have been
                        // read from a parsed object.
                        LikeCardUtilities.saveUserBalanceInfo(activity, jsonObject);
                        activity.updatePointsAndBalance();
                        if (!message.isEmpty()) {
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        }
                        // What follows success depends on the screen. A FavCartDetailsActivity
                        // closes. A FavouritesActivity whose fav_container holds a
                        // FavouritesFragment reloads that fragment when online and shows
                        // no_connection otherwise. Any other activity only gets the toast.
                        if (activity instanceof FavCartDetailsActivity) {
                            activity.finish();
                        } else if (activity instanceof FavouritesActivity && activity.getSupportFragmentManager().findFragmentById(R.id.fav_container) instanceof FavouritesFragment) {
                            if (NetworkUtilities.isNetworkConnected(activity))
                                FavouritesFragment.reload(activity);
                            else
                                ErrorLogger.showToast(activity, R.string.no_connection, activity, 1);
                        }
                    }
                    else {
                        try {
                            LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                        } catch (Exception ex) {
                            ErrorLogger.logError(activity,"Unexpected error",ex);
                        }
                    }
                }
                break;
            }

            case 2:{
                String result = (String) object;
                LikeCardUtilities.dismissProgress(progressHud);
                JSONObject jsonObject=null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (Exception ex) {
                    ErrorLogger.logError(activity,"Unexpected error",ex);
                }
                Log.d("ReorderItemTask", result);
                String message="";
                String status="";
                if (jsonObject != null) {
                    try {
                        if (jsonObject.has("message")) {
                            message = jsonObject.getString("message");
                        }
                        if (jsonObject.has("status")) {
                            // Parsed as in type 1; only status and message are used by this
                            // branch.
                            status = jsonObject.getString("status");
                        }
                    } catch (JSONException ex) {
                        SplashHelpers.logJsonError(activity,"Unexpected error",ex);
                    }
                }

                if (!AppUtilities.showSetEmailIfNeeded(activity, status)) {
                    if (status.equals("1")) {
                        if (!message.isEmpty()) {
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        }
                        // The coupon argument is null, so the cart opens with no coupon applied.
                        LCActivity.openCartWithCoupon(activity,null);
                    }
                    else {
                        try {
                            LikeCardUtilities.showMessageDialog(activity, 2, message, null);
                        } catch (Exception ex) {
                            ErrorLogger.logError(activity,"Unexpected error",ex);
                        }
                    }
                }
                break;
            }
            case 3: {
                String result = (String) object;
                LikeCardUtilities.dismissProgress(progressHud);
                Log.d("GetLuckyForCampaignTask", result);
                JSONObject jsonObject = null;
                try {
                    // Parsed as in type 0; the message is read but not kept, so failures in this
                    // branch show nothing after the spinner closes.
                    jsonObject = new JSONObject(result);
                } catch (Exception ex) {
                    ErrorLogger.logError(activity,"Unexpected error",ex);
                }
                String status = "";
                if (jsonObject != null) {
                    try {
                        if (jsonObject.has("message")) {
                            jsonObject.getString("message");
                        }
                        if (jsonObject.has("status")) {
                            status = jsonObject.getString("status");
                        }
                        // As in type 0, image, voucher and title are read below from the inner
                        // data object when one is present.
                        if (jsonObject.has("data")) {
                            LikeCardUtilities.saveUserBalanceInfo(activity, jsonObject);
                            activity.updatePointsAndBalance();
                            jsonObject = jsonObject.getJSONObject("data");
                        }
                    } catch (JSONException ex) {
                        SplashHelpers.logJsonError(activity,"Unexpected error",ex);
                    }
                }

                if (!AppUtilities.showSetEmailIfNeeded(activity, status)) {
                    if (status.equals("1")) {
                        // The cached lucky_campaigns_data preference is set to an empty string on
                        // success, before the dialog is built.
                        LikeCardUtilities.prefs.edit().putString("lucky_campaigns_data", "").commit();
                        // The dialog fills the screen over a transparent background and is pinned
                        // to the bottom with a 0.7 dim. Back presses and outside touches cannot
                        // dismiss it, so only its buttons can close it.
                        Dialog luckyCampDialog = new Dialog(activity, R.style.DialogSlideAnim);
                        luckyCampDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        luckyCampDialog.getWindow().setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        luckyCampDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        luckyCampDialog.setContentView(R.layout.dialog_lc_lucky_campaign);
                        luckyCampDialog.setCancelable(false);
                        luckyCampDialog.setCanceledOnTouchOutside(false);
                        luckyCampDialog.getWindow().setGravity(Gravity.BOTTOM);
                        WindowManager.LayoutParams lp = luckyCampDialog.getWindow().getAttributes();
                        lp.dimAmount = 0.7f;
                        // The dialog, its layout params and the value 2 go to
                        // SplashHelpers.applyDialogWindowAndFind, which also returns the
                        // result_image view used for the campaign picture.
                        ImageView imageView = (ImageView) SplashHelpers.applyDialogWindowAndFind(luckyCampDialog, lp, 2,
                                R.id.result_image);
                        TextView cardCode = (AppCompatTextView) luckyCampDialog.findViewById(R.id.card_code);
                        TextView cardDesc = (AppCompatTextView) luckyCampDialog.findViewById(R.id.card_desc);
                        Button copy = luckyCampDialog.findViewById(R.id.copy);
                        Button useNow = luckyCampDialog.findViewById(R.id.useNow);
                        // If image, voucher.code or title is missing, the error is logged and the
                        // dialog is still shown, with whatever views were filled before the
                        // failure.
                        try {
                            // Loads the campaign image into the dialog
                            ((com.bumptech.glide.i) ((com.bumptech.glide.i) com.bumptech.glide.b_2.b(activity).c(activity)
                                    .l(jsonObject.getString("image")).C())
                                    .X(RequestOptionsFactory.create(LikeCardUtilities.defaultImageOptions))
                                    .f(com.bumptech.glide.load.engine.l.e)).O(imageView);
                            cardCode.setText(jsonObject.getJSONObject("voucher").getString("code"));
                            cardDesc.setText(jsonObject.getString("title"));
                        } catch (Exception ex) {
                            ErrorLogger.logError(activity,"Unexpected error",ex);
                        }
                        // Both buttons receive the code's TextView, not a copied string, together
                        // with their action numbers (15 for copy, 2 for use now); the use-now
                        // listener also gets the dialog itself.
                        copy.setOnClickListener(new ViewActionListener(activity, cardCode, 15));
                        useNow.setOnClickListener(new DialogActionListener(cardCode, 2, activity, luckyCampDialog));
                        try {
                            luckyCampDialog.show();
                        } catch (Exception ex) {
                            ErrorLogger.logError(activity,"Unexpected error",ex);
                        }
                    }
                }
                break;
            }

            case 4: {
                // The payment-method list is long enough to live in its own method; it stops the
                // spinner itself.
                parsePaymentMethods((String) object);
                break;
            }
            //Shopping cart-------------------------------------------------------------------------------

            case 5: {
                String result = (String) object;
                int productLimit = ShoppingCartActivity.productsLimitPerOrder;
                LikeCardUtilities.dismissProgress(progressHud);
                try {
                    new JSONArray(result);
                } catch (Exception ex) {
                    ErrorLogger.logError(activity,"Unexpected error",ex);
                }
                Log.d("ShoppingCartTask", result);
                JSONObject dataObj=null;
                try {
                    // If the body is not a JSON object, dataObj stays null and the cart views are
                    // left exactly as they were.
                    dataObj = new JSONObject(result);
                } catch (Exception ex) {
                    ErrorLogger.logError(activity,"Unexpected error",ex);
                }

                if (dataObj != null) {
                    try {
                        String message="";
                        if (dataObj.has("message")) {
                            message = dataObj.getString("message");
                        }
                        String status="";
                        if (dataObj.has("status")) {
                            status = dataObj.getString("status");
                        }

                        // Returning ends onResponse entirely, which here has the same effect as
                        // break, since nothing follows the switch.
                        if (AppUtilities.showSetEmailIfNeeded(activity, status))
                            return;
                        // Status "0" means an empty cart. The cartSum preference is zeroed and the
                        // badge is refreshed before the static cart views switch to the no-data
                        // view.
                        if (status.equals("0")) {
                            LikeCardUtilities.prefs.edit().putInt("cartSum", 0).commit();
                            LCActivity.updateCartBadge();
                            ShoppingCartActivity.parentLayout.setVisibility(View.GONE);
                            ShoppingCartActivity.noDataView.setVisibility(View.VISIBLE);
                            if (!message.isEmpty()) {
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            ShoppingCartActivity.parentLayout.setVisibility(View.VISIBLE);
                            ShoppingCartActivity.noDataView.setVisibility(View.GONE);
                            // Any other status, including an empty one, sends the raw body string
                            // to parseCartResponse, which does its own parsing.
                            ShoppingCartActivity.parseCartResponse(activity, result);
                        }
                    } catch (JSONException ex) {
                        SplashHelpers.logJsonError(activity,"Unexpected error",ex);
                    }
                }
                break;
            }

            case 6:
            case 7: {
                LikeCardUtilities.dismissProgress(progressHud);
                JSONObject json = null;
                try {
                    json = new JSONObject((String) object);
                } catch (Exception ex) {
                    ErrorLogger.logError(activity, "Unexpected error", ex);
                }
                // optString returns an empty string for an absent key, so a missing status, like a
                // body that failed to parse, falls through to onFailure with an empty message.
                String status = json == null ? "" : json.optString("status");
                String message = json == null ? "" : json.optString("message");
                if (AppUtilities.showSetEmailIfNeeded(activity, status)) break;
                if (status.equals("1")) {
                    LikeCardUtilities.saveUserBalanceInfo(activity, json);
                    activity.updatePointsAndBalance();
                    // Balance info is saved before the callback runs, so the callback sees the
                    // updated points; the message passed on may be empty.
                    if (callback != null) callback.onSuccess(message);
                } else if (callback != null) {
                    callback.onFailure(message);
                }
                break;
            }
            default:{
                String result = (String) object;
                ArrayList<FavCartItem> favCartItems=FavouritesFragment.favCartItems;
                try {
                    progressHud.a();
                } catch (Exception ex) {
                    ErrorLogger.logError(activity,"Unexpected error",ex);
                }
                Log.d("FavCartsTask", result);
                JSONObject jsonObject = null;
                JSONArray jsonArray=null;
                try {
                    // Both an array parse and an object parse are attempted on the same body, so
                    // at least one of them logs a failure for every response.
                    jsonArray = new JSONArray(result);
                } catch (Exception ex) {
                    ErrorLogger.logError(activity,"Unexpected error",ex);
                }
                try {
                    jsonObject = new JSONObject(result);
                } catch (Exception ex) {
                    ErrorLogger.logError(activity,"Unexpected error",ex);
                }


                try {
                    if (jsonObject.has("message")) {
                        jsonObject.getString("message");
                    }
                    String status="";
                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status");
                    }
                    if (AppUtilities.showSetEmailIfNeeded(activity, status))
                        return;
                    // Status "0" shows the empty view and keeps jsonArray as the first parse left
                    // it; any other status saves balance info and takes the list from the data
                    // array.
                    if (status.equals("0")) {
                        FavouritesFragment.instance.noDataView.setVisibility(View.VISIBLE);
                    } else {
                        FavouritesFragment.instance.noDataView.setVisibility(View.GONE);
                        LikeCardUtilities.saveUserBalanceInfo(activity, jsonObject);
                        activity.updatePointsAndBalance();
                        jsonArray = jsonObject.getJSONArray("data");
                    }
                    if (jsonArray != null) {
                        // Entries that are not objects are skipped, and missing fields become
                        // empty strings. Items are appended to the static
                        // FavouritesFragment.favCartItems, which is not cleared here, so the list
                        // must be emptied before the request or earlier items stay.
                        for (int i=0; i<jsonArray.length(); i++) {
                            JSONObject innerObj = jsonArray.optJSONObject(i);
                            if (innerObj == null) {
                                continue;
                            }
                            FavCartItem favCartItem = new FavCartItem(
                                    innerObj.optString("cartId", ""),
                                    innerObj.optString("created_on", ""),
                                    innerObj.optString("name", ""));
                            FavouritesFragment.favCartItems.add(favCartItem);
                        }
                    }
                    // The check runs after appending, so the no_data toast appears only when the
                    // shared list holds nothing at all.
                    if (FavouritesFragment.favCartItems.isEmpty()) {
                        FavouritesFragment.instance.noDataView.setVisibility(View.VISIBLE);
                        Toast.makeText(activity,activity.getString(R.string.no_data),Toast.LENGTH_SHORT).show();
                    } else {
                        FavouritesFragment.instance.noDataView.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ErrorLogger.logError(activity,"Unexpected error",ex);
                }
                // The adapter is rebuilt even after a caught exception, so the list always shows
                // whatever favCartItems holds at this point.
                FavCartContext cartAdapter = new FavCartContext(activity, FavouritesFragment.favCartItems);
                FavouritesFragment.instance.listAll.setAdapter(cartAdapter);
                FavouritesFragment.instance.listAll.setScrollingCacheEnabled(false);
            }
        }
    }

    /**
     * Fills PaymentMethodsActivity.savedCardList from the response and binds it to the screen's
     * grid. Items are only added here, so the list has to be emptied before each request to avoid
     * repeats.
     */
    private void parsePaymentMethods(String result) {
        LikeCardUtilities.dismissProgress(progressHud);
        // A payment screen closed before its answer came has given up its views.
        if (PaymentMethodsActivity.paymentMethodsView == null) return;
        JSONArray jsonArray=null;
        try {
            // As with the favourite carts, the body is parsed both as an array and as an object,
            // and only the object form is read below.
            jsonArray = new JSONArray(result);
        } catch (Exception ex) {
            ErrorLogger.logError(activity,"Unexpected error",ex);
        }
        // The body holds saved card tokens, so it is not written to the log.
        Log.d("PaymentMethodsTask", "Response received");
        JSONObject dataObj=null;
        try {
            dataObj = new JSONObject(result);
        } catch (Exception ex) {
            ErrorLogger.logError(activity,"Unexpected error",ex);
        }
        // A null dataObj throws on its first use. That exception is logged by the outer catch, and
        // the grid is still rebuilt below from the current list.
        try {
            String message = "";
            if (dataObj.has("message")) {
                message = dataObj.getString("message");
            }
            String status = "";
            if (dataObj.has("status")) {
                status = dataObj.getString("status");
            }
            if (AppUtilities.showSetEmailIfNeeded(activity, status)) {
                return;
            }
            // Status "0" shows the server message with ActivityActionListener action 8 and reads
            // no data array; any other status saves balance info and takes the array from data.
            if (status.equals("0")) {
                try {
                    LikeCardUtilities.showMessageDialog(activity,2, message,
                            new ActivityActionListener(activity, 8));
                } catch (Exception ex) {
                    Log.d(activity.getClass().getSimpleName(), "Unexpected error", ex);
                }
            } else {
                LikeCardUtilities.saveUserBalanceInfo(activity, dataObj);
                activity.updatePointsAndBalance();
                jsonArray = dataObj.getJSONArray("data");
            }
            if (jsonArray!=null) {
                for (int x = 0; x < jsonArray.length(); x++) {
                    try {
                        // Each payment method is parsed in its own try, so a JSONException drops
                        // only that method and the loop goes on to the next index.
                        JSONObject cart_product = jsonArray.getJSONObject(x);
                        ArrayList<SavedPaymentCardItem> savedCardList=new ArrayList<>();
                        // A malformed saved card skips the whole payment method
                        for (int y=0; y<cart_product.getJSONArray("savedCards").length(); y++) {
                            // savedCards is required; when the key is absent, the JSONException
                            // drops this payment method. The array is looked up afresh for each
                            // field and each card.
                            String id = cart_product.getJSONArray("savedCards").getJSONObject(y).getString("id");
                            String card = cart_product.getJSONArray("savedCards").getJSONObject(y).getString("card");
                            String token = cart_product.getJSONArray("savedCards").getJSONObject(y).getString("token");
                            String brand = cart_product.getJSONArray("savedCards").getJSONObject(y).getString("brand");
                            savedCardList.add(new SavedPaymentCardItem(id, card, token, brand));
                        }
                        // A method whose methodId is "29" is left out of the list entirely, after
                        // its saved cards have already been parsed.
                        if (!cart_product.getString("methodId").equals("29")) {
                            String methodId = cart_product.getString("methodId");
                            InstaPayDetailsItem instapayItem=null;
                            // instaPayDetails is optional. When present, any missing field inside
                            // it is logged by the inner catch and leaves instapayItem null, while
                            // the payment method itself is still added.
                            if (		cart_product.has("instaPayDetails") &&
                                    cart_product.getJSONObject("instaPayDetails") != null) {
                                try {
                                    String bankLogo = cart_product.getJSONObject("instaPayDetails").getString("bankLogo");
                                    String accountNumber = cart_product.getJSONObject("instaPayDetails").getString("accountNumber");
                                    String iban = cart_product.getJSONObject("instaPayDetails").getString("iban");
                                    String beneficiaryName = cart_product.getJSONObject("instaPayDetails").getString("beneficiaryName");
                                    String bankName = cart_product.getJSONObject("instaPayDetails").getString("bankName");
                                    String awareMessage = cart_product.getJSONObject("instaPayDetails").getString("awareMessage");
                                    instapayItem = new InstaPayDetailsItem(bankLogo, accountNumber, iban, beneficiaryName,
                                            bankName, awareMessage);
                                } catch (Exception ex) {
                                    Log.d("PaymentMethodsTask", "Unexpected error", ex);
                                }
                            }
                            // Required keys are methodName, amazonImage, methodExtraFees,
                            // methodExtraPercent, methodLib, isDisabled, disalbedMessage (spelled
                            // this way), needAccept and needPasscode; missing any one drops the
                            // method. The keys checked with has default to "" or false, except
                            // activeUploadImage, which defaults to "0".
                            String methodName = cart_product.getString("methodName");
                            String amazonImage = cart_product.getString("amazonImage");
                            String methodExtraFees = cart_product.getString("methodExtraFees");
                            String methodExtraPercent = cart_product.getString("methodExtraPercent");
                            String activeUploadImage = cart_product.has("activeUploadImage") ?
                                    cart_product.getString("activeUploadImage") : "0";
                            String methodLib = cart_product.getString("methodLib");
                            Boolean isDisabled = cart_product.getBoolean("isDisabled");
                            String disabledMessage = cart_product.getString("disalbedMessage");
                            boolean needAccept = cart_product.getBoolean("needAccept");
                            String needPasscode = cart_product.getString("needPasscode");
                            String acceptMessage = cart_product.has("acceptMessage") ?
                                    cart_product.getString("acceptMessage") : "";
                            String checkoutPublicKey = cart_product.has("checkoutPublicKey") ?
                                    cart_product.getString("checkoutPublicKey") : "";
                            String feedbackUrl = cart_product.has("feedbackUrl") ?
                                    cart_product.getString("feedbackUrl") : "";
                            String merchantId = cart_product.has("merchantId") ?
                                    cart_product.getString("merchantId") : "";
                            String bfsVersion = cart_product.has("BFSVersion") ?
                                    cart_product.getString("BFSVersion") : "";
                            String howToUse = cart_product.has("howToUse") ?
                                    cart_product.getString("howToUse") : "";
                            String extraFeesLabel = cart_product.has("extraFeesLabel") ?
                                    cart_product.getString("extraFeesLabel") : "";
                            Boolean askToAddEmail = cart_product.has("askToAddEmail") &&
                                    cart_product.getBoolean("askToAddEmail");
                            Boolean isMobilePayment = cart_product.has("isMobilePayment") &&
                                    cart_product.getBoolean("isMobilePayment");
                            Boolean enableMobilePaymentOtpRetry = cart_product.has("enableMobilePaymentOtpRetry") &&
                                    cart_product.getBoolean("enableMobilePaymentOtpRetry");
                            String mobilePaymentMessage = cart_product.has("mobilePaymentMessage") ?
                                    cart_product.getString("mobilePaymentMessage") : "";
                            String mobilePaymentOtpMessage = cart_product.has("mobilePaymentOtpMessage") ?
                                    cart_product.getString("mobilePaymentOtpMessage") : "";
                            String mobilePaymentCountryCode = cart_product.has("mobilePaymentCountryCode") ?
                                    cart_product.getString("mobilePaymentCountryCode") : "";
                            String adyenMethods = cart_product.has("adyenMethods") ?
                                    cart_product.getString("adyenMethods") : "";

                            PaymentMethodItem paymentMethodItem = new PaymentMethodItem(methodId,
                                    methodName, amazonImage, methodExtraFees, methodExtraPercent, activeUploadImage, methodLib, Boolean.valueOf(isDisabled),
                                    disabledMessage, needAccept, needPasscode, acceptMessage, checkoutPublicKey,
                                    feedbackUrl, merchantId, bfsVersion,
                                    savedCardList, howToUse, extraFeesLabel, askToAddEmail,
                                    Boolean.valueOf(isMobilePayment), enableMobilePaymentOtpRetry,
                                    mobilePaymentMessage, mobilePaymentOtpMessage,
                                    mobilePaymentCountryCode, adyenMethods, instapayItem);
                            // Methods keep server order, except methodId "49", which is moved to
                            // the front: server order 12, 49, 7 gives the list 49, 12, 7, and a
                            // second "49" would go in front of the first.
                            if (methodId.equals("49")) {
                                PaymentMethodsActivity.savedCardList.add(0, paymentMethodItem);
                            }
                            else {
                                PaymentMethodsActivity.savedCardList.add(paymentMethodItem);
                            }
                        }
                    } catch (JSONException ex) {
                        Log.d("PaymentMethodsTask", "Unexpected error", ex);
                    }
                }
            }
            // Checked on the shared list after appending, so the no_data toast appears only when
            // no method at all is held.
            if (PaymentMethodsActivity.savedCardList.isEmpty()) {
                PaymentMethodsActivity.noDataView.setVisibility(View.VISIBLE);
                Toast.makeText(activity,activity.getString(R.string.no_data),Toast.LENGTH_SHORT).show();
            } else {
                PaymentMethodsActivity.noDataView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ErrorLogger.logError(activity,"Unexpected error",ex);
        }

        // A new adapter over the shared list replaces the old one on each response, laid out as a
        // two-column staggered grid with orientation 1, the library's vertical value.
        PaymentMethodsActivity.paymentMethodsAdapter = new PaymentMethodsAdapter(activity, PaymentMethodsActivity.savedCardList);
        PaymentMethodsActivity.paymentMethodsView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        PaymentMethodsActivity.paymentMethodsView.setAdapter(PaymentMethodsActivity.paymentMethodsAdapter);
    }
}
