package com.beltanex.rider.utils;

/**
 * EventBus event for MainActivity: type 1 a notice of the long connection (socketType), type 3
 * log out, type 4 a location fix.
 */
public class EventBusEntity {
    private String socketType;
    private int type;

    public EventBusEntity(String socketType, int type) {
        this.socketType = socketType;
        this.type = type;
    }

    public String getSocketType() {
        return socketType;
    }

    public int getType() {
        return type;
    }
}
