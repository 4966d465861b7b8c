/*
 * Groups map-related values: a rider longitude and latitude, a colour string, an int width and a
 * list of LocationMarks, each exposed through a getter and setter.
 */
package com.beltanex.rider.entity;

import java.util.ArrayList;

/**
 * Not Serializable, and no constructor is declared, so Java supplies the no-argument one and the
 * fields start at 0 or null.
 */
public class MapInfo {

    private float riderLon;
    private float riderLat;
    private String color;
    private int width;
    private ArrayList<LocationMarks> locationMarks;

    public float getRiderLon() {
        return riderLon;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setRiderLon(float riderLon) {
        this.riderLon = riderLon;
    }

    public float getRiderLat() {
        return riderLat;
    }

    public void setRiderLat(float riderLat) {
        this.riderLat = riderLat;
    }

    public ArrayList<LocationMarks> getLocationMarks() {
        return locationMarks;
    }

    public void setLocationMarks(ArrayList<LocationMarks> locationMarks) {
        this.locationMarks = locationMarks;
    }
}
