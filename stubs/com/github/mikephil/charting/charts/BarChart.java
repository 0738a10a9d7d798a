/* Stand-in for MPAndroidChart (not served): see charts/Chart.java. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;

/** Bars, one slot per entry, heights in proportion to the largest value. */
public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float max = maxY();
        float bottom = getHeight() - extraBottomOffset;
        for (Object o : mData.getDataSets()) {
            DataSet<?> set = (DataSet<?>) o;
            int n = set.getEntryCount();
            float slot = getWidth() / (float) Math.max(1, n);
            paint.setColor(set.getColor());
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float top = bottom - bottom * e.getY() / max;
                canvas.drawRect(i * slot + slot * 0.2f, top, (i + 1) * slot - slot * 0.2f, bottom, paint);
            }
        }
    }
}
