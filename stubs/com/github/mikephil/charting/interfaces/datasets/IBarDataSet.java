/* Stand-in for MPAndroidChart (not served): see charts/Chart.java. */
package com.github.mikephil.charting.interfaces.datasets;

/** A bar data set. */
public interface IBarDataSet {
    int getEntryCount();
}
