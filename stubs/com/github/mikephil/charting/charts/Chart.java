/*
 * Stand-in for MPAndroidChart (not served by the registries here): the chart classes the chat
 * bot calls, drawing plain bars, lines and pie slices. Each file of this folder is part of it.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A chart view: its data, description, legend, marker and value-selected listener; a tap selects the nearest entry. */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private String noDataText = "No chart data available.";
    private OnChartValueSelectedListener listener;
    private IMarker marker;
    private boolean drawMarkers;
    private boolean highlightPerTap = true;
    protected float extraBottomOffset;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description desc) {
        description.setText(desc.getText());
        description.setEnabled(desc.isEnabled());
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /** Selects the entry the highlight names (its marker shows it). */
    public void highlightValue(Highlight h) {
        Entry e = h == null || mData == null ? null : mData.getEntryForHighlight(h);
        if (drawMarkers && marker != null && e != null) marker.refreshContent(e, h);
        invalidate();
    }

    /** Selects the given entries (null clears the selection). */
    public void highlightValues(Highlight[] highs) {
        if (highs != null && highs.length > 0) highlightValue(highs[0]);
        else invalidate();
    }

    /** A tap: selects and tells the listener. */
    private void select(Highlight h) {
        Entry e = h == null || mData == null ? null : mData.getEntryForHighlight(h);
        if (listener == null) return;
        if (e == null) listener.onNothingSelected();
        else listener.onValueSelected(e, h);
    }

    /** The index of the entry under x, or -1. */
    protected abstract int entryIndexAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (highlightPerTap && event.getAction() == MotionEvent.ACTION_UP && mData != null) {
            int index = entryIndexAt(event.getX(), event.getY());
            select(index < 0 ? null : new Highlight(index, 0));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(30);
            canvas.drawText(noDataText, 10, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas);
    }

    protected abstract void drawData(Canvas canvas);
}
