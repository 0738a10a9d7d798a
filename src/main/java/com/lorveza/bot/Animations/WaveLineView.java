package com.lorveza.bot.Animations;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lorveza.bot.R;

/** A moving sine line whose height follows the voice volume (0-100) while the mic listens. */
public class WaveLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int volume = 0;
    private float phase = 0;
    private float moveSpeed = 0.2f;
    private boolean running;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        int color = Color.BLACK;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveLineView);
            color = a.getColor(R.styleable.WaveLineView_wlvLineColor, color);
            paint.setStrokeWidth(a.getDimension(R.styleable.WaveLineView_wlvThickLineWidth, 4));
            moveSpeed = a.getFloat(R.styleable.WaveLineView_wlvMoveSpeed, moveSpeed * 1000) / 1000f;
            a.recycle();
        }
        paint.setColor(color);
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    public void startAnim() {
        running = true;
        postInvalidateOnAnimation();
    }

    public void stopAnim() {
        running = false;
    }

    public void onPause() {
        stopAnim();
    }

    public void onResume() {
        startAnim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) return;
        float amplitude = (h / 2f - paint.getStrokeWidth()) * Math.max(0.05f, volume / 100f);
        path.reset();
        for (int x = 0; x <= w; x += 4) {
            float y = (float) (h / 2f + amplitude * Math.sin(2 * Math.PI * x / w * 2 + phase));
            if (x == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        canvas.drawPath(path, paint);
        if (running) {
            phase += moveSpeed;
            postInvalidateOnAnimation();
        }
    }
}
