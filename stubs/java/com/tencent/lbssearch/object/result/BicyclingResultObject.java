// Stand-in for com.tencent.lbssearch.object.result.BicyclingResultObject (Tencent search SDK, a
// web service that cannot be reached here): the routes a cycling route plan returns.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class BicyclingResultObject {

    public Result result;

    public static class Result {
        public List<Route> routes;
    }

    public static class Route {
        /** Distance along the route, in metres. */
        public float distance;
        public List<LatLng> polyline;
    }
}
