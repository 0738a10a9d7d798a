/* Stand-in for MPAndroidChart (not served): see charts/Chart.java. */
package com.github.mikephil.charting.data;

/** One slice: its value and label. */
public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value, String label) {
        super(0, value);
        this.label = label;
    }

    public PieEntry(float value, String label, android.graphics.drawable.Drawable icon) {
        this(value, label);
    }

    public PieEntry(float value, Object data) {
        super(0, value);
        setData(data);
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
