// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor (Tencent map SDK, whose
// map needs a native renderer): the image a marker is drawn with.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
