package com.like.likecard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.like.likecard.la.ResultCallback;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;
import com.like.likecard.views.ExtendedWebView;
import com.like.likecard.views.SideMenu;

import ru.tachos.admitadstatisticsdk.AdmitadTracker;

public class LCWebViewActivity extends AppCompatActivity {


    ExtendedWebView webView;
    SideMenu backNavigator;

    /**
     * Target address used when no url_case is given; filled by parseIntentExtras.
     */
    public String url = "";
    /**
     * Selects a page stored in preferences: "vip" or "vipPlus". Any other non-empty value loads
     * nothing.
     */
    String urlCase = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.applyLocale(this, AppHelper.language);
        UiUtils.setStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_webview);

        backNavigator = new SideMenu(this);
        AppHelper.attachSideMenu(this, backNavigator);
        AppHelper.setupToolbar(this);

        webView = findViewById(R.id.webview);

        parseIntentExtras();

        // When settings are not loaded, the vip pages are loaded inside the callback, after menu
        // setup and after settingsLoaded is set. On cancel only the user info is refreshed and no
        // vip page loads.
        if (!AppHelper.settingsLoaded) {

            AppHelper.loadSettings(this, new ResultCallback() {
                @Override
                public void onResult(String... args) {

                    AppHelper.setupMenu(LCWebViewActivity.this);
                    AppHelper.refreshUserInfo(LCWebViewActivity.this);

                    AppHelper.settingsLoaded = true;

                    if (!urlCase.equals("")) {
                        switch (urlCase) {
                            case "vip":
                                loadPage(AppHelper.prefs.getString("customerLevelVip", ""));
                                break;
                            case "vipPlus":
                                loadPage(AppHelper.prefs.getString("customerLevelVipPlus", ""));
                                break;
                        }
                    }

                }

                @Override
                public void onCancel(String... args) {
                    AppHelper.refreshUserInfo(LCWebViewActivity.this);
                }
            });
        } else {

            AppHelper.setupMenu(this);
            AppHelper.refreshUserInfo(this);

            switch (urlCase) {
                case "vip":
                    loadPage(AppHelper.prefs.getString("customerLevelVip", ""));
                    break;
                case "vipPlus":
                    loadPage(AppHelper.prefs.getString("customerLevelVipPlus", ""));
                    break;
            }
        }

        // A plain url is loaded right away, even while settings may still be loading.
        if (urlCase.equals(""))
            loadPage(url);

        AppHelper.completeSetup(this);
        // Passes the launch intent through onNewIntent so its data URI reaches the Admitad tracker
        // the same way later intents do.
        onNewIntent(getIntent());
    }

    /**
     * Resolution order is the "url" extra, then the data URI's "id" query parameter, then its
     * host. With no data URI, getData() is null and the exception from getHost() is caught,
     * leaving url as it was.
     */
    private void parseIntentExtras() {
        if (getIntent().hasExtra("url_case")) {
            urlCase = getIntent().getExtras().getString("url_case");
        }

        if (getIntent().hasExtra("url"))
            url = getIntent().getExtras().getString("url");

        if (getIntent().getData() != null) {
            if (url == null || url.equals("")) {
                url = getIntent().getData().getQueryParameter("id");
            }
        }

        try {
            if (url == null || url.equals(""))
                url = getIntent().getData().getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getData() != null) {
            AdmitadTracker.getInstance().handleDeeplink(intent.getData());
        }
    }

    /**
     * Applies the WebView settings on every call before loading. JavaScript, DOM storage and
     * automatic window opening are on, and zoom is off.
     */
    protected void loadPage(String url) {
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setLoadWithOverviewMode(true);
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

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("likecard://")) {
                    AppHelper.handleDeepLink(LCWebViewActivity.this, url);
                    return true;
                }

                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });


        webView.loadUrl(url);
    }

    @Override
    public void onRestart() {
        super.onRestart();

        UiUtils.applyLocale(this, AppHelper.language);
        AppHelper.handleRestart(this);
        AppHelper.refreshUserInfo(this);
    }

    @Override
    public void onBackPressed() {

        if(!backNavigator.isClosed()) {
            backNavigator.close();
        }
        else {
            // Once the side menu is closed, back goes through web history. With none left, it
            // finishes only if the main screen is open; otherwise it starts LCMainActivity without
            // finishing this one.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                if (AppHelper.mainOpened) {
                    finish();
                } else {
                    Intent intent = new Intent(this, LCMainActivity.class);
                    startActivity(intent);
                }
            }
        }
    }
}
