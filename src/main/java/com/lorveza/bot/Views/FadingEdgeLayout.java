package com.lorveza.bot.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame whose chosen edges fade out over the given sizes (the first child's fading edges). */
public class FadingEdgeLayout extends FrameLayout {

    private boolean top, left, bottom, right;
    private int sizeTop, sizeLeft, sizeBottom, sizeRight;

    public FadingEdgeLayout(Context context) {
        super(context);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFadeEdges(boolean top, boolean left, boolean bottom, boolean right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        apply();
    }

    public void setFadeSizes(int top, int left, int bottom, int right) {
        sizeTop = top;
        sizeLeft = left;
        sizeBottom = bottom;
        sizeRight = right;
        apply();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        apply();
    }

    private void apply() {
        if (getChildCount() == 0) return;
        android.view.View child = getChildAt(0);
        child.setVerticalFadingEdgeEnabled(top || bottom);
        child.setHorizontalFadingEdgeEnabled(left || right);
        child.setFadingEdgeLength(Math.max(Math.max(top ? sizeTop : 0, bottom ? sizeBottom : 0), Math.max(left ? sizeLeft : 0, right ? sizeRight : 0)));
    }
}
