/* Stand-in for MPAndroidChart (not served): see charts/Chart.java. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** What is shown over a selected entry. */
public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);
}
