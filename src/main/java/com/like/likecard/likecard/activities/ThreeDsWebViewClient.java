package com.like.likecard.likecard.activities;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;

/** The card check page: back at the feedback address, the page closes and the order is shown. */
public final class ThreeDsWebViewClient extends WebViewClient {
    private final String feedbackUrl, orderNumber, guestOrderToken;
    private final LCActivity activity;
    private final com.kaopiz.kprogresshud.f_2 progressHud;

    public ThreeDsWebViewClient(String feedbackUrl, LCActivity activity, String orderNumber, String guestOrderToken,
                                com.kaopiz.kprogresshud.f_2 progressHud) {
        this.feedbackUrl = feedbackUrl;
        this.activity = activity;
        this.orderNumber = orderNumber;
        this.guestOrderToken = guestOrderToken;
        this.progressHud = progressHud;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (feedbackUrl != null && !feedbackUrl.isEmpty() && url.startsWith(feedbackUrl)) {
            view.stopLoading();
            PaymentMethodsActivity.paymentInProgress = false;
            AppUtilities.openCreatedOrder(activity, orderNumber, guestOrderToken);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        LikeCardUtilities.dismissProgress(progressHud);
    }
}
