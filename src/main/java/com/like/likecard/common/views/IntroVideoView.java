/*
 * Sizes a VideoView by a scale mode read once from a styled attribute. Mode 1 enlarges the view
 * past its bounds to cover them at the video's aspect ratio, mode 2 stretches it to the available
 * size, and other values keep VideoView's own fitted size. In mode 1, onMeasure stores centring
 * offsets that layout then applies, so layout must follow a measure pass.
 */
package com.like.likecard.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

import styles.StyleableAttrs;

public class IntroVideoView extends VideoView {

    public final int scaleMode;
    public int offsetX;
    public int offsetY;

    public IntroVideoView(Context context) {
        this(context, null);
    }

    public IntroVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntroVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Get scaling mode
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                StyleableAttrs.INTRO_VIDEO_VIEW,
                0, 0);
        // With no value set the mode is 0, which leaves VideoView's own sizing untouched.
        scaleMode = typedArray.getInt(0, 0);
        typedArray.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (scaleMode == 1) {
            int videoWidth = getMeasuredWidth();
            int videoHeight = getMeasuredHeight();
            // getDefaultSize gives the spec's size for AT_MOST and EXACTLY specs and 0 for
            // UNSPECIFIED.
            int staticWidth = getDefaultSize(0, widthMeasureSpec);
            int staticHeight = getDefaultSize(0, heightMeasureSpec);
            offsetX = offsetY = 0;
            // A measured width equal to the available width means the video was fitted by width,
            // so it is widened to fill the height: a 1080x608 fit inside 1080x1920 gives width
            // 3410 and offsetX -1165.
            if (videoWidth == staticWidth) {
                int scaledWidth = (int) ((float) videoWidth / (float) videoHeight * (float) staticHeight);
                setMeasuredDimension(scaledWidth, staticHeight);
                offsetX = -(scaledWidth - staticWidth) / 2;
            } else {
                int scaledHeight = (int) ((float) videoHeight / (float) videoWidth * (float) staticWidth);
                setMeasuredDimension(staticWidth, scaledHeight);
                offsetY = -(scaledHeight - staticHeight) / 2;
            }
        } else if (scaleMode == 2) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                    getDefaultSize(0, heightMeasureSpec));
        }
    }

    @Override
    public final void layout(int l, int t, int r, int b) {
        if (scaleMode == 1) {
            // Moving every edge by the negative offset centres the oversized view, so each side
            // loses the same amount.
            super.layout(l + offsetX, t + offsetY, r + offsetX, b + offsetY);
        } else {
            super.layout(l, t, r, b);
        }
    }
}
