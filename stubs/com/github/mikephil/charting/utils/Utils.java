/* Stand-in for MPAndroidChart (not served): see charts/Chart.java. */
package com.github.mikephil.charting.utils;

/** Helpers. */
public abstract class Utils {
    public static int getSDKInt() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
