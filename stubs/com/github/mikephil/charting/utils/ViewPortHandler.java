/* Stand-in for MPAndroidChart (not served): see charts/Chart.java. */
package com.github.mikephil.charting.utils;

/** The chart's content area. */
public class ViewPortHandler {
}
