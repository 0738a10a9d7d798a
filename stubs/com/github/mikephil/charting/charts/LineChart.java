/* Stand-in for MPAndroidChart (not served): see charts/Chart.java. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.LineData;

/** A polyline through the entries of each set. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float max = maxY();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        for (Object o : mData.getDataSets()) {
            DataSet<?> set = (DataSet<?>) o;
            int n = set.getEntryCount();
            float slot = getWidth() / (float) Math.max(1, n);
            paint.setColor(set.getColor());
            for (int i = 1; i < n; i++) {
                float y0 = getHeight() - getHeight() * set.getEntryForIndex(i - 1).getY() / max;
                float y1 = getHeight() - getHeight() * set.getEntryForIndex(i).getY() / max;
                canvas.drawLine((i - 0.5f) * slot, y0, (i + 0.5f) * slot, y1, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
    }
}
