/*
 * Shows a pie chart in a bot chat row. The constructor finds the chart and styles its description,
 * hole and transparent ring, then calls addDataSet, which needs the chart to be found first.
 * addDataSet draws three fixed slices and a custom three-entry legend whose labels switch between
 * English and Arabic by the global language key. setData is a second builder that makes any number
 * of random labeled slices colored from several library palettes. generateCenterSpannableText
 * builds styled center text from fixed character ranges.
 */
package com.lorveza.bot.ViewHolders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.lorveza.bot.R;
import com.lorveza.bot.R.ViewIds;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;

import java.util.ArrayList;

public class Pie_chart_ViewHolder_Bot extends RecyclerView.ViewHolder implements OnChartValueSelectedListener {
    PieChart chart;

    /**
     * Slice sizes in slice order. They sum to 100, so each value equals its share of the circle in
     * percent.
     */
    private float[] yData = {84.11f, 8.61f, 7.28f};
    private String[] xData = { "closed", "open", "resolved" };

    /**
     * Labels for setData, reused in a cycle when count is more than eight.
     */
    protected final String[] parties = new String[] {
            "Party A", "Party B", "Party C", "Party D", "Party E", "Party F", "Party G", "Party H"
    };

    /**
     * Builds count entries, each with a random value from range/5 up to just under 1.2 × range;
     * for example, range 100 gives values in [20, 120). Labels cycle through parties, so i = 9
     * gets parties[1]. Slices take the combined palette colors in order, and highlights are
     * cleared before the redraw.
     */
    private void setData(int count, float range, Context context) {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        for (int i = 0; i < count; i++) {
            entries.add(new PieEntry((float) ((Math.random() * range) + range / 5),
                    parties[i % parties.length],
                    ContextCompat.getDrawable(context, R.drawable.mic_colored)));
        }

        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        // Each entry loads an icon, but icons are not drawn while this stays false.
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // PercentFormatter appends a percent sign to each slice's value label.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        chart.invalidate();
    }



    public Pie_chart_ViewHolder_Bot(View itemView) {
        super(itemView);
        chart = itemView.findViewById(ViewIds.pieChart);

        Description mDescriptionModel = new Description();
        mDescriptionModel.setText("");
        mDescriptionModel.setTextColor(Color.WHITE);
        mDescriptionModel.setTextSize(15f);
        chart.setDescription(mDescriptionModel);

        chart.setRotationEnabled(true);
        chart.setHoleColor(Color.TRANSPARENT);

        // A hole at 70% of the radius with the translucent ring at 80% leaves a thin translucent
        // band around the hole.
        chart.setHoleRadius(70f);

        chart.setTransparentCircleAlpha(60);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleRadius(80f);
        chart.setCenterTextSize(10f);
        chart.setCenterTextColor(Color.WHITE);
        chart.setEntryLabelColor(Color.WHITE);

        addDataSet();



    }

    private void addDataSet() {

        Log.d("PIE_CHART", "addDataSet started");
        ArrayList<PieEntry> yEntrys = new ArrayList<>();
        ArrayList<String> xEntrys = new ArrayList<>();

        // Makes one entry per value in yData, so three slices; the index i is attached to each
        // entry as extra data, not as a label.
        for(int i = 0; i < yData.length; i++){
            yEntrys.add(new PieEntry(yData[i] , i));
        }

        for(int i = 1; i < xData.length; i++){
            xEntrys.add(xData[i]);
        }

        //create the data set
        PieDataSet pieDataSet = new PieDataSet(yEntrys, "");
        pieDataSet.setSliceSpace(0);
        // A value text size of 0 keeps the slice values from showing as readable text.
        pieDataSet.setValueTextSize(0);

        //add colors to dataset
        ArrayList<Integer> colors = new ArrayList<>();
        // These colors go to the first, second and third slice in yData order.
        colors.add(Color.parseColor("#ff8e96"));
        colors.add(Color.parseColor("#ffc596"));
        colors.add(Color.parseColor("#b8f9af"));

        pieDataSet.setColors(colors);

        //add legend to chart
        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextColor(Color.WHITE);


        LegendEntry legendEntry1 = new LegendEntry();
        // Keys.LANGUAGE is compared with the English language code, and any other value gets the
        // Arabic label; the same test is used for each entry.
        legendEntry1.label = Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())? "always": "دائماً";
                legendEntry1.formColor = Color.parseColor("#b8f9af");



        LegendEntry legendEntry2 = new LegendEntry();
        legendEntry2.label = Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())? "sometimes": "احياناً";
                legendEntry2.formColor = Color.parseColor("#ff8e96");



        LegendEntry legendEntry3 = new LegendEntry();
        legendEntry3.label = Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())? "never used": "لم استخدمها أبداً";
       legendEntry3.formColor = Color.parseColor("#ffc596");




        legend.setFormSize(15f);
        legend.setTextSize(15f);
        LegendEntry[] legendEntries = new LegendEntry[3];
        legendEntries[0] = legendEntry1;
        legendEntries[1] = legendEntry2;
        legendEntries[2] = legendEntry3;
        // setCustom makes the legend show these three entries instead of ones built from the data
        // set, so each legend color is set here on its own and does not come from the slice
        // colors.
        legend.setCustom(legendEntries);

        //create pie data object
        PieData pieData = new PieData(pieDataSet);
        chart.setData(pieData);
        chart.invalidate();
    }

    /**
     * The spans split the text by index: the first 14 characters are enlarged 1.7×, the range from
     * 14 to length − 15 is normal-style gray at 0.8×, and the last 14 characters are italic in
     * holo blue.
     */
    private SpannableString generateCenterSpannableText() {

        SpannableString s = new SpannableString("MPAndroidChart\ndeveloped by Daniel Kremers");
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 14, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 14, s.length() - 15, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 14, s.length() - 15, 0);
        s.setSpan(new RelativeSizeSpan(.8f), 14, s.length() - 15, 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 14, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length() - 14, s.length(), 0);
        return s;
    }
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
