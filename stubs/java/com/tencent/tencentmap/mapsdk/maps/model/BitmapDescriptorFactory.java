// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory (Tencent map SDK,
// whose map needs a native renderer): makes marker images.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
