// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.CameraPosition (Tencent map SDK, whose map
// needs a native renderer): where the map camera looks from.
package com.tencent.tencentmap.mapsdk.maps.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
