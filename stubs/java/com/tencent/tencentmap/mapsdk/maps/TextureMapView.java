// Stand-in for com.tencent.tencentmap.mapsdk.maps.TextureMapView (Tencent map SDK, whose map needs
// a native renderer): an empty view holding a TencentMap, which reports itself loaded once the view
// has been laid out.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {

    private final TencentMap map = new TencentMap();

    public TextureMapView(Context context) {
        super(context);
    }

    public TencentMap getMap() {
        return map;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.onLoaded();
    }
}
