/*
 * Parcelable chart point with an x value, two further x values and a y value. It lets lists of
 * points travel through a Bundle, as BarChartFragment reads them under the ChartsEData key.
 */
package com.lorveza.bot.ChartFragmentss;

import android.os.Parcel;
import android.os.Parcelable;

public class ChartEntryModel implements Parcelable {

    private float xEntry;
    private float x1Entry;
    private float x2Entry;
    private float yEntry;


    public ChartEntryModel(float xEntry, float x1Entry, float x2Entry, float yEntry) {
        this.xEntry = xEntry;
        this.x1Entry = x1Entry;
        this.x2Entry = x2Entry;
        this.yEntry = yEntry;
    }

    /**********
     *Parcelable
     *   *******/
    public ChartEntryModel(Parcel in) {
        // Reads the four floats in the order writeToParcel writes them; changing one order without
        // the other silently swaps fields.
        xEntry = in.readFloat();
        x1Entry = in.readFloat();
        x2Entry = in.readFloat();
        yEntry = in.readFloat();
    }

    /**
     * Rebuilds single instances and arrays when the Bundle is read back, as the Parcelable
     * contract requires.
     */
    public static final Parcelable.Creator<ChartEntryModel> CREATOR = new Parcelable.Creator<ChartEntryModel>() {
        @Override
        public ChartEntryModel createFromParcel(Parcel in) {
            return new ChartEntryModel(in);
        }

        @Override
        public ChartEntryModel[] newArray(int size) {
            return new ChartEntryModel[size];
        }
    };

    /**
     * Only floats are written and no file descriptors, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(xEntry);
        dest.writeFloat(x1Entry);
        dest.writeFloat(x2Entry);
        dest.writeFloat(yEntry);
    }

    /*********
     * Getters and Setters
     */

    public float getX1Entry() {
        return x1Entry;
    }

    public float getX2Entry() {
        return x2Entry;
    }

    public float getxEntry() {
        return xEntry;
    }

    /**
     * BarChartFragment reads only this value as the bar height; the three x fields are carried in
     * the parcel but not charted there.
     */
    public float getyEntry() {
        return yEntry;
    }

    public void setX1Entry(float x1Entry) {
        this.x1Entry = x1Entry;
    }

    public void setX2Entry(float x2Entry) {
        this.x2Entry = x2Entry;
    }

    public void setxEntry(float xEntry) {
        this.xEntry = xEntry;
    }

    public void setyEntry(float yEntry) {
        this.yEntry = yEntry;
    }
}
