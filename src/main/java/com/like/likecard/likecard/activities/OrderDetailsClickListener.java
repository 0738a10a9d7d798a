/*
 * Dispatches the order details screen's buttons on the action code given at construction. It reads
 * the loaded order from the static OrderDetailsActivity.orderDetails and the store id from
 * LikeCardUtilities.prefs. Actions 2, 4 and 6 copy an order field to the clipboard, and actions 1
 * and 3 share one through a plain-text chooser. All of these but 6 then log an event to Firebase
 * Analytics and to LikeCardUtilities.loader, and 1 and 2 also send an Adjust event. Action 5 opens
 * an account-input dialog, action 0 a how-it-works dialog, action 7 goes on to the activity's
 * payment-method handlers, and any other code reloads the order.
 */
package com.like.likecard.likecard.activities;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.material.textfield.TextInputEditText;
import com.lorveza.bot.Activities.Splashs.SplashHelpers;
import com.lorveza.bot.Views.AccountInputClickListener;
import com.lorveza.bot.Views.DialogDismissListener;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;

import java.util.HashMap;
import java.util.Objects;

/**
 * Click handler for the order details screen; {@code action} selects which button was pressed.
 */
public final class OrderDetailsClickListener implements View.OnClickListener
{
    /**
     * Codes 0 to 6 have their own returning branches, 7 continues past the switch, and any other
     * value takes the default reload branch.
     */
    public final int action;
    public final OrderDetailsActivity activity;

    public OrderDetailsClickListener(final OrderDetailsActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Every case returns on its own except 7, whose break is the only way to reach the
        // payment-method code after the switch.
        switch (action) {
            default: {
                if (AppUtils2.isNetworkConnected(activity)) {
                    // The order is fetched again from the user URL when someone is signed in and
                    // from the guest URL otherwise.
                    activity.loadOrderDetails(LikeCardUtilities.getCurrentUser() != null ? activity.userOrderUrl : activity.guestOrderUrl);
                }
                else {
                    // With no connection nothing is requested and only a long toast is shown.
                    Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 7: {
                // Breaking here instead of returning sends action 7 to the payment-method dispatch
                // below the switch.
                break;
            }
            case 6: {
                // Copies the order number under the clip label orderNumber. A null clipboard
                // service or null orderDetails throws, and the catch turns that into a
                // copied_error toast and a debug log.
                try {
                    ((ClipboardManager)activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("orderNumber", OrderDetailsActivity.orderDetails.orderNumber));
                    // On API 33 and above no copied toast is shown here.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        Toast.makeText(activity, activity.getText(R.string.copied), Toast.LENGTH_LONG).show();
                    }
                }
                catch (Exception ex) {
                    // The error toast is shown whatever the API level, unlike the success toast.
                    Toast.makeText(activity, activity.getText(R.string.copied_error), Toast.LENGTH_LONG).show();
                    Log.d(activity.getClass().getSimpleName(), "Unexpected error", ex);
                }
                return;
            }
            case 5: {
                // The dialog has no title bar and a transparent background. It fills the screen
                // both ways and is anchored at the bottom.
                final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnim);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.setContentView(R.layout.dialog_lc_update_bank_transfare);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                // Dims the activity behind the dialog to 70 percent. The attributes then go to
                // SplashHelpers.applyDialogWindowAndFind, whose result is used as the save button.
                attributes.dimAmount = 0.7f;
                final Button saveButton = (Button)SplashHelpers.applyDialogWindowAndFind(dialog, attributes, 2, R.id.save);
                // These lookups must follow setContentView, because the views they find come from
                // that layout. Both inputs and the dialog are handed to the save listener.
                final Button cancelButton = dialog.findViewById(R.id.cancel);
                final TextInputEditText accountNumberInput = dialog.findViewById(R.id.account_number);
                final TextInputEditText accountNameInput = dialog.findViewById(R.id.account_name);
                saveButton.setOnClickListener(new AccountInputClickListener(activity, accountNumberInput, accountNameInput, dialog, 4));
                cancelButton.setOnClickListener(new DialogDismissListener(dialog, 2));
                // A failed show is only logged through SplashHelpers.logActivityException, and the
                // click ends there.
                try {
                    dialog.show();
                    return;
                }
                catch (Exception ex) {
                    SplashHelpers.logActivityException(activity, "Unexpected error", ex);
                    return;
                }
            }
            case 4: {
                // Copies orderDetails.paymentLink under the label crypto_link, with the same
                // success and error toasts as the order-number copy.
                try {
                    ((ClipboardManager)activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("crypto_link", OrderDetailsActivity.orderDetails.paymentLink));
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        Toast.makeText(activity, activity.getText(R.string.copied), Toast.LENGTH_LONG).show();
                    }
                }
                catch (Exception ex) {
                    Toast.makeText(activity, activity.getText(R.string.copied_error), Toast.LENGTH_LONG).show();
                    Log.d(activity.getClass().getSimpleName(), "Unexpected error", ex);
                }
                // This runs even when the copy above failed, because the copy has its own try.
                try {
                    // The same six fields go to Firebase as a Bundle, with the store id under key
                    // storeId, and to LikeCardUtilities.loader as a map, with the store id under
                    // store_id. Both are logged under crypto_copy_link.
                    final Bundle bundle = new Bundle();
                    bundle.putString("ACTION", "COPY_LINK");
                    bundle.putString("method_id", OrderDetailsActivity.orderDetails.orderPaymentMethodId);
                    bundle.putString("method_name", OrderDetailsActivity.orderDetails.orderPaymentMethod);
                    bundle.putString("order_id", OrderDetailsActivity.orderDetails.orderNumber);
                    bundle.putString("content_type", "PAYMENT");
                    bundle.putString("storeId", LikeCardUtilities.prefs.getString("storeId", ""));
                    // Firebase and loader logging share one try, so if the Firebase call throws,
                    // the loader event is skipped and the error is logged.
                    AnalyticsHelper.firebaseAnalytics.logEvent("crypto_copy_link", bundle);
                    final HashMap hashMap = new HashMap();
                    hashMap.put("ACTION", "COPY_LINK");
                    hashMap.put("method_id", OrderDetailsActivity.orderDetails.orderPaymentMethodId);
                    hashMap.put("method_name", OrderDetailsActivity.orderDetails.orderPaymentMethod);
                    hashMap.put("order_id", OrderDetailsActivity.orderDetails.orderNumber);
                    hashMap.put("content_type", "PAYMENT");
                    hashMap.put("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                    LikeCardUtilities.loader.logEvent("crypto_copy_link", hashMap);
                    return;
                }
                catch (Exception ex) {
                    SplashHelpers.logActivityException(activity, "Unexpected error", ex);
                    return;
                }
            }
            case 3: {
                // The wallet address share and the chooser start sit outside any try. An exception
                // there ends the click before any analytics is logged.
                final String cryptoWalletAddress = OrderDetailsActivity.orderDetails.cryptoWalletAddress;
                final Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.share));
                intent.putExtra("android.intent.extra.TEXT", cryptoWalletAddress);
                // createChooser makes the system show an app picker titled share_by instead of
                // going straight to a default app.
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_by)));
                try {
                    final Bundle bundle = new Bundle();
                    // Logged as crypto_share_link with ACTION set to SHARE_LINK; the other fields
                    // match the crypto copy event.
                    bundle.putString("ACTION", "SHARE_LINK");
                    bundle.putString("method_id", OrderDetailsActivity.orderDetails.orderPaymentMethodId);
                    bundle.putString("method_name", OrderDetailsActivity.orderDetails.orderPaymentMethod);
                    bundle.putString("order_id", OrderDetailsActivity.orderDetails.orderNumber);
                    bundle.putString("content_type", "PAYMENT");
                    bundle.putString("storeId", LikeCardUtilities.prefs.getString("storeId", ""));
                    AnalyticsHelper.firebaseAnalytics.logEvent("crypto_share_link", bundle);
                    final HashMap hashMap = new HashMap();
                    hashMap.put("ACTION", "SHARE_LINK");
                    hashMap.put("method_id", OrderDetailsActivity.orderDetails.orderPaymentMethodId);
                    hashMap.put("method_name", OrderDetailsActivity.orderDetails.orderPaymentMethod);
                    hashMap.put("order_id", OrderDetailsActivity.orderDetails.orderNumber);
                    hashMap.put("content_type", "PAYMENT");
                    hashMap.put("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                    LikeCardUtilities.loader.logEvent("crypto_share_link", hashMap);
                    return;
                }
                catch (Exception ex) {
                    SplashHelpers.logActivityException(activity, "Unexpected error", ex);
                    return;
                }
            }
            case 2: {
                try {
                    ((ClipboardManager)activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("payment_link", OrderDetailsActivity.orderDetails.paymentLink));
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        Toast.makeText(activity, activity.getText(R.string.copied), Toast.LENGTH_LONG).show();
                    }
                }
                catch (Exception ex) {
                    Toast.makeText(activity, activity.getText(R.string.copied_error), Toast.LENGTH_LONG).show();
                    Log.d(activity.getClass().getSimpleName(), "Unexpected error", ex);
                }
                try {
                    // The Adjust event is tracked first and in its own try, so an Adjust failure
                    // still lets the Firebase and loader events below run.
                    final AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN_COPY_LINK");
                    adjustEvent.addCallbackParameter("page_type", "Cart");
                    adjustEvent.addCallbackParameter("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                    adjustEvent.addCallbackParameter("language", LikeCardUtilities.savedL);
                    adjustEvent.addCallbackParameter("device_type", "mobile");
                    adjustEvent.addCallbackParameter("order_id", OrderDetailsActivity.orderDetails.orderNumber);
                    String userId;
                    // A guest has no current user, so user_id is sent as an empty string.
                    if (LikeCardUtilities.getCurrentUser() != null) {
                        userId = LikeCardUtilities.getCurrentUser().userId;
                    }
                    else {
                        userId = "";
                    }
                    adjustEvent.addCallbackParameter("user_id", userId);
                    Adjust.trackEvent(adjustEvent);
                }
                catch (Exception ex) {
                    SplashHelpers.logActivityException(activity, "Unexpected error", ex);
                }
                try {
                    final Bundle bundle = new Bundle();
                    bundle.putString("ACTION", "COPY_LINK");
                    bundle.putString("method_id", OrderDetailsActivity.orderDetails.orderPaymentMethodId);
                    bundle.putString("method_name", OrderDetailsActivity.orderDetails.orderPaymentMethod);
                    bundle.putString("order_id", OrderDetailsActivity.orderDetails.orderNumber);
                    bundle.putString("content_type", "PAYMENT");
                    bundle.putString("storeId", LikeCardUtilities.prefs.getString("storeId", ""));
                    // Same fields as the crypto copy event, logged under payme_copy_link to both
                    // sinks.
                    AnalyticsHelper.firebaseAnalytics.logEvent("payme_copy_link", bundle);
                    final HashMap hashMap = new HashMap();
                    hashMap.put("ACTION", "COPY_LINK");
                    hashMap.put("method_id", OrderDetailsActivity.orderDetails.orderPaymentMethodId);
                    hashMap.put("method_name", OrderDetailsActivity.orderDetails.orderPaymentMethod);
                    hashMap.put("order_id", OrderDetailsActivity.orderDetails.orderNumber);
                    hashMap.put("content_type", "PAYMENT");
                    hashMap.put("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                    LikeCardUtilities.loader.logEvent("payme_copy_link", hashMap);
                    return;
                }
                catch (Exception ex) {
                    SplashHelpers.logActivityException(activity, "Unexpected error", ex);
                    return;
                }
            }
            case 1: {
                // The share text is the stored sharepaymentLinkMessage, a newline, then the link.
                // For example, message M and link L give M, a line break, then L. With no stored
                // message the text starts with the newline.
                final String shareText = LikeCardUtilities.prefs.getString("sharepaymentLinkMessage", "") + "\n" + OrderDetailsActivity.orderDetails.paymentLink;
                final Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.share));
                intent.putExtra("android.intent.extra.TEXT", shareText);
                // As with action 3, the chooser starts outside any try, before Adjust and
                // analytics.
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_by)));
                try {
                    // Adjust gets the share-link event with the same callback parameters as action
                    // 2, again isolated from the analytics that follow.
                    final AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN_SHARE_LINK");
                    adjustEvent.addCallbackParameter("page_type", "Cart");
                    adjustEvent.addCallbackParameter("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                    adjustEvent.addCallbackParameter("language", LikeCardUtilities.savedL);
                    adjustEvent.addCallbackParameter("device_type", "mobile");
                    adjustEvent.addCallbackParameter("order_id", OrderDetailsActivity.orderDetails.orderNumber);
                    String userId;
                    if (LikeCardUtilities.getCurrentUser() != null) {
                        userId = LikeCardUtilities.getCurrentUser().userId;
                    }
                    else {
                        userId = "";
                    }
                    adjustEvent.addCallbackParameter("user_id", userId);
                    Adjust.trackEvent(adjustEvent);
                }
                catch (Exception ex) {
                    SplashHelpers.logActivityException(activity, "Unexpected error", ex);
                }
                try {
                    final Bundle bundle = new Bundle();
                    bundle.putString("ACTION", "SHARE_LINK");
                    bundle.putString("method_id", OrderDetailsActivity.orderDetails.orderPaymentMethodId);
                    bundle.putString("method_name", OrderDetailsActivity.orderDetails.orderPaymentMethod);
                    bundle.putString("order_id", OrderDetailsActivity.orderDetails.orderNumber);
                    bundle.putString("content_type", "PAYMENT");
                    bundle.putString("storeId", LikeCardUtilities.prefs.getString("storeId", ""));
                    // Logged as payme_share_link to Firebase and, below, to the loader, with
                    // ACTION set to SHARE_LINK.
                    AnalyticsHelper.firebaseAnalytics.logEvent("payme_share_link", bundle);
                    final HashMap hashMap = new HashMap();
                    hashMap.put("ACTION", "SHARE_LINK");
                    hashMap.put("method_id", OrderDetailsActivity.orderDetails.orderPaymentMethodId);
                    hashMap.put("method_name", OrderDetailsActivity.orderDetails.orderPaymentMethod);
                    hashMap.put("order_id", OrderDetailsActivity.orderDetails.orderNumber);
                    hashMap.put("content_type", "PAYMENT");
                    hashMap.put("store_id", LikeCardUtilities.prefs.getString("storeId", ""));
                    LikeCardUtilities.loader.logEvent("payme_share_link", hashMap);
                    return;
                }
                catch (Exception ex) {
                    SplashHelpers.logActivityException(activity, "Unexpected error", ex);
                    return;
                }
            }
            case 0: {
                // The dialog opens only when the paymentLinkOrderHowWorksUrl preference is
                // non-empty; otherwise the click does nothing.
                if (!LikeCardUtilities.prefs.getString("paymentLinkOrderHowWorksUrl", "").isEmpty()) {
                    AppUtilities.showHowToUseDialog(activity, LikeCardUtilities.prefs.getString("paymentLinkOrderHowWorksUrl", ""));
                    return;
                }
                return;
            }
        }
        // Payment method "77" has its own flow
        if (OrderDetailsActivity.orderDetails.orderPaymentMethodId.equals("77")) {
            activity.handlePaymentMethod77();
            return;
        }
        // Any payment method id other than 77 goes to handleOtherPaymentMethod.
        activity.handleOtherPaymentMethod();
    }
}
