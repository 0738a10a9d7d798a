/*
 * Stand-in for the code-scanner library's view (not served): a frame holding the camera preview
 * surface and a square viewfinder outline.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    private final SurfaceView preview;
    private final Paint frame = new Paint();
    private boolean previewActive;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(6);
        frame.setColor(Color.WHITE);
        setWillNotDraw(false);
    }

    public SurfaceView getPreviewView() {
        return preview;
    }

    public void setPreviewActive(boolean active) {
        previewActive = active;
        invalidate();
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float side = Math.min(getWidth(), getHeight()) * 0.7f;
        float l = (getWidth() - side) / 2, t = (getHeight() - side) / 2;
        canvas.drawRect(l, t, l + side, t + side, frame);
    }
}
