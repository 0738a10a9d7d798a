package com.like.likecard.g;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.f.SuccessCallback;
import com.like.likecard.views.DrawerController;

import org.json.JSONObject;

/** utils.AppUtils under the name these screens import, with the names the card and bank payment screens call. */
public class AppUtils extends com.like.likecard.utils.AppUtils {
    public static String currentLocale = languageCode;
    public static String uploadDirectory = imagesFolder;
    /** Google Pay (see utils.AppHelper.googlePayAvailable): ready for a new payment, and the one waiting for the wallet's answer. */
    public static boolean googlePayReady = true;
    public static com.like.likecard.items.PaymentMethodItem pendingGooglePayMethod;
    public static com.google.android.gms.wallet.PaymentData pendingPaymentData;

    public static void openPassCodeSettings(Activity activity, String action) {
        openPasscodeSetup(activity, action);
    }

    public static void saveResponseInfo(JSONObject response) {
        saveResponseMeta(response);
    }

    public static void handleConnectionError(Activity activity, SuccessCallback callback) {
        handleRequestError(activity, callback);
    }

    public static void confirmGooglePay(Activity activity, ResultCallback callback) {
        showPaymentConfirmation(activity, callback);
    }

    public static void processGooglePayData(Activity activity, com.google.android.gms.wallet.PaymentData paymentData, ResultCallback callback) {
        handlePaymentData(activity, paymentData, callback);
    }

    public static void showPaymentResult(Activity activity, String total, String message, String orderId, int type) {
        showOrderResult(activity, total, message, orderId, type);
    }

    public static void showOrderSuccess(Activity activity, String total, String message, String orderId, int type) {
        showOrderResult(activity, total, message, orderId, type);
    }

    public static void registerDrawer(Activity activity, DrawerController drawer) {
        attachDrawer(activity, drawer);
    }

    public static void checkForUpdate(Activity activity) {
        checkForUpdates(activity, null);
    }

    public static void openImage(Activity activity, String link) {
        openMedia(activity, link);
    }

    /** Picks an image (request 4) or takes a photo (6) into cameraImageUri. */
    public static void pickImage(Activity activity, int requestCode) {
        showImagePicker(activity, requestCode);
    }

    public static void showRetryDialog(Activity activity, SuccessCallback callback) {
        handleRequestError(activity, callback);
    }
}
