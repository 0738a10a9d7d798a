/* Stand-in for MPAndroidChart (not served): see charts/Chart.java. */
package com.github.mikephil.charting.interfaces.datasets;

/** A line data set. */
public interface ILineDataSet {
    int getEntryCount();
}
