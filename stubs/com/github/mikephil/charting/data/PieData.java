/* Stand-in for MPAndroidChart (not served): see charts/Chart.java. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;

/** Pie data: one set. */
public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet set) {
        super(new ArrayList<>(java.util.Collections.singletonList(set)));
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }
}
