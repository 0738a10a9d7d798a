package com.like.likecard.likecard.activities;

import com.like.likecard.LCWebViewActivity;

/** The G3 web page screen: the G2 LCWebViewActivity, which shows the page of the "url" extra. */
public class WebViewActivity extends LCWebViewActivity {
}
