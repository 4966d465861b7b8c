// Stand-in for com.tencent.tencentmap.mapsdk.maps.CameraUpdate (Tencent map SDK, whose map needs a
// native renderer): a camera move, either to fit a box of points or to a given position.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public class CameraUpdate {

    private final LatLngBounds bounds;
    private final int padding;
    private final CameraPosition cameraPosition;

    CameraUpdate(LatLngBounds bounds, int padding, CameraPosition cameraPosition) {
        this.bounds = bounds;
        this.padding = padding;
        this.cameraPosition = cameraPosition;
    }

    /** The box to fit, or null for a move to a camera position. */
    public LatLngBounds getBounds() {
        return bounds;
    }

    public int getPadding() {
        return padding;
    }

    /** The position to move to, or null for a move that fits a box. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
