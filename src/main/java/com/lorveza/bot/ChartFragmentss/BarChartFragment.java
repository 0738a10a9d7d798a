/*
 * Shows a bar chart built from lists passed in the fragment arguments. onCreateView binds the
 * views, reads the lists and the background choice, and adds side margins in landscape. It then
 * styles the axes, loads the data and installs a rounded-bar renderer. The order matters because
 * GetArguments fills the lists and sets the background image that later steps use. AddData charts
 * one data set, coloured by cycling a fixed palette; tapping a bar shows a marker, and the close
 * button removes the fragment with a slide animation.
 */
package com.lorveza.bot.ChartFragmentss;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lorveza.bot.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class BarChartFragment extends Fragment {

    private String barColor = "#ffffff";
    private String barColor2 = "#E6FFFFFF";
    private String barHighLight = "#65B6E4";
    private String textColor = "#284C70";

    /**
     * Category and value pairs; whenever this list is non-empty, AddData charts it.
     */
    private ArrayList<ChartsModel> Values;
    /**
     * Entries whose y values are charted only when Values is empty.
     */
    private ArrayList<ChartEntryModel> entryList;
    /**
     * Only the first label is read, as the legend label of the values data set.
     */
    private ArrayList<String> labels;
    private CustomMarker mMarker;
    private BarChart barChart;
    private ImageView backgroundImage ;
    private  ImageView close ;
    private XAxis xAxis;
    /**
     * Kept so the close listener set in onResume can remove this fragment.
     */
    private BarChartFragment fragment;

    /**
     * Bar palette: bar i gets colour i mod 7, so the eighth bar repeats the first colour.
     */
    int[] mcolors = new int[] {
            Color.parseColor("#649DA6"),
            Color.parseColor("#58455B"),
            Color.parseColor("#E96036"),
            Color.parseColor("#58595B"),
            Color.parseColor("#284C70"),
            Color.parseColor("#d35400"),
            Color.parseColor("#16a085"),

    };


    /**
     * Makes one bar per Values item at x = its list index, with getyAxis as the height; the string
     * x values are not read here. The legend label is the first label, or null when there are
     * none.
     */
    private BarDataSet buildValuesDataSet() {
        ArrayList<BarEntry> values = new ArrayList<>();
        float y;
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < Values.size(); i++) {
            y = Values.get(i).getyAxis();
            values.add(new BarEntry(i, y));
            colors.add(mcolors[i % mcolors.length]);
        }
        BarDataSet set ;
        if(labels != null && labels.size() > 0) {
            set = new BarDataSet(values, String.valueOf(labels.get(0)));
        } else {
            set = new BarDataSet(values,null);
        }
        set.setColors(colors);
        set.setHighLightColor(Color.parseColor(barHighLight));
        set.setHighLightAlpha(-20);
        set.setValueTextColor(Color.parseColor(textColor));
        return set;
    }


    /**
     * Same as buildValuesDataSet but reads only getyEntry from entryList, so each entry's x fields
     * are ignored and bars sit at their list index. It also hides the legend, which the values
     * path leaves on.
     */
    private BarDataSet buildEntriesDataSet() {
        ArrayList<BarEntry> values = new ArrayList<>();
        float y;
        ArrayList<Integer> colors = new ArrayList<Integer>();
        barChart.getLegend().setEnabled(false);
        for (int i = 0; i < entryList.size(); i++) {
            y = entryList.get(i).getyEntry();
            values.add(new BarEntry(i, y));
            colors.add(mcolors[i % mcolors.length]);
        }

        BarDataSet set2 = new BarDataSet(values, null);
        set2.setColors(colors);
        set2.setHighLightColor(Color.parseColor(barHighLight));
        set2.setHighLightAlpha(-20);
        set2.setValueTextColor(Color.parseColor(textColor));
        return set2;
    }

    private void Chart_xValues() {
    }

    /**
     * Starts from empty lists so later size checks work when no arguments were set. A bundle that
     * lacks one of the keys replaces that list with null. This must run after backgroundImage is
     * bound; a missing BackgroundType reads as -1 and picks the default image.
     */
    private void GetArguments(){
        Values   = new ArrayList<>();
        entryList =new ArrayList<>();
        labels = new ArrayList<>();

        if(getArguments() != null) {
            Values = getArguments().getParcelableArrayList("ChartsXYData");
            entryList = getArguments().getParcelableArrayList("ChartsEData");
            labels = getArguments().getStringArrayList("ChartsLabelsData");
            int  Background_Type = getArguments().getInt("BackgroundType",-1);

            SetBackground(Background_Type);

        }
    }

    /**
     * Returns true for landscape, judged only by display width exceeding height; a square display
     * counts as portrait.
     */
    private boolean GetOrientation(){
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        if(width > height)
            return true ;
        else
            return false;
    }

    /**
     * The marker is attached on the first selection, then the tapped bar is highlighted and
     * redrawn. AddData calls this each time, so the new listener replaces the previous one.
     */
    private void OnChartSelected(){
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                barChart.setMarker(mMarker);
                barChart.highlightValue(h);
                barChart.invalidate();
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Needs Values already set, because the x-axis label count comes from its size. Granularity 1
     * keeps x labels on whole indices, matching the integer x positions of the bars, and the left
     * axis starts at 0.
     */
    private void PreparingCharts(){

        //bar style
        barChart.setDrawBarShadow(true);
        barChart.setDrawValueAboveBar(true);
        barChart.setNoDataText("No Data");
        //Removing description
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setDrawMarkers(true);


        YAxis leftAxis = barChart.getAxisLeft();
        xAxis = barChart.getXAxis();
        //X Axis style
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(15);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(Color.parseColor(textColor));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(Values.size());

        
        xAxis.setAxisLineColor(Color.parseColor("#C2C2C2"));
        Chart_xValues();
        //Hidding Right
        barChart.getAxisRight().setDrawAxisLine(false);
        barChart.getAxisRight().setDrawGridLines(true);
        barChart.getAxisRight().setDrawLabels(false);

        //Labels Below the chart
        barChart.getLegend().setTextColor( Color.parseColor(textColor));

        //Y Axis style
        leftAxis.setTextSize(15);
        leftAxis.setDrawLabels(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor(textColor));
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setAxisLineColor(Color.parseColor("#C2C2C2"));

        AddData();
    }

    /**
     * Type 1 gives a plain black background; any other value, including the -1 default, gives the
     * default drawable.
     */
    private  void SetBackground(int BackgroundType){
        if(BackgroundType == 1)
            backgroundImage.setImageResource(android.R.color.black);
        else
            backgroundImage.setImageResource(R.drawable.default_background);
    }

    /**
     * In landscape only, sets 110 dp left and right margins and 10 dp top and bottom margins on
     * the chart; portrait keeps the layout's margins. Example: at density 2.0 that is 220 px per
     * side and 20 px top and bottom.
     */
    private void SetMargine(){
        if(GetOrientation()){
            int dp10  = (int) pxFromDp(getContext(), 10);
            int dp110 = (int) pxFromDp(getContext(), 110);
            int dp110b = (int) pxFromDp(getContext(), 110);
            int dp10b = (int) pxFromDp(getContext(), 10);
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) barChart.getLayoutParams();
            marginParams.setMargins(dp110b, dp10, dp110, dp10b);
            barChart.setLayoutParams(marginParams);
        }
    }

    /**
     * Strict parse of month/day/year with a 12-hour time and AM/PM marker in the device locale.
     * Lenient mode is off, so a field out of range such as month 13 fails. Text after a valid date
     * is still accepted, since parse needs only a valid prefix. A null argument throws instead of
     * returning false.
     */
    public static boolean isValidDate(String inDate) {
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.getDefault());
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(inDate.trim());
            return true;
        } catch (ParseException pe) {
            return false;
        }
    }

    /**
     * Multiplies by the display density factor, so 10 dp is 30 px at density 3.0.
     */
    public static float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /***
     * Main Chart data
     */
   public void AddData(){
        // Values wins whenever it is non-empty, so entryList is charted only when Values is empty.
        // When both are empty, no data set is built and null is passed to the chart.
        BarDataSet dataSet = null;
        BarData data = null;
        if(entryList.size() == 0 && Values.size() > 0){
           dataSet = buildValuesDataSet();
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            data = new BarData(dataSets);
        }else if(entryList.size() > 0 && Values.size() == 0){
            dataSet = buildEntriesDataSet();
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            data = new BarData(dataSets);
        }else if(entryList.size() > 0 && Values.size() > 0){
            dataSet = buildValuesDataSet();
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            data = new BarData(dataSets);
        }
        // Bars take 0.2 of each one-unit x slot, and value labels above them are turned off.
        if(data != null){
            data.setHighlightEnabled(true);
            data.setBarWidth(0.2f);
            data.setDrawValues(false);
        }

        // Clears earlier data before setting the new set, so calling AddData again replaces what
        // the chart shows.
        ChartData Data = barChart.getData();
        if (Data != null) {
            barChart.clear();
            barChart.setData(data);
        } else {
            barChart.setData(data);
        }

        barChart.invalidate();

        OnChartSelected();
    }

    /**
     * Binding order matters: backgroundImage must be found before GetArguments, and the chart
     * before SetMargine and PreparingCharts. The rounded renderer with radius 20 is installed
     * after the data has been set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart_bar, container, false);
        barChart =(BarChart) view.findViewById(R.id.barchart_view);
        FrameLayout BlurLayout = (FrameLayout) view.findViewById(R.id.MainBarLayout);
        backgroundImage = (ImageView) view.findViewById(R.id.barChartBackground);
        close = (ImageView) view.findViewById(R.id.barChart_close);
        fragment = this;
        mMarker = new CustomMarker (getContext(), R.layout.custom_marker,true);
        GetArguments();
        SetMargine();
        PreparingCharts();
        CustomBar rounded = new CustomBar(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        rounded.setRadius(20);
        barChart.setRenderer(rounded);
        barChart.setExtraBottomOffset(10f);

        return view;
    }


    /**
     * The close listener is set again on each resume. It removes this fragment with slide
     * animations only while an activity is attached.
     */
    @Override
    public void onResume() {
        super.onResume();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                            .remove(fragment)
                            .commit();
                }
            }
        });
    }
}
