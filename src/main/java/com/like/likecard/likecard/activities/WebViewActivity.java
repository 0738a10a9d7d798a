package com.like.likecard.likecard.activities;

import com.like.likecard.LCWebViewActivity;

/**
 * The web page screen under the name the current screens open it by: LCWebViewActivity, which
 * loads the page given in the "url" extra.
 */
public class WebViewActivity extends LCWebViewActivity {
}
