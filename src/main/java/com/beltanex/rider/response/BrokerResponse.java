/*
 * Reply wrapper that adds a BrokerBean payload to BaseResponse; the constructor sets data, and
 * setData can replace it.
 */
package com.beltanex.rider.response;

import com.beltanex.rider.base.BaseResponse;
import com.beltanex.rider.entity.BrokerBean;

public class BrokerResponse extends BaseResponse {
    private BrokerBean data;

    public BrokerResponse(BrokerBean data) {
        this.data = data;
    }

    public BrokerBean getData() {
        return data;
    }

    public void setData(BrokerBean data) {
        this.data = data;
    }
}
