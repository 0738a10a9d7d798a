/* Stand-in for the circle progress widget (at.grabner CircleProgressView, not served): a ring that fills by value/max. */
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxValue = 100f;
    private float value;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /** The stand-in shows the new value at once. */
    public void setValueAnimated(float value, long durationMs) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF ring = new RectF(8f, 8f, getWidth() - 8f, getHeight() - 8f);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(ring, 0f, 360f, false, paint);
        paint.setColor(Color.rgb(255, 140, 0));
        canvas.drawArc(ring, -90f, maxValue <= 0 ? 0f : 360f * Math.min(1f, value / maxValue), false, paint);
    }
}
