/*
 * Shows a line chart inside a bot chat row. The constructor finds the chart and then calls
 * setData, which fills it with thirty points of random sample data and styles the line, gradient
 * fill and axes. That order matters, because setData writes to lineChart and needs it to be found
 * first. Since setData runs only from the constructor, a recycled holder keeps the same points.
 */
package com.lorveza.bot.ViewHolders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.lorveza.bot.R;
import com.lorveza.bot.R.ViewIds;

import java.security.SecureRandom;
import java.util.ArrayList;

public class Line_Chart_ViewHolder_Bot extends RecyclerView.ViewHolder implements OnChartValueSelectedListener {
    LineChart lineChart;

    public Line_Chart_ViewHolder_Bot(View itemView) {
        super(itemView);
        lineChart = itemView.findViewById(ViewIds.lineChart);
        setData(itemView.getContext());
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Builds one data set, styles it, wraps it in LineData and hands it to the chart, then sets
     * the axis options and redraws. The context is used only to load the gradient drawable.
     */
    public void setData(Context context) {

        ArrayList<Entry> values = new ArrayList<Entry>();
        SecureRandom rand = new SecureRandom();
        // x runs from 1 through 30, giving thirty entries, one per x step.
        for (int i = 1; i < 31; i++) {
            // nextInt(61) returns 0 to 60. Values above 30 are divided by three with integer
            // division, so 47 becomes 15 and 60 becomes 20, which keeps every y between 0 and 30.
            int value = rand.nextInt(61);
            if(value>30){
                values.add(new Entry(i, (value/3)));
            }
            else{
                values.add(new Entry(i, (value)));
            }
        }
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values, "");

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setHighlightEnabled(true);
        set1.setLineWidth(3f);
        set1.setColor(Color.parseColor("#ebf68f"));
        set1.setCircleColor(Color.BLACK);
        set1.setCircleRadius(0f);
        set1.setCircleHoleRadius(0f);
        set1.setDrawHighlightIndicators(true);
        set1.setHighLightColor(Color.parseColor("#ebf68f"));
        set1.setValueTextSize(10f);
        set1.setValueTextColor(Color.parseColor("#ebf68f"));
        set1.setDrawCircleHole(false);
        // Circles are switched off and given zero radius, so only the smooth cubic line and its
        // fill are drawn.
        set1.setDrawCircles(false);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        set1.setDrawFilled(true);

        // fill drawable only supported on api level 18 and above
        if (Utils.getSDKInt() >= 18) {
            // The gradient drawable is used only on API level 18 and above; lower levels get a
            // solid black fill instead.
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.chart_gradient);
        set1.setFillDrawable(drawable);
        }
        else {
            set1.setFillColor(Color.BLACK);
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        lineChart.getDescription().setText("");
        lineChart.getDescription().setTextSize(12f);
        lineChart.setDrawMarkers(true);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        // animateY replays a 1000 ms vertical animation each time this method runs.
        lineChart.animateY(1000);
        lineChart.getXAxis().setGranularityEnabled(true);
        lineChart.getXAxis().setGranularity(1.0f);
        // With granularity 1 and a label count equal to the 30 entries, the x axis can show a
        // label at each step.
        lineChart.getXAxis().setLabelCount(set1.getEntryCount());
        lineChart.setData(data);
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getXAxis().setDrawGridLines(false);
        // The left axis is hidden entirely, while the right axis stays and is colored white below.
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.getXAxis().setDrawAxisLine(false);
        // This later call replaces the BOTH_SIDED position set above, so the labels end up at the
        // bottom.
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        lineChart.getXAxis().setTextSize(8f);
        lineChart.getXAxis().setTextColor(Color.WHITE);
        lineChart.getXAxis().setGridColor(Color.WHITE);
        lineChart.getXAxis().setAxisLineColor(Color.WHITE);

        lineChart.getAxisRight().setTextColor(Color.WHITE);
        lineChart.getAxisRight().setGridColor(Color.WHITE);
        lineChart.getAxisRight().setAxisLineColor(Color.WHITE);

        // invalidate forces a redraw so the new data and styles take effect.
        lineChart.invalidate();
    }
}
