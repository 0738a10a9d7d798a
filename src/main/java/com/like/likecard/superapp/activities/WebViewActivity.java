package com.like.likecard.superapp.activities;

import com.like.likecard.LCWebViewActivity;

/**
 * The super-app's web page screen: LCWebViewActivity (the page of the "url" extra), with the
 * names the super-app code calls.
 */
public class WebViewActivity extends LCWebViewActivity {

    /** The account the page is opened for, "" for the signed-in user. */
    public String accountId = "";

    /** Makes the page view ready; LCWebViewActivity sets it up as it loads a page. */
    public void setupWebView() {
        webView().getSettings().setJavaScriptEnabled(true);
        webView().getSettings().setDomStorageEnabled(true);
    }

    public static void openPage(WebViewActivity activity, String url) {
        activity.loadPage(url);
    }

    android.webkit.WebView webView() {
        return findViewById(com.like.likecard.R.id.webview);
    }
}
