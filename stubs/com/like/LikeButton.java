/* Stand-in for the like (heart) button widget (com.like LikeButton, not served): a plain frame; the product cards' bindings only look it up. */
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LikeButton extends FrameLayout {
    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
