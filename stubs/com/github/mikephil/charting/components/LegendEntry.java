/* Stand-in for MPAndroidChart (not served): see charts/Chart.java. */
package com.github.mikephil.charting.components;

/** One legend line. */
public class LegendEntry {
    public String label;
    public int formColor;
}
