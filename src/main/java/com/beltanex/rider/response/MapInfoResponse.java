/*
 * Reply wrapper that carries a MapInfo payload in data on top of the BaseResponse fields; data is
 * null until set.
 */
package com.beltanex.rider.response;

import com.beltanex.rider.base.BaseResponse;
import com.beltanex.rider.entity.MapInfo;

public class MapInfoResponse extends BaseResponse {
    private MapInfo data;

    public MapInfo getData() {
        return data;
    }

    public void setData(MapInfo data) {
        this.data = data;
    }
}
