package com.like.likecard.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A web view that grows with its page inside a scroll view (it measures to its content). */
public class ExtendedWebView extends WebView {
    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
