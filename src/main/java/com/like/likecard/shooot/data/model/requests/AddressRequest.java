package com.like.likecard.shooot.data.model.requests;

import java.io.Serializable;

/**
 * The delivery address of a won prize (one of the store account's addresses).
 */
public class AddressRequest implements Serializable {
    private String country;
    private String city;
    private String area;
    private String street;
    private String building;
    private String flat;
    private String latitude;
    private String longitude;
    private String id;

    public AddressRequest() {
    }

    public AddressRequest(String country, String city, String area, String street, String building, String flat,
                          String latitude, String longitude, String id) {
        this.country = country;
        this.city = city;
        this.area = area;
        this.street = street;
        this.building = building;
        this.flat = flat;
        this.latitude = latitude;
        this.longitude = longitude;
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getId() {
        return id;
    }
}
