// Stand-in for com.tencent.lbssearch.object.param.BicyclingParam (Tencent search SDK, a web
// service that cannot be reached here): the start and end of a cycling route to plan.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class BicyclingParam {

    private final LatLng from;
    private final LatLng to;

    public BicyclingParam(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    public LatLng getFrom() {
        return from;
    }

    public LatLng getTo() {
        return to;
    }
}
