/*
 * Shows a full-screen pie chart built from data passed in the fragment arguments, with a close
 * button that removes the fragment. onCreateView reads the arguments first, because the background
 * type they carry decides both the background image and whether PreparingCharts adds center text.
 * It then adjusts the margins and builds the chart. AddData picks one of two list-to-slice
 * builders depending on which lists hold items, and OnChartSelected attaches a listener that shows
 * CustomMarker on the tapped slice.
 */
package com.lorveza.bot.ChartFragmentss;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lorveza.bot.R;

import java.util.ArrayList;

@SuppressWarnings( "deprecation" )
public class PieChartFragment extends Fragment {

    private FrameLayout mainLayout;
    private PieChart pieChart;
    private ImageView close,backgroundImage;
    private CustomMarker mMarker;
    /**
     * Holds this fragment so the anonymous click listener in onResume can pass it to remove(),
     * because inside that listener "this" refers to the listener itself.
     */
    private PieChartFragment fragment;
    /**
     * Filled from the ChartsXYData argument; when it has items, AddData uses it even if entryList
     * also has items.
     */
    private ArrayList<ChartsModel> Values;
    private ArrayList<ChartEntryModel> entryList;
    private ArrayList<String> labels;

    /**
     * Stays -1 unless the arguments supply BackgroundType; only the value 1 changes anything,
     * giving a black background and the center text.
     */
    int backgroundType = -1;
    /**
     * White, applied to the slice labels in PreparingCharts.
     */
    private String labelColor = "#ffffff";

    /**
     * Turns each ChartsModel into a slice sized by its y value. The slice label is the x value, a
     * space and the y value, so x "Mon" with y 12.5 gives the label "Mon 12.5". The dataset itself
     * gets a null label.
     */
    private PieDataSet buildValuesDataSet() {
        ArrayList<PieEntry> yVals = new ArrayList<>();

        for (int i = 0; i < Values.size(); i++) {
            float yValue = Values.get(i).getyAxis();
            String Out = Values.get(i).getxAxis() + " " + String.valueOf(yValue);
            PieEntry pieEntry = new PieEntry(yValue, Out);
            yVals.add(pieEntry);
        }

        PieDataSet pieDataSet = new PieDataSet(yVals, null);

        pieDataSet.setColors(SetSlicesColor());
        pieDataSet.setValueTextColor(Color.parseColor("#ffffff"));
        pieDataSet.setValueLineColor(Color.parseColor("#EFF0F1"));

        return pieDataSet;
    }

    /**
     * Works like buildValuesDataSet but reads ChartEntryModel items. The label puts a percent sign
     * before the y value cast to int, and the cast truncates, so x "A" with y 33.7 gives "A %33".
     */
    private PieDataSet buildEntriesDataSet() {
        ArrayList<PieEntry> yVals = new ArrayList<>();

        for (int i = 0; i < entryList.size(); i++) {
            float yValue = entryList.get(i).getyEntry();
            String Out = entryList.get(i).getxEntry() + " " + "%"+ (int)yValue;
            PieEntry pieEntry = new PieEntry(yValue, Out);
            yVals.add(pieEntry);
        }

        PieDataSet pieDataSet = new PieDataSet(yVals, null);

        pieDataSet.setColors(SetSlicesColor());
        pieDataSet.setValueTextColor(Color.parseColor("#ffffff"));
        pieDataSet.setValueLineColor(Color.parseColor("#EFF0F1"));

        return pieDataSet;
    }

    /**
     * Multiplies dp by the screen density, so 110 dp at density 2.0 gives 220 px; callers truncate
     * the result with an int cast.
     */
    public static float pxFromDp(final Context context, final float dp){
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Reports landscape when the display is wider than it is tall; getActivity() is dereferenced
     * directly, so the fragment must be attached.
     */
    private boolean GetOrientation(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        return width > height;
    }

    /**
     * Only in landscape does the chart get 110 dp margins on its left and right; in portrait the
     * layout's own margins stay. The cast assumes the chart's layout params are
     * MarginLayoutParams.
     */
    private void SetMargine() {
        boolean landscape = GetOrientation();
        if (landscape){
            int top = (int) pxFromDp(getContext(), 0);
            int bottom = (int) pxFromDp(getContext(), 0);
            int right = (int) pxFromDp(getContext(), 110);
            int left = (int) pxFromDp(getContext(), 110);
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) pieChart.getLayoutParams();
            mlp.setMargins(left, top, right, bottom);
            pieChart.setLayoutParams(mlp);
        }
    }

    /**
     * Returns a new list of seven fixed slice colors on each call; MPAndroidChart cycles through
     * the list, so an eighth slice reuses the first color.
     */
    private ArrayList<Integer> SetSlicesColor() {
        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(Color.parseColor("#152C53"));
        colors.add(Color.parseColor("#123878"));
        colors.add(Color.parseColor("#65B6E4"));
        colors.add(Color.parseColor("#303F9F"));
        colors.add(Color.parseColor("#03A9F4"));
        colors.add(Color.parseColor("#01579B"));
        colors.add(Color.parseColor("#3949AB"));

        return colors;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart_pie, container, false);

        mainLayout = view.findViewById(R.id.MainPieLayout);
        pieChart = view.findViewById(R.id.piechart_view);
        backgroundImage = view.findViewById(R.id.pieChartBackground);
        close = view.findViewById(R.id.pieChart_close);

        fragment = this;
        // The marker is created here but is attached to the chart only when a slice is first
        // selected.
        mMarker = new CustomMarker(getContext(), R.layout.custom_marker, false);

        // Order matters: GetArguments sets backgroundType, which PreparingCharts reads for the
        // center text, and all three calls need the views found above.
        GetArguments();
        SetMargine();
        PreparingCharts();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Setting the listener on every resume replaces the previous one rather than adding
        // another.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                            .remove(fragment).commit();
                }
            }
        });
    }

    /**
     * The lists start empty so that AddData can call size() when the fragment has no arguments at
     * all; with arguments, each list is replaced by the bundle's list for its key. Without
     * arguments, SetBackground is never called and the layout's own background stays.
     */
    private void GetArguments(){
        Values = new ArrayList<>();
        entryList = new ArrayList<>();
        labels = new ArrayList<>();

        if(getArguments() != null){
            Values = getArguments().getParcelableArrayList("ChartsXYData");
            entryList = getArguments().getParcelableArrayList("ChartsEData");
            labels = getArguments().getStringArrayList("ChartsLabelsData");
            backgroundType = getArguments().getInt("BackgroundType", -1);
            SetBackground(backgroundType);
        }
    }

    private void SetBackground(int backgroundType){
        // Value 1 picks a plain black background; any other value, including the default -1, picks
        // the default drawable.
        backgroundImage.setImageResource(backgroundType == 1 ? android.R.color.black : R.drawable.default_background);
    }

    private void PreparingCharts() {

        pieChart.setNoDataText("No Data");
        pieChart.getDescription().setEnabled(false);

        pieChart.setDrawMarkers(true);
        pieChart.setHighlightPerTapEnabled(true);
        // Percent mode converts slice values to shares of the total, but AddData turns value
        // drawing off, so only the entry labels appear.
        pieChart.setUsePercentValues(true);
        if (backgroundType == 1) {
            pieChart.setCenterText(generateCenterSpannableText());
        }
        pieChart.getLegend().setEnabled(false);
        pieChart.setEntryLabelColor(Color.parseColor(labelColor));
        pieChart.setEntryLabelTextSize(12f);

        AddData();
    }

    /**
     * Chooses the data source. If only Values has items, value slices are built; if only entryList
     * has items, entry slices are built. If both have items, Values is still used. If both are
     * empty, pieData stays null.
     */
    public void AddData() {

        PieData pieData = null;

        if(entryList.size() == 0 && Values.size() > 0)
            pieData = new PieData(buildValuesDataSet());
        else if(entryList.size() > 0 && Values.size() == 0)
            pieData = new PieData(buildEntriesDataSet());
        else if(entryList.size() > 0 && Values.size() > 0)
            pieData = new PieData(buildValuesDataSet());

        if(pieData != null) {
            pieData.setHighlightEnabled(true);
            pieData.setDrawValues(false);
        }

        // If the chart already holds data, clear() resets it before the new data is set, so
        // calling AddData again replaces the slices instead of adding to them.
        PieData data = pieChart.getData();

        if (data != null) {
            pieChart.clear();
            pieChart.setData(pieData);
        } else {
            pieChart.setData(pieData);
        }
        // invalidate() redraws the chart with the new data, and the selection listener is then set
        // again.
        pieChart.invalidate();
        OnChartSelected();
    }

    /**
     * Both spans cover indices 0 to 5, the whole five-character text, drawing it at 1.7 times size
     * in bold; changing the text means changing that end index too.
     */
    private SpannableString generateCenterSpannableText() {

        SpannableString s = new SpannableString("ZENCO");
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 5, 0);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, 0);

        return s;
    }

    private void OnChartSelected(){

        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The marker is set again on each selection; highlighting the tapped entry and
                // redrawing makes it appear over that slice.
                pieChart.setMarker(mMarker);
                pieChart.highlightValue(h);
                pieChart.invalidate();
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }
}
