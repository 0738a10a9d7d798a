package com.lorveza.bot.Models;

/** The place picked on the map: latitude, longitude, circle radius and address, all as text. */
public class Location_Data {

    private String Lat;
    private String Long;
    private String Radius;
    private String Address;

    public Location_Data(String Lat, String Long, String Radius, String Address) {
        this.Lat = Lat;
        this.Long = Long;
        this.Radius = Radius;
        this.Address = Address;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLong() {
        return Long;
    }

    public void setLong(String aLong) {
        Long = aLong;
    }

    public String getRadius() {
        return Radius;
    }

    public void setRadius(String radius) {
        Radius = radius;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
