/* Stand-in for MPAndroidChart (not served): see charts/Chart.java. */
package com.github.mikephil.charting.data;

/** One bar. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
