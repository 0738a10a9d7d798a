package com.like.likecard.superapp.activities;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.like.likecard.common.utilities.AppUtils2;

import java.util.Map;

import app.payments.results.ActivityResultHandler;

/**
 * The games page: the super-app web page screen, loaded with the app's headers, whose page may
 * ask for files (the picked files go back to the page through ActivityResultHandler).
 */
public class GamingWebViewActivity extends WebViewActivity {

    public final FileChooser fileChooser = new FileChooser();
    ActivityResultLauncher<String> picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        picker = registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), new ActivityResultHandler(this, 9));
        super.onCreate(savedInstanceState);
    }

    public String getPageUrl() {
        return url;
    }

    public void initWebView() {
        setupWebView();
        webView().setWebChromeClient(fileChooser);
    }

    public Map<String, String> buildPageHeaders() {
        return AppUtils2.buildRequestHeaders(this);
    }

    public static void loadPage(GamingWebViewActivity activity, String url, Map<String, String> headers) {
        activity.webView().loadUrl(url, headers);
    }

    /** Keeps the page's file request (c) until the picked files come back. */
    public final class FileChooser extends WebChromeClient {
        public ValueCallback<Uri[]> c;

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            c = callback;
            picker.launch("*/*");
            return true;
        }
    }
}
