/*
 * Shows a bar chart of eight fixed sample values in a chat row, using the MPAndroidChart library.
 * The constructor binds the BarChart and immediately calls setData. setData builds the data set,
 * gives the bars a gradient, sets up the axes, grid lines and colors, attaches the data and
 * requests a redraw. Nothing passed in changes the values, so every holder shows the same eight
 * bars. Both selection callbacks have empty bodies.
 */
package com.lorveza.bot.ViewHolders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.GradientColor;
import com.lorveza.bot.R;

import java.util.ArrayList;

public class Bar_Chart_ViewHolder_Bot extends RecyclerView.ViewHolder implements OnChartValueSelectedListener {

    BarChart barChart;

    public Bar_Chart_ViewHolder_Bot(View view) {
        super(view);

        barChart = view.findViewById(R.ViewIds.barChart);
        setData(view.getContext());
    }

    /**
     * Each BarEntry is an (x, y) pair with x running from 1 to 8. The tallest bar is x=7 at 171,
     * which sets the top of the auto-scaled value range. The empty label leaves the data set's
     * legend entry without text.
     */
    public void setData(Context context) {

        ArrayList<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(1f, 20f));
        entries.add(new BarEntry(2f, 13f));
        entries.add(new BarEntry(3f, 3f));
        entries.add(new BarEntry(4f, 1f));
        entries.add(new BarEntry(5f, 69f));
        entries.add(new BarEntry(6f, 17f));
        entries.add(new BarEntry(7f, 171f));
        entries.add(new BarEntry(8f, 2f));
        BarDataSet set = new BarDataSet(entries, "");


        ArrayList<GradientColor> gradientColors = new ArrayList<>();
        gradientColors.add(new GradientColor(Color.parseColor("#acfab6"), Color.parseColor("#ebf68f")));
        gradientColors.add(new GradientColor(Color.parseColor("#ebf68f"), Color.parseColor("#ffffff")));
        gradientColors.add(new GradientColor(Color.parseColor("#ebf68f"), Color.parseColor("#ffffff")));
        gradientColors.add(new GradientColor(Color.parseColor("#ebf68f"), Color.parseColor("#ffffff")));
        gradientColors.add(new GradientColor(Color.parseColor("#ebf68f"), Color.parseColor("#ffffff")));
        gradientColors.add(new GradientColor(Color.parseColor("#ebf68f"), Color.parseColor("#ffffff")));
        gradientColors.add(new GradientColor(Color.parseColor("#ebf68f"), Color.parseColor("#ffffff")));
        gradientColors.add(new GradientColor(Color.parseColor("#ebf68f"), Color.parseColor("#ffffff")));




        // Bar heights are measured against the left axis, so its range sets how tall the bars are,
        // even though that axis is hidden further down.
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setHighlightEnabled(true);
        set.setHighLightColor(Color.parseColor("#ebf68f"));
        set.setValueTextSize(12);
        set.setValueTextColor(Color.parseColor("#ebf68f"));
        // Applies one start-to-end gradient to every bar in the set.
        set.setGradientColor(Color.parseColor("#ebf68f"), Color.parseColor("#acfab6"));

        BarData barData = new BarData(set);


        // An empty string leaves the chart's corner description with no visible text.
        barChart.getDescription().setText("");
        barChart.getDescription().setTextSize(12);
        barChart.setDrawMarkers(true);
        // A later setPosition call sets BOTTOM, and that value is the one in effect when the chart
        // draws.
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        // Bars grow upward over 1000 ms, and the animation redraws the chart as it runs.
        barChart.animateY(1000);

        // enable axis granularity settings
        barChart.getXAxis().setGranularityEnabled(true);
        // A granularity of 1 keeps the x labels on whole numbers. Matching the label count to the
        // entry count (8) gives one label per bar.
        barChart.getXAxis().setGranularity(1f);
        barChart.getXAxis().setLabelCount(set.getEntryCount());
        barChart.setData(barData);



        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getXAxis().setDrawAxisLine(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        barChart.setGridBackgroundColor(Color.WHITE);
        barChart.setBorderColor(Color.WHITE);

        // The x-axis labels and lines are white, so they show only against a darker background
        // behind the chart.
        barChart.getXAxis().setTextColor(Color.WHITE);
        barChart.getXAxis().setGridColor(Color.WHITE);
        barChart.getXAxis().setAxisLineColor(Color.WHITE);

        barChart.getAxisRight().setTextColor(Color.WHITE);
        barChart.getAxisRight().setGridColor(Color.WHITE);
        barChart.getAxisRight().setAxisLineColor(Color.WHITE);


        ArrayList<String> labelNames = new ArrayList<>();
        labelNames.add("1");
        labelNames.add("2");
        labelNames.add("3");
        labelNames.add("4");
        labelNames.add("5");
        labelNames.add("6");
        labelNames.add("7");
        labelNames.add("8");


        // getXAxis returns the same XAxis object set up above, so these calls repeat its bottom
        // position and the disabled grid lines.
        XAxis topAxis = barChart.getXAxis();
        topAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        topAxis.setDrawGridLines(false);


        // Requests a redraw so that the settings applied after setData take effect.
        barChart.invalidate();
    }

    @Override
    public void onValueSelected(Entry entry, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }


}
