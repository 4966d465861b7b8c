// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.Marker (Tencent map SDK, whose map needs a
// native renderer): a marker placed on a map, held in that map's list of markers.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public class Marker {

    private final MarkerOptions options;
    private final List<Marker> owner;

    /** owner is the map's list of markers, which remove() takes this marker out of. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void remove() {
        owner.remove(this);
    }
}
