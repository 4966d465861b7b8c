package com.beltanex.rider.entity;

/**
 * EventBus event for LocationService; type 1 restarts the location updates.
 */
public class LocationEntity {
    private int type;

    public LocationEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
