/*
 * Typed version-check reply that adds a VersionEntity payload, set by the constructor or by
 * setData, to the BaseResponse fields.
 */
package com.beltanex.rider.response;

import com.beltanex.rider.base.BaseResponse;
import com.beltanex.rider.entity.VersionEntity;

public class AppInfoResponse extends BaseResponse {
    private VersionEntity data;

    public AppInfoResponse(VersionEntity data) {
        this.data = data;
    }

    public VersionEntity getData() {
        return data;
    }

    public void setData(VersionEntity data) {
        this.data = data;
    }
}
