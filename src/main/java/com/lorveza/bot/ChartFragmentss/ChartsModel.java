/*
 * Parcelable pair of a string x value and a float y value, passed to BarChartFragment as a list
 * under the ChartsXYData key.
 */
package com.lorveza.bot.ChartFragmentss;

import android.os.Parcel;
import android.os.Parcelable;

public class ChartsModel implements Parcelable  {

    private String xAxis ;
    private float yAxis;

    public ChartsModel(String xAxis ,float yAxis){
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    /**********
     *Parcelable
     *   *******/
    public ChartsModel(Parcel in) {
        // Reads the string then the float, matching writeToParcel; both orders must change
        // together.
        xAxis = in.readString();
        yAxis = in.readFloat();
    }

    public static final Parcelable.Creator<ChartsModel> CREATOR = new Parcelable.Creator<ChartsModel>() {
        @Override
        public ChartsModel createFromParcel(Parcel in) {
            return new ChartsModel(in);
        }
        @Override
        public ChartsModel[] newArray(int size) {
            return new ChartsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel's string methods carry a null xAxis through and read it back as null.
        dest.writeString(xAxis);
        dest.writeFloat(yAxis);
    }

    /*********
     * Getters and Setters
     */

        public String getxAxis() {
            return xAxis;
        }

        /**
         * BarChartFragment uses this as the bar height; it does not read xAxis.
         */
        public float getyAxis() {
            return yAxis;
        }

        public void setxAxis(String xAxis) {
            this.xAxis = xAxis;
        }

        public void setyAxis(float yAxis) {
            this.yAxis = yAxis;
        }
}
