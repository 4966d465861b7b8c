package com.beltanex.rider.entity;

/**
 * A map mark: title 起点, 终点 or 骑手, its position and the URL of its icon.
 */
public class LocationMarks {
    private String title;
    private float latitude;
    private float longitude;
    private String iconPath;

    public String getTitle() {
        return title;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getIconPath() {
        return iconPath;
    }
}
