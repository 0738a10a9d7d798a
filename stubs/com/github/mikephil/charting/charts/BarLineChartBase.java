/* Stand-in for MPAndroidChart (not served): see charts/Chart.java. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.DataRenderer;

/** Charts with axes (bars, lines). */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis left = new YAxis();
    private final YAxis right = new YAxis();
    protected DataRenderer renderer;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return left;
    }

    public YAxis getAxisRight() {
        return right;
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setGridBackgroundColor(int color) {
    }

    public void setBorderColor(int color) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
    }

    /** Largest y of the data (at least 1). */
    protected float maxY() {
        float max = 1;
        for (Object set : mData.getDataSets())
            for (Object e : ((com.github.mikephil.charting.data.DataSet<?>) set).getValues())
                max = Math.max(max, ((com.github.mikephil.charting.data.Entry) e).getY());
        return max;
    }

    @Override
    protected int entryIndexAt(float x, float y) {
        int count = mData.getDataSets().isEmpty() ? 0 : ((com.github.mikephil.charting.data.DataSet<?>) mData.getDataSets().get(0)).getEntryCount();
        if (count == 0 || getWidth() == 0) return -1;
        return Math.min(count - 1, (int) (x / (getWidth() / (float) count)));
    }
}
