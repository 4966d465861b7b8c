// Stand-in for com.tencent.lbssearch.TencentSearch (Tencent search SDK, a web service that cannot
// be reached here): plans a cycling route as the straight line from start to end, and answers on
// the main thread.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.BicyclingParam;
import com.tencent.lbssearch.object.result.BicyclingResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;

public class TencentSearch {

    private static final int SEGMENTS = 4;
    private static final double EARTH_RADIUS_METRES = 6371000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void getRoutePlan(final BicyclingParam param,
            final HttpResponseListener<BicyclingResultObject> listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (param == null || param.getFrom() == null || param.getTo() == null) {
                    listener.onFailure(-1, "start or end missing",
                            new IllegalArgumentException("start or end missing"));
                    return;
                }
                // The status is always 200 and no request leaves the device, whereas the Tencent
                // search service answers with its own status.
                listener.onSuccess(200, plan(param.getFrom(), param.getTo()));
            }
        });
    }

    private static BicyclingResultObject plan(LatLng from, LatLng to) {
        BicyclingResultObject.Route route = new BicyclingResultObject.Route();
        route.polyline = new ArrayList<>();
        for (int i = 0; i <= SEGMENTS; i++) {
            double f = (double) i / SEGMENTS;
            route.polyline.add(new LatLng(from.latitude + (to.latitude - from.latitude) * f,
                    from.longitude + (to.longitude - from.longitude) * f));
        }
        // This is the great-circle length between the two ends, which for a real ride is no longer
        // than the road distance the search service reports.
        route.distance = (float) distanceMetres(from, to);
        BicyclingResultObject answer = new BicyclingResultObject();
        answer.result = new BicyclingResultObject.Result();
        answer.result.routes = new ArrayList<>(Collections.singletonList(route));
        return answer;
    }

    // Great-circle distance by the haversine formula.
    private static double distanceMetres(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
