package com.lorveza.bot.Activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;

/** The human agent's web chat (humanAgent.url) when the agent is neither in the chat nor the host's. */
public class LorvezaWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lorveza_web_view);
        WebView webView = findViewById(R.id.lorvezaWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Theme.getInstance().getThemeModel().getSettings().humanAgent.url);
        findViewById(R.id.webview_close).setOnClickListener(v -> finish());
    }
}
