package com.lorveza.bot.Models;

import android.os.Parcel;
import android.os.Parcelable;

/** A marker handed to the map fragments: its location ("lat,lng") and place tag. */
public class MarkersData implements Parcelable {

    private final String Location;
    private final String PlaceTag;

    public MarkersData(String Location, String PlaceTag) {
        this.Location = Location;
        this.PlaceTag = PlaceTag;
    }

    protected MarkersData(Parcel in) {
        Location = in.readString();
        PlaceTag = in.readString();
    }

    public String getLocation() {
        return Location;
    }

    public String getPlaceTag() {
        return PlaceTag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Location);
        dest.writeString(PlaceTag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MarkersData> CREATOR = new Creator<MarkersData>() {
        @Override
        public MarkersData createFromParcel(Parcel in) {
            return new MarkersData(in);
        }

        @Override
        public MarkersData[] newArray(int size) {
            return new MarkersData[size];
        }
    };
}
