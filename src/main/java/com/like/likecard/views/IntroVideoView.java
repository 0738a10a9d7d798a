/*
 * VideoView whose sizing follows a scale mode read once from styled attributes: 0 keeps
 * VideoView's own measurement, 1 enlarges the video to cover both dimensions while keeping its
 * aspect and shifts it left or up to center the overflow, and 2 stretches it to the full size the
 * parent offers. Measurement computes offsetX and offsetY and layout applies them, so layout uses
 * whatever the latest onMeasure left.
 */
package com.like.likecard.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.VideoView;

import styles.StyleableAttrs;

public class IntroVideoView extends VideoView {

    private final int scaleMode;
    private int offsetX;
    private int offsetY;

    public IntroVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntroVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray attributes =
                context.getTheme().obtainStyledAttributes(
                        attrs,
                        StyleableAttrs.INTRO_VIDEO_VIEW,
                        0, 0);

        // Index 0 of the attribute set, defaulting to 0 when unset; the array is recycled right
        // after reading.
        scaleMode = attributes.getInt(0, 0);
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (scaleMode == 1) {
            measureKeepAspect(widthMeasureSpec, heightMeasureSpec);
        } else if (scaleMode == 2) {
            measureDefault(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        if (scaleMode == 1) {
            layoutWithOffset(l, t, r, b);
        } else {
            super.layout(l, t, r, b);
        }
    }

    /**
     * Moves all four edges by the same offsets, so the size is unchanged and the overflow is split
     * evenly on both sides.
     */
    private void layoutWithOffset(int l, int t, int r, int b) {
        super.layout(
                l + offsetX,
                t + offsetY,
                r + offsetX,
                b + offsetY
        );
    }

    @SuppressLint("WrongViewCall")
    private void measureKeepAspect(int widthMeasureSpec, int heightMeasureSpec) {
        // Keep aspect ratio and center the video, ala "centerCrop"
        final int vWidth = getMeasuredWidth();
        final int vHeight = getMeasuredHeight();

        int measureWidth = getDefaultSize(0, widthMeasureSpec);
        int measureHeight = getDefaultSize(0, heightMeasureSpec);

        offsetX = 0;
        offsetY = 0;

        // After super.onMeasure the video already fits one side of the spec; if the width matches,
        // the height falls short, so the width is scaled up instead. E.g. 1080x608 in a 1080x1920
        // spec gives a width of 3410 and offsetX of -1165.
        if (vWidth == measureWidth) {
            int scaledWidth = (int) ((float) vWidth / vHeight * measureHeight);
            setMeasuredDimension(scaledWidth, measureHeight);
            offsetX = -(scaledWidth - measureWidth) / 2;
        } else {
            int scaledHeight = (int) ((float) vHeight / vWidth * measureWidth);
            setMeasuredDimension(measureWidth, scaledHeight);
            offsetY = -(scaledHeight - measureHeight) / 2;
        }
    }


    @SuppressLint("WrongViewCall")
    private void measureDefault(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
    }

}
