/*
 * Makes a WebView take every touch stream for itself and, while a finger drags, asks its parent
 * chain to stop intercepting, so the drag scrolls the page rather than an enclosing container.
 */
package com.like.likecard.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ExtendedWebView
        extends WebView {
    public ExtendedWebView(Context context) {
        super(context);
    }

    public ExtendedWebView(Context context,
                           AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Returning true sends every gesture to this view's own onTouchEvent rather than to any child
     * views it holds.
     */
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // During a drag the parent may no longer intercept, so this view keeps the scroll.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(motionEvent);
    }
}
