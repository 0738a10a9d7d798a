package com.like.likecard.likecard.activities;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;

/**
 * The web payment page: when the payment site sends the user back to the order's feedback address,
 * the page closes and the order is shown as the server has it.
 */
public final class PaymentWebViewClient extends WebViewClient {
    private final String feedbackUrl;
    private final Dialog dialog;
    private final LCActivity activity;
    private final com.kaopiz.kprogresshud.f_2 progressHud;

    public PaymentWebViewClient(String feedbackUrl, Dialog dialog, LCActivity activity, com.kaopiz.kprogresshud.f_2 progressHud) {
        this.feedbackUrl = feedbackUrl;
        this.dialog = dialog;
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (feedbackUrl != null && !feedbackUrl.isEmpty() && url.startsWith(feedbackUrl)) {
            view.stopLoading();
            dialog.dismiss();
            PaymentMethodsActivity.paymentInProgress = false;
            AppUtilities.openCreatedOrder(activity, PaymentMethodsActivity.orderId, PaymentMethodsActivity.guestOrderToken);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        LikeCardUtilities.dismissProgress(progressHud);
    }
}
